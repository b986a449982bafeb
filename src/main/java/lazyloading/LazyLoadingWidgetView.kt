/*
 * Draws the lazy loading placeholder: a card with elevation 2 and radius 12 in dp, holding an
 * inflated layout. The layout shows a lottie animation taken from the config's loading media.
 */
package lazyloading

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.common.format.numberToDp
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.LottieAnimationBinding
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class LazyLoadingWidgetView : CardView, WidgetRenderer<LazyLoadingWidgetConfig> {
    constructor(context: Context) : super(context, null, 0)

    /**
     * The layout is inflated with a null parent, so it gets no parent layout params until init
     * adds it to this card.
     */
    private val binding by lazy {
        LottieAnimationBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_lazy_loading_widget, null, false)
        )
    }
    var viewListener: WidgetCallbacks? = null

    /**
     * The lazy delegate of binding is created in declaration order, so this block must stay below
     * binding. Its first access here inflates the layout.
     */
    init {
        addView(binding.root)
        cardElevation = numberToDp(2, context)
        radius = numberToDp(12, context)
    }

    /**
     * Spacing is 16 and 16 with a bottom margin of 10. If any link of the widgetData, loading data
     * or media chain is null, both the URL and the ratio are null and go into ImageUrl as null.
     */
    override fun render(widgetConfig: LazyLoadingWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16, bottomMargin = 10)
        val animationUrl = widgetConfig.widgetData?.widgetConfigLoadingData?.media?.lottie
        val animationAspectRation = widgetConfig.widgetData?.widgetConfigLoadingData?.media?.aspectRatio
        binding.root.bindImageUrlWithDefaults(
            ImageUrl(lottie = animationUrl, aspectRatio = animationAspectRation)
        )
    }

    /**
     * A payload of any other type is ignored, so the view keeps what it last rendered.
     */
    override fun renderWithPayload(widgetConfig: LazyLoadingWidgetConfig, payload: Any) {
        if (payload is LazyLoadingWidgetConfig) {
            render(payload)
        }
    }
}
