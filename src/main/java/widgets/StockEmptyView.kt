/*
 * Renders an empty-state card from IndStockEmptyViewConfig with spacing, optional card styling, a
 * title, a description, an icon and one CTA button. render first settles spacing, using a fixed
 * margin tag when the config has no spacing data and applySpacingDefaults otherwise, then binds
 * texts and image. Last, it installs a debounced click listener that sends the CTA to viewListener
 * or, when that is null, to listener's defaultTriggerCta.
 */
package widgets

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.action.ActionListener
import app.action.CtaAction
import app.cards.DecorationMargin
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import validation.AppUtils
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults

class StockEmptyView(context: Context) :
    MaterialCardView(context, null, 0),
    WidgetRenderer<IndStockEmptyViewConfig> {

    private val binding by lazy(EmptyViewFactory(context))
    /**
     * viewListener takes priority for CTA clicks; listener is used only as the fallback inside the
     * debounced click handler.
     */
    var viewListener: ActionListener? = null
    var listener: WidgetCallbacks? = null

    init {
        radius = numberToDp(12, context)
        addView(binding.root)
    }

    override fun renderWithPayload(widgetConfig: IndStockEmptyViewConfig, payload: Any) {
        render(widgetConfig)
    }

    override fun render(widgetConfig: IndStockEmptyViewConfig) {
        val config: IndStockEmptyViewConfig = widgetConfig
        // Without spacing data the root is tagged under MARGIN_TAG_TYPE with margin_very_small
        // pixels on top and right, and zero bottom and left.
        if (config.widgetSpacingData == null) {
            binding.root.resources.getDimension(R.dimen.margin_very_small)
                .toInt()
                .let { px ->
                    binding.root
                        .setTag(
                            R.id.MARGIN_TAG_TYPE,
                            DecorationMargin(topMargin = px, bottomMargin = 0, leftMargin = 0, rightMargin = px)
                        )
                }
        } else {
            applySpacingDefaults(config = config)
        }
        // Card styling is applied only when the config carries a cardConfig.
        config.widgetData?.cardConfig?.let { cardConfig ->
            WidgetCardStyler.applyMaterialCardStyle(cardConfig, this, null)
        }
        binding.apply {
            config.widgetData?.title.applyToTextView(title)
            config.widgetData?.description.applyToTextView(description)
            contentIv.bindImageUrlWithDefaults(config.widgetData?.icon)
            // Both the lambda given here and the debounced listener below build the action with
            // CtaActionFactory.create(cta, false).
            contentCta.bindCtaView(config.widgetData?.cta, 40, {
                viewListener?.onAction(CtaAction.CtaActionFactory.create(it, false))
            }, bgColor = ContextCompat.getColor(context, R.color.indcolors_ind_blue))
            AppUtils.bindText(
                config.widgetData?.cta?.label, config.widgetData?.cta?.title, contentCta
            )
        }
        // A View holds one click listener, so this call replaces any that bindCtaView may have set
        // on contentCta; 500 is the debounce argument.
        binding.contentCta.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Nothing happens when the config has no cta; when viewListener is null the Elvis
                // branch passes the cta to defaultTriggerCta.
                config.widgetData?.cta?.let { cta ->
                    viewListener?.onAction(CtaAction.CtaActionFactory.create(cta, false)) ?: listener?.defaultTriggerCta(
                        cta
                    )
                }
            }
        })
    }
}
