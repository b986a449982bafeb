/*
 * Holds a user's profile as read from JSON through Gson, where annotated fields take their
 * snake_case keys and the others match their property names. Many fields are nullable, so the
 * helper methods turn these raw values into yes/no answers, a display name and a loader file name.
 * Each helper treats a missing value as the negative or default case.
 */
package com.raltanex.common.model

import com.raltanex.core.model.BiometricErrorBody
import com.google.gson.annotations.SerializedName

data class UserProfileBasic(
    val countryCode: String?,
    val currentStep: Int,
    val email: String,
    val emailVerified: Boolean?,
    val firstLogin: Boolean?,
    @SerializedName("first_name")
    val firstName: String,
    val id: Int,
    val isInternational: Int?,
    val isRM: Boolean?,
    val jointProfiles: Any?,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("middle_name")
    val middleName: String?,
    val mobile: String,
    val mobileVerified: Boolean?,
    val type: String?,
    val level: Int?,
    val webOnboarding: WebOnboardingFlow?,
    val subLevel: Int?,
    val screen: String?,
    @SerializedName("push_device_token")
    val pushDeviceToken: Boolean?,
    @SerializedName("is_2fa_required")
    val is2faRequired: Boolean?,
    @SerializedName("2fa_data")
    val auth2faData: BiometricErrorBody?,
    val flowType: Int?,
    @SerializedName("dw_step")
    val dwStep: Int?,
    val is_subscribed: Int?,
    val subscription_plan: String?,
    val firebaseAnalyticsInstanceId: String?,
    val firebaseInstallationId: String?,
    val appsflyerId: List<String>?,
    @SerializedName("expenses_sync_time")
    val expensesSyncTime: Long?,
    @SerializedName("event_data") val eventData: List<PodEventData>? = null,
    @SerializedName("kycVersion") val kycVersion: String? = null,
    @SerializedName("is_onboarded") val isOnboarded: Boolean? = null,
    @SerializedName("user_home_state") val userHomeLoadingState: Int? = null,
    @SerializedName("navlink") val navlink: Request.Navlink? = null,
) {

    // Joins the non-empty name parts with single spaces.
    fun getFormattedName(): String {
        val formattedName = StringBuilder()
        if (firstName.isNotEmpty()) {
            formattedName.append(firstName).append(" ")
        }
        if (!middleName.isNullOrEmpty()) {
            formattedName.append(middleName).append(" ")
        }
        if (lastName.isNotEmpty()) {
            formattedName.append(lastName)
        }
        // Trimming drops the trailing space left when the last name is empty, so first "Ana", no
        // middle and last "" gives "Ana".
        return formattedName.toString().trim()
    }

    fun getHomeLoadingStateJsonFileName(): String =
        when {
            // Only the value 2 picks the mini-app loader; null and any other value fall to the
            // default file.
            userHomeLoadingState == 2 -> "home_init_loader_mini_app.json"
            else -> "home_init_loader.json"
        }

    fun isEmailVerificationPending(): Boolean {
        // A null emailVerified counts as unverified, but nothing is pending while the email is
        // blank.
        return emailVerified != true && email.isBlank().not()
    }

    fun isBFlow() = flowType == 2

    fun isInvestmentReady() = currentStep >= 7

    fun isJointAccount() = type == "Joint"

    // A missing is_onboarded value is read as not onboarded.
    fun isOnBoardingComplete(): Boolean = isOnboarded ?: false

    // Both level and subLevel must be exactly 1, so a null in either gives false.
    fun isOnOnboardingStart(): Boolean = level == 1 && subLevel == 1

    // Any value other than 1, null included, means not subscribed.
    fun isSubscribed(): Boolean = is_subscribed == 1
}
