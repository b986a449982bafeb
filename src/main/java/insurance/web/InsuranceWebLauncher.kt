package insurance.web

import android.content.Context
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import feature.insurance.models.InsuranceWebConfigResponse
import `in`.raltanex.R
import java.nio.charset.StandardCharsets
import app.ui.AppUtils

/**
 * Opens the insurance web tracking page.
 */
object InsuranceWebLauncher {

    private const val REMOTE_CONFIG_KEY = "insurance_web_config"

    /**
     * Opens the insurance tracking web page.
     * Tries to load URL from remote config first, falls back to default if not available.
     */
    @JvmStatic
    fun openInsuranceWeb(
        context: Context?,
        commonRepository: CommonRepository?
    ) {
        // A null context leaves nothing to open or resolve strings from, so the call does nothing.
        context ?: return

        val charset = StandardCharsets.UTF_8
        val charsetName = AppUtils.getCharsetName(charset)
        // Both URL branches percent-encode with this charset name; if it cannot be resolved, no
        // page is opened at all.
        if (charsetName.isNullOrEmpty()) return

        // Read the insurance web config JSON from remote config
        val jsonString = commonRepository?.remoteConfig?.getString(key = REMOTE_CONFIG_KEY)

        val configResponse = BaseApplication.jsonParser.fromJson(
            InsuranceWebConfigResponse::class.java,
            jsonString
        )

        // A missing response, add-policy config or prod entry, or an empty prod value, all select
        // the default page.
        val prodUrl = configResponse?.addPolicyConfig?.prod

        // The target is encoded so it fits as the single url query parameter of the in-app webview
        // link on the money deeplink host.
        val url = if (prodUrl.isNullOrEmpty()) {
            // Fallback to default URL if remote config not available
            val generatedUrl = AppUtils.encodeUrl(
                "https://webview.fundtracker.example/insurancetracking/tracking",
                charsetName
            )
            "https://${context.getString(R.string.deeplink_host_money)}/webview?url=$generatedUrl"
        } else {
            // Use URL from remote config
            val generatedUrl = AppUtils.encodeUrl(prodUrl, charsetName)
            "https://${context.getString(R.string.deeplink_host_money)}/webview?url=$generatedUrl"
        }

        AppUtils.openUrlInApp(context = context, url = url)
    }
}
