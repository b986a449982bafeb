/*
 * JSON-mapped data for a toggle with two logos; isPasswordMode is mutable, unlike the logos.
 */
package app.selvonex

import jsonmapping.JsonName
import com.raltanex.common.model.ImageUrl

data class ToggleViewData(
    @JsonName("logo1") val logo1: ImageUrl? = null,
    @JsonName("logo2") val logo2: ImageUrl? = null,
    @JsonName("isPasswordMode") var isPasswordMode: Boolean? = null
)
