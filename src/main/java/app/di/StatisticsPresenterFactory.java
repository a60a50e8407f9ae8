/*
 * Koin factory lambda that builds a new StatisticsPresenter on every call, giving it the
 * StatisticsRepository and AuthRepository fetched by class from the scope it is invoked on.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.rating.StatisticsPresenter;

public final class StatisticsPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared object that AppModuleDefinitions pairs with the StatisticsPresenter class.
     */
    public static final StatisticsPresenterFactory instance = new StatisticsPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // A null scope or parameter set throws NullPointerException here, before either lookup
        // runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // StatisticsRepository is resolved before AuthRepository. Null qualifier and parameters
        // mean each class's unqualified definition is used.
        return new StatisticsPresenter(
                (StatisticsRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null),
                (AuthRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null)
        );
    }

    public StatisticsPresenterFactory() {
        // The arity 2 matches invoke's two arguments.
        super(2);
    }
}
