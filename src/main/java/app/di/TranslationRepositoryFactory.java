/*
 * Builds a TranslationRepository for Koin from the imported service interface, resolved from the
 * receiving scope, and the Android Context registered with Koin. The receiver's null-check message
 * reads $this$single. The definition parameters are unused.
 */
package app.di;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.repository.TranslationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class TranslationRepositoryFactory extends Lambda implements Function2 {
    public static final TranslationRepositoryFactory INSTANCE = new TranslationRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.DefinitionParameters arrayHolder = (org.koin.core.parameter.DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(arrayHolder, "it");
        // androidContext reads the Context that Koin was started with, through the scope, rather
        // than resolving it by class.
        return new TranslationRepository((ZalneTiaService) scope.get(Reflection.getOrCreateKotlinClass(ZalneTiaService.class), null, null), org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    public TranslationRepositoryFactory() {
        super(2);
    }
}
