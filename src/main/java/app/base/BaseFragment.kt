/*
 * Base fragment that inflates the subclass's layout and an optional options menu, and handles
 * errors, messages and progress for its screens. Errors are mapped the same way as in the
 * activity: network failures become a toast, a missing user or API code "8" leads to registration,
 * and code "48" opens consents. Its own goToRegistration clears the login preferences and restarts
 * at registration, but it does not call the repository logout or clear caches. Progress is
 * delegated to the host only when that host is MainActivity.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.app.base.hideKeyboard
import com.app.base.toast
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AlertDialog
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.AppStrings
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatFragment
import androidx.navigation.fragment.findNavController

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Emptied through clearViewCache in onDestroyView, so views from a destroyed layout are not
     * kept past the view lifecycle.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // -1 means the fragment has no options menu
    @get:MenuRes
    open val menuId: Int = -1

    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled only when a subclass overrides menuId with a real resource.
        setHasOptionsMenu(menuId != -1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuId != -1) {
            inflater.inflate(menuId, menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false so the fragment manager adds the view. decorateLayout
        // lets subclasses wrap or adjust it first.
        return decorateLayout(inflater.inflate(layoutId, parent, false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    protected fun registerBackCallback() {
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. It must be called explicitly by subclasses that want it, and needs a
        // NavController to be reachable from this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The keyboard is hidden before navigating up so it does not stay open over the
            // previous destination.
            this@BaseFragment.hideKeyboard()
            this@BaseFragment.findNavController().navigateUp()
        }
    }

    override fun showMessage(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun showError(throwable: Throwable) {
        if (throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is NoNetworkException) {
            showMessage(AppStrings.INSTANCE.errorNoNetworkConnection)
        } else if (throwable is NoUserException) {
            goToRegistration()
        } else if (throwable is ApiException) {
            val status = throwable.status
            if (status.code == "8") {
                goToRegistration()
            } else if (status.code == "48") {
                showConsents()
            } else {
                showMessage(AppStrings.INSTANCE.apiErrorMessage(throwable.status.code))
            }
        } else {
            showMessage(throwable.localizedMessage ?: "")
        }
    }

    override fun showConsents() {
        startActivity(Intent(context, MasterConsentsActivity::class.java))
    }

    override fun goToRegistration() {
        // The same guard as in BaseActivity prevents restarting registration from within it.
        if (activity !is RegistrationActivity) {
            val ctx = requireContext()
            val libPrefs = ctx.getSharedPreferences("cybevo", Context.MODE_PRIVATE)
            val sdkPrefs = ctx.getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)
            libPrefs.edit().remove("userId").remove("IsLoggedIn").apply()

            startActivity(Intent(context, RegistrationActivity::class.java))
            // activity may be null if detached; then nothing is finished, although registration
            // was already started.
            activity?.finishAffinity()
        }
    }

    protected open fun decorateLayout(container: View): View {
        return container
    }

    override fun showErrorAlert(message: String) {
        // If the fragment is not attached there is no context, and the method returns without
        // showing a dialog.
        AlertDialog.Builder(context ?: return, R.style.DefaultAlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun showProgress(isShown: Boolean, message: String?) {
        (activity as? MainActivity)?.showProgress(isShown)
    }

    protected open fun clearViewCache() {
        viewCache.clear()
    }

}
