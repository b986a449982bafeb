/*
 * Holds an optional family members payload, defaulting to null when absent.
 */
package com.raltanex.common.model.accounttype

data class FamilyPayLoad(
    val family_member_payload: FamilyMembersData? = null
)
