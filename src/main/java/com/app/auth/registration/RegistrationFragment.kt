/*
 * Collects a phone number and birthday for registration and hands them to RegistrationPresenter,
 * which the fragment calls on clicks and selections. The view methods it implements receive the
 * country code list, the selected code, the minimum age and the chosen birthday, and open the date
 * picker. showConsets moves on to the terms screen. The fragment keeps minimumAge and
 * birthdayMillis itself, so updateContinueButton can decide locally whether continuing is allowed.
 * That check runs again on each phone edit, on each new birthday and in onResume.
 */
package com.app.auth.registration

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.apphuset.cybevo.R
import com.hbb20.CCPCountry
import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.screens.registration.RegistrationFragmentView
import com.zalnetia.core.screens.registration.RegistrationPresenter
import com.zalnetia.core.utils.DebouncedOnClickListener
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import com.zalnetia.translation.Restring
import app.base.BaseFragment
import display.DateDisplay
import app.ui.view.FocusOnDrawListener
import listener.FragmentClickListener
import dialog.DatePickerListener
import dialog.DialogActions
import kotlinx.android.synthetic.main.fragment_registration.*
import moxy.presenter.InjectPresenter
import java.util.Calendar

class RegistrationFragment : BaseFragment(), RegistrationFragmentView {
    override val layoutId = R.layout.fragment_registration

    @InjectPresenter
    lateinit var presenter: RegistrationPresenter

    /**
     * Stays 0 until setMinimumAge runs. With 0, any non-negative age passes both age checks.
     */
    private var minimumAge: Int = 0
    /**
     * Stays 0 until showBirthdayTitle stores a picked date.
     */
    private var birthdayMillis: Long = 0L

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun showBirthdayTitle(date: Long) {
        // Stored before updateContinueButton so the button reflects the new date.
        this.birthdayMillis = date
        birthday.text = DateDisplay.format(date)

        updateContinueButton()

        // Uses the same check as updateContinueButton. With minimumAge 18, an age of 17 shakes the
        // button and shows the dialog, while 18 does neither.
        if (Utils.getUserAge(birthdayMillis) < minimumAge) {
            // Shake the button to signal the user is too young
            val animation: Animator =
                ObjectAnimator.ofFloat(
                    registerUserButton,
                    "translationX",
                    0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f
                )

            val animatorSet = AnimatorSet()
            animatorSet.duration = 1000
            animatorSet.playTogether(animation)
            animatorSet.start()

            context?.let {
                // minimumAge fills the format placeholder of the message. If the fragment has no
                // context, the dialog is skipped but the shake still plays.
                AlertDialog.Builder(it)
                    .setMessage(String.format(AppStrings.INSTANCE.birthdayTooYoung, minimumAge))
                    .setPositiveButton(AppStrings.INSTANCE.ok, DialogActions.DISMISS)
                    .create()
                    .show()
            }
        }
    }

    override fun showConsets(
        initResponse: InitializeAppResponse,
        birthday: Long,
        phone: String,
        listStore: List<Store>
    ) {
        // user_id and birthday use the same keys that EnterPinFragment reads from its arguments.
        // store is always sent as null, and the full response travels under arg_content.
        findNavController().navigate(
            R.id.action_phoneFragment_to_termsFragment,
            bundleOf(
                "user_id" to initResponse.userId,
                "phone" to phone,
                "birthday" to birthday,
                "store" to null,
                "arg_content" to initResponse
            )
        )
    }

    override fun setCountryCode(code: Int) {
        // code is used as a spinner position, so it must index into the list last given to
        // showCountryCodes.
        countryCodes.setSelection(code)
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        // Returns the button to its idle state after the toast.
        registerUserButton.revertAnimation()
    }

