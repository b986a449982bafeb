/*
 * Gson maps the family_member_payload and invitation_payload JSON keys onto differently named
 * properties, while unverifiedAccounts keeps its own name; all three may be null.
 */
package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember

import com.google.gson.annotations.SerializedName

data class LinkedAccountData(
    @SerializedName("family_member_payload")
    val familyMembers: FamilyMemberPayload?,

    @SerializedName("invitation_payload")
    val invitations: List<FamilyMember>?,
    val unverifiedAccounts : List<String>?
)
