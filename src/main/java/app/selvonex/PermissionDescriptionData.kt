package app.selvonex

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import rg.b_2

/**
 * Every field is optional, so data with all fields null still passes isValidConfig.
 */
data class PermissionDescriptionData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("title3")
    val title3: IndTextData? = null,
    @b_2("logo")
    val logo: ImageUrl? = null,
    @b_2("validations")
    val validations: Validations? = null
)
