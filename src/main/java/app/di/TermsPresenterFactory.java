package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.terms.TermsPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a TermsPresenter; the AuthRepository is looked up before the ContentRepository, matching
 * the constructor's parameter order.
 */
public final class TermsPresenterFactory extends Lambda implements Function2 {
    public static final TermsPresenterFactory INSTANCE = new TermsPresenterFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        // The cast fails with ClassCastException for other types; the value is not used
        // afterwards.
        fh.a_2 arrayHolder = (fh.a_2) argument;
        Intrinsics.f(scope, "$this$factory");
        Intrinsics.f(arrayHolder, "it");
        return new TermsPresenter((AuthRepository) scope.b(Reflection.a(AuthRepository.class), null, null), (ContentRepository) scope.b(Reflection.a(ContentRepository.class), null, null));
    }

    public TermsPresenterFactory() {
        super(2);
    }
}
