package kyc.upload

import android.Manifest
import android.os.Build

/**
 * Where an upload can come from: type is the name the server's permission list uses (as in
 * app.permission.PermissionNameMap), permissions the runtime permissions the source needs. Gallery
 * and files read images: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE below it.
 */
enum class UploadSource(val type: String, val permissions: Array<String>) {
    CAMERA("CAMERA", arrayOf(Manifest.permission.CAMERA)),
    GALLERY("GALLERY", arrayOf(readImagesPermission())),
    FILE_MANAGER("FILE_MANAGER", arrayOf(readImagesPermission()));
}

private fun readImagesPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
