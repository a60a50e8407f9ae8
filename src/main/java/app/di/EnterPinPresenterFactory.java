/*
 * Builds an EnterPinPresenter for Koin: invoke casts its two arguments to Scope and
 * DefinitionParameters and null-checks both. It then resolves an AuthRepository and a
 * ContentRepository from the scope, in that order, and passes them to the constructor.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.pin.EnterPinPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class EnterPinPresenterFactory extends Lambda implements Function2 {
    public static final EnterPinPresenterFactory INSTANCE = new EnterPinPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // The parameters object is never read, so whatever a caller passes there has no effect on
        // the presenter.
        return new EnterPinPresenter((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }

    public EnterPinPresenterFactory() {
        super(2);
    }
}
