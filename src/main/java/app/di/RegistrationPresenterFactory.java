package app.di;

import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.utils.CountryProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a RegistrationPresenter; the RegistrationInteractor is looked up before the
 * CountryProvider, matching the constructor's parameter order.
 */
public final class RegistrationPresenterFactory extends Lambda implements Function2 {
    public static final RegistrationPresenterFactory INSTANCE = new RegistrationPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        // The cast fails with ClassCastException for other types; the value is not used
        // afterwards, since every dependency comes from the scope.
        fh.a_2 arrayHolder = (fh.a_2) argument;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(arrayHolder, "it");
        return new RegistrationPresenter((RegistrationInteractor) scope.b(Reflection.a(RegistrationInteractor.class), null, null), (CountryProvider) scope.b(Reflection.a(CountryProvider.class), null, null));
    }

    public RegistrationPresenterFactory() {
        super(2);
    }
}
