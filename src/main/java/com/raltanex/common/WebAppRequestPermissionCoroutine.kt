/*
 * Turns a JSON permission request from the web page into an Android runtime permission request for
 * the fragment's activity. The config is parsed from configKey, its symbolic names are mapped to
 * manifest permission strings, and the result goes to PermissionRequester together with a
 * PermissionRequestCallback holding the fragment and the config id.
 */
package com.raltanex.common

import android.Manifest
import android.os.Build
import app.permission.PermissionRequester
import com.raltanex.common.model.WebViewPermissionRequestConfig
import com.raltanex.core.BaseApplication

class WebAppRequestPermissionCoroutine(
    private val fragment: WebViewFragment,
    private val configKey: String?,
) {
    suspend operator fun invoke() {
        val scopeWeakRef = fragment

        // Without an attached activity there is nothing to request against, so the call ends with
        // no request and no callback.
        val fragmentActivity = scopeWeakRef.activity ?: return

        val jsonParser = BaseApplication.Instances.jsonParser
        val config = jsonParser.parseObject(WebViewPermissionRequestConfig::class.java, configKey)
        val permissionsList = config?.permissionsList
        val id = config?.id

        // A null config, a missing list and an empty list all end here.
        if (permissionsList.isNullOrEmpty())
            return

        val permissionManifestParameters = mutableListOf<String>()
        val permissionValues = mutableMapOf<String, String>()

        permissionValues.clear()
        permissionValues["READ_PHONE_STATE"] = Manifest.permission.READ_PHONE_STATE
        permissionValues["SEND_SMS"] = Manifest.permission.SEND_SMS
        permissionValues["READ_SMS"] = Manifest.permission.READ_SMS
        permissionValues["POST_NOTIFICATIONS"] = Manifest.permission.POST_NOTIFICATIONS
        permissionValues["CAMERA"] = Manifest.permission.CAMERA

        val sdk = Build.VERSION.SDK_INT
        // Below API 33 (TIRAMISU) image access is granted through READ_EXTERNAL_STORAGE; from API
        // 33 on, READ_MEDIA_IMAGES is used instead.
        val galleryPermissionValue =
            if (sdk < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            else {
                Manifest.permission.READ_MEDIA_IMAGES
            }

        permissionValues["GALLERY"] = galleryPermissionValue

        // FILE_MANAGER resolves by the same rule as GALLERY, so a list naming both adds the same
        // permission twice.
        val fileManagerPermissionValue =
            if (sdk < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            else {
                Manifest.permission.READ_MEDIA_IMAGES
            }

        permissionValues["FILE_MANAGER"] = fileManagerPermissionValue

        // Names missing from the map are skipped and order is kept; for example ["CAMERA",
        // "GALLERY", "FOO"] on API 34 yields CAMERA then READ_MEDIA_IMAGES.
        for (param in permissionsList) {
            val value = permissionValues[param]
            if (value != null)
                permissionManifestParameters.add(value)
        }

        // The id may be null when the config leaves it out.
        val permissionRequestConsumer = PermissionRequestCallback(scopeWeakRef, id)

        PermissionRequester().requestPermissions(
            fragmentActivity, "",
            permissionRequestConsumer, *permissionManifestParameters.toTypedArray(),
            isMandatory = true
        )
    }
}
