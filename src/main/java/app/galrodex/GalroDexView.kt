/*
 * Renders a GalroDexConfig as a title with two logos. The binding is created lazily by
 * TitleLogoBindingInflater. render applies spacing defaults, then fills the title text and both
 * image URLs from galroDexData.
 */
package app.galrodex

import android.content.Context
import android.widget.FrameLayout
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.binding.TitleLogoBinding
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.galrodex.model.GalroDexConfig
import com.raltanex.common.model.applyToTextView

class GalroDexView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<GalroDexConfig> {

    /**
     * Inflation throws if the layout lacks any of the three required child views.
     */
    private val binding: TitleLogoBinding by lazy(TitleLogoBindingInflater(context))

    override fun render(
        widgetConfig: GalroDexConfig
    ) {
        applySpacingDefaults(
            widgetConfig,
            16,
            16,
            0,
            0,
            24
        )

        // A null galroDexData is passed on as null to each setter instead of throwing here.
        widgetConfig.galroDexData?.title1.applyToTextView(binding.tvTitle)
        binding.ivLogo1.bindImageUrl(widgetConfig.galroDexData?.logo1,context)
        binding.ivLogo2.bindImageUrl(widgetConfig.galroDexData?.logo2, context)
    }

    /**
     * Reading binding here forces the lazy inflation during construction, so the layout is
     * attached before any render call.
     */
    init {
        addView(binding.root)
    }

    /**
     * Re-renders only when the payload is itself a GalroDexConfig. Other payloads do
     * nothing, and widgetConfig is ignored.
     */
    override fun renderWithPayload(widgetConfig: GalroDexConfig, payload: Any) {
        if (payload is GalroDexConfig)
            render(payload)
    }
}
