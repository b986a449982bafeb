package com.raltanex.common.model.accounttype

import com.raltanex.common.model.FamilyMember
import rg.b_2

/**
 * Joint, Minor and Institutional share JointProfileData, HUF uses LinkedJointProfileData, and
 * Individual uses plain FamilyMember.
 */
data class FamilyMembersData(
    @b_2("Individual")
    val individual: List<FamilyMember>? = null,
    @b_2("Joint") val joint: List<JointProfileData>? = null,
    @b_2("HUF") val huf: List<LinkedJointProfileData>? = null,
    @b_2("Minor") val minor: List<JointProfileData>? = null,
    @b_2("Institutional") val institutional: List<JointProfileData>? = null
)
