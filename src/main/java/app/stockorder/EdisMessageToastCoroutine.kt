/*
 * Binds an optional eDIS message into the activity's toast views and ends the call by hiding the
 * toast. The message supplies the toast's background, title and icon, and the s_2.j call comes
 * between binding and hiding.
 */
package app.stockorder

import `in`.raltanex.R
import androidx.core.content.ContextCompat
import androidx.room.s_2
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.raltanex.common.model.applyToTextView
import feature.stocks.models.response.StockPageEdisMessageNew
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import app.common.format.dpToPx
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrlWithDefaults

// Shows the eDIS toast, waits for the message's time (3000 ms by default) and hides it again.
internal suspend fun showEdisMessageToast(soan: StockOrderActivityNew, spemn: StockPageEdisMessageNew?) {
    val binding = soan.binding
    // The block reads the message fields directly on the item it is given. Fill and outline
    // colours fall back to the white colour resource when parseColorOrDefault cannot use the
    // message's colour. The stroke is 0.5 dp converted to whole pixels.
    bindAndToggleVisibility(
        binding.toastMessage,
        spemn
    ) { layout, item ->
        layout.background = DrawableFactory.createInsetLayer(
            bgColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(
                    layout.context,
                    R.color.indcolors_ind_white
                ), item.bgColor
            ),
            radius = a_2.a(layout, "getContext(...)", 10),
            strokeWidth = dpToPx(0.5, layout.context).toInt(),
            strokeColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(
                    layout.context,
                    R.color.indcolors_ind_white
                ), item.outlineColor
            )
        )
        item.title.applyToTextView(soan.binding.toastTitle)
        bindImageUrlWithDefaults(soan.binding.toastIc, item.icon)
    }
    // The elvis covers a null spemn as well as a null time, so this call always receives a Long.
    s_2.j(spemn?.time ?: 3000L)
    // Hiding runs only after the s_2.j call returns, so the toast stays up for as long as that
    // call takes.
    soan.binding.toastMessage.hide()
}
