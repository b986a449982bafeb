// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): z3_2, whose a names the package the app's string resources are looked up in.
package sa

import android.content.Context

object z3_2 {
    /** The package the app's resources are read from: the context's own package. */
    @JvmStatic
    fun a(context: Context): String = context.packageName
}
