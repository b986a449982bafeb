// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the flag group holder (R8 name sa.n2_2) whose static a is the group itself.
package sa

import com.google.android.gms.internal.measurement.zzoj

object n2_2 {
    @JvmField
    val a: Any = zzoj
}
