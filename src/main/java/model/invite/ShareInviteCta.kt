package model.invite

import androidx.annotation.Keep
import com.raltanex.common.model.Request
import rg.b_2

@Keep
data class ShareInviteCta(
    @b_2("title")
    val title: String? = null,
    @b_2("appImageUrl")
    val appImageUrl: String? = null,
    @b_2("packageName")
    val packageName: String? = null,
    val type: String?,
    val request: Request?,
    @b_2("bgColor")
    val bgColor: String? = null,
    @b_2("textColor")
    val textColor: String? = null,
    @b_2("strokeColor")
    val strokeColor: String? = null,
    val eventName: String?,
    val eventProps: Map<String, String>? = null,
    @b_2("ctaType")
    val ctaType: String? = null
)
