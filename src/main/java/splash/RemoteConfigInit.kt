/*
 * A builder block for the remote config settings that sets only the minimum fetch interval, 3600 s
 * (60 × 60), and leaves the rest at their defaults.
 */
package splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Remote config settings for the start-up fetch: fetched values are reused for an hour.
 */
object RemoteConfigInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = 3600
    }
}
