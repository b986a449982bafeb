package fixeddeposit.models

import rg.b_2

/**
 * The wrapped data may be null, so check it before reading details.
 */
data class FdMyDetailModel(
    @b_2("data")
    val data: FdMyDetailData?
)
