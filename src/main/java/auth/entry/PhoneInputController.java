/*
 * Drives the phone number entry screen. A custom keypad feeds the field, and the soft keyboard is
 * suppressed. A text watcher revalidates after every change, shows or hides the clear icon and
 * toggles OK. A spinner picks the country code. updateValidation maps the number's length and
 * focus to a state, outline colour, text colour and alert. submit copies the selected code, its
 * position and the trimmed number into the PhoneSender. setPhoneNumber parses a full number into a
 * spinner selection plus local digits.
 */
package auth.entry;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.util.CountryCodeAdapter;

import clicks.ClearPhoneListener;

import com.apphuset.cybevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnetia.core.cybevo.screens.registration.CountryCode;
import com.zalnetia.translation.AppStrings;


import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PhoneInputController
{
    /**
     * Set only through the spinner listener; submit throws while it is still null.
     */
    public CountryCode countryCode;
    /**
     * Position of countryCode within countryCodes, passed along with it to the sender.
     */
    public int countryCodeIndex;
    public final List<CountryCode> countryCodes;
    public final KeypadView keypad;
    public final Function1<Boolean, Unit> onValidityChanged;
    public final PhoneSender phoneSender;
    public final View view;
    /**
     * 1 means too short (under 8 characters), 3 means 8 to 13, and 4 means 14 or more.
     */
    public int validationState;
    
    public PhoneInputController(final View view, final View keypadLayout, final Function1<? super Boolean, Unit> onValidityChanged, final PhoneSender phoneSender, final List<CountryCode> countryCodes) {
        Intrinsics.checkNotNullParameter(phoneSender, "phoneSender");
        Intrinsics.checkNotNullParameter(countryCodes, "countryCodes");
        this.view = view;
        this.onValidityChanged = (Function1<Boolean, Unit>) onValidityChanged;
        this.phoneSender = phoneSender;
        this.countryCodes = countryCodes;
        // KeyPressHandler receives this controller, so keypad keys edit this controller's phone
        // field.
        this.keypad = new KeypadView(keypadLayout, new KeyPressHandler(this));
        this.validationState = 1;
        // Starts disabled because an empty field is shorter than the 8 characters required.
        this.keypad.setOkEnabled(false);
        ((TextInputEditText)view.findViewById(R.id.phoneNumber)).setShowSoftInputOnFocus(false);
        ((TextInputEditText)view.findViewById(R.id.phoneNumber)).setOnFocusChangeListener((View.OnFocusChangeListener)(v, hasFocus) -> { PhoneInputController.this.onValidityChanged.invoke(hasFocus); PhoneInputController.this.updateValidation(); });
        ((TextInputEditText)view.findViewById(R.id.phoneNumber)).setHint(AppStrings.INSTANCE.getLabelPhoneNumber());
        final TextInputEditText textInputEditText = (TextInputEditText)view.findViewById(R.id.phoneNumber);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "enterPhoneLayout.phoneNumber");
        ((TextView)textInputEditText).addTextChangedListener((TextWatcher)new TextWatcher() {
            public void afterTextChanged(final Editable editable) {
                // Runs after every change, including keypad inserts, deletes and setText from
                // setPhoneNumber.
                PhoneInputController.this.updateValidation();
                final ImageView imageView = (ImageView)PhoneInputController.this.view.findViewById(R.id.clearPhone);
                Intrinsics.checkNotNullExpressionValue(imageView, "enterPhoneLayout.clearPhone");
                // The clear icon shows unless the text is empty; a null editable also counts as
                // not empty.
                imageView.setVisibility(((editable != null && editable.length() == 0) ^ true) ? View.VISIBLE : View.GONE);
                final KeypadView keypad = PhoneInputController.this.keypad;
                final Editable text = ((TextInputEditText)PhoneInputController.this.view.findViewById(R.id.phoneNumber)).getText();
                Intrinsics.checkNotNull(text);
                final int length = text.length();
                // Same 8 to 13 length rule as the key handler, so typed and programmatic text
                // agree.
                keypad.setOkEnabled(8 <= length && length < 14);
            }
            
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        ((ImageView)view.findViewById(R.id.clearPhone)).setOnClickListener((View.OnClickListener)new ClearPhoneListener(this));
        final Spinner spinner = (Spinner)view.findViewById(R.id.countryCodes);
        final Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        // The adapter and the selection listener share one list, so spinner positions match list
        // indexes.
        spinner.setAdapter(new CountryCodeAdapter(context, countryCodes, R.layout.spinner_item_country_code));
        ((Spinner)view.findViewById(R.id.countryCodes)).setOnItemSelectedListener(new CountryCodeSelectedListener(this, countryCodes));
    }
    
    public final String getPhoneNumber() {
        final Editable text = ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).getText();
        Intrinsics.checkNotNull(text);
        // Leading and trailing whitespace is trimmed; inner spaces remain.
        return StringsKt.trim((CharSequence)text).toString();
    }
    
    /**
     * The same colour n goes to each of the four state sets, so the outline keeps one colour in
     * every listed state.
     */
    public static final void setStrokeColor(final PhoneInputController controller, final int n) {
        ((TextInputLayout)controller.view.findViewById(R.id.flPhoneNumber)).setBoxStrokeColorStateList(new ColorStateList(new int[][] { { 16842910 }, { -16842910 }, { -16842912 }, { 16842919 } }, new int[] { n, n, n, n }));
    }
    
    // Hands the selected country code and the entered number over to the sender.
    public final void submit(final PhoneSender phoneSender) {
        Intrinsics.checkNotNullParameter(phoneSender, "phoneSender");
        // Both values are read before the null check so the position and the code are taken
        // together.
        final int countryCodeIndex = this.countryCodeIndex;
        final CountryCode countryCode = this.countryCode;
        if (countryCode != null) {
            final String phoneNumber = this.getPhoneNumber();
            Intrinsics.checkNotNullParameter(phoneNumber, "purePhoneNumber");
            final KProperty<?>[] properties = PhoneSender.properties;
            // Indexes 0, 1 and 2 of PhoneSender.properties must match position, code and number in
            // that order.
            phoneSender.countryCodePosition.setValue(phoneSender, properties[0], countryCodeIndex);
            phoneSender.countryCodeDelegate.setValue(phoneSender, properties[1], countryCode);
            phoneSender.purePhoneNumberDelegate.setValue(phoneSender, properties[2], phoneNumber);
            return;
        }
        // Reached when no country has been selected yet; it throws, so the next line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
        throw null;
    }
    
    public final void focusPhone() {
        ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).requestFocus();
    }
    
    public final void setPhoneNumber(final String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(number, "phone");
        // Removes spaces and dashes, then tries "00", "+00" and "+" in that order. "+47 123-45
        // 678" becomes "4712345678", and "+0047 1234" becomes "471234".
        final String digits = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.replace(StringsKt.replace(number, " ", "", false), "-", "", false), "00"), "+00"), "+");
        Intrinsics.checkNotNullParameter(number, "phone");
        boolean hasPrefix = false;
        // The prefix check uses the raw input, so a leading space means no prefix is found.
        final String[] array = { "+", "+00", "00" };
        int i = 0;
        while (i < 3) {
            if (StringsKt.startsWith(number, array[i], false)) {
                hasPrefix = true;
                break;
            }
            ++i;
        }
        // Without an international prefix the digits are used unchanged as a local number.
        if (!hasPrefix) {
            // Without an international prefix the number belongs to country code 47.
            CountryCode defaultCode = null;
            final Iterator<CountryCode> iterator = this.countryCodes.iterator();
            while (iterator.hasNext()) {
                final CountryCode next = iterator.next();
                if (Intrinsics.areEqual(next.getCode(), "47")) {
                    defaultCode = next;
                    break;
                }
            }
            // If the list has no "47" entry, the field and spinner are left unchanged and only
            // validation runs.
            if (defaultCode != null) {
                ((Spinner)this.view.findViewById(R.id.countryCodes)).setSelection(this.countryCodes.indexOf(defaultCode));
                ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).setText((CharSequence)digits);
                ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).callOnClick();
            }
        }
        else {
            CountryCode matched = null;
            // Candidates are visited from the longest code to the shortest.
            for (final CountryCode candidate : CollectionsKt.reversed(CollectionsKt.sortedWith(this.countryCodes, new CodeLengthComparator<CountryCode>()))) {
                if (StringsKt.startsWith(digits, candidate.getCode(), false)) {
                    matched = candidate;
                }
            }
            // With code "47" and digits "4712345678", the spinner moves to "47" and the field gets
            // "12345678"; with no match, nothing changes.
            if (matched != null) {
                ((Spinner)this.view.findViewById(R.id.countryCodes)).setSelection(this.countryCodes.indexOf(matched));
                ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).setText((CharSequence)StringsKt.removePrefix(digits, matched.getCode()));
                ((TextInputEditText)this.view.findViewById(R.id.phoneNumber)).callOnClick();
            }
        }
        // Runs in every case, even when nothing was set, so the outline matches the current text.
        this.updateValidation();
    }
    
    /**
     * An unfocused field under 8 characters shows the neutral outline. A focused one under 8 shows
     * the focused outline. 8 to 13 shows the correct outline, and 14 or more shows the error
     * outline, error text colour and alert.
     */
    public final void updateValidation() {
        final View view = this.view;
        final Editable text = ((TextInputEditText)view.findViewById(R.id.phoneNumber)).getText();
        Intrinsics.checkNotNull(text);
        final int length = text.length();
        final boolean focused = ((TextInputEditText)view.findViewById(R.id.phoneNumber)).isFocused();
        // An unfocused field with 8 or more characters still falls through to the length checks
        // below.
        if (!focused && length < 8) {
            this.validationState = 1;
            setStrokeColor(this, view.getResources().getColor(R.color.strokeUnfocusedPhone, null));
        }
        else {
            int color;
            if (length >= 0 && length < 8) {
                this.validationState = 1;
                setStrokeColor(this, view.getResources().getColor(R.color.strokeFocusedPhone, null));
                color = view.getResources().getColor(R.color.colorTextBlackPrimary, null);
            }
            else {
                if (!(8 <= length && length < 14)) {
                    this.validationState = 4;
                    setStrokeColor(this, view.getResources().getColor(R.color.strokeWrongPhone, null));
                    final int wrongColor = view.getResources().getColor(R.color.colorTextWrongPhone, null);
                    ((TextInputEditText)view.findViewById(R.id.phoneNumber)).setTextColor(wrongColor);
                    this.keypad.showAlert(AppStrings.INSTANCE.getPhoneNumberError());
                    // Returning early keeps the alert visible; every other path ends by hiding it.
                    return;
                }
                this.validationState = 3;
                setStrokeColor(this, view.getResources().getColor(R.color.strokeCorrectPhone, null));
                color = view.getResources().getColor(R.color.colorTextBlackPrimary, null);
            }
            ((TextInputEditText)view.findViewById(R.id.phoneNumber)).setTextColor(color);
        }
        // Also hides an alert left from an earlier too-long number once the length is valid or the
        // field is unfocused and short.
        this.keypad.setAlertVisible(false);
    }
}
