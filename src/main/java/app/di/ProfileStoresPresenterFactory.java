/*
 * Builds a ProfileStoresPresenter from a StoreRepository and an AuthRepository taken from the
 * scope. When StoreRepositoryProvider and AuthRepositoryProvider back those lookups, each one
 * resolves the ZalneTiaService and LiquidDatabase. A single invoke can therefore start a chain of
 * lookups down to the database.
 */
package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileStoresPresenterFactory extends Lambda implements Function2 {
    public static final ProfileStoresPresenterFactory INSTANCE = new ProfileStoresPresenterFactory();

    public ProfileStoresPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $receiver = (Scope) scope;
        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // StoreRepository is resolved first, matching the constructor's first parameter.
        Object obj = $receiver.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
        Object obj2 = $receiver.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        return new ProfileStoresPresenter((StoreRepository) obj, (AuthRepository) obj2);
    }
}
