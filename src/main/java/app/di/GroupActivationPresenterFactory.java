/*
 * Makes a GroupActivationPresenter from a single AuthRepository lookup in the given scope,
 * returning a new presenter each time.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class GroupActivationPresenterFactory extends Lambda implements Function2 {
    public static final GroupActivationPresenterFactory INSTANCE = new GroupActivationPresenterFactory();

    public GroupActivationPresenterFactory() {
        // super(2) declares the two-argument arity that Function2.invoke is called with.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The "$this$factory" label places the body in a factory block. A null scope or parameters
        // object throws here, before any lookup.
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new GroupActivationPresenter((AuthRepository) obj);
    }
}
