/*
 * Fixed permission kinds, each supplying the key used to look up PermissionResponse data.
 */
package com.raltanex.common.model

sealed class PermissionType(val key: String) {
    object Whatsapp : PermissionType("whatsapp")
    object EcasRefresh : PermissionType("ecas_refresh")
}
