/*
 * Parcelable holder for an OTP flow name, unique id and title, all nullable.
 */
package com.raltanex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonOtpBottomSheetData(
    val flow: String? = null,
    val uniqueId: String? = null,
    val otpTitle: String? = null
) : Parcelable
