// Stand-in for Firebase Performance Monitoring (not served here): the AndroidApplicationInfo message (R8
// name hg.a_2) and its builder: Q = newBuilder; a builder's b is the message it builds, q = copyOnWrite,
// o = build. K sets the package name, L the SDK version, M the app's version name.
package com.google.firebase.perf.v1

class AndroidApplicationInfo {
    @JvmField
    var packageName: String? = null

    @JvmField
    var sdkVersion: String? = null

    @JvmField
    var versionName: String? = null

    class Builder {
        @JvmField
        val b = AndroidApplicationInfo()

        fun q() {}

        fun o(): AndroidApplicationInfo = b
    }

    companion object {
        /** The Performance Monitoring SDK version reported with each event. */
        const val SDK_VERSION = "20.3.1"

        @JvmStatic
        fun Q(): Builder = Builder()

        @JvmStatic
        fun K(info: AndroidApplicationInfo, packageName: String?) {
            info.packageName = packageName
        }

        @JvmStatic
        fun L(info: AndroidApplicationInfo) {
            info.sdkVersion = SDK_VERSION
        }

        @JvmStatic
        fun M(info: AndroidApplicationInfo, versionName: String) {
            info.versionName = versionName
        }
    }
}
