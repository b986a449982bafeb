/*
 * Describes one carousel entry, which Gson deserializes from the annotated keys.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

/**
 * Any field may be null when its key is absent from the JSON.
 */
data class CarousalItemData(
    @SerializedName("type")   val type      : String? = null,
    @SerializedName("logo1")  val logo1     : ImageUrl? = null,
    @SerializedName("video")  val video     : Video? = null,
    @SerializedName("button1") val button1  : CtaDetails? = null
)
