/*
 * Builds a DealsPresenter for the Koin container from a long and a ContentRepository, both
 * resolved from the scope passed as the receiver. The definition parameters are null-checked but
 * never read.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.deals.DealsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DealsPresenterFactory extends Lambda implements Function2 {
    public static final DealsPresenterFactory INSTANCE = new DealsPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // The long is resolved from the scope by type Long, not taken from the definition
        // parameters, and is unboxed through Number.longValue before the repository lookup runs.
        return new DealsPresenter(((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), null, null)).longValue(), (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }

    public DealsPresenterFactory() {
        super(2);
    }
}
