/*
 * Builds an OrdersPresenter from a Long id and a ContentRepository, both resolved from the scope.
 * The definition parameters are null-checked but never read, so the id has to be bound in the
 * scope itself.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.orders.OrdersPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OrdersPresenterFactory extends Lambda implements Function2 {
    public static final OrdersPresenterFactory INSTANCE = new OrdersPresenterFactory();

    public OrdersPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(Long.class), null, null);
        // Number.longValue unboxes the bound value, so a bound 7L yields id 7. A value that is not
        // a Number throws ClassCastException before the repository lookup.
        long id = ((Number) obj).longValue();
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        return new OrdersPresenter(id, (ContentRepository) obj2);
    }
}
