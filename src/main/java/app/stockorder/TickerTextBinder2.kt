/*
 * Puts a TextCommon's text on a ticker view and sets its color from the text's color string,
 * paired with the white resource color; the home screen ticker binder uses it for all three
 * tickers.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import `in`.raltanex.R

object TickerTextBinder2: (IndTickerView, TextCommon) -> Unit {
    override fun invoke(view: IndTickerView, textCommon: TextCommon) = with(view) {
        setText(textCommon.text)
        setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                textCommon.color
            )
        )
    }
}
