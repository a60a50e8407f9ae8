package dialogs

import android.content.DialogInterface

/**
 * Shared dialog button handlers.
 */
object DialogClickListeners {
    /**
     * A cancel button: only dismisses the dialog.
     */
    @JvmField
    val cancel = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
