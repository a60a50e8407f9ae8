/*
 * Hosts the registration navigation graph. On create it resets the login-finished flag in shared
 * preferences to false and requests notification permission. Back finishes the activity when the
 * consents destination is current or when nothing is left to pop.
 */
package com.app.auth.registration;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.base.BaseActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import com.apphuset.cybevo.R;

import java.util.LinkedHashMap;

public final class RegistrationActivity extends BaseActivity {

    // Looked up on first use from the fragment container of this activity.
    public final Lazy navController = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // The controller belongs to the container with id fragment inside the layout set in
            // onCreate, so it must not be read before setContentView.
            return androidx.navigation.Navigation.findNavController(RegistrationActivity.this, R.id.fragment);
        }
    });

    @Override
    public void onBackPressed() {
        NavDestination currentScreen = ((NavController) this.navController.getValue()).getCurrentDestination();
        // From the consents destination the activity finishes right away, and the pop below still
        // runs afterwards.
        if (currentScreen != null && currentScreen.getId() == R.id.consentsRegistration) {
            finish();
        }
        // popBackStack returns false when nothing can be popped; the activity then closes instead
        // of staying on an empty host.
        if (!((NavController) this.navController.getValue()).popBackStack()) {
            finish();
        }
    }

    public RegistrationActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_registration);
        SharedPreferences sharedPreferences = getSharedPreferences("cybevo", 0);
        getSharedPreferences("com.apphuset.liquid", 0);
        // apply writes in the background, and the flag goes back to false every time this activity
        // is created.
        sharedPreferences.edit().putBoolean("is_login_finished", false).apply();
        requestNotificationPermission();
    }
}
