/*
 * Renders an image-and-text call-to-action widget as a FrameLayout holding an inflated
 * ConstraintLayout. The constructor inflates the layout once, looks up the button and the Lottie
 * logo, and keeps them in a binding. Both render and renderWithPayload then go through bindConfig,
 * which applies spacing, caps the button width, loads the image URL into the logo and applies the
 * title to the button. viewListener is a public hook that nothing in this class reads.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget2.ImageTextWidgetConfig
import `in`.raltanex.R
import app.viewutil.ViewFinder as ChildViews
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.ImageTextCtaBinding
import app.config.WidgetRenderer
import app.config.applySpacing
import app.common.format.screenWidth
import app.ui.bindImageUrl

class ImageTextCtaWidget(context: Context) : FrameLayout(context), WidgetRenderer<ImageTextWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    private val binding: ImageTextCtaBinding

    init {
        // Inflated with no parent, so the root's layout_ attributes are not applied here; addView
        // below attaches it with FrameLayout's default params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_image_text_cta_widget, null, false)
        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // the resource, and a view of another type throws ClassCastException from the cast.
        val button1 = ChildViews.findChildViewById(view, R.id.button1) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button1))
        val logo1 = ChildViews.findChildViewById(view, R.id.logo1) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logo1))
        val layout = view as ConstraintLayout
        binding = ImageTextCtaBinding(layout, button1, logo1)
        addView(layout)
    }

    override fun render(widgetConfig: ImageTextWidgetConfig) {
        bindConfig(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: ImageTextWidgetConfig, payload: Any) {
        // A payload that is itself a config is bound instead of widgetConfig; any other payload
        // falls back to a full bind of widgetConfig.
        when (payload) {
            is ImageTextWidgetConfig -> {
                bindConfig(payload)
            }
            else -> {
                bindConfig(widgetConfig)
            }
        }
    }


    private fun bindConfig(widgetConfig: ImageTextWidgetConfig) {
        applySpacing(widgetConfig, 16, 16, 16, 16)
        // Caps the button at half the width left after the configured horizontal spacing, with a
        // null side counting as 0; e.g. screen 1080, left 16, right 16 gives (1080 - 32) / 2 =
        // 524.
        binding.button1.maxWidth = (
            (context.screenWidth - (widgetConfig.widgetSpacingData?.left ?: 0)
                - (widgetConfig.widgetSpacingData?.right ?: 0)) / 2
            )
        // With no image URL the logo is not touched, so it keeps whatever it showed before.
        widgetConfig.widgetProperties?.imgUrl?.let {
            binding.logo1.bindImageUrl(it, context)
        }
        widgetConfig.widgetProperties?.title.applyToTextView(binding.button1)
    }
}
