/*
 * Masthead text plus an optional selection flag read from the "is_selected" JSON key.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpMastheadContentWidget(
    val subtitle: String? = null,
    val title: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
)
