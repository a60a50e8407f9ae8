/*
 * Builds an InvitePresenter from a numeric id plus an InviteRepository and a ContentRepository,
 * all resolved from the scope. The id does not come from the definition parameters, which are only
 * null-checked. It must instead be bound in the scope as a Long without a qualifier.
 */
package app.di;

import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.screens.invite.InvitePresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class InvitePresenterFactory extends Lambda implements Function2 {
    public static final InvitePresenterFactory INSTANCE = new InvitePresenterFactory();

    public InvitePresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(Long.class), null, null);
        // Unboxing goes through Number: a bound 42L gives id 42. A value that is not a Number
        // throws ClassCastException before either repository is resolved.
        long id = ((Number) obj).longValue();
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(InviteRepository.class), null, null);
        Object obj3 = $receiver.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        return new InvitePresenter(id, (InviteRepository) obj2, (ContentRepository) obj3);
    }
}
