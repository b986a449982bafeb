/*
 * Splits family members by account type under Gson keys: Individual holds FamilyMember, HUF holds
 * LinkedJointProfileData, and Joint, Minor and Institutional share JointProfileData, all
 * defaulting to null.
 */
package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember
import com.google.gson.annotations.SerializedName

data class FamilyMembersData(
    @SerializedName("Individual")
    val individual: List<FamilyMember>? = null,
    @SerializedName("Joint") val joint: List<JointProfileData>? = null,
    @SerializedName("HUF") val huf: List<LinkedJointProfileData>? = null,
    @SerializedName("Minor") val minor: List<JointProfileData>? = null,
    @SerializedName("Institutional") val institutional: List<JointProfileData>? = null
)
