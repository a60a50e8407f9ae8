/*
 * Creates the HTTP client through OkHttpHelperKt.createOkHttpClient, passing it the Koin
 * application's Android Context and the LiquidDatabase resolved from the scope.
 */
package app.di;

import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.network.OkHttpHelperKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class OkHttpClientProvider extends Lambda implements Function2 {
    public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

    public OkHttpClientProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Java evaluates arguments left to right, so the Context is resolved before the database.
        // A missing androidContext() setup therefore fails before the database definition runs.
        return OkHttpHelperKt.createOkHttpClient(org.koin.android.ext.koin.ModuleExtKt.androidContext($receiver), (LiquidDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(LiquidDatabase.class), null, null));
    }
}
