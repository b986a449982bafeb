/*
 * Gson model for an upload option: logo, title, action button, device permissions to request and
 * validation settings typed Validations2, all optional.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.Permission
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The singular JSON key devicePermission fills the list devicePermissions; when the key is absent
 * the list is null, not empty.
 */
data class UploadOptionData (
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("devicePermission")
    val devicePermissions: List<Permission>? = null,

    @SerializedName("validations")
    val validations: Validations2? = null,
)
