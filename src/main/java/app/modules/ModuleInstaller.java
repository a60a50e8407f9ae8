/*
 * Installs a set of modules in two passes over the same iterable. The first pass passes every
 * module to the registry of the scope's root scope, and the second passes every module to the
 * scope's cache. ModuleLoadTask calls this installer, and the scope it fills is shared with
 * ScopeStartTask.
 */
package app.modules;

import if_.k_2;

import java.util.Objects;

public final class ModuleInstaller {
    public static dh.c_2 defaultFactory = new dh.a_2();
    public static final ModuleInstaller EMPTY = null;
    public final ModuleScope scope = new ModuleScope();

    public ModuleInstaller(if_.e_2 marker) {}

    /**
     * Every module reaches the root registry before any module reaches the cache. Because the
     * iterable is traversed twice, it must yield the same modules on a second iteration.
     */
    public final void _installModules(Iterable<eh.a_2> modules) {
        g5.a_2 rootRegistry = this.scope.rootScope.a;
        // Throws NullPointerException if the root scope has no registry, before any module is
        // touched.
        Objects.requireNonNull(rootRegistry);
        k_2.g(modules, "modules");
        for (eh.a_2 module : modules) {
            rootRegistry.k(module);
        }
        pc.c_2 cache = this.scope.cache;
        Objects.requireNonNull(cache);
        k_2.g(modules, "modules");
        for (eh.a_2 module : modules) {
            cache.f(module);
        }
    }

    public ModuleInstaller() {}
}
