/*
 * Outer JSON envelope whose "data" object becomes CreateJointAccountData.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If there is no "data" key, data stays null.
 */
@Keep
data class CreateJointAccountResponse(
    @SerializedName("data")
    val data : CreateJointAccountData? = null
)
