/*
 * Creates a RatingPresenter from a RatingRepository and an AuthRepository resolved from the scope,
 * with a new presenter for every invoke. RatingRepositoryProvider needs only the ZalneTiaService,
 * so resolving the rating repository through it does not touch LiquidDatabase.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.RatingRepository;
import com.zalnetia.core.screens.rating.RatingPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RatingPresenterFactory extends Lambda implements Function2 {
    public static final RatingPresenterFactory INSTANCE = new RatingPresenterFactory();

    public RatingPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Either lookup throws if its type has no unqualified definition, and no presenter is
        // created.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(RatingRepository.class), null, null);
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new RatingPresenter((RatingRepository) obj, (AuthRepository) obj2);
    }
}
