// Stand-in for ML Kit common's internal options builder (com.google.android.gms.internal.mlkit_common,
// shipped in com.google.mlkit:common, not served here): zzbh takes one int setting (zza) and builds
// the options value zzbl holding it (zzb).
package com.google.android.gms.internal.mlkit_common

class zzbh {
    private var setting = 0

    fun zza(setting: Int): zzbh {
        this.setting = setting
        return this
    }

    fun zzb(): zzbl = zzbl(setting)
}

/** The built options: the one int setting given to the builder. */
class zzbl(val setting: Int)
