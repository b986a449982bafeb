package model.jalbeto

import androidx.annotation.Keep
import rg.b_2

/**
 * The nominee overview reply; the screen's content is under "data", which may be absent.
 */
@Keep
data class JalbeToAccountDetailsResponse(
    @b_2("data")
    val data: JalbeToAccountDetailsData? = null
)
