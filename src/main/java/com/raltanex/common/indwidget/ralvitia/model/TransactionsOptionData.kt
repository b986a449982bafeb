/*
 * Gson model of one option: its label, identifier and url, whether it is selected, and separate
 * TransactionsOptionSelectionData for the selected and unselected states.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class TransactionsOptionData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("selection")
    val selection: TransactionsOptionSelectionData? = null,
    @SerializedName("un_selection")
    val unSelection: TransactionsOptionSelectionData? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("url")
    val url: String? = null,
)
