package app.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.callbacks2.ResultDispatcher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

/**
 * Starts Google sign-in from [activity] and reports the outcome to [callback].
 *
 * With [authType] "basic_auth" the account's ID token is asked for; otherwise a server auth code
 * with read-only Gmail access. The result is read by [ResultDispatcher.onActivityResult].
 */
class GoogleSignInHelper(
    val activity: FragmentActivity?,
    val callback: ActionCallbacks,
    val authType: String?,
) {
    /** A plain success action: it runs once a token is received; failures are dropped. */
    constructor(activity: FragmentActivity?, onSignedIn: () -> Unit, authType: String?) : this(
        activity,
        object : ActionCallbacks {
            override fun onSelect(emailId: String, token: String) = onSignedIn()
            override fun onToggle(isEnabled: Boolean) {}
        },
        authType,
    )

    var signInClient: GoogleSignInClient? = null

    fun signIn() = launchSignIn()

    fun launchSignIn() {
        val host = activity
        if (host == null) {
            callback.onToggle(false)
            return
        }
        val serverClientId = host.getString(R.string.default_web_client_id)
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
        if (authType != null && authType.equals("basic_auth", true)) {
            builder.requestIdToken(serverClientId)
        } else {
            builder.requestScopes(Scope(GMAIL_READONLY)).requestServerAuthCode(serverClientId, true)
        }
        val client = GoogleSignIn.getClient(host, builder.build())
        signInClient = client
        // The launcher unregisters itself once the result is handled, so it is kept in a ref.
        val launcherRef = Ref.ObjectRef<ActivityResultLauncher<*>?>()
        @Suppress("UNCHECKED_CAST")
        val resultCallback = ResultDispatcher(0, this, launcherRef) as ActivityResultCallback<ActivityResult>
        val launcher = host.activityResultRegistry.register(
            "google_sign_in_" + System.identityHashCode(this),
            ActivityResultContracts.StartActivityForResult(),
            resultCallback,
        )
        launcherRef.element = launcher
        val intent: Intent = client.signInIntent
        launcher.launch(intent)
    }

    /** A result that could not be read: the reason goes to [callback] with the result code. */
    fun reportError(statusCode: Int, reason: String) {
        callback.onFailure("$reason ($statusCode)")
    }

    companion object {
        const val GMAIL_READONLY = "https://www.googleapis.com/auth/gmail.readonly"
    }
}
