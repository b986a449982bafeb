package integrity

import com.google.android.play.core.integrity.IntegrityManager

/** What asks Play Integrity for a token: the Cloud project the request is made for, and the manager it asks. */
interface IntegrityTokenProvider {
    val cloudProjectNumber: Int
    val integrityManager: IntegrityManager

    /** Where the token exchange with the App Check backend runs. */
    val executor: java.util.concurrent.Executor
}
