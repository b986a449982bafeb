package app.stocks.foreignorder

import android.view.View
import `in`.raltanex.R
import app.common.format.onActivityReady
import app.common.view.DebouncedClickListener
import app.databinding2.TradeLimitFormBinding
import app.ui.AnalyticsTracker
import feature.stocks.models.response.OrderForeignStocksWelneZoData
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class PlaceOrderClickListener(
    private val fragment: OrderForeignStocksFragment,
    private val footerData: OrderForeignStocksWelneZoData?,
    private val binding: TradeLimitFormBinding
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        fragment.activity?.onActivityReady {
            val deeplink = footerData?.balanceInfo?.infoCTA?.request?.navlink?.android
            // Any tag that is not a Double, including null, gives 0.0.
            val value = if (binding.icon2Iv.tag is Double) binding.icon2Iv.tag as Double else 0.0

            // Any selection other than the rupee button is reported as dollar.
            val currency = if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                "rupee"
            } else {
                "dollar"
            }
            val params = fragment.buildOrderParameters(true)
            // A deeplink that cannot be parsed leaves no builder, so no parameters are added
            val uri = if (deeplink != null) {
                val httpUrl = try {
                    deeplink.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                httpUrl?.newBuilder()
            } else {
                null
            }
            uri?.addQueryParameter("currency", currency)
            // Exactly one of quantity and value is sent, and value only when there is no quantity.
            // For example, quantity 3 adds quantity=3 and no value.
            if (params.quantity != null) {
                uri?.addQueryParameter("quantity", params.quantity.toString())
            }
            if (params.quantity == null) {
                uri?.addQueryParameter("value", value.toString())
            }
            // The optional fields are appended after currency, in this order, and only when set.
            if (params.price != null) {
                uri?.addQueryParameter("price", params.price?.toString())
            }
            if (params.orderType != null) {
                uri?.addQueryParameter("orderType", params.orderType)
            }
            if (params.timeInForce != null) {
                uri?.addQueryParameter("timeInForce", params.timeInForce)
            }
            if (params.extendedHours != null) {
                uri?.addQueryParameter("extendedHours", params.extendedHours.toString())
            }

            val properties = mutableMapOf<String, Any>().apply {
                footerData?.balanceInfo?.infoCTA?.clickEventProps?.let { putAll(it) }
                put("order_value", binding.captionTv1.text)
            }
            val oldName = footerData?.balanceInfo?.infoCTA?.clickEventName
            AnalyticsTracker.trackEvent(
                fragment,
                oldName,
                footerData?.balanceInfo?.infoCTA?.clickEventProps?.toMutableMap()
            )

            if (deeplink != null) {
                // If parsing failed, the deeplink opens as given; with no deeplink nothing opens,
                // though the event has already been logged.
                fragment.openDeeplink(uri?.toString() ?: deeplink)
            }
        }
    }
}
