/*
 * Builds a PromosPresenter for the Koin container from a long and a ContentRepository, both
 * resolved from the receiving scope. The definition parameters are only null-checked.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.promo.PromosPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PromosPresenterFactory extends Lambda implements Function2 {
    public static final PromosPresenterFactory INSTANCE = new PromosPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // The long comes from the scope by type Long, not from the definition parameters, and is
        // unboxed through Number.longValue. The ContentRepository lookup follows it.
        return new PromosPresenter(((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), null, null)).longValue(), (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }

    public PromosPresenterFactory() {
        super(2);
    }
}
