/*
 * Base activity for the app's screens: it shows toasts and alert dialogs, maps thrown errors to a
 * message, to registration or to the consents screen, and runs sign-out. Progress is shown through
 * showProgressAction, which posts a runnable on the activity's handler to hide it again;
 * onBackPressed and onStop remove that pending runnable. Sign-out goes from goToRegistration to
 * logout, which calls the repository logout, clears saved phone data and the image and file
 * caches, and then starts registration in place of the current task.
 */
package app.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.app.auth.consents.MasterConsentsActivity
import com.app.auth.registration.RegistrationActivity
import com.app.base.ErrorController
import com.apphuset.cybevo.R
import com.bumptech.glide.Glide
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.network.NoUserException
import com.zalnetia.core.repository.AuthRepository
import com.zalnetia.core.screens.BaseView
import com.zalnetia.translation.AppStrings
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.MvpAppCompatActivity
import org.koin.android.ext.android.getKoin

abstract class BaseActivity : MvpAppCompatActivity(), BaseView {

    /**
     * Resolved from Koin when the activity is constructed, so a matching definition must be
     * registered before any subclass is created.
     */
    var authRepository: AuthRepository = getKoin().get()

    protected val handler = Handler()

    /**
     * Exposed as a plain lambda so callbacks such as AuthCheckCallback and ErrorCallback can
     * trigger sign-out without calling the view method themselves.
     */
    internal val goToRegistrationAction: () -> Unit = {
        this.goToRegistration()
    }

    val emptyAction: () -> Unit = {}

    /**
     * The hide runnable is posted to the handler's queue, so progress stays visible only until the
     * messages already queued ahead of it have run.
     */
    val showProgressAction: () -> Unit = {
        showProgress(true)
        handler.post(getProgressRunnable())
    }

    /**
     * Stays null unless a subclass overrides both layout ids. Because findViewById runs on first
     * access, the content view must already be set by then.
     */
    protected val errorController: ErrorController? by lazy {
        val errorLayoutId = errorLayoutId
        val contentLayoutId = contentLayoutId
        if (errorLayoutId == null || contentLayoutId == null) {
            null
        } else {
            ErrorController(findViewById(errorLayoutId), findViewById(contentLayoutId))
        }
    }

    private val progressRunnable = Runnable {
        showProgress(false)
    }

    override fun onBackPressed() {
        // Removes the pending hide so it does not run after the screen is gone. This works only
        // because getProgressRunnable returns the same instance that was posted.
        handler.removeCallbacks(getProgressRunnable())
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Drops any queued hide when the activity is no longer visible.
        handler.removeCallbacks(getProgressRunnable())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open val contentLayoutId: Int?
        get() = null

    protected open val errorLayoutId: Int?
        get() = null

    /**
     * Subclasses that override this must return one stable instance; otherwise removeCallbacks
     * will not match the posted runnable.
     */
    protected open fun getProgressRunnable() = progressRunnable

    fun requestNotificationPermission() {
        // Runtime notification permission exists only from API 33, so on older versions nothing is
        // requested. The 2089 request code identifies the result in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 2089
                )
            }
        }
    }

    fun setupBackButton(view: ImageView) {
        view.setOnClickListener {
            onBackPressed()
        }
    }

    fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbar.setOnClickListener { if (toolbar.logo != null) emptyAction() }
    }

    override fun showConsents() {
        startActivity(Intent(this, MasterConsentsActivity::class.java))
    }

    public override fun showErrorAlert(message: String) {
        AlertDialog.Builder(this, R.style.DefaultAlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(AppStrings.INSTANCE.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun showError(throwable: Throwable) {
        // The cases that navigate return early, so no toast follows them. For example, an
        // ApiException with code "48" opens consents and skips showMessage.
        val message = when (throwable) {
            is SocketTimeoutException, is UnknownHostException, is NoNetworkException -> AppStrings.INSTANCE.errorNoNetworkConnection

            is NoUserException -> {
                goToRegistration()
                return
            }

            is ApiException -> {
                val status = throwable.status
                if (status.code == "8") {
                    goToRegistration()
                    return
                } else if (status.code == "48") {
                    showConsents()
                    return
                } else {
                    // Any API code other than "8" or "48" is turned into localized text by
                    // AppStrings.
                    AppStrings.INSTANCE.apiErrorMessage(throwable.status.code)
                }
            }

            else -> throwable.localizedMessage ?: ""
        }

        showMessage(message)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun startRegistrationScreen() {
        val libPrefs = getSharedPreferences("cybevo", Context.MODE_PRIVATE)
        val sdkPrefs = getSharedPreferences("com.apphuset.liquid", Context.MODE_PRIVATE)
        // Only the user id and login flag are removed; other keys in the "cybevo" preferences
        // stay.
        libPrefs.edit()
            .remove("userId")
            .remove("IsLoggedIn")
            .apply()

        startActivity(Intent(this, RegistrationActivity::class.java))
        // Finishes this activity and the ones below it in the task that share its affinity, so
        // Back cannot return to a signed-in screen.
        finishAffinity()
    }

    override fun goToRegistration() {
        // Skipped on the registration screen itself, which avoids a logout that would restart the
        // screen the user is already on.
        if (this !is RegistrationActivity) {
            logout()
        }
    }

    override fun logout() {
        // Observed on the main thread because the success block starts activities. A failed
        // clear still signs out, so the block runs either way.
        authRepository.logout()
            .onErrorReturnItem(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Saved phone and code are removed before caches are cleared and registration
                // starts. The safe calls make this a no-op if any step yields null.
                getSharedPreferences("Phone_Cybevo",
                    Context.MODE_PRIVATE)?.edit()?.remove("CODE_KEY")
                    ?.remove("PHONE_KEY")?.apply()
                clearMemory()
                startRegistrationScreen()
            }
            .subscribe()
    }

    override fun clearMemory() {
        Glide.get(this).clearMemory()
        // Glide requires disk cache clearing off the main thread, so it runs on a new thread. join
        // makes this method wait for it before the cache directories are deleted.
        Thread(Runnable { Glide.get(this).clearDiskCache() }).apply {
            start()
            join()
        }
        // External cache may be unavailable, in which case only the internal cache directory is
        // removed.
        externalCacheDir?.let {
            it.deleteRecursively()
        }
        cacheDir.deleteRecursively()
    }

}
