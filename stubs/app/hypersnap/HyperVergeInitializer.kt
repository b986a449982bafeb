// Stand-in for HyperVerge HyperSnap SDK (not served here): the SDK's initialisation for a region. It
// records the region in the SDK config (g4.a_2.b) and marks the SDK initialised; no credentials are
// given, so app id and key stay null. The capture screens have no camera here (see HVFaceActivity).
package app.hypersnap

import android.content.Context
import co.hyperverge.hypersnapsdk.objects.HyperSnapParams
import g4.a_2

object HyperVergeInitializer {
    @JvmStatic
    fun initialize(context: Context, region: HyperSnapParams.Region) {
        a_2.b = a_2.Config(null, null, region)
        a_2.b().a = true
    }
}
