/*
 * Decides whether a home page is due for a refresh. When pageKey is set and lastRefreshTime is
 * positive, it parses the "home_pages_refresh_config" remote config and looks up this page's wait
 * duration in seconds. Both fields must be set before calling, and the answer is false while they
 * are unset or once the activity is gone.
 */
package app.actions

import android.app.Activity
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.HomePagesRefreshConfig
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class BaseHomeFragmentHelper(
    private val activityRef: WeakReference<Activity>
) {
    var pageKey: String? = null

    /**
     * Stays at -1 until the caller records a refresh; any value of 0 or less means checkForRefresh
     * returns false.
     */
    @Volatile
    var lastRefreshTime: Long = -1L

    suspend fun checkForRefresh(): Boolean = withContext(Dispatchers.Default) {

        async {
            if (!pageKey.isNullOrBlank() && lastRefreshTime > 0L) {
                (activityRef.get()?.application as? BaseApplication)?.let {
                    val remoteConfig = CommonRepository.getInstance(it)
                        .remoteConfig
                        .getRemoteConfigOrDefault("home_pages_refresh_config")
                    val refreshTimeout = (BaseApplication.jsonParser.fromJson(
                        HomePagesRefreshConfig::class.java,
                        remoteConfig
                    )?.pageConfig?.get(pageKey)?.waitDuration ?: 0) * 1000L
                    // Example: a waitDuration of 300 gives 300000 ms, so a refresh 301 s ago
                    // returns true. A missing or zero duration gives 0, which never triggers a
                    // refresh.
                    System.currentTimeMillis() - lastRefreshTime > refreshTimeout && refreshTimeout > 0L
                } ?: false
            } else false
        }
    }.await()
}
