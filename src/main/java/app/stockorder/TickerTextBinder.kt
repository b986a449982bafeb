/*
 * Writes text and color to a ticker view from a shared text model. The object holds no state, so
 * one instance can serve every ticker view.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import kotlin.jvm.internal.Lambda

/** Binds a ticker view's text and color, falling back to white. */
object TickerTextBinder : Lambda<Unit>(2), (IndTickerView, TextCommon) -> Unit {

    override fun invoke(view: IndTickerView, data: TextCommon) {
        view.setText(data.text)
        // The white color, resolved through the view's own context, is the fallback passed with
        // the data's color string to parseColorOrDefault.
        view.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(view.context, R.color.indcolors_ind_white),
                data.color,
            ),
        )
    }
}
