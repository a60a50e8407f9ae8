/*
 * Koin factory lambda that builds a new StoreStatisticsPresenter on every call from the one
 * StatisticsRepository fetched by class from its scope.
 */
package app.di;

import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;

public final class StoreStatisticsPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared object that AppModuleDefinitions pairs with the StoreStatisticsPresenter class.
     */
    public static final StoreStatisticsPresenterFactory instance = new StoreStatisticsPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Both arguments are null-checked, and a null one throws NullPointerException naming it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Unlike StatisticsPresenterFactory, this needs no AuthRepository, only the unqualified
        // StatisticsRepository definition.
        return new StoreStatisticsPresenter(
                (StatisticsRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null)
        );
    }

    public StoreStatisticsPresenterFactory() {
        // The arity 2 matches invoke's two arguments.
        super(2);
    }
}
