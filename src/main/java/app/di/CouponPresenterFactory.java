/*
 * Builds a CouponPresenter whose only dependency, a ContentRepository, is pulled from the scope at
 * call time. The definition parameters are null-checked but never passed on, so values supplied at
 * injection are ignored.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.coupons.CouponPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CouponPresenterFactory extends Lambda implements Function2 {
    public static final CouponPresenterFactory INSTANCE = new CouponPresenterFactory();

    public CouponPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // If the definition bound to ContentRepository returns another type, the cast on the next
        // line throws ClassCastException.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        return new CouponPresenter((ContentRepository) obj);
    }
}
