/*
 * Dialog button listener with three shared instances; for every kind, a click on any button
 * dismisses the dialog.
 */
package dialogs;

import android.content.DialogInterface;

public final class FragmentDismissListener implements DialogInterface.OnClickListener {
    public static final FragmentDismissListener DEAL = new FragmentDismissListener(0);
    public static final FragmentDismissListener RATE = new FragmentDismissListener(1);
    public static final FragmentDismissListener OFFERS = new FragmentDismissListener(2);
    /**
     * Chooses a switch branch, but kinds 0, 1 and every other value all end in the same dismiss.
     */
    public final int kind;

    // Every screen that uses this listener only closes the dialog.
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
        }
        // Kind 2, OFFERS, and any other kind reach this dismiss.
        dialogInterface.dismiss();
    }

    public FragmentDismissListener(int kind) {
        this.kind = kind;
    }
}
