package app.di;

/**
 * Built once when the class initialises. Dependent code reads koinModule after all definitions are
 * in.
 */
public final class AppModule {
    public static final eh.a_2 koinModule;

    static
    {
        hf.l_2 instance = AppModuleDefinitions.instance;
        if_.k_2.g(instance, "moduleDeclaration");
        eh.a_2 module = new eh.a_2(false, false);
        // invoke fills this module in place, and its return value is ignored.
        instance.invoke(module);
        koinModule = module;
    }
}
