/*
 * Builds and shows the dialog in one call with the app's alert style. The caller gets no reference
 * back, and the button text defaults to AppStrings' ok string.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.apphuset.cybevo.R
import com.zalnetia.translation.AppStrings

/**
 * A simple alert with one button that closes it.
 */
fun Context.showAlertDialog(body: String, buttonText: String? = AppStrings.INSTANCE.ok) {
    AlertDialog.Builder(this, R.style.DefaultAlertDialogStyle)
        .setMessage(body)
        .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
        .show()
}
