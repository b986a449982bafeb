package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * Only isSelected is mutable, and null there means neither selected nor unselected.
 */
data class TransactionsOptionData(
    @b_2("label")
    val label: String? = null,
    @b_2("is_selected")
    var isSelected: Boolean? = null,
    @b_2("selection")
    val selection: TransactionsOptionSelectionData? = null,
    @b_2("un_selection")
    val unSelection: TransactionsOptionSelectionData? = null,
    @b_2("identifier")
    val identifier: String? = null,
    @b_2("url")
    val url: String? = null,
)
