/*
 * Reads the "domains_v2" list of domain entries, each with a suffix and an optional flag for
 * appending auth data.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class IndWebWhitelistedDomainData(
    @SerializedName("domains_v2") val whitelistedDomains: List<DomainConfig>? = null) {

    data class DomainConfig(
        @SerializedName("domainSuffix") val suffix: String? = null,
        @SerializedName("appendAuthData") val appendAuthData: Boolean? = null)
}
