// Stand-in for HyperVerge HyperSnap SDK (not served here): g4.a_2 is the app's R8 name of the SDK
// singleton HyperSnapSDK. b() is getInstance, a whether the SDK is initialised, and the static b the
// config that initialisation records (app id, app key, region).
package g4

import co.hyperverge.hypersnapsdk.objects.HyperSnapParams

class a_2 {
    @JvmField
    var a = false

    class Config(val appId: String?, val appKey: String?, val hyperSnapRegion: HyperSnapParams.Region)

    companion object {
        private val instance = a_2()

        @JvmField
        var b = Config(null, null, HyperSnapParams.Region.India)

        @JvmStatic
        fun b(): a_2 = instance
    }
}
