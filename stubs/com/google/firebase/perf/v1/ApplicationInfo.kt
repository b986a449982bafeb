// Stand-in for Firebase Performance Monitoring (not served here): the ApplicationInfo message (R8 name
// hg.c_2) and its builder: V = newBuilder; a builder's b is the message it builds, q = copyOnWrite,
// o = build. K sets the Google app id, O the Android app info.
package com.google.firebase.perf.v1

class ApplicationInfo {
    @JvmField
    var googleAppId: String? = null

    @JvmField
    var androidAppInfo: AndroidApplicationInfo? = null

    class Builder {
        @JvmField
        val b = ApplicationInfo()

        fun q() {}

        fun o(): ApplicationInfo = b
    }

    companion object {
        @JvmStatic
        fun V(): Builder = Builder()

        @JvmStatic
        fun K(info: ApplicationInfo, googleAppId: String?) {
            info.googleAppId = googleAppId
        }

        @JvmStatic
        fun O(info: ApplicationInfo, androidAppInfo: AndroidApplicationInfo) {
            info.androidAppInfo = androidAppInfo
        }
    }
}
