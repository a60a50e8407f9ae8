/*
 * Task that fires the listener notification of its installer's module scope and returns n_2.a,
 * keeping no state beyond the installer.
 */
package app.modules;

import if_.l_2;

import we.n_2;

public final class ScopeStartTask extends l_2 implements hf.a_2 {
    public final ModuleInstaller owner;

    @Override
    public Object invoke() {
        this.owner.scope.notifyListeners();
        return n_2.a;
    }

    public ScopeStartTask(ModuleInstaller moduleInstaller) {
        super(0);
        this.owner = moduleInstaller;
    }
}
