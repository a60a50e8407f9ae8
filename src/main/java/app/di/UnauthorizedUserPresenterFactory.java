/*
 * Koin factory lambda that builds a new UnauthorizedUserPresenter on every call from the Android
 * context, AuthRepository and ContentRepository, all taken from the scope it is invoked on.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;

public final class UnauthorizedUserPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared object that AppModuleDefinitions pairs with the UnauthorizedUserPresenter class.
     */
    public static final UnauthorizedUserPresenterFactory instance = new UnauthorizedUserPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // A null scope or parameter set throws NullPointerException naming it, before any
        // dependency is fetched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The Android context is taken first, so Koin must have been started with an Android
        // context. The two repositories are then fetched by class in argument order,
        // AuthRepository before ContentRepository.
        return new UnauthorizedUserPresenter(
                org.koin.android.ext.koin.ModuleExtKt.androidContext($this$factory),
                (AuthRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null),
                (ContentRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null)
        );
    }

    public UnauthorizedUserPresenterFactory() {
        // The arity 2 matches invoke's two arguments.
        super(2);
    }
}
