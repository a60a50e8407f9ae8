/*
 * Creates an InitializeConsentsPresenter each time Koin invokes it, injecting the AuthRepository
 * resolved from the receiving scope. The definition parameters are checked for null and otherwise
 * ignored.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InitializeConsentsPresenterFactory extends Lambda implements Function2 {
    public static final InitializeConsentsPresenterFactory INSTANCE = new InitializeConsentsPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        // These casts throw ClassCastException if invoke is handed anything other than a Scope and
        // DefinitionParameters.
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        return new InitializeConsentsPresenter((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }

    public InitializeConsentsPresenterFactory() {
        // The 2 passed to Lambda is the arity of invoke.
        super(2);
    }
}
