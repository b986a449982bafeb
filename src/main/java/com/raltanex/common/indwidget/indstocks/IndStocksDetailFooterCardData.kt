/*
 * Gson payload for the stock detail footer card: an optional button list, background color string,
 * a floating call to action and toast data, all nullable when absent.
 */
package com.raltanex.common.indwidget.indstocks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.Cta

@Keep
data class IndStocksDetailFooterCardData(
    @SerializedName("buttons")
    val buttons: List<Cta>? = null,

    @SerializedName("bgColor")
    val bgColor: String? = null,

    @SerializedName("floatingCta")
    val floatingCta: Cta? = null,

    @SerializedName("toast")
    val toast: ToastWidgetData? = null
)
