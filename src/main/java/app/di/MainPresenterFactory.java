/*
 * Assembles a MainPresenter from a ContentRepository and an AuthRepository resolved from the
 * scope, creating a new presenter on every invoke. The two lookups are independent, and their
 * results are passed in the order the constructor expects.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.MainPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MainPresenterFactory extends Lambda implements Function2 {
    public static final MainPresenterFactory INSTANCE = new MainPresenterFactory();

    public MainPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // ContentRepository is looked up first. If either repository is not registered, the get
        // call throws and nothing is constructed.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null);
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new MainPresenter((ContentRepository) obj, (AuthRepository) obj2);
    }
}
