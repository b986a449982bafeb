/*
 * Applies fetched remote configuration to the shared common repository. It loads tracking filters,
 * copies feature flags into ViewBindings, resolves the screen-record default, parses JSON config
 * strings into typed objects and sets the masking state once. Results are written to repository
 * fields or static holders instead of being returned. isFetched is set only after every step
 * completes, so an exception in any earlier step leaves it unset.
 */
package app.data.coroutines

import app.socket.SocketRequestConfig
import app.viewutil.ViewBindings
import com.raltanex.common.model.ScreenShotShareConfig
import com.raltanex.common.model.SmileyBottomSheetConfig
import com.raltanex.common.model.SmileyBottomSheetV2Config
import com.raltanex.common.model.mpin.BioMetricFallbackConfig
import com.raltanex.core.BaseApplication
import com.raltanex.core.model.ImageUrlTransformationConfig
import com.raltanex.core.model.ResourceValidationsConfigData
import com.raltanex.core.model.UnsecuredWifiConfig
import kotlinx.coroutines.CoroutineScope

internal class InitAfterSuccessFetchCall(
    private val repository: CommonRepository,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        // Each loader gets true only when its remote string is non-empty, so an empty value sends
        // that feature down the false path.
        if (repository.getConfigString("tracking_events_filter", true).isEmpty()) {
            repository.loadTrackingEventsFilter(false)
        } else {
            repository.loadTrackingEventsFilter(true)
        }

        if (repository.getConfigString("new_relic_mixpanel_whitelisted_events", true).isEmpty()) {
            repository.loadNewRelicMixpanelConfig(false)
        } else {
            repository.loadNewRelicMixpanelConfig(true)
        }

        // These static flags are process-wide, so every reader of ViewBindings sees the values
        // from the latest run.
        ViewBindings.enableLTT = repository.remoteConfig.getBoolean("enableLTT")
        ViewBindings.enableFallBackSocketTokenImpl = repository.remoteConfig.getBoolean("enableFallBackSocketTokenImpl")

        // to enable screen record by default if set
        val allowScreenShotString = repository.application.tracker.prefs.getString("allowScreenShot", null)

        // A locally saved "true" or "false", matched ignoring case, overrides remote config. A
        // missing or any other stored value falls back to default_allow_screen_record.
        repository.isDefaultEnabled =
            when {
                allowScreenShotString.equals("true", true) -> {
                    true
                }
                allowScreenShotString.equals("false", true) -> {
                    false
                }
                else -> {
                    repository.remoteConfig.getBoolean("default_allow_screen_record")
                }
            }

        // Each config below is parsed from a remote JSON string. What an empty or malformed string
        // produces depends on the app's JSON parser.
        repository.screenShotShareConfig =
            BaseApplication.getJsonParser().fromJson(ScreenShotShareConfig::class.java, repository.remoteConfig.getString("screenshot_sharing_config"))

        repository.resourceValidationsConfig =
            BaseApplication.getJsonParser().fromJson(ResourceValidationsConfigData::class.java, repository.remoteConfig.getString("resource_domain_check_config"))
        repository.bioMetricFallbackConfig =
            BaseApplication.getJsonParser().fromJson(BioMetricFallbackConfig::class.java, repository.remoteConfig.getString("biometric_fallback_config"))

        repository.imageUrlTransformationConfig =
            BaseApplication.getJsonParser().fromJson(ImageUrlTransformationConfig::class.java, repository.remoteConfig.getString("image_url_transformation_config"))

        repository.smileyBottomSheetConfig =
            BaseApplication.getJsonParser().fromJson(SmileyBottomSheetConfig::class.java, repository.remoteConfig.getString("smiley_bottomsheet_config_android"))

        repository.smileyBottomSheetConfig2 =
            BaseApplication.getJsonParser().fromJson(SmileyBottomSheetV2Config::class.java, repository.remoteConfig.getString("smiley_bottomsheet_config_v2"))

        repository.unsecuredWifiConfig =
            BaseApplication.getJsonParser().fromJson(UnsecuredWifiConfig::class.java, repository.remoteConfig.getString("unsecured_wifi_config"))

        repository.socketRequestConfig =
            BaseApplication.getJsonParser().fromJson(SocketRequestConfig::class.java, repository.remoteConfig.getString("websocket_config"))

        // The masking state is read from prefs only while isSegmentEnabled is still null. Later
        // runs therefore keep the first value and leave BaseApplication.initialized alone.
        if (repository.isSegmentEnabled == null) {
            val isEnabled = repository.application.tracker.prefs.getBoolean("isSensitiveMaskingOn", false)
            repository.isSegmentEnabled = isEnabled
            // to enable or disable sensitive masking
            BaseApplication.initialized = isEnabled
        }
        // This is set last, marking that every repository field assigned above has been populated.
        repository.isFetched = true
    }
}
