// Stand-in for Firebase Performance's DeviceCacheManager (firebase-perf is not served): the shared
// preferences it caches config values in, opened once a context is known.
package perfcache

import android.content.SharedPreferences

open class DeviceCache {
    @Volatile
    var sharedPreferences: SharedPreferences? = null
}
