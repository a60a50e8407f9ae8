/*
 * A password transformation that returns the source text unchanged, so a password field using it
 * shows its characters instead of masking them.
 */
package app.ui.keyboard;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class NoMaskTransformation extends PasswordTransformationMethod {
    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }
}
