/*
 * Gson model for failure content: two text blocks, one image and two CTA buttons. Each is nullable
 * with a null default, so a response may leave out any of them.
 */
package federal.kyc

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class PostCallErrorData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("button2")
    val button2: CtaDetails? = null,
)
