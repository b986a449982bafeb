/*
 * Gson-mapped pairing of a domain with its list of pin strings.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

data class DomainPinsData(
    @SerializedName("domain") val domain: String,
    @SerializedName("pins") val pins: List<String>,
)
