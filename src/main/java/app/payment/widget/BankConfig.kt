package app.payment.widget

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The bank shown above the account inputs: logo, name, branch address and IFSC, and the cta that
 * lets the user pick another bank.
 */
data class BankConfig(
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("name")
    val name: IndTextData? = null,
    @b_2("address")
    val address: IndTextData? = null,
    @b_2("ifsc")
    val ifsc: IndTextData? = null,
    @b_2("edit_cta")
    val editCta: Cta? = null,
)
