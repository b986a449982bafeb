/*
 * Handles a chip tap by rebuilding the chip list from the widget's stored config, pushing it to
 * the chips adapter, and then passing the tapped chip to the widget. The config is read from the
 * binding root's tag, so the widget must have put a PortfolioWidgetConfig there before any click.
 * If it has not, the restyling is skipped but bindChip still runs.
 */
package home.widget

import app.common.view.updateItems
import com.raltanex.common.model.home.HomeChip

/**
 * Restyles the chips so that only the clicked one uses its selected colors.
 */
internal class ChipSelectionHandler(private val widget: HomeChipWidgetView) : ChipClickListener {
    override fun onChipClick(data: HomeChip) {
        // Construct new dataSet
        val updatedSubCards = widget.binding.root.tag
        // A null tag or any other type fails this check and leaves the adapter unchanged.
        if (updatedSubCards is PortfolioWidgetConfig) {
            val list = arrayListOf<HomeChip>()
            // Only copies are built, so the config in the tag keeps its original colors after the
            // click. When the response has no chips, an empty list is sent to the adapter.
            updatedSubCards.widgetResponse?.data?.chipsData?.chips?.forEach {
                // Chips are matched by id, so every chip that shares the tapped id gets its
                // selected colors. A null at any step of the cta chain stays null in the copy.
                if (it.id == data.id) {
                    list.add(
                        it.copy(
                            cta = it.cta?.copy(
                                primary = it.cta?.primary?.copy(
                                    title = it.cta?.primary?.title?.copy(
                                        color = it.selectedColor?.textColor,
                                        font = it.selectedColor?.font
                                    ),
                                    bgColor = it.selectedColor?.bgColor
                                )
                            )
                        )
                    )
                } else {
                    list.add(
                        it.copy(
                            cta = it.cta?.copy(
                                primary = it.cta?.primary?.copy(
                                    title = it.cta?.primary?.title?.copy(
                                        color = it.unselectedColor?.textColor,
                                        font = it.unselectedColor?.font
                                    ),
                                    bgColor = it.unselectedColor?.bgColor
                                )
                            )
                        )
                    )
                }
            }

            // 1. Update Adapter
            val adapter = widget.binding.chipsView.adapter
            adapter.updateItems(list, null)
        }
        // 2. Pass the clicked chip on to the widget
        widget.bindChip(data)
    }
}
