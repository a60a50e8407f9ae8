/*
 * Creates a RatingRepository from the ZalneTiaService alone. It is the only repository provider in
 * this package that does not resolve LiquidDatabase.
 */
package app.di;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.repository.RatingRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RatingRepositoryProvider extends Lambda implements Function2 {
    public static final RatingRepositoryProvider INSTANCE = new RatingRepositoryProvider();

    public RatingRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The "$this$single" label names the receiver of a single block. The parameters object
        // must be non-null even though nothing reads it.
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(ZalneTiaService.class), null, null);
        return new RatingRepository((ZalneTiaService) obj);
    }
}
