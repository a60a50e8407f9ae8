/*
 * Creates a SimpleCountryProvider around the Android Context registered with the Koin application,
 * building a new one on every invoke.
 */
package app.di;

import com.zalnetia.core.utils.SimpleCountryProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class CountryProviderFactory extends Lambda implements Function2 {
    public static final CountryProviderFactory INSTANCE = new CountryProviderFactory();

    public CountryProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // androidContext resolves the Context passed to the Koin application's androidContext()
        // configuration. Without that configuration the lookup fails and no provider is created.
        return new SimpleCountryProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver));
    }
}
