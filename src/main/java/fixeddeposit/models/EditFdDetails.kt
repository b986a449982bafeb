/*
 * Pairs a logo with fixed deposit data read from JSON; both are null unless given.
 */
package fixeddeposit.models

import com.raltanex.common.model.ImageUrl
import fixeddeposit.models.portfolio.FixedDeposit
import com.google.gson.annotations.SerializedName

data class EditFdDetails(
        @SerializedName("logo") val logo: ImageUrl? = null,
        @SerializedName("fd_data") val fdData: FixedDeposit? = null
)
