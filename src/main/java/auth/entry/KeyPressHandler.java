/*
 * Receives each key string from the phone keypad and applies it to the phone number field of the
 * receiver PhoneInputController. The field first gets focus with the caret at its end. The key
 * then submits, deletes or inserts text. The OK button is re-enabled from the resulting length.
 */
package auth.entry;

import android.text.Editable;
import android.widget.EditText;

import com.apphuset.cybevo.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class KeyPressHandler extends FunctionReferenceImpl implements Function1
{
    public KeyPressHandler(final Object receiver) {
        super(1, receiver, PhoneInputController.class, "onKeyPressed", "onKeyPressed(Ljava/lang/String;)V", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        final String key = (String)o;
        final PhoneInputController controller = (PhoneInputController)this.receiver;
        // If the field lacks focus, it takes focus and the caret moves to the end, so the next
        // digit is appended rather than placed at a stale position.
        if (!((TextInputEditText)controller.view.findViewById(R.id.phoneNumber)).hasFocus()) {
            ((TextInputEditText)controller.view.findViewById(R.id.phoneNumber)).requestFocus();
            final EditText editText = (TextInputEditText)controller.view.findViewById(R.id.phoneNumber);
            final Editable current = ((TextInputEditText)controller.view.findViewById(R.id.phoneNumber)).getText();
            Intrinsics.checkNotNull(current);
            editText.setSelection(current.length());
        }
        final TextInputEditText phoneField = (TextInputEditText)controller.view.findViewById(R.id.phoneNumber);
        final int selectionStart = phoneField.getSelectionStart();
        if (Intrinsics.areEqual(key, "key_submit")) {
            // Submit writes the selected code and number into the sender before onPhoneChanged
            // runs, so the sender reads fresh values.
            controller.submit(controller.phoneSender);
            controller.phoneSender.onPhoneChanged();
        }
        else if (Intrinsics.areEqual(key, "key_backspace")) {
            // Deletes the character just before the caret; with the caret at 0 nothing happens.
            // For example, "12345" with the caret at 3 becomes "1245".
            if (selectionStart != 0 && controller.view.hasFocus()) {
                final Editable text = phoneField.getText();
                Intrinsics.checkNotNull(text);
                text.delete(selectionStart - 1, selectionStart);
            }
        }
        else if (controller.view.hasFocus()) {
            final Editable text = phoneField.getText();
            Intrinsics.checkNotNull(text);
            // Inserts at the caret: "12345" with the caret at 3 and key "9" becomes "123945".
            text.insert(selectionStart, key);
        }
        final KeypadView keypad = controller.keypad;
        final Editable text = ((TextInputEditText)controller.view.findViewById(R.id.phoneNumber)).getText();
        Intrinsics.checkNotNull(text);
        final int length = text.length();
        // OK is enabled for lengths 8 to 13 only: 7 disables it, 13 enables it, 14 disables it.
        keypad.setOkEnabled(8 <= length && length < 14);
        return Unit.INSTANCE;
    }
}
