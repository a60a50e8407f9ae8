/*
 * Lets the user change their email and local store and save them, using a profile presenter for
 * the user and a stores presenter for the store name. onViewCreated fills labels and takes a store
 * picked on the stores screen from the activity-scoped SharedViewModel. The presenter then calls
 * showUser, which fills the email and asks presenterStore for the preferred store; that store
 * comes back through showStore. The save item is rebuilt whenever the menu is invalidated and is
 * enabled only for a valid, changed entry. Saving validates again and calls presenter.save, and
 * failures are routed by showError.
 */
package com.app.narvesen.profile

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.app.base.BaseMvpActivity
import app.coupons.BaseFragment
import app.mypage.EmailSaveAction
import app.mypage.EmailTextWatcher
import com.zalnetia.core.utils.Utils

import com.app.narvesen.main.MainActivity
import com.app.narvesen.widgets.InfoProfileView
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.db.model.User
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.cybevo.screens.map.StoresView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.profile.EditProfilePresenter
import com.zalnetia.core.screens.profile.EditProfileView
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.translation.AppStrings


import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.regex.Pattern

import moxy.presenter.InjectPresenter

class EditMyPageFragment : BaseFragment(),
    EditProfileView, StoresView {

    override fun getMenuResId() = R.menu.edit_my_page_menu
    override val layoutId = R.layout.fragment_edit_my_page

    /**
     * When true, onViewCreated clears the shared data, so a store picked earlier is dropped; when
     * false, a pending pick is kept.
     */
    var shouldClearSharedData = true

    private lateinit var sharedViewModel: SharedViewModel

    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    @InjectPresenter
    lateinit var presenterStore: StoresPresenter

    /**
     * Holds the email field text taken in onPause; when it is not empty, showUser restores it
     * instead of the server email, so typing survives a trip to the stores screen.
     */
    var savedEmail = ""

    /**
     * The email from the last showUser call that ran while savedEmail was empty; hasUnsavedChanges
     * compares the field against it.
     */
    private var originalEmail = ""

    /**
     * Store id sent on save, taken from a picked store or from the user's preferred store; it
     * stays 0 until one of them arrives.
     */
    var storeId = 0L

    /**
     * Stays null when the user has no preferred stores; null never equals storeId, so
     * hasUnsavedChanges then returns true.
     */
    private var preferredStoreId: Long? = null

    /**
     * The store id that was current when the last save succeeded.
     */
    var savedStoreId = 0L

    var menu: Menu? = null

    /**
     * Reads the view, so it works only once the view exists; invalidateOptionsMenu brings it back
     * here to restyle the save item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val emailEnterText = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text.toString()
        if (isValidEmail(emailEnterText) && hasUnsavedChanges()) {
            menu.findItem(R.id.save)?.apply {
                val titleSave = SpannableString(AppStrings.INSTANCE.buttonSave)
                titleSave.setSpan(ForegroundColorSpan(Color.rgb(0, 98, 72)), 0, titleSave.length, 0)
                title = titleSave
                isEnabled = true
            }
        } else {
            menu.findItem(R.id.save)?.apply {
                val titleSave = SpannableString(AppStrings.INSTANCE.buttonSave)
                titleSave.setSpan(ForegroundColorSpan(Color.GRAY), 0, titleSave.length, 0)
                title = titleSave
                isEnabled = false
            }
        }
        this.menu = menu
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).addTextChangedListener(EmailTextWatcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Save is handled here; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                val emailEnterText = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text.toString()
                // An empty field becomes null, which isValidEmail accepts, so an empty email is
                // still sent to presenter.save.
                val email = emailEnterText.ifEmpty { null }
                var isInvalid = false
                val isValid = isValidEmail(email)
                val emailEditTextView = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)
                // An invalid address turns the text the error color and sends nothing; a valid one
                // restores the normal color.
                if (!isValid) {
                    isInvalid = true
                    emailEditTextView.setTextColor(requireContext().getColor(R.color.colorMyPageEditErrorEmail))
                } else {
                    emailEditTextView.setTextColor(requireContext().getColor(R.color.colorTextBlackPrimaryWithOpacity))
                }
                if (!isInvalid) {
                    presenter.save(email, storeId, 0L, EmailSaveAction(this))
                }
                // The click is consumed even when validation stopped the save.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        setBottomNavVisible(true)

        activity?.let {
            // The model is scoped to the activity, so it outlives this fragment and is shared with
            // the stores screen.
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
            if (shouldClearSharedData) {
                sharedViewModel.clearSharedData()
            }
        }

        // The text is set now but stays hidden until showError gets API code "77".
        requireView().findViewById<TextView>(R.id.tvEditMyPageError).text =
            AppStrings.INSTANCE.lBappApiError77

        requireView().findViewById<TextView>(R.id.tvEditMyPageEmail).text =
            AppStrings.INSTANCE.myPageEmailLabel

        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).hint =
            AppStrings.INSTANCE.enterEmailLabel

        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore).setTitle(
            AppStrings.INSTANCE.myPageStoreLabel
        )

        (activity as? MainActivity)?.toolbarTitle?.setValue(
            AppStrings.INSTANCE.editPageLabel
        )

        (activity as MainActivity).showLogo(shouldDisplayLogo = false)

        // The stores screen returns its choice through sharedViewModel, which is read here when
        // the view is created again.
        requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore).setOnClickListener {
            findNavController().navigate(
                EditMyPageFragmentDirections.actionEditMyPageFragmentToStoresFragment()
            )
        }
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setOnClickListener {
            requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).isCursorVisible = true
        }
        // The field uses the primary color while focused and the hint color otherwise.
        requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> (requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue)).setTextColor(ContextCompat.getColor(requireContext(), if (hasFocus) R.color.colorTextBlackPrimaryWithOpacity else R.color.colorTextHintPrimary)) }

        // A picked store wins over the profile's preferred store, because showStore skips its
        // update while shared data is set.
        if (sharedViewModel.sharedData.value != null) {
            val store = sharedViewModel.sharedData.value!! as Store
            storeId = store.serverId
            requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore)
                .setValue(store.name)
        } else {
            requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore)
                .setValue(AppStrings.INSTANCE.storeSelectLabel)
        }

        // The alert listener is active while this screen is visible, and onStop swaps back the
        // default. The refresh callback, bound to the view lifecycle, shows the no-internet state
        // only when there is no network.
        val errorCtrl = (activity as? BaseMvpActivity)?.errorController

        errorCtrl?.let { controller ->
            controller.setErrorListener(controller.AlertErrorStateListener())

            controller.attachRefreshCallback(
                getViewLifecycleOwner(),
                Runnable { if (!Utils.isNetworkAvailable(requireContext())) controller.listener.showNoInternet() }
            )
        }
    }

    /**
     * Hides progress first, then chooses one outcome: network exceptions show no internet,
     * NoUserException goes to registration, ApiException maps "48" to consents, "77" to the inline
     * error and other codes to an alert, and anything else shows its message or "".
     */
    override fun showError(throwable: Throwable) {
        showProgress(false)

        if (throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NoNetworkException) {
            val errorCtrl = (activity as BaseMvpActivity).errorController
            errorCtrl?.listener?.showNoInternet()
        } else if (throwable is NoUserException) {
            goToRegistration()
        } else {
            if (throwable is ApiException) {
                when (throwable.status.code) {
                    "48" -> showConsents()
                    "77" -> requireView().findViewById<TextView>(R.id.tvEditMyPageError).visibility =
                        View.VISIBLE
                    else -> showErrorAlert(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
                }
            } else {
                showErrorAlert(throwable.localizedMessage ?: "")
            }
        }
    }

    // -- EditProfileView --
    override fun showProgress(enabled: Boolean, callerClassNa: String?) {
        (activity as MainActivity).showProgress(enabled, EditMyPageFragment::class.simpleName)
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu check the save state again after a message.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        activity?.invalidateOptionsMenu()
    }

    /**
     * The email comes from savedEmail when present, otherwise from the user, and only then becomes
     * originalEmail.
     */
    override fun showUser(user: User) {
        if (savedEmail.isEmpty()) {
            requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setText(user.firstEmail)
            originalEmail = user.firstEmail
        } else {
            requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).setText(savedEmail)
        }

        // Only the first preferred store is used; presenterStore answers through showStore.
        if (!user.selectedPreferredStores.isNullOrEmpty()) {
            preferredStoreId = user.selectedPreferredStores!![0]
            presenterStore.showStore(user.selectedPreferredStores!![0])
        }
    }

    override fun showMinimumAge(age: Int) {

    }

    // -- StoresView --
    override fun showStore(store: Store?) {
        // A null store is ignored, and a store already picked in sharedViewModel is not
        // overwritten.
        if (store != null) {
            if (sharedViewModel.sharedData.value == null) {
                storeId = store.serverId
                requireView().findViewById<InfoProfileView>(R.id.ipvEditMyPageLocalStore)
                    .setValue(store.name)
            }
        }
    }


    override fun initStores(listStores: List<Store>) {

    }

    override fun clickOnSelectedStore(store: Store) {

    }

    fun hasUnsavedChanges(): Boolean {
        val enterEmail = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text.toString()
        return if (originalEmail == enterEmail && preferredStoreId == storeId) {
            false
        } else {
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the typed email so showUser can put it back when the view is rebuilt.
        savedEmail = requireView().findViewById<EditText>(R.id.etEditMyPageEmailValue).text.toString()
    }

    override fun onStop() {
        super.onStop()
        val errorCtrl = (activity as? BaseMvpActivity)?.errorController
        errorCtrl?.let {
            // Puts the default listener back in place of the alert listener set in onViewCreated.
            it.setErrorListener(it.DefaultErrorStateListener())
        }
    }

    // An empty email is accepted as valid
    fun isValidEmail(email: String?): Boolean {
        val pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+")
        return if (email.isNullOrEmpty()) {
            true
        } else {
            pattern.matcher(email).matches()
        }
    }

    companion object {
        private const val INITIAL_ID = 0
        const val defaultCode = 0
    }
}
