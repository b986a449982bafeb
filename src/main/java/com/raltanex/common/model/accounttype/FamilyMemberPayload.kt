package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember
import rg.b_2

/**
 * No defaults here, so all three lists must be passed explicitly; unverified has no key.
 */
data class FamilyMemberPayload(
    @b_2("Individual") val individual: List<FamilyMember>?,
    @b_2("Joint") val joint: List<FamilyMember>?,
    val unverified: List<FamilyMember>?
)
