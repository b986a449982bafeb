// Stand-in for ExoPlayer's Util.SDK_INT as the bundled player code reads it: the platform's API level.
package platform

import android.os.Build

object PlatformInfo {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
