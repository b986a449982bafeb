package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.NeoCard2WidgetBinding
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The NeoCard2 template card (two titles, two icons) that NeoCard2Delegate binds. While
 * viewListener is null, taps do nothing.
 */
class NeoCard2Widget(context: Context) : FrameLayout(context, null, 0) {

    var viewListener: WidgetCallbacks? = null

    val binding: NeoCard2WidgetBinding = NeoCard2WidgetBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        setLayoutParams(
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
