/*
 * Maps short permission names to Android manifest permission strings. The map is filled when each
 * instance is created and is exposed as a mutable public map.
 */
package app.permission

import android.Manifest
import android.os.Build

class PermissionNameMap {

    val permissionMap = HashMap<String, String>()
    init {
        permissionMap.clear()
        permissionMap["READ_PHONE_STATE"] = Manifest.permission.READ_PHONE_STATE
        permissionMap["SEND_SMS"] = Manifest.permission.SEND_SMS
        permissionMap["READ_SMS"] = Manifest.permission.READ_SMS
        permissionMap["POST_NOTIFICATIONS"] = Manifest.permission.POST_NOTIFICATIONS
        permissionMap["CAMERA"] = Manifest.permission.CAMERA
        // FILE_MANAGER and GALLERY both resolve to READ_MEDIA_IMAGES on API 33 (Tiramisu) and
        // later, and to READ_EXTERNAL_STORAGE before that. The two if/else blocks are written with
        // opposite conditions but give the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissionMap["FILE_MANAGER"] = Manifest.permission.READ_MEDIA_IMAGES
        else
            permissionMap["FILE_MANAGER"] = Manifest.permission.READ_EXTERNAL_STORAGE

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            permissionMap["GALLERY"] = Manifest.permission.READ_EXTERNAL_STORAGE
        else
            permissionMap["GALLERY"] = Manifest.permission.READ_MEDIA_IMAGES
    }
}
