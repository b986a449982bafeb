/*
 * Gson-mapped holder for an enable flag, certificate and private key; every field is nullable.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

data class CertificateConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("certificate") val certificate: String? = null,
    @SerializedName("privateKey") val privateKey: String? = null
)
