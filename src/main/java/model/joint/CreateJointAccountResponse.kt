package model.joint

import androidx.annotation.Keep
import rg.b_2

/**
 * data defaults to null; check it before reading any selection.
 */
@Keep
data class CreateJointAccountResponse(
    @b_2("data")
    val data : CreateJointAccountData? = null
)
