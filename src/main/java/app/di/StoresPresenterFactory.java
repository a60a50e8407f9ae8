/*
 * Builds a StoresPresenter for Koin from a StoreRepository resolved in the receiving scope. The
 * definition parameters are checked for null but never read. The shared INSTANCE is usable for
 * every call, since the object carries no state of its own.
 */
package app.di;

import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.registration.StoresPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StoresPresenterFactory extends Lambda implements Function2 {
    public static final StoresPresenterFactory INSTANCE = new StoresPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // The lookup passes no qualifier, so it takes the unqualified StoreRepository definition.
        return new StoresPresenter((StoreRepository) scope.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null));
    }

    public StoresPresenterFactory() {
        super(2);
    }
}
