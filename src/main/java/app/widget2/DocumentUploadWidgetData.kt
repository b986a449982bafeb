/*
 * Carries the settings for a document upload widget as Gson reads them through each SerializedName
 * key: titles, a logo, two buttons, an API key, unlock-password and validation data, a placeholder
 * image, a loading message and device permissions. Every parameter has a default, so a key missing
 * from the JSON leaves its property null.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.Permission
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * selectedFilePath has no SerializedName and is a var in the primary constructor, so the generated
 * equals and hashCode include it and change once it is set.
 */
data class DocumentUploadWidgetData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("button2") val button2: CtaDetails? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    @SerializedName("unlockPassword") val unlockPassword: UnlockPasswordData? = null,
    @SerializedName("validations") val validations: Validations2? = null,
    @SerializedName("placeholder_image") val placeholderImage: ImageUrl? = null,
    @SerializedName("loadingMessage") val loadingMessage: String? = null,
    @SerializedName("devicePermission") val devicePermission: List<Permission>? = null,
    @JvmField var selectedFilePath: String? = null
){
    /**
     * Prints placeholderImage as pdfPlaceHolderImage and devicePermission as devicePermissions, so
     * logs show those labels rather than the property names.
     */
    override fun toString(): String {
        return "DocumentUploadWidgetData(title1=$title1, title2=$title2, title3=$title3, logo1=$logo1, button1=$button1, " +
                "button2=$button2, apiKey=$apiKey, " +
                "unlockPassword=$unlockPassword, validations=$validations, " +
                "pdfPlaceHolderImage=$placeholderImage, loadingMessage=$loadingMessage, " +
                "devicePermissions=$devicePermission, selectedFilePath=$selectedFilePath)"
    }
}
