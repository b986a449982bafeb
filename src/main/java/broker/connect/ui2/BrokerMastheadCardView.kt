/*
 * Shows a masthead made of a title, an icon and a subtitle over a solid background colour, all
 * taken from nullable widget data. The binding comes from a factory on first use and is attached
 * in init. Each render sets every element again, so no state is carried over from an earlier
 * config.
 */
package broker.connect.ui2

import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding4.CompletedMastheadBinding
import app.common.format.parseColorOrDefault
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.setVisibilityIfTrue
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksBrokerMastheadCardConfig
import `in`.raltanex.R
import app.config.WidgetRenderer

class BrokerMastheadCardView(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<IndStocksBrokerMastheadCardConfig> {
    /**
     * The factory object is built and then invoked straight away to produce the binding.
     */
    private val binding: CompletedMastheadBinding by lazy { CompletedMastheadFactory(context)() }
    var listener: BrokerSelectionListener? = null
    var configData: IndStocksBrokerMastheadCardConfig? = null
    init {
        addView(binding.layout)
    }

    override fun render(widgetConfig: IndStocksBrokerMastheadCardConfig) {
        configData = widgetConfig
        val widgetData = widgetConfig.widgetData

        val binding = binding
        // The title is only shown when it is non-blank. Its colour falls back to white when
        // titleColor is null or cannot be parsed.
        binding.titleText.setVisibilityIfTrue(widgetData?.title.isNotNullOrBlank()) { view ->
            view.text = widgetData?.title
            view.setTextColor(widgetData?.titleColor.parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white)))
        }

        // The animated icon reference is passed through even when it is null.
        binding.iconImage.loadImage(widgetData?.animatedIcon,

        )
        // The subtitle follows the same rule as the title, with its own colour field and a white
        // fallback.
        binding.subtitleText.setVisibilityIfTrue(
            widgetData?.subtitle.isNotNullOrBlank()
        ) { view ->
            view.text = widgetData?.subtitle
            view.setTextColor(
                widgetData?.subtitleColor.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white)
                )
            )
        }
        // The background falls back to white when bgColor is missing or unparseable.
        binding.backgroundLayout.setBackgroundColor(
            widgetData?.bgColor.parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white)
            )
        )
    }
    override fun renderWithPayload(
        widgetConfig: IndStocksBrokerMastheadCardConfig,
        payload: Any,
    ) {
        // The payload is ignored and the masthead is rebuilt from the config.
        render(widgetConfig)
    }
}
