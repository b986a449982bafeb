/*
 * Model for an uploaded file: button and title are read from JSON, while the file path and two
 * meta strings have no SerializedName.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * Those three fields are var so they can be set after parsing; isValidated is val and changes only
 * through copy().
 */
data class UploadedStateData (
    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("title1")
    val title1: IndTextData? = null,

    var filePath: String? = null,

    var metaInfo1: String? = null,

    var metaInfo2: String? = null,

    val isValidated: Boolean = false
)
