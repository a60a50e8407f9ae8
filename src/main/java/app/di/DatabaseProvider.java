/*
 * Produces the LiquidDatabase by resolving the Application from the scope, handing it to
 * LiquidDatabase.Companion.initialize, and then returning whatever getDatabase yields. A failed
 * Application lookup becomes Koin's MissingAndroidContextException, whose message asks for
 * androidContext() in the Koin setup.
 */
package app.di;

import android.app.Application;

import com.zalnetia.core.db.LiquidDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DatabaseProvider extends Lambda implements Function2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        LiquidDatabase.Companion companion = LiquidDatabase.Companion;
        Intrinsics.checkParameterIsNotNull($receiver, "$this$androidApplication");
        Application application;
        try {
            // Any exception from this lookup is replaced rather than wrapped, so its original
            // cause is not carried into the thrown exception.
            application = (Application) $receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        } catch (Exception e) {
            throw sneakyThrow(new org.koin.android.error.MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
        }
        // initialize runs before getDatabase, so the database is read only after the companion has
        // received the Application.
        companion.initialize(application);
        return companion.getDatabase();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked type needs declaring.
        // This method never returns, and the caller's throw only marks that path as ending.
        throw (T) thrown;
    }
}
