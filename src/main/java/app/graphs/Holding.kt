/*
 * Maps one JSON holding entry through SerializedName keys into nullable fields, each defaulting to
 * null when the key is absent.
 */
package app.graphs

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class Holding(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("table")
    val table: GraphConfig? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("showAllCta")
    val showAllCta: CtaDetails? = null
)
