/*
 * Creates a RegistrationPresenter for the Koin container. invoke casts its arguments to Scope and
 * DefinitionParameters and null-checks both. It then resolves a RegistrationInteractor and a
 * CountryProvider from the scope and passes them to the constructor in that order. The definition
 * parameters play no part in the result.
 */
package app.di;

import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.utils.CountryProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RegistrationPresenterFactory extends Lambda implements Function2 {
    public static final RegistrationPresenterFactory INSTANCE = new RegistrationPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // Both lookups use no qualifier, so each takes the single unqualified definition of its
        // type.
        return new RegistrationPresenter((RegistrationInteractor) scope.get(Reflection.getOrCreateKotlinClass(RegistrationInteractor.class), null, null), (CountryProvider) scope.get(Reflection.getOrCreateKotlinClass(CountryProvider.class), null, null));
    }

    public RegistrationPresenterFactory() {
        super(2);
    }
}
