/*
 * Shows a privacy card made of one icon and one line of text. It binds
 * item_broker_connect_privacy_card by looking up ic and then title, and throws naming the first
 * view that is absent. render stores the config, puts the description text into the title view and
 * loads the icon into the image. renderWithPayload redraws in full.
 */
package broker.connect.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding4.ImageTextCardBinding
import app.config.WidgetRenderer
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.IndStocksPrivacyCardConfig
import `in`.raltanex.R

class PrivacyCardView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<IndStocksPrivacyCardConfig> {

    // Inflate the card layout and bind its required child views
    private val binding: ImageTextCardBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.item_broker_connect_privacy_card, null, false)
        // Moved to R.id.title once ic is found, so the exception names the view that was actually
        // missing.
        var missingId = R.id.ic
        val ic = ViewBindings.findChildViewById<ImageView>(view, R.id.ic)
        if (ic != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
            if (title != null) {
                // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                return@lazy ImageTextCardBinding(view as ConstraintLayout, ic, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    var configData: IndStocksPrivacyCardConfig? = null
    var listener: BrokerSelectionListener? = null

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: IndStocksPrivacyCardConfig) {
        configData = widgetConfig
        val widgetData = widgetConfig.widgetData

        // The model's description, not a title field, fills the view with id title.
        binding.title.bindTextWithDefaults(widgetData?.description)

        binding.ic.loadImage(widgetData?.icon)
    }

    override fun renderWithPayload(widgetConfig: IndStocksPrivacyCardConfig, payload: Any) {
        render(widgetConfig)
    }
}
