/*
 * Bundles the optional networking settings into one value: SSL pinning, DNS, an mTLS certificate,
 * an API gateway, and timeout values keyed by string. Any of them may be null.
 */
package com.raltanex.core.rest.data.model

import com.raltanex.core.rest.data.CertificateConfig
import com.raltanex.core.rest.data.DnsNetworkConfig
import com.raltanex.core.rest.data.SslPinningConfig

data class IndNetworkingConfig(
    val sslPinningConfig: SslPinningConfig?,
    val dnsConfig: DnsNetworkConfig?,
    val mtlsCertificateConfig: CertificateConfig?,
    val apiGatewayConfig: ApiGatewayConfig?,
    val apiTimeoutConfig: Map<String, ApiTimeoutValues>?
)
