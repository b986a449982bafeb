/*
 * Pairs a permission type string with an integer status value.
 */
package com.raltanex.common.model

data class PermissionRequest(
    val permissionType: String,
    val status: Int
)
