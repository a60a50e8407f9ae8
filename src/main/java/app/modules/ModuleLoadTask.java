/*
 * Wraps an installer and a module list as a no-argument task, so the module installation can be
 * handed around and run later as a callable.
 */
package app.modules;

import if_.l_2;

import java.util.List;

import we.n_2;

public final class ModuleLoadTask extends l_2 implements hf.a_2 {
    public final List modules;
    public final ModuleInstaller owner;

    @Override
    public Object invoke() {
        // Runs both install passes on the stored list, then returns n_2.a as the task result.
        this.owner._installModules(this.modules);
        return n_2.a;
    }

    public ModuleLoadTask(ModuleInstaller moduleInstaller, List list) {
        super(0);
        this.owner = moduleInstaller;
        this.modules = list;
    }
}
