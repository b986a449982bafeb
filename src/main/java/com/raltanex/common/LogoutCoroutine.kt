package com.raltanex.common

import androidx.fragment.app.FragmentActivity
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.LogOutContinuation
import app.ui.AppUtils

suspend fun logout(fragment: WebViewFragment, fragmentActivity: FragmentActivity) {
    val userRepository = fragment.userRepository
    userRepository.clearSession()
    RemoteSource.safeApiCall(
        apiCall = LogOutContinuation(userRepository)
    )
    AppUtils.logout(fragmentActivity.application)
    fragmentActivity.finish()
}
