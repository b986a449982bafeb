/*
 * Merges a search response into the items the view model already holds and posts the rebuilt list.
 * Under the view model's mutex it takes the section whose viewType is "result", indexes its items
 * by id, then copies viewModel.items in order, giving each FundsCard with a matching id that
 * item's iconAction.
 */
package globalsearch.ui

import globalsearch.models.GlobalSearchResponse
import kotlinx.coroutines.sync.withLock
import app.resource.UiState

class DynamicResponseHandler(
    private val viewModel: GlobalSearchFragmentViewModel,
    private val results: GlobalSearchResponse.Data.SearchResults?
) {

    // Copies the icon action of matching results onto the fund cards already shown
    suspend fun handle() {
        viewModel.run {
            // Holding the lock keeps this read and rebuild of items from interleaving with other
            // code that takes the same mutex.
            mutex.withLock {
                val resultItems = this@DynamicResponseHandler.results?.data?.find { data ->
                    data?.viewType == "result"
                }?.data

                // Returns with nothing posted when there are no shown items or no result items, so
                // the current list stays.
                if (viewModel.items.isEmpty() || resultItems.isNullOrEmpty()) return

                val hashMap: LinkedHashMap<String, GlobalSearchResponse.Data.SearchResults.SearchResultSection.SearchResultItem?> = linkedMapOf()
                val list: ArrayList<GlobalSearchItem> = arrayListOf()
                resultItems.forEach { data ->
                    data?.id?.let {
                        if (it.isNotEmpty())
                            // Null or empty ids are skipped; when two items share an id, the later
                            // one wins.
                            hashMap[it] = data
                    }
                }

                viewModel.items.forEach { item ->
                    when (item) {
                        is GlobalSearchItem.FundsCard -> {
                            if (hashMap.containsKey(item.id))
                                // A matching item with a null iconAction clears the card's
                                // iconAction.
                                list.add(item.copy(iconAction = hashMap[item.id]?.iconAction))
                            else
                                list.add(item)
                        }
                        else -> list.add(item)
                    }
                }
                mutableResults.postValue(UiState.Success(list))
            }
        }
    }

}
