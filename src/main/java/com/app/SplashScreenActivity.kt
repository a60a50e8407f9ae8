/*
 * Splash screen that plays the animated logo, loads Firebase Remote Config and then routes the
 * user by consent state. onStart applies settings and defaults, runs fetchAndActivate and passes
 * the result to a DispatchListener, and the presenter later calls showConsents or goToMain. The
 * offline, error and message paths end with a visible refresh button wired to RetryClickListener.
 * The delayed hideRunnable is shared with the base class and cancelled on stop and on back.
 */
package com.app

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View

import extensions.openMainScreen

import app.base.BaseActivity

import com.app.auth.consents.MasterConsentsActivity
import com.apphuset.cybevo.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.repository.StoreRepository
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter
import com.zalnetia.core.screens.consents.InitializeConsentsView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings

import dialogs.showAlertDialog

import app.dispatch.DispatchListener

import kotlinx.android.synthetic.main.activity_splash_screen.*

import moxy.presenter.InjectPresenter

import org.koin.android.ext.android.inject

import splash.HideRunnable
import splash.RemoteConfigInit
import splash.RetryClickListener

class SplashScreenActivity : BaseActivity(), InitializeConsentsView {

    @InjectPresenter
    lateinit var presenter: InitializeConsentsPresenter

    private lateinit var remoteConfig: FirebaseRemoteConfig

    val storeRepository: StoreRepository by inject()

    /**
     * One instance is posted and later removed, so removeCallbacks can match it.
     * getProgressRunnable returns this same object.
     */
    private val hideRunnable = HideRunnable(this, 0)

    // Offline: stop the logo animation and offer a retry; online: continue after a short delay
    val noNetworkAction: () -> Unit = {
        if (!Utils.isNetworkAvailable(this)) {
            showAlertDialog(AppStrings.INSTANCE.errorNoNetworkConnection)
            animateLogo(false)
            refresh.visibility = View.VISIBLE
        } else
            handler.postDelayed(hideRunnable, 1000)
    }

    override fun onBackPressed() {
        // Cancels the pending delayed post so it does not run after the user leaves.
        handler.removeCallbacks(hideRunnable)
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Settings and defaults are requested before the fetch, and onStart repeats this each time
        // the activity returns to the foreground.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigInit))
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The activity-scoped listener is removed automatically when the activity stops, which
        // matches the cleanup in onStop.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, DispatchListener(this))
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(hideRunnable)
    }

    override fun goToMain() {
        openMainScreen()
        // Finishing keeps the splash screen out of the back stack.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        animateLogo(true)
        refresh.text = AppStrings.INSTANCE.refresh
        refresh.setOnClickListener(RetryClickListener(this))
    }

    override fun getProgressRunnable(): Runnable = hideRunnable

    override fun showConsents(consents: MutableList<Consent>) {
        // Example: if Master is present with a state other than GIVEN, MasterConsentsActivity
        // opens and the splash is not finished. If Master is GIVEN or absent, the main screen
        // opens and the splash finishes.
        consents.firstOrNull { it.name == "Master" }
            ?.takeIf { ConsentState.fromValue(it.state) != ConsentState.GIVEN }
            ?.let { startActivity(Intent(this, MasterConsentsActivity::class.java)) }
            ?: run {
                openMainScreen()
                finish()
            }
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        refresh.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        refresh.visibility = View.VISIBLE
    }

    internal fun animateLogo(show: Boolean) {
        // The animated resource is loaded first because the cast below needs an
        // AnimatedVectorDrawable. When hiding, it is then replaced by the static image.
        image.setImageResource(R.drawable.splash_screen_logo_anim)
        (image.drawable as AnimatedVectorDrawable)
            .run { if (show) start() else stop() }
        if (!show) image.setImageResource(R.drawable.splash_screen_image)
    }
}
