/*
 * Dialog button listener that runs an optional no-argument callback when clicked. The variant
 * chosen at construction decides whether the dialog is dismissed first, and both values are fixed
 * for every later click.
 */
package app.cybevo.listeners;

import android.content.DialogInterface;

import com.app.narvesen.main.MainActivity;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the click behaviour: 0 dismisses the dialog before running the callback, and any
     * other value only runs the callback.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackDialogClickListener(kotlin.jvm.functions.Function0 actionCallback, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.callback = actionCallback;
                return;
            default:
                this.callback = actionCallback;
                return;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function0 actionCallback = this.callback;
                int id = MainActivity.ID;
                // Dismissing before invoking means the callback runs with the dialog already
                // closed; a null callback still closes the dialog.
                dialogInterface.dismiss();
                if (actionCallback != null) {
                    actionCallback.invoke();
                    return;
                }
                return;
            case 1:
                kotlin.jvm.functions.Function0 actionCallback2 = this.callback;
                if (actionCallback2 != null) {
                    actionCallback2.invoke();
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function0 actionCallback3 = this.callback;
                if (actionCallback3 != null) {
                    actionCallback3.invoke();
                    return;
                }
                return;
        }
    }
}
