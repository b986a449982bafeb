// Stand-in for the Firebase Realtime Database (not served here): one of its R8-merged Runnables
// (q.q_2), selected by kind. Kind 10 reports [arg] as the error of the token listener [target].
package q

import com.google.firebase.database.core.TokenProvider

class q_2(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            10 -> (target as TokenProvider.a_2).b(arg as String?)
            else -> throw IllegalArgumentException("q_2 has no kind $kind")
        }
    }
}
