/*
 * Renders an optional image and an optional footer CTA stacked in one container, hiding whichever
 * part the config lacks. The container gets a rounded, colored background only when bgColor is
 * set. The footer gets the viewListener each time it is rendered, so callbacks set after a render
 * reach it on the next render.
 */
package widget.imagefooter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.binding.WidgetContainerBinding
import app.widget2.CommonImageWidgetConfig
import app.widget2.CommonWidgetImageData
import app.widget2.WelneZoWidgetConfig
import com.raltanex.common.indwidget.kycwidgets.views.CommonImageWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.ralvitia.imageAndWelneZoWidget.model.ImageWithWelneZoWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer

class ImageWithWelneZoWidgetView
@JvmOverloads constructor(
    context: Context,
) : FrameLayout(context, null, 0), WidgetRenderer<ImageWithWelneZoWidgetConfig> {

    var viewListener : WidgetCallbacks? = null

    // The layout must contain both child views. missingId tracks which lookup failed: if
    // common_image_widget is absent it is reported, and if it is found but footer_cta_widget is
    // absent, that one is reported instead.
    private val binding: WidgetContainerBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_image_with_footer_widget, null, false)

        // Id reported when a required child view is missing
        var missingId = R.id.common_image_widget
        val commonImageWidget = ViewBindings.findChildViewById<CommonImageWidgetView>(view, R.id.common_image_widget)
        if (commonImageWidget != null) {
            missingId = R.id.footer_cta_widget
            val welneZoWidget = ViewBindings.findChildViewById<WelneZoWidgetView>(view, R.id.footer_cta_widget)
            if (welneZoWidget != null) {
                val rootLinearLayout = view as LinearLayout

                // The root LinearLayout fills both the root and container slots, so the background
                // set in render applies to the whole widget.
                return@lazy WidgetContainerBinding(rootLinearLayout,
                    commonImageWidget,
                    welneZoWidget,
                    rootLinearLayout
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Reading binding here forces the lazy inflation, so a missing child view throws at
    // construction, not on the first render.
    init { addView(binding.root) }

    override fun render(widgetConfig: ImageWithWelneZoWidgetConfig){
        val widgetVal = widgetConfig.widgetData
        widgetVal?.imageWidget?.let { imageWidget ->
            binding.commonImageWidget.show()
            val commonImageWidgetConfig = CommonImageWidgetConfig(
                CommonWidgetImageData(imageWidget)
            )
            binding.commonImageWidget.render(commonImageWidgetConfig)
        } ?: binding.commonImageWidget.hide()

        widgetVal?.footerWidget?.let { footerWidget ->
            binding.welneZoWidget.show()
            val welneZoWidgetConfig = WelneZoWidgetConfig(footerWidget)
            binding.welneZoWidget.render(welneZoWidgetConfig)
            // Set after render, so the footer always gets the listener that is current when this
            // render runs.
            binding.welneZoWidget.viewListener = viewListener
        } ?: binding.welneZoWidget.hide()

        // Example: bgColor set and radius null gives a corner of 12, converted by numberToDp. The
        // white color resource is the first argument to parseColorOrDefault.
        if (!widgetVal?.bgColor.isNullOrEmpty()) {
            binding.container.background = DrawableFactory.createInsetLayer(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), widgetVal?.bgColor),
                numberToDp(widgetVal?.radius ?: 12, context),
            )
        } else {
            // Cleared so a reused view doesn't keep a background from a previous config.
            binding.container.background = null
        }
    }

    override fun renderWithPayload(widgetConfig: ImageWithWelneZoWidgetConfig, payload: Any) {
        // Renders the payload itself; payloads of any other type are ignored.
        if (payload is ImageWithWelneZoWidgetConfig) {
            render(payload)
        }
    }
}
