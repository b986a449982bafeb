/*
 * Wraps an optional family payload; data stays null when absent.
 */
package com.raltanex.common.model.accounttype

data class FamilyMembersResponse(
    val data: FamilyPayLoad? = null
)
