/*
 * Gson request body that carries an optional list of UpiPackage entries under upi_packages.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class UpiPackageRequest(
    @field:SerializedName("upi_packages")
    val upiPackages: List<UpiPackage>? = null
)
