/*
 * Adapts one wrapped Kotlin function to three callback interfaces: a LiveData Observer, a Tasks
 * OnSuccessListener and an RxJava Function. onChanged and onSuccess pass the value straight to the
 * function. apply hands the function and the value to one of two ConsentsInteractor helpers.
 * Outside apply, mode only changes which class's static member is read first.
 */
package app.ui;

import com.app.main.ContactUsFragment;
import com.app.narvesen.auth.registration.RegistrationStoresFragment;
import com.app.narvesen.main.MainActivity;
import com.app.narvesen.main.coupons.CouponsFragment;
import com.app.narvesen.profile.StoresFragment;
import com.zalnetia.core.screens.profile.ConsentsInteractor;

public final class ForwardingObserver implements androidx.lifecycle.Observer, com.google.android.gms.tasks.OnSuccessListener, io.reactivex.functions.Function {
    public final int mode;

    /**
     * Despite the name, this can be any single-argument function; its return value is discarded in
     * onChanged and onSuccess.
     */
    public final kotlin.jvm.functions.Function1 hideLoading;

    public ForwardingObserver(kotlin.jvm.functions.Function1 hideLoading, int mode) {
        this.mode = mode;
        this.hideLoading = hideLoading;
    }

    @Override
    public void onSuccess(Object t) {
        // Modes 1 and 2 have their own branches, while 0, 3 and every other value use the default
        // branch. All three branches invoke the function in the same way.
        switch (mode) {
            case 1: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                int clinit = RegistrationStoresFragment.$r8$clinit;
                // Throws if the wrapped function is null, before it is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                int clinit = MainActivity.ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                int clinit = StoresFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
        }
    }

    @Override
    public void onChanged(Object t) {
        // Modes 0 and 3 have their own branches and all others take the default; each one passes t
        // to the function.
        switch (mode) {
            case 0: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                int clinit = ContactUsFragment.$r8$clinit;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                kotlin.reflect.KProperty[] delegatedProperties = CouponsFragment.$$delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 tmp0 = this.hideLoading;
                kotlin.reflect.KProperty[] delegatedProperties = CouponsFragment.$$delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Mode 6 uses applyMapper and every other mode uses applyConverter; the result goes back
        // to the RxJava chain.
        switch (mode) {
            case 6:
                return ConsentsInteractor.applyMapper(hideLoading, value);
            default:
                return ConsentsInteractor.applyConverter(hideLoading, value);
        }
    }
}
