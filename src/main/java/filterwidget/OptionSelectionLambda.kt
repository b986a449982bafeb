/*
 * Handles a tap on the option at a given position within the currently selected filter category.
 * It finds that category in the view model's filter list by categoryId and rebuilds its options
 * with the new selection state. It then swaps the rebuilt category into the same index and sends
 * the new options to the view model as a ChangeList. Multi-selection categories flip only the
 * tapped option. Every other type acts as single choice: the tapped option is selected, all others
 * are cleared, and a tapped toggle option moves on to its next toggle. The category's count is
 * recomputed as the number of selected options.
 */
package filterwidget

import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SortAndFilterCategoryToggleItem
import crash.CrashReporter

internal class OptionSelectionLambda(val viewModel: FilterWidgetView) :
    Function2<Int, Boolean, kotlin.Unit> {
    override fun invoke(position: Int, selected: Boolean) {
        try {
            val filterList = viewModel.filters
            // The match is by categoryId, not by instance, so the first category sharing the
            // selected filter's id is used.
            val selectedCategoryIndex = filterList.indexOf(filterList.find {
                it.categoryId == viewModel.selectedFilter?.categoryId
            })
            if (selectedCategoryIndex < 0) return
            val filterItemCategoryList = filterList.getOrNull(selectedCategoryIndex)
            // The count is reset on the old category object so the loop below can increment it,
            // and withOptions later copies that value into the replacement.
            filterItemCategoryList?.apply {
                count = 0
            }
            if (filterItemCategoryList?.type == "multi_selection") {
                val options =
                    filterItemCategoryList.options?.mapIndexed { index, option ->
                        val optionModel =
                            if (index == position) option?.copy(selected = !(option?.selected
                                ?: false)) else option
                        // The count is taken after the flip. For example, options [on, off, on]
                        // with position 1 tapped end as [on, on, on] with count 3.
                        if (optionModel?.selected == true) filterItemCategoryList.count++
                        optionModel
                    } as ArrayList<Options>?

                val updatedFilterItemList =
                    filterItemCategoryList.withOptions(options)
                // Removing and then inserting at the same index keeps the category in its place in
                // the list.
                filterList.removeAt(selectedCategoryIndex)
                filterList.add(selectedCategoryIndex, updatedFilterItemList)

                options?.apply {
                    viewModel.applyChange(
                        FilterWidgetView.FilterChange.ChangeList(
                            this,
                            filterItemCategoryList.type
                        )
                    )
                }
            } else {
                var count = 0
                val options =
                    filterItemCategoryList?.options?.map {
                        val option = if (count == position) {
                            if (it?.type == "toggle") {
                                // Moves the toggle selection on to the next item, wrapping around
                                val selectedToggleIndex =
                                    it.toggleProperties?.toggleList?.indexOfFirst { toggle ->
                                        toggle?.isSelected == true
                                    } ?: -1
                                // The next index wraps modulo the toggle count. With three toggles
                                // and index 2 selected, (2+1)%3 = 0 selects the first. With none
                                // selected, -1+1 = 0 also selects the first. An empty toggle list
                                // never runs the lambda, so the modulo is not evaluated.
                                val toggleCount = it.toggleProperties?.toggleList?.size ?: 0
                                val toggles =
                                    it.toggleProperties?.toggleList?.mapIndexed { index, toggle ->
                                        toggle?.copy(isSelected = index == (selectedToggleIndex + 1) % toggleCount)
                                    } as? ArrayList<SortAndFilterCategoryToggleItem>?
                                it.copy(
                                    selected = true,
                                    toggleProperties = it.toggleProperties?.copy(
                                        toggleList = toggles
                                    )
                                )
                            } else it?.copy(selected = true)
                        } else
                            if (it?.type == "toggle") {
                                // Every untapped toggle option loses its own selection and all of
                                // its toggle selections, so only the tapped option keeps a toggle
                                // state.
                                val options =
                                    it.toggleProperties?.toggleList?.map { category ->
                                        category?.copy(isSelected = false)
                                    } as? ArrayList<SortAndFilterCategoryToggleItem>?
                                it.copy(
                                    selected = false,
                                    toggleProperties = it.toggleProperties?.copy(
                                        toggleList = options
                                    )
                                )
                            } else it?.copy(selected = false)
                        // Here count is the option's position, not a selection count. It advances
                        // after every option, null ones included.
                        count += 1

                        option
                    } as ArrayList<Options>?

                filterItemCategoryList?.count = options?.count { it?.selected == true } ?: 0
                // The selected count was assigned just above, before this copy, so the replacement
                // carries it. In this branch it is normally 1.
                val updatedFilterItemList =
                    filterItemCategoryList?.let { item -> item.withOptions(options) }
                filterList.removeAt(selectedCategoryIndex)
                updatedFilterItemList?.apply { filterList.add(selectedCategoryIndex, this) }

                options?.apply {
                    viewModel.applyChange(
                        FilterWidgetView.FilterChange.ChangeList(
                            this,
                            filterItemCategoryList?.type
                        )
                    )
                }
            }
        } catch (e: Exception){
            // Any exception is logged as an IllegalArgumentException carrying its text and is not
            // rethrown, so the tap handler returns normally.
            CrashReporter.getInstance().logException(IllegalArgumentException("Generic filter widget exception -- $e"))
        }
    }
}
