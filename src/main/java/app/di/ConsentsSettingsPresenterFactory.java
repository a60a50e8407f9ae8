/*
 * Constructs a ConsentsSettingsPresenter from two scope lookups: an AuthRepository and a
 * ConsentsInteractor. When the interactor comes from ConsentsInteractorFactory, that lookup
 * resolves an AuthRepository again. Whether the presenter and its interactor hold the same
 * repository instance then depends on how AuthRepository is registered.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.ConsentsInteractor;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ConsentsSettingsPresenterFactory extends Lambda implements Function2 {
    public static final ConsentsSettingsPresenterFactory INSTANCE = new ConsentsSettingsPresenterFactory();

    public ConsentsSettingsPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(ConsentsInteractor.class), null, null);
        // The casts follow the constructor's parameter order, repository first and interactor
        // second.
        return new ConsentsSettingsPresenter((AuthRepository) obj, (ConsentsInteractor) obj2);
    }
}
