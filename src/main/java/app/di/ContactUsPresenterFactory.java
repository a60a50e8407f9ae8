/*
 * Supplies a ContactUsPresenter to the Koin container: invoke receives the resolving Scope and the
 * definition parameters, checks both for null, and builds the presenter from an AuthRepository and
 * a StoreRepository resolved from that scope. Nothing is read from the definition parameters.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ContactUsPresenterFactory extends Lambda implements Function2 {
    public static final ContactUsPresenterFactory INSTANCE = new ContactUsPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // Each lookup passes no qualifier and no parameters, so it takes the unqualified
        // definition registered for that class, in constructor order.
        return new ContactUsPresenter((AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (StoreRepository) scope.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null));
    }

    public ContactUsPresenterFactory() {
        super(2);
    }
}
