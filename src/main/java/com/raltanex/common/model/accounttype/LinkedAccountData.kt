package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember

import rg.b_2

/**
 * All three fields are nullable with no defaults, so each must be passed and checked.
 */
data class LinkedAccountData(
    @b_2("family_member_payload")
    val familyMembers: FamilyMemberPayload?,

    @b_2("invitation_payload")
    val invitations: List<FamilyMember>?,
    val unverifiedAccounts : List<String>?
)
