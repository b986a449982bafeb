package app.dorvefen

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

/**
 * All fields optional; DorveFenWidgetConfig decides whether enough is present to show.
 */
data class DorveFenWidgetData(
    @SerializedName("button")
    val button: CtaDetails? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("footer_text")
    val footerText: FooterTextData? = null
)
