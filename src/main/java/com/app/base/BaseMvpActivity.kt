/*
 * Implements the BaseView callbacks that presenters use to report errors, progress and messages,
 * and sends session failures to registration. showError sorts failures by type: connection errors
 * become a toast, a missing user or API code "8" restarts registration, and code "48" opens
 * consents. startMainScreenTask checks the current user off the main thread and sends an
 * unauthorized user to registration. It is posted on handler and removed again in onStop and
 * onBackPressed, so a pending check cannot fire after the screen is left.
 */
package com.app.base

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.app.util.SessionManager
import com.apphuset.cybevo.R
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.AppStrings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatActivity
import org.koin.android.ext.android.getKoin

abstract class BaseMvpActivity : MvpAppCompatActivity(), BaseView {

    /**
     * Resolved from Koin while the activity object is being constructed, so the repository
     * definition must be registered before any subclass is created.
     */
    private var authRepository: AuthRepository = getKoin().get()

    private val handler = Handler()

    /**
     * Read by the fragments to show or replay error states. No screen of this build hands the
     * activity an error layout, so it stays null and the fragments' null-safe calls do nothing.
     */
    open val errorController: ErrorController? = null

    private val registration: (() -> Unit) = { goToRegistration() }
    private val home: (() -> Unit) = {
        // Home navigation has no action here
    }

    open val startMainScreenTask = Runnable {
        // Work runs on the io scheduler and results arrive on the main thread, because the
        // callbacks change progress and start activities; the third callback, for completion
        // without a value, also opens registration.
        authRepository.checkCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    showProgress(false)
                    // A null user counts as authorized, because null falls back to true; only an
                    // explicit authorized value of false leads to registration.
                    val isAuthorized = user?.authorized ?: true
                    if (!isAuthorized) {
                        registration()
                    }
                }, {
                    showProgress(true)
                    registration()
                },
                registration
            )
    }

    private val onStartAction = {
        showProgress(true)
        handler.post(startMainScreenTask)
    }

    override fun goToRegistration() {
        // Compares the exact class, so from RegistrationActivity itself nothing happens and no
        // loop of restarts occurs; finishAffinity then closes this activity and those below it
        // with the same affinity, so back cannot return to them.
        if (javaClass != RegistrationActivity::class.java) {
            SessionManager(this).logoutUser()
            val intent = Intent(this, RegistrationActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        // Cancels the posted user check, so it cannot open registration after the user has left
        // the screen.
        handler.removeCallbacks(startMainScreenTask)
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(startMainScreenTask)
    }

    fun ImageView.setListener() {
        setOnClickListener {
            if (it != null)
                home()
        }
    }

    fun Toolbar.setListeners() {
        // The navigation icon closes the activity, while a click elsewhere on the toolbar calls
        // home only when a logo is set.
        setNavigationOnClickListener { finish() }
        setOnClickListener {
            if (logo != null)
                home()
        }
    }

    /**
     * Clears the signed-in user and the remembered phone, then opens registration, as
     * BaseActivity.logout does. Observed on the main thread because it starts an activity.
     */
    override fun logout() {
        authRepository.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Both stored entries are removed before registration opens, so the next
                // registration starts without them.
                getSharedPreferences("Phone_Cybevo", Context.MODE_PRIVATE)?.edit()?.remove("CODE_KEY")
                    ?.remove("PHONE_KEY")?.apply()
                goToRegistration()
            }
            .subscribe()
    }

    override fun showConsents() {
        val intent = Intent(this, MasterConsentsActivity::class.java)
        startActivity(intent)
    }

    override fun showError(throwable: Throwable) {
        // Checked in order: connection failures, then a missing user, then API status codes; any
        // other throwable shows its localized message, or an empty string when it has none.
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
        // Qualified with BaseView so that the interface's default implementation runs.
        super<BaseView>.showErrorAlert(message, onPositiveButtonClick)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun showProgress(show: Boolean, message: String?) {
        super.showProgress(show, message)
    }

    override fun showErrorAlert(message: String) {
        // The dialog is not cancelable, so it closes only through the OK button.
        AlertDialog.Builder(this, R.style.DefaultAlertDialogStyle).apply {
            setMessage(message)
            setPositiveButton(AppStrings.INSTANCE.ok) {dialog, _ -> dialog.dismiss()}
            setCancelable(false)
            create().show()
        }
    }

}
