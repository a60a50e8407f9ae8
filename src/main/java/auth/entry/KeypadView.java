/*
 * Wraps a keypad layout of ten digit buttons, a delete button and an OK button, plus an alert text
 * line. Every button press is reported as a string to the onKey callback supplied by the owning
 * controller. The controller then enables OK and shows or hides the alert through the setters. A
 * hidden alert uses the current Visibility mode, so it is either removed from the layout or only
 * made invisible.
 */
package auth.entry;

import android.content.Context;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.apphuset.cybevo.R;
import com.zalnetia.translation.AppStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeypadView
{
    /**
     * Supplied by the owner, either a phone or an OTP key handler; every button listener calls it
     * with the key string.
     */
    public final Function1<String, Unit> onKey;
    public final View view;
    /**
     * Mutable; its code is what setAlertVisible applies when the alert is hidden.
     */
    public Visibility visibility;

    public KeypadView(final View view, final Function1<? super String, Unit> onKey) {
        this.view = view;
        this.onKey = (Function1<String, Unit>) onKey;
        // Defaults to STATIC, so a hidden alert keeps its space in the layout.
        this.visibility = Visibility.STATIC;
        ((Button)view.findViewById(R.id.btn_OK)).setText(AppStrings.INSTANCE.getContinueButton());
        // The second argument selects which key the listener reports.
        ((Button)view.findViewById(R.id.btn_0)).setOnClickListener(new KeypadClickListener(this, 0));
        ((Button)view.findViewById(R.id.btn_1)).setOnClickListener(new KeypadClickListener(this, 3));
        ((Button)view.findViewById(R.id.btn_2)).setOnClickListener(new KeypadClickListener(this, 4));
        ((Button)view.findViewById(R.id.btn_3)).setOnClickListener(new KeypadClickListener(this, 5));
        ((Button)view.findViewById(R.id.btn_4)).setOnClickListener(new KeypadClickListener(this, 6));
        ((Button)view.findViewById(R.id.btn_5)).setOnClickListener(new KeypadClickListener(this, 7));
        ((Button)view.findViewById(R.id.btn_6)).setOnClickListener(new KeypadClickListener(this, 8));
        ((Button)view.findViewById(R.id.btn_7)).setOnClickListener(new KeypadClickListener(this, 9));
        ((Button)view.findViewById(R.id.btn_8)).setOnClickListener(new KeypadClickListener(this, 10));
        ((Button)view.findViewById(R.id.btn_9)).setOnClickListener(new KeypadClickListener(this, 11));
        ((ImageButton)view.findViewById(R.id.ib_del)).setOnClickListener(new KeypadClickListener(this, 1));
        ((Button)view.findViewById(R.id.btn_OK)).setOnClickListener(new KeypadClickListener(this, 2));
    }
    
    /**
     * True always shows the alert; false applies the current mode's code, GONE or INVISIBLE,
     * instead of a fixed value.
     */
    public final void setAlertVisible(final boolean b) {
        ((TextView)this.view.findViewById(R.id.tvAlert)).setVisibility((b ? View.VISIBLE : this.visibility.visibilityCode));
    }
    
    /**
     * Only toggles whether OK can be pressed; the caller decides when, for example from the typed
     * number's length.
     */
    public final void setOkEnabled(final boolean enabled) {
        ((Button)this.view.findViewById(R.id.btn_OK)).setEnabled(enabled);
    }
    
    /**
     * Rejects a null label before changing the OK button text.
     */
    public final void setOkText(final String s) {
        Intrinsics.checkNotNullParameter(s, "text");
        ((Button)this.view.findViewById(R.id.btn_OK)).setText((CharSequence)s);
    }
    
    /**
     * Sets the text, shows the line, then paints its background with the error colour; a later
     * setAlertVisible(false) hides it without restoring that colour.
     */
    public final void showAlert(final String text) {
        ((TextView)this.view.findViewById(R.id.tvAlert)).setText((CharSequence)text);
        this.setAlertVisible(true);
        final TextView textView = (TextView)this.view.findViewById(R.id.tvAlert);
        final Context context = ((TextView)this.view.findViewById(R.id.tvAlert)).getContext();
        Object unused = ContextCompat.class;
        // The colour resource is loaded as a drawable through the alert's own context.
        textView.setBackground(ContextCompat.getDrawable(context, R.color.error));
    }
    
    // Visibility the alert takes when it is hidden.
    public enum Visibility
    {
        /**
         * Code 8 is View.GONE, so the hidden alert frees its space.
         */
        EXPANDING(8), 
        /**
         * Code 4 is View.INVISIBLE, so the hidden alert still takes its space.
         */
        STATIC(4);
        
        public final int visibilityCode;
        
        private Visibility(final int visibilityCode) {
            this.visibilityCode = visibilityCode;
        }
    }
}
