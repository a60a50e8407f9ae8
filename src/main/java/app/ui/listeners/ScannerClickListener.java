/*
 * Click handler for the scanner screen: mode 0 starts registration through the fragment, and every
 * other mode launches a settings intent for this package.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.cybevo.scan.CodeScannerFragment;

public final class ScannerClickListener implements View.OnClickListener {
    public final int mode;
    public final CodeScannerFragment fragment;

    public ScannerClickListener(CodeScannerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.startRegistrationScreen();
                return;
            }
            default: {
                // Open this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds a package: URI from the running app's package name, which
                // the settings action uses to pick the app's page.
                intent.setData(Uri.fromParts("package", this.fragment.requireActivity().getPackageName(), null));
                this.fragment.startActivity(intent.setFlags(268435456).setFlags(67108864));
                return;
            }
        }
    }
}
