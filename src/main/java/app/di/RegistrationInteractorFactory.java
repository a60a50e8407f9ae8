/*
 * Builds a RegistrationInteractor from a Context and an AuthRepository, both resolved from the
 * scope, and returns a new one each time. MasterConsentsPresenterFactory asks the scope for this
 * type.
 */
package app.di;

import android.content.Context;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RegistrationInteractorFactory extends Lambda implements Function2 {
    public static final RegistrationInteractorFactory INSTANCE = new RegistrationInteractorFactory();

    public RegistrationInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Context is fetched with a plain get by type instead of the androidContext helper used by
        // CountryProviderFactory and OkHttpClientProvider. It therefore needs a Context definition
        // reachable without a qualifier.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new RegistrationInteractor((Context) obj, (AuthRepository) obj2);
    }
}
