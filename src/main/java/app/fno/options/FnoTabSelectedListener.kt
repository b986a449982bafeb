/*
 * Turns a tab selection into a new options list on the card's widgetConfig, then redraws the card.
 * Only the option whose index equals the tab's Int tag is marked selected.
 */
package app.fno.options

import com.google.android.material.tabs.TabLayout

class FnoTabSelectedListener(
    private val state: FnoCollectionCardView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no tag, or a tag that is not an Int, changes nothing.
        tab?.tag?.let { it as? Int }?.let { selectedOptionIndex ->
            state.widgetConfig = state.widgetConfig?.copy(
                options = state.widgetConfig?.options?.mapIndexed { index, optionItem ->
                    optionItem.copy(isSelected = index == selectedOptionIndex)
                }
            )
            state.updateUi()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
