/*
 * Maps permission keys to values; isGranted needs exactly "1", and a missing key gives false.
 */
package com.raltanex.common.model

import java.util.HashMap

data class PermissionResponse(
    val data: HashMap<String, String>
) {
    fun isGranted(type: PermissionType): Boolean {
        return data[type.key] == "1"
    }
}
