/*
 * Builds a header card with a heading, a title and a description, plus an optional coloured ribbon
 * holding an icon and a status line. The binding is inflated once, lazily, and attached in init.
 * render binds the whole content block against widgetData, and binds the ribbon inside it against
 * its own nullable data.
 */
package broker.connect.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding4.StatusRibbonBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksBrokerConnectHeaderCardConfig
import `in`.raltanex.R
import app.config.WidgetRenderer

class BrokerConnectHeaderCardView(context: Context) : FrameLayout(context, null, 0) ,
    WidgetRenderer<IndStocksBrokerConnectHeaderCardConfig> {
    /**
     * The layout is inflated without a parent and then handed to the generated bind, which
     * resolves the child views.
     */
    private val binding by lazy {
        StatusRibbonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_connect_broker_header, null, false)
        )
    }
    var listener: BrokerSelectionListener? = null
    var configData: IndStocksBrokerConnectHeaderCardConfig? = null
    init {
        addView(binding.rootLayout)
    }

    override fun render(widgetConfig: IndStocksBrokerConnectHeaderCardConfig) {
        // Stored on every render, whether or not widgetData is present.
        configData = widgetConfig
        val binding = binding
        // The content block is bound against widgetData as a whole; the text bindings inside the
        // block only run with non-null data.
        binding.contentLayout.bindAndToggleVisibility(widgetConfig.widgetData) { data ->
            binding.pageHeadingText.bindTextWithDefaults(
                text = data.heading,
            )
            binding.mainTitleText.bindTextWithDefaults(
                text = data.title,
            )

            binding.descriptionText.bindTextWithDefaults(
                text = data.subtitle,
            )
            // The ribbon is bound separately from the rest of the content, so a header without
            // ribbon data is still bound. Its background falls back to blue with 8dp corners when
            // bgColor cannot be parsed.
            binding.ribbonLayout.bindAndToggleVisibility(data.ribbon) { ribbonData ->
                binding.ribbonIcon.loadImage(ribbonData.icon)
                binding.statusText.bindTextWithDefaults(
                    text = ribbonData.title,
                )

                // Receiver here is the ribbon layout itself
                background = DrawableFactory.createInsetLayer(
                    color = ribbonData.bgColor.parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue)
                    ),
                    cornerRadius = numberToDp(8, context)
                )

            }
        }
    }
    override fun renderWithPayload(
        widgetConfig: IndStocksBrokerConnectHeaderCardConfig,
        payload: Any,
    ) {

        // The payload is not used; the card is rendered again in full.
        render(widgetConfig)
    }
}
