/*
 * Holds a biometric error response parsed by Gson, where the error detail arrives under "data" or
 * "auth_step"; Parcelable so it can travel between Android components.
 */
package com.raltanex.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BiometricErrorBody(
    @SerializedName("data")
    val data: BiometricError? = null,
    @SerializedName("auth_step")
    val authStep: BiometricError? = null,
    var isLocalApp2faAuth: Boolean? = null
) : Parcelable
