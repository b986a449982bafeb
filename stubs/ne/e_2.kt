// Stand-in for the Firebase Realtime Database (not served here): a GetTokenCompletionListener
// (R8 name ne.e_2) that hands each answer to the listener [b] on the executor [a].
package ne

import java.util.concurrent.Executor
import com.google.firebase.database.core.TokenProvider

class e_2(@JvmField val a: Executor, @JvmField val b: TokenProvider.a_2) : TokenProvider.a_2 {
    override fun a(token: String?) {
        a.execute { b.a(token) }
    }

    override fun b(error: String?) {
        a.execute { b.b(error) }
    }
}
