/*
 * Builds a MasterConsentsPresenter from a RegistrationInteractor and the LiquidDatabase. When
 * RegistrationInteractorFactory backs the interactor, it in turn looks up a Context and an
 * AuthRepository. One invoke here may therefore create several objects before the presenter
 * exists.
 */
package app.di;

import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MasterConsentsPresenterFactory extends Lambda implements Function2 {
    public static final MasterConsentsPresenterFactory INSTANCE = new MasterConsentsPresenterFactory();

    public MasterConsentsPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(RegistrationInteractor.class), null, null);
        // The database is resolved only after the interactor lookup succeeds. A failure there
        // leaves this call without touching the database definition.
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(LiquidDatabase.class), null, null);
        return new MasterConsentsPresenter((RegistrationInteractor) obj, (LiquidDatabase) obj2);
    }
}
