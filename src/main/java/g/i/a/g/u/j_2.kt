package g.i.a.g.u

import java.util.Date
import utils.DateUtils

/** Date helpers under the name the bank-account models call. */
object j_2 {
    /** The date as display text, e.g. "05 Mar 2024" (DateUtils.format). */
    @JvmStatic
    fun a(date: Date): String = DateUtils.format(date)
}
