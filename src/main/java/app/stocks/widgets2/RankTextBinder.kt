/*
 * Binds a rank label, with blue as the default text colour and a rounded inset background. The
 * background uses the item's bgColor, falling back to the tertiary blue resource when it is
 * missing or unparsable.
 */
package app.stocks.widgets2

import android.widget.TextView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import compat.ContextColors
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.DrawableFactory.createInsetLayer
import app.ui.setTextFromCommonWithDefaults

val RankTextBinder: (TextView, TextCommon) -> Unit = { tv, data ->
    tv.setTextFromCommonWithDefaults(data, R.color.indcolors_ind_blue)
    val bg = ContextColors.getColor(tv.context, R.color.indcolors_tretiary_blue)
    tv.background = createInsetLayer(
        parseColorOrDefault(bg, data.bgColor),
        8.numberToDp(
            context = tv.context
        ),
        0
    )
}
