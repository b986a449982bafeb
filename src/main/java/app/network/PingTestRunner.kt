package app.network

import analytics.AnalyticsHelper
import app.data.coroutines.CommonRepository
import com.raltanex.android.App
import com.raltanex.common.model.PingTestConfig
import com.raltanex.core.BaseApplication
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Measures how long the configured URLs take to answer while the app is in the foreground
 * (remote config "ping_test_config"); App cancels the run when the app goes to the background.
 * A round reports each URL that failed or took at least the threshold (ms), then waits interval
 * seconds, unless shouldPingOnce.
 */
object PingTestRunner {

    private val client by lazy { OkHttpClient() }

    suspend fun start(app: App, commonRepository: CommonRepository) {
        val config = BaseApplication.jsonParser.parseObject(
            PingTestConfig::class.java, commonRepository.remoteConfig.getString("ping_test_config")
        ) ?: return
        val urls = config.urls
        if (urls.isNullOrEmpty()) return
        while (currentCoroutineContext().isActive) {
            for (url in urls) {
                val start = System.currentTimeMillis()
                val success = try {
                    client.newCall(Request.Builder().url(url).head().build()).execute().use { it.isSuccessful }
                } catch (e: IOException) {
                    false
                } catch (e: IllegalArgumentException) {
                    false
                }
                val latency = System.currentTimeMillis() - start
                if (!success || latency >= (config.threshold ?: 0)) {
                    AnalyticsHelper.trackAppHealth(
                        app, "ping_test", linkedMapOf("url" to url, "latency" to latency, "success" to success)
                    )
                }
            }
            val interval = config.interval
            if (config.shouldPingOnce != false || interval == null || interval <= 0) return
            delay(interval * 1000L)
        }
    }
}
