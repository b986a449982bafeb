/*
 * Renders a card with two titles, an expand/collapse icon and a key-value list that can be cut
 * down to a few rows. On the first render the collapse state is taken from the config and kept
 * across later renders, so a state the user toggled is not reset. The click listener on the icon
 * receives this widget. title2 and the visible rows are refreshed both by a full render and by a
 * payload update, while title1 and the icon change only on a full render.
 */
package app.widgets2

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.ExpandState
import app.creditcard.KeyValueListCollapsableWidgetConfig
import databinding.ViewKeyValueListCollapsableWidgetBinding
import app.common.format.dpToPx
import app.common.format.numberToDp
import `in`.raltanex.R
import app.ui.bindImageUrl

class KeyValueListCollapsableWidget(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<KeyValueListCollapsableWidgetConfig> {

    val binding = ViewKeyValueListCollapsableWidgetBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    /**
     * Stays null until the first render, which is what lets render tell a first bind from a
     * rebind.
     */
    var collapseState: ExpandState? = null

    var config: KeyValueListCollapsableWidgetConfig? = null

    init {
        // Card styling: 12 corner radius, a light grey stroke and a 0.5 dp stroke width converted
        // to whole pixels.
        radius = 12.numberToDp(context)
        setStrokeColor(ContextCompat.getColor(context, R.color.indcolors_grey_light))
        strokeWidth = 0.5.dpToPx(context).toInt()
        addView(binding.root)
    }

    override fun render(widgetConfig: KeyValueListCollapsableWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        config = widgetConfig
        widgetConfig.widgetProperties?.title1.applyToTextView(binding.title1)

        if (collapseState == null) {
            // The match is case-sensitive against "collapsed", so "COLLAPSED", null or any other
            // value all start the card expanded.
            collapseState = if (config?.widgetProperties?.currentState ==
                ExpandState.COLLAPSED.name.lowercase()
            ) {
                ExpandState.COLLAPSED
            } else {
                ExpandState.EXPANDED
            }
        }

        binding.ivCollapseExpand.bindImageUrl(widgetConfig.widgetProperties?.icon, context)

        // A new listener replaces the old one on every render.
        binding.ivCollapseExpand.setOnClickListener(ExpandToggleListener(this))

        setChangeableData(widgetConfig)

    }

    override fun renderWithPayload(widgetConfig: KeyValueListCollapsableWidgetConfig, payload: Any) {
        if (payload is KeyValueListCollapsableWidgetConfig) {
            // Keeps the stored config in step with the payload so refreshVisibleItems and later
            // toggles read the new data.
            config = payload
            setChangeableData(payload)
        }
    }

    private fun setChangeableData(widgetConfig: KeyValueListCollapsableWidgetConfig) {
        widgetConfig.widgetProperties?.title2.applyToTextView(binding.title2)
        refreshVisibleItems()
    }

    /**
     * When collapsed, shows the first maxVisible rows, defaulting to 1 and capped at the list
     * size: with 5 rows and maxVisible 3 it shows 3, and with maxVisible 10 it shows all 5. A null
     * list is passed on as null.
     */
    fun refreshVisibleItems() {
        if (collapseState == ExpandState.COLLAPSED) {
            val visibleItems = config?.widgetProperties?.keyValueList?.let { items ->
                items.subList(
                    0,
                    minOf(config?.widgetProperties?.maxVisible ?: 1, items.size)
                )
            }
            binding.keyValueList.updateTransactions(visibleItems, true)
        } else {
            binding.keyValueList.updateTransactions(config?.widgetProperties?.keyValueList, true)
        }
    }
}
