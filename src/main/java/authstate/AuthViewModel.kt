/*
 * Holds plain mutable fields with no logic; @JvmField exposes them to Java as public fields.
 * authMode starts as REGISTER and every other field starts null, so a reader must handle null
 * until a screen fills it in.
 */
package authstate

import androidx.lifecycle.ViewModel
import com.app.cybevo.auth.AuthMode
import com.zalnetia.api.models.response.InitializeAppResponse

/**
 * State of one pass through the registration activity, shared by its screens through the
 * activity's view model store: the choice screen sets the mode, the phone and terms screens the
 * user and the approved consent, and the PIN screen reads them.
 */
class AuthViewModel : ViewModel() {

    @JvmField
    var authMode: AuthMode = AuthMode.REGISTER

    @JvmField
    var userId: String? = null

    @JvmField
    var initResponse: InitializeAppResponse? = null

    /**
     * Id of the Master consent version the user accepted; sent with the PIN on registration.
     */
    @JvmField
    var registrationToken: Long? = null
}
