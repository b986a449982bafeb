/*
 * Card view that draws the no-demat masthead: a background image, a title, a subtitle and a
 * call-to-action button. The constructor inflates the layout, wires its four children into a
 * ButtonTextsBinding and sets the click handler once. render then stores the config in data and
 * paints colours, texts and the button from it. Because CtaClickListener reads data and
 * viewListener at click time, a click before the first render, or with no listener set, does
 * nothing.
 */
package app.stocks.widgets2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.models.response.IxleNexNoTrackingDematWidgetConfig
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import app.ui.binding.ButtonTextsBinding
import app.config.WidgetRenderer
import config.applyWidgetPadding
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

@SuppressLint("ViewConstructor")
class MastHeadNoDematCardView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<IxleNexNoTrackingDematWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    var data: IxleNexNoTrackingDematWidgetConfig? = null
    val binding: ButtonTextsBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.stock_masthead_no_demat_view, null, false)
        // Each required child is looked up by id, and a missing one aborts construction with the
        // NullPointerException built below.
        val cta = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cta) ?: throw missingViewError(view, R.id.cta)
        val imageBg = ViewBindings.findChildViewById<ImageView>(view, R.id.imageBg) ?: throw missingViewError(view, R.id.imageBg)
        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitle) ?: throw missingViewError(view, R.id.subtitle)
        val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title) ?: throw missingViewError(view, R.id.title)
        // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        val root = view as ConstraintLayout
        binding = ButtonTextsBinding(imageBg, root, cta, subtitle, title)
        addView(root)
        // Zero elevation and zero radius draw the card flat with square corners.
        cardElevation = numberToDp(0, context)
        radius = numberToDp(0, context)
        cta.setOnClickListener(CtaClickListener(this))
    }

    // Same message as a generated view binding when a required child is absent from the layout
    private fun missingViewError(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun render(widgetConfig: IxleNexNoTrackingDematWidgetConfig) {
        data = widgetConfig
        applyWidgetPadding(this, widgetConfig, 0, 0, 20, 20, binding.root)
        val bgClr = data?.data?.bgColor
        // The transparent colour resource is the fallback passed to parseColorOrDefault along with
        // bgColor.
        val bg =
            parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), bgClr)
        binding.root.setBackgroundColor(bg)
        data?.data?.title.applyToTextView(binding.title);
        data?.data?.subTitle.applyToTextView(binding.subtitle);
        // Inside the block the receiver is the button and it is the primary CTA. The button's
        // background falls back to the dark blue resource, and the button gets a 20 dp corner
        // radius.
        binding.cta.setContent(data?.data?.cta?.primary) {
            it.title.applyToTextView(this)
            setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_dark_blue
                    ), it.bgColor
                )
            )
            val r = numberToDp(20, context).toInt()
            setCornerRadius(r)
        }
        binding.imageBg.bindImageUrlWithDefaults(data?.data?.bg_image)
    }

    /**
     * When the payload is a config, data ends up holding the payload, because render overwrites
     * the assignment above. Any other payload re-renders widgetConfig.
     */
    override fun renderWithPayload(widgetConfig: IxleNexNoTrackingDematWidgetConfig, payload: Any) {
        data = widgetConfig
        if (payload is IxleNexNoTrackingDematWidgetConfig) {
            render(payload)
        } else {
            render(widgetConfig)
        }
    }
}
