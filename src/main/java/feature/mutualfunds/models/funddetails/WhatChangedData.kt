/*
 * Gson model for a what-changed section: heading text, bottom-sheet info, a share Cta and a list
 * of WhatChangedTab.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class WhatChangedData(
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("bottomsheetInfo")
        val bottomsheetInfo: String? = null,
        @SerializedName("display_name")
        val displayName: String? = null,
        @SerializedName("display_subtitle")
        val displaySubtitle: String? = null,
        @SerializedName("tabs")
        val tabs: List<WhatChangedTab>? = null,
        var tab: Int? = null,
        @SerializedName("share")
        val share: Cta? = null
)
