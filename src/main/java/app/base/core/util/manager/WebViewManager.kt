package app.base.core.util.manager

import android.app.Activity
import app.data.coroutines.CommonRepository
import app.support.WebRequestHelper
import com.raltanex.core.BaseApplication

/**
 * Headers, URL and page parameters of the app's web screens, for one [activity]. Built on the
 * shared [WebRequestHelper].
 */
class WebViewManager(private val activity: Activity) {

    private val commonRepository by lazy { CommonRepository.getInstance(activity.application as BaseApplication) }
    private val webHelper by lazy { WebRequestHelper(activity.application as BaseApplication, commonRepository) }

    /** Headers sent with every page load. */
    fun getHeaders(): HashMap<String, String> = webHelper.getHeaders()

    /** The url to load: a whitelisted url gets the platform parameter, any other is loaded as it is. */
    fun getWebViewUrl(url: String): String =
        if (WebRequestHelper.isWhitelistedUrl(commonRepository, url, true)) webHelper.addPlatformParam(url) else url

    /** The JSON the page asks for through setMetaData: token, platform, app version and member id. */
    fun getWebViewParams(): String {
        val params = HashMap<String, String>().apply {
            put("indAppToken", webHelper.userId)
            put("indAppPlatform", webHelper.platform)
            put("indAppVersion", webHelper.appVersion)
            webHelper.memberId.takeIf { it != 0 }?.let { put("memberIdForOldWebview", it.toString()) }
        }
        return BaseApplication.jsonParser.toJson(params) ?: ""
    }
}
