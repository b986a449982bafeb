/*
 * Reacts to a chip tap. Chips flagged for generic handling forward their primary CTA to the view.
 * Otherwise the chips are restyled by selection and pushed to the adapter, and the view rebinds.
 */
package app.alraren

import com.raltanex.common.model.home.HomeChip
import home.widget.ChipClickListener
import app.common.view.updateItems

class ChipSelectionListener(val alraRen: AlraRenView) :
    ChipClickListener {
    override fun onChipClick(data: HomeChip) {
        // The forwarded CTA carries the view's tag as its config, so this path requires that tag
        // to be an AlraRenConfig.
        if (data.handleGenericCTAForChips == true && alraRen.getTag() is AlraRenConfig) {
            alraRen.handleCta(data.cta?.primary?.run {
                copy(config = alraRen.tag as AlraRenConfig)
            }, null)
            return
        }
        val portfolioSummaryWidgetBinding = alraRen.bindingOf()
        // If the root tag is not the card response, restyling is skipped, but the rebind below
        // still runs.
        val widgetData = portfolioSummaryWidgetBinding.root.tag
        if (widgetData is AlraRenCardResponse) {
            val chips = widgetData.portfolio?.chips ?: arrayListOf()
            val updatedList = arrayListOf<HomeChip>().apply {
                chips.forEachIndexed { index, item ->
                    // the clicked chip takes its selected colours, every other chip its unselected ones
                    val colorData = if (item.id == data.id) {
                        // Stored on the view, and left unchanged when no chip id matches.
                        alraRen.selectedChipIndex = index
                        item.selectedColor
                    } else {
                        item.unselectedColor
                    }
                    val title = item.cta?.primary?.title?.copy(
                        color = colorData?.textColor,
                        font = colorData?.font
                    )
                    val primary = item.cta?.primary?.copy(title = title, bgColor = colorData?.bgColor)
                    add(item.copy(cta = item.cta?.copy(primary = primary)))
                }
            }
            portfolioSummaryWidgetBinding.chipsView.adapter.updateItems(updatedList, null)
        }
        // This is the first selected bar of the first series, else -1. For example, flags [false,
        // true] give 1, and no series gives bar 0.
        val isNewSelected =
            data.graphData?.barChartData?.getOrNull(0)?.indexOfFirst { it?.isIsSelected == true } ?: -1
        alraRen.bindHomeChip(data, if (isNewSelected >= 0) {
            isNewSelected
        } else {
            0
        })
    }

}
