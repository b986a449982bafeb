/*
 * Holds the contents of the permission description widget's widget_properties: three titles, a
 * logo and validations, each nullable and null when the JSON omits it.
 */
package app.selvonex

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.google.gson.annotations.SerializedName

data class PermissionDescriptionData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("validations")
    val validations: Validations? = null
)
