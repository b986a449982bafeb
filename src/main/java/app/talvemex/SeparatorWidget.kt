package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SeparatorWidgetBinding

/**
 * A separator line (layout separator_widget) shown as one list item; SeparatorDelegate sets its
 * colour and height.
 */
class SeparatorWidget(context: Context) : FrameLayout(context, null, 0) {

    val binding: SeparatorWidgetBinding =
        SeparatorWidgetBinding.inflate(LayoutInflater.from(context), this, true)
}
