// Cloud Firestore's internal Logger (not served here) under its R8 name lf.l_2: a(tag, format, args)
// is debug(), joined to the app.logging.Logger stand-in.
package lf

import app.logging.Logger

object l_2 {
    @JvmStatic
    fun a(tag: String, format: String, vararg args: Any?) {
        Logger.debug(tag, format, *args)
    }
}
