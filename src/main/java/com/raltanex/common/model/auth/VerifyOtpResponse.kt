/*
 * Only user may be null; @Keep stops code shrinking from removing or renaming the class.
 */
package com.raltanex.common.model.auth

import androidx.annotation.Keep
import com.raltanex.common.model.UserProfileBasic

@Keep
data class VerifyOtpResponse(
	val currentStep : Int,
	val token : String,
	val user: UserProfileBasic?,
	val isNew : Boolean
)
