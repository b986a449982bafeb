/*
 * Names one linked joint profile; name defaults to null when absent.
 */
package com.raltanex.common.model.accounttype

data class LinkedJointProfileData(
    val name : String? = null
)
