/*
 * Sealed set of navigation and UI events for a profile list, each subtype carrying only the data
 * its destination needs, so a `when` over them can be exhaustive.
 */
package com.raltanex.common.model.profile

import android.content.Intent
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ProfileListNavigator {
    data class ShowErrorToast(val message: String) : ProfileListNavigator()

    data class OpenJointAccountOtp(
        val mobile: String,
        val countryCode: String,
        val memberId: Int,
        val name: String,
        val id: Int,
    ) : ProfileListNavigator()

    data class OpenScreen(val navLink: String) : ProfileListNavigator()

    data class OpenScreenViaIntent(val intent: Intent) : ProfileListNavigator()

    @Parcelize
    data class VerifyAccount(val memberId: Int, val id: Int, val pan: String?) :
        ProfileListNavigator(), Parcelable

    @Parcelize
    data class UnallocatedAccount(val memberId: Int, val id: Int) :
        ProfileListNavigator(), Parcelable

    data class SwitchProfile(val name: String, val id: Int) : ProfileListNavigator()

    /**
     * Carries no data, so one shared object serves every occurrence.
     */
    object OpenNeedHelpWeb : ProfileListNavigator()
}
