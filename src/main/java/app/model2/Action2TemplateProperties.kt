/*
 * Gson-mapped model for one action entry, holding two logos, a background colour string, one CTA,
 * two text lines and an enabled flag; every field is nullable, so a missing JSON key leaves it
 * null.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * The enabled flag reads the snake_case key "is_enabled", unlike the camelCase keys used by the
 * other fields.
 */
data class Action2TemplateProperties(

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("logo2")
    val logo2: ImageUrl? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null

)
