/*
 * Keeps the phone controller's country code in step with the spinner by copying the chosen
 * CountryCode and its position into the controller, where submit later reads them.
 */
package auth.entry;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.core.cybevo.screens.registration.CountryCode;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final PhoneInputController controller;
    public final List<CountryCode> countryCodes;
    
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final PhoneInputController controller = this.controller;
        // Position n indexes the same list the spinner adapter was built from, so both must keep
        // the same order.
        final CountryCode countryCode = this.countryCodes.get(n);
        Objects.requireNonNull(controller);
        Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
        controller.countryCode = countryCode;
        // The index is stored next to the code so the sender receives both the code and its
        // spinner position.
        this.controller.countryCodeIndex = n;
    }
    
    public CountryCodeSelectedListener(final PhoneInputController controller, final List<CountryCode> countryCodes) {
        this.controller = controller;
        this.countryCodes = countryCodes;
    }
    
    /**
     * Clearing the selection leaves the last chosen code in place; before any selection the
     * controller's code stays null.
     */
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
