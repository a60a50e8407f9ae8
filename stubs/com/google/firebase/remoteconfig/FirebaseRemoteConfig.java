// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves here. Only the members the app calls. There is no config backend: defaults set with
// setDefaultsAsync become the active config when fetchAndActivate runs.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResId;
    private int activeResId;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Needs no FirebaseApp here; Firebase's getInstance throws when none is initialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Takes the XML resource holding the default values. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // Only the id is kept; Firebase parses the XML's entries.
        this.defaultsResId = resourceId;
        return Tasks.forResult(null);
    }

    /**
     * Activates the defaults. The result is true when this call changed the active config, false
     * when it was already active.
     */
    public Task<Boolean> fetchAndActivate() {
        boolean changed = activeResId != defaultsResId;
        activeResId = defaultsResId;
        return Tasks.forResult(changed);
    }
}
