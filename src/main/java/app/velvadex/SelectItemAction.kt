package app.velvadex

import app.common.view.ViewUtils
import app.selvonex.RadioCardData

/**
 * Click handler for the cards: records the tapped card as the selection and resubmits the list
 * with only that position checked.
 */
class SelectItemAction(
    private val widget: VelvaDexView
) : Function2<Int, RadioCardData, Unit> {
    /**
     * index is a position in the adapter's current list. If no item has that index, every card
     * ends up unchecked.
     */
    override fun invoke(index: Int, data: RadioCardData) {
        widget.selectedData = data
        widget.config?.widgetProperties?.apiValue = data.id

        // Rebuild the list so that only the tapped card is checked
        val updated = widget.cardAdapter
            ?.currentList
            ?.mapIndexedNotNull { i, item ->
                val radioCardData = item as? RadioCardData ?: return@mapIndexedNotNull null
                // Builds new instances instead of mutating the old ones, so items in the
                // previously submitted list keep their old isSelected. Non-RadioCardData items are
                // dropped.
                RadioCardData(
                    isDisabled = radioCardData.isDisabled,
                    bgColor = radioCardData.bgColor,
                    borderColor = radioCardData.borderColor,
                    title1 = radioCardData.title1,
                    title2 = radioCardData.title2,
                    logo1 = radioCardData.logo1,
                    isSelected = i == index,
                    id = radioCardData.id,
                    showDivider = radioCardData.showDivider,
                    hideBackground = radioCardData.hideBackground
                )
            }
            .orEmpty()
        widget.viewListener?.clearWidgets()
        widget.cardAdapter?.let { ViewUtils.submitList(it, updated, null) }
    }
}
