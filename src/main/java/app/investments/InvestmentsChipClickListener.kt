package app.investments

import com.raltanex.common.model.home.HomeChip
import app.common.view.submitItems
import home.widget.ChipClickListener

class InvestmentsChipClickListener(private val owner: InvestmentsGridWidgetView) : ChipClickListener {
    override fun onChipClick(data: HomeChip) {
        // Every chip is rebuilt as a copy, so the config's own chips keep their styling; with no
        // chips an empty list is submitted.
        val newChipData = ArrayList<HomeChip>()
        owner.widgetConfig?.widgetProperties?.chipsData?.chips?.forEachIndexed { index, chip ->
            if (chip.id == data.id) {
                owner.selectedChipIndex = index
                // A null cta, primary or title stays null in the copy; a null colour set clears
                // text colour, font and background.
                newChipData.add(
                    chip.copy(
                        cta = chip.cta?.copy(
                            primary = chip.cta?.primary?.copy(
                                title = chip.cta?.primary?.title?.copy(
                                    textColor = chip.selectedColor?.textColor,
                                    font = chip.selectedColor?.font
                                ), bgColor = chip.selectedColor?.bgColor
                            )
                        )
                    )
                )
            } else {
                newChipData.add(
                    chip.copy(
                        cta = chip.cta?.copy(
                            primary = chip.cta?.primary?.copy(
                                title = chip.cta?.primary?.title?.copy(
                                    textColor = chip.unselectedColor?.textColor,
                                    font = chip.unselectedColor?.font
                                ), bgColor = chip.unselectedColor?.bgColor
                            )
                        )
                    )
                )
            }
        }
        val delegateAdapter = owner.binding.recyclerView.adapter
        delegateAdapter.submitItems(newChipData, null)
        // Null flags count as false.
        val isExpanded = owner.isGridExpanded == true
        val isGridView = owner.isGridView == true
        owner.renderChips(isExpanded, isGridView, data, owner.widgetConfig?.widgetProperties?.expandCollapseData)
    }
}
