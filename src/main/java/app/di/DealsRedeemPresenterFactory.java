/*
 * Builds a DealsRedeemPresenter whenever Koin calls invoke with the resolving Scope and the
 * definition parameters. The presenter's only dependency, a ContentRepository, comes from that
 * scope; the parameters are null-checked but unused.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DealsRedeemPresenterFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves every call, since the class holds no per-call state.
     */
    public static final DealsRedeemPresenterFactory INSTANCE = new DealsRedeemPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        return new DealsRedeemPresenter((ContentRepository) scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null));
    }

    public DealsRedeemPresenterFactory() {
        super(2);
    }
}
