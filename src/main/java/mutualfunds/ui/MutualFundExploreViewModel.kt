/*
 * Builds the mutual fund explore catalogue from a cached response and exposes it as LiveData,
 * along with one-shot events. On creation it reads the cached catalogue from userStore under a
 * fixed key. Only on success does it flatten that catalogue into one mixed list: the top items,
 * then each non-empty category followed by its visible funds, with cards inserted at a set
 * position. The list goes to catalogueState and the catalogue's search event goes to searchEvent.
 * Nothing in this class sets booleanEvent or refreshEvent.
 */
package mutualfunds.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.response.GlobalMfSearchEvent
import feature.mutualfunds.models.response.MfCatalogueResponse
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel

class MutualFundExploreViewModel(application: Application) : FolioSelectionViewModel(application) {

    private val mutableBooleanEvent =SingleLiveEvent<Boolean>()
    val booleanEvent = mutableBooleanEvent

    /** True asks the screens sharing this view model to reload their data. */
    val refreshEvent = SingleLiveEvent<Boolean>()

    /**
     * The items are typed Any because the list mixes CatalogueEntry rows with card objects of
     * another type.
     */
    val catalogueState = MutableLiveData<UiState<List<Any>>>()

    val searchEvent = SingleLiveEvent<GlobalMfSearchEvent>()

    init {
        // Evaluated eagerly; the resulting value is not kept
        lazy { MutableLiveData<Any>() }.value
        viewModelScope.launch {
            userStore.getCachedSuspend(
                key = "/mf/invest-now",
                type = MfCatalogueResponse::class.java
            ).also { result ->
                if (result is Result.Success) {
                    // Only a Success result is forwarded, so a cache miss or error from this read
                    // leaves catalogueState unset.
                    handleCatalogueResult(result)
                }
            }
        }
    }

    private fun handleCatalogueResult(result: Result<MfCatalogueResponse>) {
        if (result is Result.Success) {
            val response = result.data
            response.let { value ->
                val list = mutableListOf<Any>()

                val top3 = value.data?.directMfInvest ?: emptyList()
                // A non-zero even count uses TopCatalogueItem; an odd count uses
                // Top3CatalogueItem. For example, four items give four TopCatalogueItem rows and
                // three give three Top3CatalogueItem rows. An empty list adds nothing.
                if (top3.isNotEmpty() && top3.size % 2 == 0) {
                    top3.forEach {
                        list.add(CatalogueEntry.TopCatalogueItem(it))
                    }
                } else {
                    top3.forEach {
                        list.add(CatalogueEntry.Top3CatalogueItem(it))
                    }
                }

                value.data?.categories?.forEach { category ->
                    category.categoryList?.takeIf { it.isNotEmpty() }?.let { collection ->
                        list.add(CatalogueEntry.CatalogueItem(category))
                        // Hidden funds still use up an index. If fund 1 is hidden, the visible
                        // funds carry indices 0 and 2.
                        collection.forEachIndexed { index, catalogue ->
                            if (catalogue.hideVisibility != true) {
                                list.add(
                                    CatalogueEntry.CatalogueFundItem(
                                        category,
                                        catalogue,
                                        index
                                    )
                                )
                            }
                        }
                    }
                }

                // Every card is inserted at cardsPosition minus one, or at top3.size if no
                // position is set. Each insert uses the same index, so later cards end up ahead of
                // earlier ones. With two top items, cards A then B go to index 2, giving the order
                // B, A before the first category header.
                value.data?.cards?.forEach { card ->
                    list.add(
                        (value.data.cardsPosition ?: (top3.size + 1)) - 1,
                        card
                    )
                }
                // Setting value needs the main thread; viewModelScope launches on the main
                // dispatcher.
                catalogueState.value = UiState.Success(list)
                searchEvent.value = value.data?.mfCatalogueEvent
            }
        } else if (result is Result.Error) {
            catalogueState.value = UiState.Failure(result.error.message)
        } else if (result is Result.SuccessWithNoContent) {
            catalogueState.value = UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
