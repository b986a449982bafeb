// Stand-in for Firebase Performance Monitoring (not served here): the ApplicationInfo message (R8 name
// hg.c_2) and its builder: V = newBuilder; a builder's b is the message it builds, q = copyOnWrite,
// o = build. K sets the Google app id, O the Android app info.
package hg

class c_2 {
    @JvmField
    var googleAppId: String? = null

    @JvmField
    var androidAppInfo: a_2? = null

    class Builder {
        @JvmField
        val b = c_2()

        fun q() {}

        fun o(): c_2 = b
    }

    companion object {
        @JvmStatic
        fun V(): Builder = Builder()

        @JvmStatic
        fun K(info: c_2, googleAppId: String?) {
            info.googleAppId = googleAppId
        }

        @JvmStatic
        fun O(info: c_2, androidAppInfo: a_2) {
            info.androidAppInfo = androidAppInfo
        }
    }
}
