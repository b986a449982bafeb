package fixeddeposit.models

import rg.b_2

/**
 * The data field and both codes are nullable, so a response may carry none of them.
 */
data class SuperSaverResponse (
    @b_2("data") val data :Data?,
    @b_2("module_code") val moduleCode: String?,
    @b_2("action_code") val actionCode: String?
)
