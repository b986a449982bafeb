package com.raltanex.common

import androidx.fragment.app.FragmentActivity
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.logOut
import app.ui.AppUtils

suspend fun logout(fragment: WebViewFragment, fragmentActivity: FragmentActivity) {
    val userRepository = fragment.userRepository
    userRepository.clearSession()
    // The logout call (LogOutContinuation.kt); its result is not needed.
    RemoteSource.safeApiCall { userRepository.logOut() }
    AppUtils.logout(fragmentActivity.application)
    fragmentActivity.finish()
}
