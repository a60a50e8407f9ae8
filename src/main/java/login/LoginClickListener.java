/*
 * Holds the fragment it was built for and calls its startRegistrationScreen on any click; the
 * clicked view is ignored, so one listener works on any view.
 */
package login;

import android.view.View;

import com.app.narvesen.scan.CodeManualFragment;

/**
 * The manual-code screen's login button: a guest is sent to registration.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final CodeManualFragment fragment;

    public LoginClickListener(CodeManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startRegistrationScreen();
    }
}
