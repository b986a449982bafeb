/*
 * Builds a new inset-layer background for the info grid's panel each time it is invoked with a
 * colour string, and uses the text view only to get a context.
 */
package widgets3

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.InfoGridBinding
import `in`.raltanex.R
import androidx.core.content.ContextCompat

class BackgroundUpdater(
    private val binding: InfoGridBinding,
    private val textView: MaterialTextView
) : Function1<String, Unit> {

    override fun invoke(color: String) {
        // Each call assigns a fresh drawable, so repeated calls replace the background rather than
        // stack on it.
        binding.panel.background = DrawableFactory.createInsetLayer(
            cornerRadius = numberToDp(16, textView.context),
            strokeWidth = numberToDp(1f, textView.context).toInt(),
            strokeColor = parseColorOrDefault(
                ContextCompat.getColor(textView.context, R.color.indcolors_grey_bg),
                color
            )
        )
    }
}
