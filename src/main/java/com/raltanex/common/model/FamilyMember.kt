/*
 * Gson model of one family or joint account member, whose derived getters turn raw response fields
 * into flags, a display name and avatar text for presentation. roleType takes precedence over name
 * in the display, and displayName feeds avatarText.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

data class FamilyMember(
    val email: String?,
    val familyId: Int,
    val id: Int?,
    val inviteId: Int,
    val inviteNavLink: String? = null,
    val isFamilyHead: Boolean,
    val isFamilySharingAllowed: Boolean,
    private val name: String,
    val mobile: String,
    val status: String,
    val type: String,
    val jointProfiles: List<UserProfileAdvanced>?,
    val mobileVerified: Boolean?,
    val emailVerified: Boolean?,
    val riskProfile: String?,
    val riskProfileScore: Int?,
    val currentStep: Int?,
    val countryCode: String?,
    val panNum: String?,
    @SerializedName("role_type_mark")
    val roleType: Int?
) {
    companion object {
        const val TYPE_JOINT_ACCOUNT = "Joint"
        const val TYPE_FAMILY_MEMBER = "Individual"
    }

    /**
     * True only for an explicit true; null counts as unverified.
     */
    val isEmailVerified: Boolean get() = emailVerified == true && emailVerified == true
    /**
     * A null step counts as not ready; for example, step 7 or any later step counts as ready,
     * while step 6 does not.
     */
    val isInvestmentReady: Boolean get() = currentStep != null && currentStep >= 7

    val isFamilyMember get() = type == TYPE_FAMILY_MEMBER
    val isJoinAccount get() = type == TYPE_JOINT_ACCOUNT

    val isMobileVerified: Boolean get() = mobileVerified != null && mobileVerified == true

    val isRiskProfileCompleted: Boolean get() = !riskProfile.isNullOrBlank()

    /**
     * The null check guards only the comparison; a null roleType yields false.
     */
    val isUnverifiedAccount get() = roleType != null && roleType == 5
    val isUnAllocatedAccount get() = roleType != null && roleType == 6

    /**
     * For roleType 5, panNum is shown when present and name is the fallback; roleType 6 hides the
     * name entirely.
     */
    val displayName
        get() = when {
            isUnverifiedAccount -> panNum ?: name
            isUnAllocatedAccount -> "Blank Account"
            else -> name
        }

    /**
     * Marker characters replace initials for the two special roles; otherwise the first character
     * of displayName is used, capitalised.
     */
    val avatarText
        get() = when {
            isUnverifiedAccount -> "!"
            isUnAllocatedAccount -> "?"
            else -> displayName?.substring(0, 1)?.capitalize() ?: ""
        }
}
