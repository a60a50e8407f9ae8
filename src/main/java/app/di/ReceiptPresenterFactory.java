/*
 * Koin factory lambda that builds a new ReceiptPresenter on every call from the ReceiptsRepository
 * and AuthRepository fetched by class from the scope it is invoked on.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;

public final class ReceiptPresenterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared object that AppModuleDefinitions pairs with the ReceiptPresenter class.
     */
    public static final ReceiptPresenterFactory instance = new ReceiptPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) o;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The scope is null-checked first, then the parameters; either null throws
        // NullPointerException naming it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ReceiptsRepository is fetched first, then AuthRepository, matching constructor order.
        // Null qualifier and parameters select each class's unqualified definition.
        return new ReceiptPresenter(
                (ReceiptsRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReceiptsRepository.class), null, null),
                (AuthRepository) $this$factory.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null)
        );
    }

    public ReceiptPresenterFactory() {
        // The arity 2 matches invoke's two arguments.
        super(2);
    }
}
