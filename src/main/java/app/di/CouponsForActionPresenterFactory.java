package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a CouponsForActionPresenter from two longs passed as definition parameters and a
 * ContentRepository looked up in the scope.
 */
public final class CouponsForActionPresenterFactory extends Lambda implements Function2 {
    public static final CouponsForActionPresenterFactory INSTANCE = new CouponsForActionPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // Both long arguments come from the definition parameters, in order; the first fills the first
        // constructor parameter.
        return new CouponsForActionPresenter(((Number) arrayHolder.component1()).longValue(), ((Number) arrayHolder.component2()).longValue(), (ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }

    public CouponsForActionPresenterFactory() {
        super(2);
    }
}
