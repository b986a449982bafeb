/*
 * Draws a logo and one CTA button with 16 of spacing on every side. The button is capped at half
 * of the screen width that remains after the side spacing, and a click sends the button's primary
 * CTA to the widget callbacks.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.format.screenWidth
import app.config.WidgetRenderer
import app.config.applySpacing
import app.ui.binding.LottieButtonBinding2
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.widget2.ImageCtaWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ImageCtaWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<ImageCtaWidgetConfig> {

    private val binding = LottieButtonBinding2.inflate(LayoutInflater.from(context))
    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: ImageCtaWidgetConfig) {
        applySpacing(widgetConfig, 16, 16, 16, 16)
        // setup widget
        binding.button1.maxWidth = (context.screenWidth - (widgetConfig.widgetSpacingData?.left ?: 0) - (widgetConfig.widgetSpacingData?.right ?: 0))/2

        widgetConfig.widgetProperties?.logo1?.let { logoUrl ->
            binding.logo1.bindImageUrl(logoUrl, context)
        }

        binding.button1.bindCtaView(
            cta = widgetConfig.widgetProperties?.button1?.primary,
            4,
            onClick = { cta ->
                viewListener?.triggerCta(cta)
            }
        )
    }

    /**
     * If the payload is not a config, the current config is drawn again, so the view still
     * refreshes.
     */
    override fun renderWithPayload(widgetConfig: ImageCtaWidgetConfig, payload: Any) {
        if (payload is ImageCtaWidgetConfig) {
            render(payload)
        } else {
            render(widgetConfig)
        }
    }
}
