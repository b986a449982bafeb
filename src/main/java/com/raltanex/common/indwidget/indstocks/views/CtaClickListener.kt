/*
 * When a tab is clicked and its item carries a cta, rebuilds the owning view's config with that
 * tab's key marked as selected and stores it back on the view. It then passes the cta to the
 * view's listener. Items without a cta do nothing.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.view.View
import strategies.SelectionTextWidgetConfig
import strategies.SelectionTextWidgetConfigData
import strategies.ToggleGraphWidgetSelection
import strategies.ToggleTypeSelectionItem
import app.common.view.DebouncedClickListener

class CtaClickListener(
    private val item: ToggleTypeSelectionItem,
    private val widgetView: SelectionTextWidgetView,
    private val key: String
): DebouncedClickListener(0L){
    override fun onDebouncedClick(v: View) {
        val context = v.context
        item.cta?.let {
            val selection = widgetView.widgetConfig?.widgetProperties?.selection
            // This is null when the view has no config, and the view's config is then set to null.
            // A missing selection or missing properties leaves the properties as they were.
            val config = widgetView.widgetConfig?.let { oldConfig ->
                val props = oldConfig.widgetProperties
                val updatedSelection = selection?.let { ToggleGraphWidgetSelection.withSelected(it, key) }
                val updatedProps = props?.let { p ->
                    updatedSelection?.let { SelectionTextWidgetConfigData.withSelection(p, it) } ?: p
                }
                // The new config is built from the updated properties alone.
                SelectionTextWidgetConfig(updatedProps)
            }

            widgetView.widgetConfig = config
            val tabsMap =
                widgetView.widgetConfig?.widgetProperties?.selection?.values
                    ?.get(
                        widgetView.widgetConfig?.widgetProperties?.selection?.selected
                    )
            // Runs after the config is replaced, whether or not the config could be rebuilt.
            widgetView.viewListener?.defaultTriggerCta(it)
        }

    }
}
