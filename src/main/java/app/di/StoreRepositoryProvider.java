/*
 * Creates a StoreRepository from the ZalneTiaService and LiquidDatabase resolved from the scope.
 * ProfileStoresPresenterFactory is the factory in this package that asks for it.
 */
package app.di;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.StoreRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StoreRepositoryProvider extends Lambda implements Function2 {
    public static final StoreRepositoryProvider INSTANCE = new StoreRepositoryProvider();

    public StoreRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The receiver is labelled for a single block, and both arguments are null-checked before
        // any lookup, so a null scope fails before Koin is asked for anything.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(ZalneTiaService.class), null, null);
        ZalneTiaService zalneTiaService = (ZalneTiaService) obj;
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(LiquidDatabase.class), null, null);
        // The constructor takes the service first and the database second, matching the order of
        // the two lookups above.
        return new StoreRepository(zalneTiaService, (LiquidDatabase) obj2);
    }
}
