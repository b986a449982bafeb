/*
 * Holds optional date and currency format strings, with no Gson key annotations.
 */
package com.raltanex.common.indwidget.ralvitia.model

data class MetaKeyData(
    val dateFormat: String? = null,
    val currencyFormat: String? = null
)
