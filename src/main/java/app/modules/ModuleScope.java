/*
 * Owns the cache and the root scope that module installation fills. notifyListeners sends one new
 * event to each listener held by the root scope's registry, but only while the root scope's c flag
 * is set.
 */
package app.modules;

import i2.g_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ModuleScope {
    public final pc.c_2 cache = new pc.c_2(9);
    public final hh.a_2 rootScope;

    public ModuleScope() {
        new ConcurrentHashMap();
        // The root scope is given this scope itself, so it is built while this constructor is
        // still running.
        this.rootScope = new hh.a_2("-Root-", true, this);
    }

    public final void notifyListeners() {
        hh.a_2 scope = this.rootScope;
        if (scope.c) {
            // The registry's e field is cast to a HashSet of listeners; the cast fails if it holds
            // another type.
            HashSet<ah.a_2> listeners = (HashSet<ah.a_2>) scope.a.e;
            if (!listeners.isEmpty()) {
                for (ah.a_2 listener : listeners) {
                    listener.a(new g_2(scope.d, scope, null));
                }
            }
        }
    }
}
