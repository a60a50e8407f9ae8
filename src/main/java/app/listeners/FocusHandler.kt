/*
 * One focus listener serves three screens, and the constructor used fixes the variant code and so
 * the branch that onFocusChange runs. The map branch works the bottom sheets and the keyboard, the
 * profile branch recolours the email field, and the phone branch passes the focus state to the
 * controller.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import auth.entry.PhoneInputController
import com.app.narvesen.main.map.MapFragment
import com.app.narvesen.profile.EditMyPageFragment
import com.apphuset.cybevo.R

/**
 * The primary constructor is private, so a variant code is only paired with a target of the
 * matching type, and the casts in onFocusChange hold.
 */
class FocusHandler private constructor(
    private val variant: Int,  // 0 = map search, 1 = profile email, 2 = phone input
    private val target: Any    // MapFragment, EditMyPageFragment or PhoneInputController
) : View.OnFocusChangeListener {

    constructor(fragment: MapFragment) : this(0, fragment)

    constructor(fragment: EditMyPageFragment) : this(1, fragment)

    constructor(controller: PhoneInputController) : this(2, controller)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (variant) {
            0 -> {
                // Map fragment search
                val fragment = target as MapFragment
                // Gaining focus opens the search sheet and hides the store sheet, while losing
                // focus only dismisses the keyboard and leaves both sheets as they are.
                if (hasFocus) {
                    fragment.expandSheet(fragment.searchSheetBehavior)
                    fragment.hideSheet(fragment.storeSheetBehavior)
                } else {
                    val imm = v!!.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            1 -> {
                // Edit profile email focus color
                val fragment = target as EditMyPageFragment
                // The fragment's view must exist when focus moves, because the field is looked up
                // there on each change.
                val emailEdit = fragment.requireView().findViewById<EditText>(
                    R.id.etEditMyPageEmailValue
                )
                val colorRes = if (hasFocus) R.color.colorTextBlackPrimaryWithOpacity
                else R.color.colorTextHintPrimary
                emailEdit.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), colorRes)
                )
            }
            else -> {
                // Forward the focus change to the phone input controller
                val controller = target as PhoneInputController
                controller.onValidityChanged(hasFocus)
                controller.updateValidation()
            }
        }
    }
}
