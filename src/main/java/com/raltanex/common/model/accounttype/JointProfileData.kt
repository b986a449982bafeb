/*
 * Holds an optional name with an optional list of linked joint profiles.
 */
package com.raltanex.common.model.accounttype

data class JointProfileData (
    val name : String? = null,
    val jointProfiles : List<LinkedJointProfileData>? = null
)
