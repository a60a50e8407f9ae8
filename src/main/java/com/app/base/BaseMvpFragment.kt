/*
 * Gives MVP fragments the same base as the activity: it inflates layoutId, passes the view through
 * the restring hook, and adds an options menu only when menuRes is not -1. It also implements the
 * BaseView callbacks that the presenter calls. Errors are sorted as in the activity, while
 * registration and consents are started from the fragment's context. Progress is forwarded to the
 * host only when it is a MainActivity.
 */
package com.app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.app.narvesen.main.MainActivity
import com.app.util.SessionManager
import com.apphuset.cybevo.R
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.AppStrings
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatFragment

abstract class BaseMvpFragment : MvpAppCompatFragment(), BaseView {

    abstract val layoutId: Int
    open val menuRes: Int = -1

    fun navigateUpOnBack() {
        // The callback is tied to the fragment's lifecycle, so the dispatcher drops it on destroy;
        // calling this throws if the fragment is not attached.
        activity!!.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The keyboard is hidden before navigating up so that it does not stay open over the
            // previous destination.
            hideKeyboard()
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the default of -1 no menu is requested, and onCreateOptionsMenu then inflates
        // nothing.
        setHasOptionsMenu(menuRes != -1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuRes != -1)
            inflater.inflate(menuRes, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return restring(inflater.inflate(layoutId, container, false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun goToRegistration() {
        // Unlike the activity's exact class check, this also matches subclasses of
        // RegistrationActivity; context!! throws when the fragment is detached.
        if (activity !is RegistrationActivity) {
            SessionManager(context!!).logoutUser()
            val intent = Intent(context, RegistrationActivity::class.java)
            startActivity(intent)
            activity?.finishAffinity()
        }
    }

    /**
     * Subclasses override this to change the freshly inflated view before onCreateView returns it;
     * by default the view is returned unchanged.
     */
    open fun restring(layout: View): View = layout

    override fun showConsents() {
        val intent = Intent(context, MasterConsentsActivity::class.java)
        startActivity(intent)
    }

    override fun showError(throwable: Throwable) {
        // An ApiException with code "8" ends the session through goToRegistration, just as
        // NoUserException does; any code other than "8" or "48", for example "12", is shown as
        // apiErrorMessage("12").
        when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> showMessage(AppStrings.INSTANCE.errorNoNetworkConnection)
            is NoUserException -> goToRegistration()
            is ApiException -> {
                when (throwable.status.code) {
                    "8"  -> goToRegistration()
                    "48" -> showConsents()
                    else -> showMessage(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
                }
            }
            else -> showMessage(throwable.localizedMessage ?: "")
        }
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        super<BaseView>.showErrorAlert(message, onPositiveButtonClick)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    /**
     * Only show is passed on and the message is dropped; nothing happens when the host is not a
     * MainActivity.
     */
    override fun showProgress(show: Boolean, message: String?) {
        (activity as? MainActivity)?.showProgress(show)
    }

    override fun showErrorAlert(message: String) {
        // Skipped when the fragment has no context, since the dialog needs one to be built.
        this.context?.let {
            AlertDialog.Builder(it, R.style.DefaultAlertDialogStyle).apply {
                setMessage(message)
                setPositiveButton(AppStrings.INSTANCE.ok) {dialog, _ -> dialog.dismiss()}
                setCancelable(false)
                create().show()
            }
        }
    }

}
