package auth

import android.content.Intent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.Status

/** Google Play services' Auth entry points under the names the merged code uses: signInApi = Auth.GoogleSignInApi. */
object AuthApis {
    @JvmField
    val signInApi = SignInApi()

    class SignInApi {
        /** The sign-in result an activity result's data carries (the SDK gives one for any non-null intent). */
        fun getSignInResultFromIntent(data: Intent): SignInResult =
            SignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data)!!)
    }

    /** GoogleSignInResult: status = getStatus, account = getSignInAccount. */
    class SignInResult(private val result: GoogleSignInResult) {
        val status: Status get() = result.status
        val account: GoogleSignInAccount? get() = result.signInAccount
    }
}
