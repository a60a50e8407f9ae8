/*
 * The constructor does all the work: it finds the keypad's buttons in keyboardView and attaches
 * listeners that rewrite the field's whole code through setOTP, so the instance need not be kept.
 */
package keyboard

import android.view.View
import android.widget.Button
import com.apphuset.cybevo.R
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * Types into a code field from the screen's own keypad (layout view_keypad): a digit key appends its
 * digit, the delete key removes the last character. The field takes no keys once it is full.
 */
class OtpKeyboardBinding(private val otpView: OtpTextView, keyboardView: View) {

    init {
        val digits = intArrayOf(
            R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9
        )
        // The index is the digit, so the ids must stay in 0 to 9 order; with "12" entered, the key
        // at index 3 sets "123". A null code counts as empty.
        digits.forEachIndexed { digit, id ->
            keyboardView.findViewById<Button>(id).setOnClickListener {
                otpView.setOTP((otpView.otp ?: "") + digit)
            }
        }
        keyboardView.findViewById<View>(R.id.ib_del).setOnClickListener {
            val otp = otpView.otp ?: ""
            // Delete on an empty field does nothing.
            if (otp.isNotEmpty()) {
                otpView.setOTP(otp.substring(0, otp.length - 1))
            }
        }
        // The OK key is hidden, so the keypad offers only digits and delete.
        keyboardView.findViewById<View>(R.id.btn_OK).visibility = View.GONE
    }
}
