/*
 * Handles a chip tap for the investments grid. It rebuilds the chip list so the tapped chip takes
 * its selected colors and every other chip its unselected ones, and records the tapped index on
 * the owner. It then pushes the restyled list to the chips view and asks the owner to re-render
 * for the tapped chip in its current expand and grid modes.
 */
package app.investments

import com.raltanex.common.model.home.HomeChip
import home.widget.ChipClickListener

class InvestmentsChipClickListener(private val owner: InvestmentsGridWidget2) : ChipClickListener {
    override fun onChipClick(data: HomeChip) {
        val newChipData = ArrayList<HomeChip>()
        // Chips are matched by id; if several share the tapped id, the index of the last match is
        // the one kept.
        owner.widgetConfig?.widgetProperties?.chipsData?.chips?.forEachIndexed { index, chip ->
            if (chip.id == data.id) {
                owner.selectedChipIndex = index
                newChipData.add(
                    chip.copy(
                        cta = chip.cta?.copy(
                            primary = chip.cta?.primary?.copy(
                                title = chip.cta?.primary?.title?.copy(
                                    color = chip.selectedColor?.textColor,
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
                                    color = chip.unselectedColor?.textColor,
                                    font = chip.unselectedColor?.font
                                ), bgColor = chip.unselectedColor?.bgColor
                            )
                        )
                    )
                )
            }
        }
        // Only the view gets the restyled copies; the stored config keeps its original chip
        // colors, and a null chips data passes null here.
        owner.binding.chipsView.setChips(owner.widgetConfig?.widgetProperties?.chipsData?.copy(chips = newChipData))
        // Null flags count as false.
        val isExpanded = owner.isGridExpanded == true
        val isGridView = owner.isGridView == true
        owner.renderChips(isExpanded, isGridView, data, owner.widgetConfig?.widgetProperties?.expandCollapseData)
    }
}
