/*
 * Builds a PointsRepository for Koin from the imported service interface and the LiquidDatabase,
 * both resolved from the scope given as the receiver. The null-check message names the receiver
 * $this$single, where the presenter factories use $this$factory. The definition parameters are not
 * read.
 */
package app.di;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.PointsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PointsRepositoryFactory extends Lambda implements Function2 {
    public static final PointsRepositoryFactory INSTANCE = new PointsRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // The service is looked up before the database, matching constructor order. A failing
        // lookup stops construction before the repository exists.
        return new PointsRepository((ZalneTiaService) scope.get(Reflection.getOrCreateKotlinClass(ZalneTiaService.class), null, null), (LiquidDatabase) scope.get(Reflection.getOrCreateKotlinClass(LiquidDatabase.class), null, null));
    }

    public PointsRepositoryFactory() {
        super(2);
    }
}
