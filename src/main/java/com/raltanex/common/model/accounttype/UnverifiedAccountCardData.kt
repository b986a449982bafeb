/*
 * Holds three non-null integer counts: individualsCount, hufsCount and companyCount.
 */
package com.raltanex.common.model.accounttype

data class UnverifiedAccountCardData(
    val individualsCount: Int,
    val hufsCount: Int,
    val companyCount: Int
)