    override fun showCountryCodes(codes: List<CCPCountry>) {
        // Each selected position, an index into codes, goes straight to the presenter.
        countryCodes.adapter = CountryCodeAdapter(context!!, codes)
        countryCodes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                presenter.onCountryCodeSelected(position)
            }
        }
    }

    override fun setMinimumAge(age: Int) {
        this.minimumAge = age
    }

    override fun showDatePickerDialog(date: Long) {
        val listener = DatePickerListener(this)

        // Calendar splits the millis into year, 0-based month (the form DatePickerDialog expects)
        // and day in the device's default time zone.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date
        }

        val dialog = DatePickerDialog(
            context!!,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        dialog.show()
    }

    /**
     * Swaps the texts and hints for strings looked up by key through Restring, then returns the
     * same view.
     */
    override fun decorateLayout(layout: View): View {

        layout.run {
            Restring.text(this, R.id.authorizeTitle, stringKey = "registration_header")
            Restring.text(this, R.id.authorizeText, stringKey = "registration_description")

            Restring.hint(this, R.id.phoneNumber, stringKey = "phone_number_label")
            Restring.hint(this, R.id.birthday, stringKey = "birthday_label")

            Restring.text(
                this,
                R.id.registerUserButton,
                stringKey = "generic_button_continue_to_terms_and_conditions"
            )
            Restring.text(this, R.id.privacyNote, stringKey = "registration_privacy_note")
        }

        return layout
    }

    override fun setAgeTitle(title: String) {
        // Not shown on this screen
    }

    override fun onResume() {
        super.onResume()
        updateContinueButton()

        // Posted to run after layout. phoneNumber may be null if the view was destroyed in
        // between, so access is null-safe.
        view?.post {
            phoneNumber?.viewTreeObserver?.addOnDrawListener(
                FocusOnDrawListener(
                    phoneNumber
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val dm = "dm:: Registration is Clicked (Main !! )"
                Log.d("RegistrationFragment", dm)

                // Trimmed so that surrounding spaces are not sent, matching the trimmed check in
                // updateContinueButton.
                val phone = phoneNumber.text.toString().trim()

                presenter.sendRegisterUserRequest(phone)
            }
        })

        // One listener is shared by the container and the text, so tapping either opens the same
        // presenter flow.
        val birthdayClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                presenter.onBirthdayClicked()
            }
        }

        birthdayContainer.setOnClickListener(birthdayClickListener)
        birthday.setOnClickListener(birthdayClickListener)

        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows for any non-empty text. A null Editable gives null, which
                // differs from 0, so the icon shows then too.
                Utils.setVisible(clearPhone, s?.length != 0)
                updateContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        clearPhone.setOnClickListener(FragmentClickListener(this))

        // Runs after every listener is attached, so any view methods it triggers act on fully
        // wired widgets.
        presenter.onViewCreated()
    }

    // Enabled once a phone number is entered and the user is old enough
    private fun updateContinueButton() {
        // Example: "  " trims to empty and disables the button. "123" with age 20 and minimum 18
        // enables it.
        registerUserButton.isEnabled =
            phoneNumber.text?.trim().isNullOrEmpty().not() &&
                    Utils.getUserAge(birthdayMillis) >= minimumAge
    }

    /**
     * The collapsed spinner shows only the dialing code, while dropdown rows show the code beside
     * the English country name.
     */
    class CountryCodeAdapter(context: Context, val countries: List<CCPCountry>) : ArrayAdapter<CCPCountry>(context, R.layout.spinner_item_country_code, com.hbb20.R.id.text, countries) {

        init {
            setDropDownViewResource(R.layout.spinner_item_country_code_dropdown_item)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // super reuses convertView or inflates the dropdown layout, then writes the item's
            // toString into the hbb20 text view, which is overwritten below.
            val row = super.getDropDownView(position, convertView, parent)

            val code = row.findViewById<TextView>(R.id.code)
            code.text = "+" + getItem(position)?.phoneCode

            val country = row.findViewById<TextView>(com.hbb20.R.id.text)
            country.text = getItem(position)?.englishName
            return row
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = super.getView(position, convertView, parent)

            // In the collapsed view the hbb20 text id holds the code rather than the name, so a
            // phoneCode of "44" shows as "+44".
            val code = row.findViewById<TextView>(com.hbb20.R.id.text)
            code.text = "+" + getItem(position)?.phoneCode
            return row
        }

    }

}
