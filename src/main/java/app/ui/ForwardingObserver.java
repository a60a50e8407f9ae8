package app.ui;

import com.app.main.ContactUsFragment;
import com.app.narvesen.auth.registration.RegistrationStoresFragment;
import com.app.narvesen.main.MainActivity;
import com.app.narvesen.main.coupons.CouponsFragment;
import com.app.narvesen.profile.StoresFragment;
import com.zalnetia.core.screens.profile.ConsentsInteractor;

/**
 * One object serves as an observer and as a mapper. Mode selects the branch inside each callback,
 * and unlisted modes take that callback's default branch.
 */
public final class ForwardingObserver implements androidx.lifecycle.v_2, d9.e_2, be.d_2 {
    public final int mode;

    /**
     * Called with every value for every mode; the field name does not limit it to loading state.
     */
    public final hf.l_2 hideLoading;

    public ForwardingObserver(hf.l_2 hideLoading, int mode) {
        this.mode = mode;
        this.hideLoading = hideLoading;
    }

    @Override
    public void c(Object t) {
        // Modes 1 and 2 each touch their own screen class first. Every other mode, including 0, 3
        // and 6, takes the default branch.
        switch (mode) {
            case 1: {
                hf.l_2 tmp0 = this.hideLoading;
                int clinit = RegistrationStoresFragment.$r8$clinit;
                if_.k_2.f(tmp0, "$tmp0");
                // Forwards the value unchanged and drops whatever the function returns.
                tmp0.invoke(t);
                return;
            }
            case 2: {
                hf.l_2 tmp0 = this.hideLoading;
                int clinit = MainActivity.$r8$clinit;
                if_.k_2.f(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            default: {
                hf.l_2 tmp0 = this.hideLoading;
                int clinit = StoresFragment.$r8$clinit;
                if_.k_2.f(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
        }
    }

    @Override
    public void g(Object t) {
        // Mode 3 and the default branch behave identically; only mode 0 touches a different class.
        switch (mode) {
            case 0: {
                hf.l_2 tmp0 = this.hideLoading;
                int clinit = ContactUsFragment.$r8$clinit;
                if_.k_2.f(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            case 3: {
                hf.l_2 tmp0 = this.hideLoading;
                of.g_2[] delegatedProperties = CouponsFragment.$$delegatedProperties;
                if_.k_2.f(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
            default: {
                hf.l_2 tmp0 = this.hideLoading;
                of.g_2[] delegatedProperties = CouponsFragment.$$delegatedProperties;
                if_.k_2.f(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            }
        }
    }

    @Override
    public Object a(Object value) {
        // Mode 6 maps the value; every other mode converts it through ConsentsInteractor.
        switch (mode) {
            case 6:
                return ConsentsInteractor.applyMapper(hideLoading, value);
            default:
                return ConsentsInteractor.applyConverter(hideLoading, value);
        }
    }
}
