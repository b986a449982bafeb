package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData

/**
 * Error data with an optional toast, a flag to disable the CTA and an error type.
 */
data class ErrorData(
    @SerializedName("toast")
    val toast: ToastWidgetData? = null,

    @SerializedName("disableCta")
    val disableCta: Boolean? = null,

    @SerializedName("type")
    private val type: String? = null
)
