/*
 * Routes clicks on the coupon scan screen to one of three actions, picked by the id given at
 * construction. Every branch casts the stored fragment to CouponsScanFragment, so any other object
 * causes a ClassCastException on the click. Each action runs only when the fragment reports an
 * authorized user; otherwise the user is sent to registration instead.
 */
package com.app.cybevo.main.scan.fragments

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText

import androidx.transition.ViewGroupUtilsApi14

import com.app.R

// id 0: refresh, 1: pick a contact, 2: focus the phone number field
class CouponsScanClickListener(private val id: Int, private val fragment: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An id outside 0..2 matches no branch, so the click does nothing.
        when (id) {
            0 -> {
                with((fragment as CouponsScanFragment)) {
                    if (authorized) {
                        isHandRefresh = true
                        // Progress is shown before the presenter call, so it is already visible
                        // while the refresh runs.
                        showProgress(true)
                        presenter.onRefreshClicked()
                    } else {
                        goToRegistration()
                    }
                }

            }

            1 -> {
                with((fragment as CouponsScanFragment)) {
                    if (authorized) {
                        val pickContactIntent =
                            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        // The picked phone entry is returned to the fragment's activity result
                        // callback under request code 2025.
                        startActivityForResult(pickContactIntent, 2025)
                    } else {
                        goToRegistration()
                    }
                }
            }

            2 -> {
                with((fragment as CouponsScanFragment)) {
                    if (authorized) {
                        // Focus is moved to the phone number field before the keyboard helper is
                        // called with that same field.
                        requireView().findViewById<EditText>(R.id.phoneNumber).requestFocus()
                        ViewGroupUtilsApi14.showKeyboardDelayed(requireView().findViewById<EditText>(R.id.phoneNumber))
                    } else {
                        goToRegistration()
                    }
                }
            }
        }

    }
}
