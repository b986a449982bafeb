package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The bank shown above the account inputs: logo, name, branch address and IFSC, and the cta that
 * lets the user pick another bank.
 */
data class BankConfig(
    @SerializedName("logo")
    val logo: ImageUrl? = null,
    @SerializedName("name")
    val name: IndTextData? = null,
    @SerializedName("address")
    val address: IndTextData? = null,
    @SerializedName("ifsc")
    val ifsc: IndTextData? = null,
    @SerializedName("edit_cta")
    val editCta: Cta? = null,
)
