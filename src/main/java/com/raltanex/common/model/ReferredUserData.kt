package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The referral a new user arrived with, handed between the referral welcome screens as the
 * "referredUserData" extra: the referrer's code and the A/B bucket (ref_modulo) it falls in.
 */
@Parcelize
data class ReferredUserData(
    val referralCode: String? = null,
    val refModulo: Int? = null
) : Parcelable
