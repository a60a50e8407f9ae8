/*
 * Provides a new ProfilePresenter on each invoke, built from the AuthRepository that the scope
 * resolves.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.ProfilePresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfilePresenterFactory extends Lambda implements Function2 {
    public static final ProfilePresenterFactory INSTANCE = new ProfilePresenterFactory();

    public ProfilePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null checks on both arguments run before the lookup, so a null scope fails here rather
        // than inside Koin.
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        // The cast throws ClassCastException if the definition bound to AuthRepository returns
        // another type.
        return new ProfilePresenter((AuthRepository) obj);
    }
}
