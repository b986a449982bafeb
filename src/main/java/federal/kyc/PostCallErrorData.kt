package federal.kyc

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * Failure content for the post call: two titles, one logo and two buttons, all nullable.
 */
data class PostCallErrorData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("title2")
    val title2: IndTextData? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("button1")
    val button1: CtaDetails? = null,
    @b_2("button2")
    val button2: CtaDetails? = null,
)
