/*
 * Holds the controller and looks the field up through controller.view on each click. The
 * phoneNumber view must therefore exist in that view when tapped, and the cast requires it to be a
 * TextInputEditText.
 */
package clicks;

import android.view.View;

import auth.entry.PhoneInputController;

import com.apphuset.cybevo.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The clear icon next to the phone number: empties the field, which hides the icon again and
 * disables OK through the field's text watcher.
 */
public final class ClearPhoneListener implements View.OnClickListener {
    public final PhoneInputController controller;

    public ClearPhoneListener(PhoneInputController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        ((TextInputEditText) this.controller.view.findViewById(R.id.phoneNumber)).setText("");
    }
}
