// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): zzoj, one of the SDK's phenotype flag groups, read through static getters.
// No flag configuration is ever downloaded here, so each flag reads as unset (null).
package com.google.android.gms.internal.measurement

object zzoj {
    @JvmStatic
    fun zzv(): Any? = null

    /** A boolean flag of the group: unset, so false. */
    @JvmStatic
    fun zzb(): Boolean = false

    @JvmStatic
    fun zzI(): Any? = null
}
