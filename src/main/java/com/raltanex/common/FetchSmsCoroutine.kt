package com.raltanex.common

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionRequester

suspend fun fetchSms(fragment: WebViewFragment, data: String) {
    val fragmentActivity = fragment.activity
    if (fragmentActivity != null) {
        val context = fragment.context
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_SMS
            ) == 0
        ) {
            val contentResolver = fragmentActivity.contentResolver
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                readAndSendSms(
                    smsDomain = data, contentResolver = contentResolver,
                    fragment = fragment, permissionAsked = false
                )
            }
        } else {
            PermissionRequester().requestPermissions(
                fragmentActivity, "",
                FetchSmsPermissionCallback(fragment, fragmentActivity, data),
                *arrayOf(android.Manifest.permission.READ_SMS),
                showRationale = true
            )
        }
    }
}
