/*
 * Groups masthead content, robo and normal widget content of one shared type, and a cta, all
 * optional and null by default.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpContent(
    @SerializedName("masthead")
    val mastheadContent: StpMastheadContent? = null,
    @SerializedName("robo")
    val roboContent: StpWidgetContent? = null,
    @SerializedName("normal")
    val normalContent: StpWidgetContent? = null,
    val cta: CtaDataStp? = null
)
