// Stand-in for the OtpView library (in.aabhasjindal.otptextview), which no registry serves here.
// Only the members the app calls.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A one-time-code field: a LinearLayout holding one text field of a fixed length (the layout's
 * {@code length} attribute, 4 by default). Its listener hears every edit, and onOTPComplete once
 * the field is full.
 */
public class OtpTextView extends LinearLayout {
    private static final int DEFAULT_LENGTH = 4;
    private static final int SUCCESS_COLOR = Color.rgb(0x2E, 0x7D, 0x32);

    private final EditText field;
    private int length = DEFAULT_LENGTH;
    private int defaultTextColor;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("length".equals(attrs.getAttributeName(i))) {
                    length = attrs.getAttributeIntValue(i, DEFAULT_LENGTH);
                }
            }
        }
        // This stub holds a single EditText, unlike the library's OtpTextView, which draws a
        // separate box for each character of the code.
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setGravity(Gravity.CENTER);
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        defaultTextColor = field.getCurrentTextColor();
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) {
                    return;
                }
                if (s.length() == length) {
                    otpListener.onOTPComplete(s.toString());
                } else {
                    otpListener.onInteractionListener();
                }
            }
        });
        addView(field, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public String getOtp() {
        return field.getText().toString();
    }

    /** Replaces the entered code; characters beyond the length are dropped. */
    public void setOTP(CharSequence otp) {
        CharSequence text = otp == null ? "" : otp;
        if (text.length() > length) {
            text = text.subSequence(0, length);
        }
        field.setText(text);
        field.setSelection(field.getText().length());
    }

    public void requestFocusOTP() {
        field.requestFocus();
    }

    public void showError() {
        // showError, showSuccess and resetState only change the text colour here; the library
        // instead switches its boxes to their error, success or normal background.
        field.setTextColor(Color.RED);
    }

    public void showSuccess() {
        field.setTextColor(SUCCESS_COLOR);
    }

    public void resetState() {
        field.setTextColor(defaultTextColor);
    }
}
