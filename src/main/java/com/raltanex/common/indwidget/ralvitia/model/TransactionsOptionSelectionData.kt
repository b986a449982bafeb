package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * All three colors are optional strings that default to null; nothing here parses or checks them.
 */
data class TransactionsOptionSelectionData(
    @b_2("text_color")
    val textColor: String? = null,
    @b_2("bg_color")
    val bgColor: String? = null,
    @b_2("border_color")
    val borderColor: String? = null
)
