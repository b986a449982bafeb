/*
 * Color callback that replaces the info-grid container's background with an inset layer whose fill
 * comes from parseColorOrDefault, with the given color string and the grey background resource as
 * its default.
 */
package widgets3

import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.binding.InfoGridBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class TextBackgroundUpdater(
    private val binding: InfoGridBinding,
    private val view: MaterialTextView
) : (String) -> Unit {

    override fun invoke(color: String) {
        // The 16 and 1 values are converted from dp to pixels using the view's context before they
        // are passed as insets.
        binding.container.background = DrawableFactory.createInsetLayer(
            0,
            numberToDp(16, view.context),
            0,
            numberToDp(1f, view.context).toInt(),
            parseColorOrDefault(
                ContextCompat.getColor(view.context, R.color.indcolors_grey_bg),
                color
            ),
            false,
            false
        )
    }
}
