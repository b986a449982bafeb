// Stand-in for Firestore's ActivityScope (firebase-firestore is not served): a headless fragment that runs
// the callbacks registered on it when its activity stops, so listeners scoped to an activity are removed.
package firestore

import androidx.fragment.app.Fragment

object StopScope {
    class StopObserverFragment : Fragment() {
        val callbacks: MutableList<Runnable> = ArrayList()

        override fun onStop() {
            super.onStop()
            val toRun: List<Runnable>
            synchronized(callbacks) {
                toRun = ArrayList(callbacks)
                callbacks.clear()
            }
            for (callback in toRun) callback.run()
        }
    }

    /** [fragment] as [type]; a fragment of another type under [tag] is an error. */
    @JvmStatic
    fun <T> castFragment(type: Class<T>, fragment: Any?, tag: String): T? = try {
        type.cast(fragment)
    } catch (e: ClassCastException) {
        throw IllegalStateException(
            "Fragment with tag '$tag' is a ${fragment?.javaClass?.name} but should be a ${type.name}"
        )
    }
}
