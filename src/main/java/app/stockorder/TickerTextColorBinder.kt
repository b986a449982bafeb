/*
 * Sets a ticker view's text and then its color from a text model. The white resource, resolved
 * through the view's context, is the fallback handed to parseColorOrDefault.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import kotlin.jvm.internal.Lambda

/**
 * This is a stateless singleton, so it is shared across all views it binds.
 */
object TickerTextColorBinder : Lambda<Unit>(2), (IndTickerView, TextCommon) -> Unit {
    override fun invoke(view: IndTickerView, data: TextCommon) {
        view.setText(data.text)
        view.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(view.context, R.color.indcolors_ind_white),
                data.color,
            ),
        )
    }
}
