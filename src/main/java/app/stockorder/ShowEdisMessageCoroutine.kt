/*
 * Shows a toast-like message card on the order screen, suspends for the message's display time,
 * then hides the card. The card gets an inset background whose fill and stroke come from the
 * message's colours, plus the message's title and icon.
 */
package app.stockorder

import `in`.raltanex.R
import app.common.view.ViewUtils
import app.ui.setContent
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.common.format.parseColorOrDefault
import app.common.format.dpToPx
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.StockPageEdisMessage
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlinx.coroutines.delay
import androidx.core.content.ContextCompat

/**
 * Shows the eDIS message toast and hides it again after the message's display time.
 */
class ShowEdisMessageCoroutine(
    private val activity: StockOrderActivity,
    private val message: StockPageEdisMessage?
) {
    suspend fun invokeSuspend() {
        activity.binding.toastMessage.setContent(message) { msg ->
            val layout = this
            layout.background = DrawableFactory.createInsetLayer(
                fillColor = parseColorOrDefault(ContextCompat.getColor(layout.context, R.color.indcolors_ind_white), msg.bgColor ),
                insetValue = dpToPx(0.5, layout.context).toInt(),
                strokeColor = parseColorOrDefault(ContextCompat.getColor(layout.context, R.color.indcolors_ind_white), msg.outlineColor),
                radius = com.google.android.gms.internal.firebase_auth_api.a_2.a(layout, "getContext(...)", 10)
            )
            msg.title.applyToTextView(activity.binding.toastTitle)
            activity.binding.toastIc.bindImageUrlWithDefaults(msg.icon)
        }
        
        // A null message still waits the 3000 ms default before hiding; because delay is
        // cancellable, cancelling the caller skips the hide and leaves the card shown.
        delay(message?.time ?: 3000L)
        ViewUtils.hide(activity.binding.toastMessage)
    }
}
