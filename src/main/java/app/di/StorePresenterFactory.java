/*
 * Builds a StorePresenter whenever Koin invokes this function with the resolving Scope and the
 * definition parameters. The presenter's sole dependency, a StoreRepository, is resolved from the
 * scope; the parameters are null-checked and ignored.
 */
package app.di;

import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.store.StorePresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StorePresenterFactory extends Lambda implements Function2 {
    /**
     * A single shared instance is enough, because the class holds no per-call state.
     */
    public static final StorePresenterFactory INSTANCE = new StorePresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        return new StorePresenter((StoreRepository) scope.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null));
    }

    public StorePresenterFactory() {
        super(2);
    }
}
