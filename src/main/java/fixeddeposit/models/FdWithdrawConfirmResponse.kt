/*
 * Wraps the withdraw confirmation payload under the JSON key data, which may be null.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class FdWithdrawConfirmResponse(
    @SerializedName("data")
    val data: FdWithdrawConfirmData?
)
