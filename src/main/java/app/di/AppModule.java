/*
 * Builds the app's Koin module once, in the static initialiser: a new Module is handed to
 * AppModuleDefinitions.instance to fill, then published as koinModule.
 */
package app.di;

public final class AppModule {
    public static final org.koin.core.module.Module koinModule;

    static
    {
        kotlin.jvm.functions.Function1 instance = AppModuleDefinitions.instance;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(instance, "moduleDeclaration");
        org.koin.core.module.Module module = new org.koin.core.module.Module(false, false);
        instance.invoke(module);
        koinModule = module;
    }
}
