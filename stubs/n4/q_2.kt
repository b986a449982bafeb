// Stand-in for HyperVerge HyperSnap SDK (not served here): n4.q_2 is the app's R8 name of the SDK's
// check for a component the face capture needs (reported as R.string.npd_misisng). g() is the
// singleton, e whether the component is missing, k() whether the user can be prompted to add it, and
// a(activity) that prompt (G() shows it). This stand-in has no such component, so nothing is missing
// and there is nothing to prompt for.
package n4

import android.app.Activity

class q_2 {
    @JvmField
    val e = false

    fun k(): Boolean = false

    fun a(activity: Activity): a_2 = a_2()

    class a_2 {
        fun G() {}
    }

    /** Remote per-feature settings by feature name; this stand-in fetches none. */
    @JvmField
    var features: Map<String, b_2>? = null

    fun f(): Map<String, b_2>? = features

    /** One feature's setting: whether the feature is turned on. */
    class b_2(val isShouldEnable: Boolean)

    companion object {
        private val instance = q_2()

        @JvmStatic
        fun g(): q_2 = instance
    }
}
