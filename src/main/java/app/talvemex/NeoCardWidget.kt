package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.NeoCardWidgetBinding
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * The NeoCard1 template card (five titles, one button, three logos) that NeoCardDelegate binds.
 * While viewListener is null, taps do nothing.
 */
class NeoCardWidget(context: Context) : FrameLayout(context, null, 0) {

    var viewListener: WidgetCallbacks? = null

    val binding: NeoCardWidgetBinding = NeoCardWidgetBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        setLayoutParams(
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /** Shows [logo] in [view]; a null logo hides the view. */
    fun loadLogo(view: ImageView, logo: ImageUrl?) {
        view.bindImageUrlWithDefaults(logo)
    }
}
