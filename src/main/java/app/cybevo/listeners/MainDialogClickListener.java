/*
 * Dialog button listener for the main activity whose variant picks the action: 0 closes the dialog
 * and opens the system location source settings, and any other value logs the user out.
 */
package app.cybevo.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.narvesen.main.MainActivity;
import com.apphuset.cybevo.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                int id = MainActivity.ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Dismissing first means the dialog is gone when the user returns from the
                // settings screen.
                dialogInterface.dismiss();
                mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(268435456).setFlags(67108864));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int id2 = MainActivity.ID;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                mainActivity2.logout();
                ((NavigationView) mainActivity2.findCachedView(R.id.navView)).setNavigationItemSelectedListener(item -> true);
                return;
        }
    }
}
