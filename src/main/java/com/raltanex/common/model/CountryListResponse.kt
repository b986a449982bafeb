/*
 * Wraps a non-null list of countries using the nested Country type.
 */
package com.raltanex.common.model

data class CountryListResponse(
    val data: List<CommonChoicesResponse.Country>
)
