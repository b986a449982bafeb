/*
 * Builds the app's networking setup from remote string configs. Five keys are read from
 * CommonRepository, and each JSON text is parsed into its config model. The results are bundled
 * into an IndNetworkingConfig, which is used to create the ApiRetrofitFactory exposed as
 * retrofitFactory. The companion passes the constructor to ThreadSafeLazy, with BaseApplication as
 * the argument type.
 */
package app.http

import app.analytics.MixpanelConfigChecker
import app.data.coroutines.CommonRepository
import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.CertificateConfig
import com.raltanex.core.rest.data.DnsNetworkConfig
import com.raltanex.core.rest.data.SslPinningConfig
import com.raltanex.core.rest.data.api.RetrofitFactory
import com.raltanex.core.rest.data.model.ApiGatewayConfig
import com.raltanex.core.rest.data.model.ApiTimeoutValues
import com.raltanex.core.rest.data.model.IndNetworkingConfig

class NetworkManager(application: BaseApplication) {

    val retrofitFactory: RetrofitFactory

    init {
        val instance = CommonRepository.getInstance(application)
        // All five configs are read in the constructor, so whatever CommonRepository holds at that
        // moment fixes the pinning, DNS, mTLS, gateway and timeout settings for this instance.
        val pinsData = instance.getStringConfig("pins_data")
        val sslPinningConfig = BaseApplication.Instances.getJsonParser().fromJson(SslPinningConfig::class.java, pinsData)
        val dnsConfigData = instance.getStringConfig("dns_config_data")
        val dnsConfig = BaseApplication.Instances.getJsonParser().fromJson(DnsNetworkConfig::class.java, dnsConfigData)
        val certificatesData = instance.getStringConfig("certificates_mtls")
        val certificateConfig = BaseApplication.Instances.getJsonParser().fromJson(CertificateConfig::class.java, certificatesData)
        val apiGatewayData = instance.getStringConfig("api_gateway")
        val apiGatewayConfig = BaseApplication.Instances.getJsonParser().fromJson(ApiGatewayConfig::class.java, apiGatewayData)
        val timeoutConfigData = instance.getStringConfig("timeout_config_v2")
        // The timeout config is parsed as a map from String keys to ApiTimeoutValues rather than
        // as a single object.
        val timeoutValues = BaseApplication.Instances.getJsonParser().mapFromJson(String::class.java, ApiTimeoutValues::class.java, timeoutConfigData)
        val networkingConfig = IndNetworkingConfig(sslPinningConfig, dnsConfig, certificateConfig, apiGatewayConfig, timeoutValues)
        // The DNS set name reaches the factory only while MixpanelConfigChecker.debugLogging is
        // true. Otherwise null is passed, and null is also passed when dns_config_data parsed to
        // null.
        retrofitFactory = ApiRetrofitFactory(application, if (MixpanelConfigChecker.debugLogging) dnsConfig?.dnsSetName else null, networkingConfig)
    }

    companion object : ThreadSafeLazy<NetworkManager, BaseApplication>(::NetworkManager)
}
