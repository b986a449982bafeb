/*
 * Styles a badge text view for StockOrderActivity from a TextCommon: the text is set with grey as
 * the fallback color, and the background is a rounded inset layer.
 */
package app.stockorder

import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import app.ui.DrawableFactory
import app.ui.setTextFromCommon
import `in`.raltanex.R
import app.common.format.getColorCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

/**
 * Used as a binder that takes the target view and the text model together.
 */
class StockOrderBadgeBinder(
    private val activity: StockOrderActivity
) : (MaterialTextView, TextCommon) -> Unit {

    /**
     * The grey background resource is used when parseColorOrDefault cannot use text.bgColor, and
     * the corner radius of 12 goes through numberToDp with the view's own context.
     */
    override fun invoke(view: MaterialTextView, text: TextCommon) {
        // Set text & default color
        view.setTextFromCommon(text, defaultColor = R.color.indcolors_grey)

        // Determine background color
        val baseBg = activity.getColorCompat(
            R.color.indcolors_grey_bg
        ).parseColorOrDefault(text.bgColor)

        // Apply background
        view.background = DrawableFactory.createInsetLayer(
            color = baseBg,
            cornerRadius = 12.numberToDp(view.context)
        )
    }
}
