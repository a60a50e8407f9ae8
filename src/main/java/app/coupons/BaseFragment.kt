/*
 * Gives the app's screens their shared behaviour: it inflates the layout named by layoutId, passes
 * it through decorateView, optionally adds an options menu, and turns the BaseView callbacks into
 * dialogs, toasts and calls on the host activity. Errors come in through showError, which sorts
 * them by type into an alert, the registration flow or the consents screen. On each resume the
 * fragment reads the activity's ErrorController state and shows the matching error view again.
 * Alerts share the alertShown flag, so only one is on screen at a time.
 */
package app.coupons

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.app.base.hideKeyboard
import com.app.base.toast
import androidx.appcompat.app.AlertDialog
import com.app.auth.consents.MasterConsentsActivity
import com.app.base.BaseMvpActivity
import com.app.base.ErrorController
import com.app.base.ErrorType
import com.app.narvesen.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.AppStrings
import androidx.navigation.fragment.NavHostFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Set while an alert from showAlertDialog is showing; any further alert is dropped until its
     * close button clears the flag.
     */
    var alertShown = false
    /**
     * -1 means no menu: onCreate then does not ask for an options menu and onCreateOptionsMenu
     * inflates nothing.
     */
    open fun getMenuResId() = -1

    /**
     * Applied to the freshly inflated layout before onCreateView returns it; the default returns
     * it unchanged.
     */
    open fun decorateView(layout: View): View = layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(layoutId, container, false)
                    .let { decorateView(it) }

    abstract val layoutId: Int

    /**
     * Screens that keep views looked up from their layout drop them here, when the view is
     * destroyed.
     */
    open fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view, so subclasses drop their view
        // references each time the view is destroyed.
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(getMenuResId() != -1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (getMenuResId() != -1) {
            inflater.inflate(getMenuResId(), menu)
        }
    }

    override fun onResume() {
        super.onResume()
        // The state is read again on every resume; a host that is not a BaseMvpActivity, or has no
        // controller, leaves the subject null and no branch runs.
        when ((activity as? BaseMvpActivity)?.errorController?.state) {
            ErrorType.ErrorKind.NO_INTERNET -> (activity as? BaseMvpActivity)?.errorController?.listener?.showNoInternet()
            ErrorType.ErrorKind.NO_CONTENT -> (activity as? BaseMvpActivity)?.errorController?.listener?.showNoContent()
            ErrorType.ErrorKind.SOMETHING -> (activity as? BaseMvpActivity)?.errorController?.listener?.showGeneralError()
            ErrorType.NO_ERROR -> {
                // Content is shown unless the listener is an ErrorStateViewListener; a null
                // listener also passes this test.
                if ((activity as? BaseMvpActivity)?.errorController?.listener !is ErrorController.ErrorStateViewListener)
                    (activity as? BaseMvpActivity)?.errorController?.showContent()
            }
        }
    }

    override fun showError(th: Throwable) {
        showProgress(false)
        when {
            // Timeouts, unknown hosts and the no-network exception all get the same no-connection
            // alert.
            th is SocketTimeoutException || th is UnknownHostException || th is NoNetworkException -> {
                showErrorAlert(AppStrings.INSTANCE.errorNoNetworkConnection)
            }
            th is NoUserException -> {
                goToRegistration()
            }
            th is ApiException -> {
                if (th.httpCode == 404) {
                    showErrorAlert(resources.getString(R.string.not_found_error))
                }
                // Status code "48" opens the consents screen; any other code is turned into a
                // message through AppStrings.
                if (th.status.code == "48") {
                    showConsents()
                } else {
                    showErrorAlert(
                            AppStrings.INSTANCE.apiErrorMessage(th.status.code)
                    )
                }
            }
            else -> showErrorAlert(th.localizedMessage ?: "")
        }
    }





    override fun showMessage(message: String) {
        toast(message, 0)
    }

    override fun showConsents() {
        startActivity(Intent(context, MasterConsentsActivity::class.java))
    }

    fun setBottomNavVisible(isVisible: Boolean) {
        (activity as? MainActivity)?.let {
            it.findViewById<BottomNavigationView>(R.id.bottomNavView)?.let { nav ->
                nav.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    fun showAlertDialog(message: String, yesAnswerNoUserAction: () -> Unit) {
        // Without a context, for example after detaching, nothing is shown and the action never
        // runs.
        context?.let { context ->
            if (!alertShown) {
                alertShown = true
                AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle).apply {
                    setMessage(message)
                    // The dialog cannot be cancelled, so only the close button resets alertShown.
                    setCancelable(false)
                    setPositiveButton(AppStrings.INSTANCE.close, DialogInterface.OnClickListener { _, _ ->
                        alertShown = false
                        // The flag is cleared before the action runs, so the action may itself
                        // open another alert.
                        yesAnswerNoUserAction.invoke()
                    })
                    create().show()
                }
            }
        }
    }

    override fun clearMemory() {
        super<BaseView>.clearMemory()
    }

    override fun showErrorAlert(message: String) {
        showAlertDialog(message) { }
    }

    override fun showErrorAlert(message: String, onPositiveButtonClick: () -> Unit) {
        showAlertDialog(message) { onPositiveButtonClick.invoke() }
    }

    override fun goToRegistration() {
        (activity as? BaseMvpActivity)?.goToRegistration()
    }

    override fun startRegistrationScreen() {
        (activity as? BaseMvpActivity)?.startRegistrationScreen()
    }

    override fun logout() {
        (activity as? BaseMvpActivity)?.logout()
    }

    /**
     * menuItemId is not used; the fragment's simple class name is passed in its place, and nothing
     * happens outside MainActivity.
     */
    override fun showProgress(show: Boolean, menuItemId: String?) {
        (activity as? MainActivity)?.showProgress(show, this::class.simpleName)
    }

    /**
     * Enabled from the start; it hides the keyboard and then navigates up through this fragment's
     * NavController.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BaseFragment.hideKeyboard()
            NavHostFragment.findNavController(this@BaseFragment).navigateUp()
        }
    }

    fun registerBackCallback() {
        // Bound to this fragment's lifecycle, so the dispatcher only uses the callback while the
        // fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

}
