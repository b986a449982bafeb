/*
 * Holds an optional id, integer investment types, and a sync flag that defaults to false.
 */
package com.raltanex.common.model

data class RenveMexPayloadResponse(
    var id: Int?,
    var investment_types : List<Int>,
    var sync_permission : Boolean = false,
)
