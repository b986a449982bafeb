/*
 * Groups family members listed under the Individual and Joint keys, with no defaults for any list.
 */
package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember
import com.google.gson.annotations.SerializedName

data class FamilyMemberPayload(
    @SerializedName("Individual") val individual: List<FamilyMember>?,
    @SerializedName("Joint") val joint: List<FamilyMember>?,
    val unverified: List<FamilyMember>?
)
