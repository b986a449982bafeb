package app.creditcard.transactionlist

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.raltanex.core.rest.data.Result
import creditcard.cta.CreditCardDetailInfoCardViewItem
import creditcard.repository.CreditCardRepository
import app.resource.UiState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CreditCardTransactionListViewModel(
    application: Application,
    private val cardId: Long
) : AndroidViewModel(application) {

    /**
     * Created lazily on first use, which is the first page request in init.
     */
    private val api by lazy { CreditCardRepository.getInstance(getApplication()) }

    /** Offset of the next page to request; the screen advances it by [pageSize] before each load. */
    var offset = 0
    val pageSize = 10

    private val _listState = MutableLiveData<UiState<List<Any>>>()     // Creating private MutableLiveData
    val listState: MutableLiveData<UiState<List<Any>>> = _listState
    val listStateAlias: MutableLiveData<UiState<List<Any>>> get() = listState

    // Indicates next page is available to fetch
    private var hasMoreItems = true
    val hasMore: Boolean get() = hasMoreItems

    private val items = arrayListOf<Any>()

    init {
        // Starts as Idle so the observer shows the loader before the first page arrives.
        _listState.value = UiState.Idle

        viewModelScope.launch { fetchTransactions() }
    }

    /** Loads the page at [offset] and appends its rows to the list shown. */
    suspend fun fetchTransactions() {
        // Only one page is requested here, using the current offset and pageSize.
        when (val result = api.getCreditCardTransactionList(cardId, offset, pageSize)) {
            is Result.Success -> {

                val data = result.data

                val viewItems = arrayListOf<Any>()

                // A full page of 10 means more may follow. A short page, such as 7 rows, marks
                // the end.
                hasMoreItems = data.size == pageSize

                data.forEach {
                    // Each transaction becomes an info card with no cta and the arrow hidden.
                    // Null text fields become empty strings.
                    val leftCardInfo = CreditCardDetailInfoCardViewItem(
                        logo = it.logo?.png ?: "",
                        title = it.title1 ?: "",
                        cardInfoSubTitle = it.subtitle1 ?: "",
                        cardInfoValue = it.title2 ?: "",
                        cardInfoSubvalue = "",
                        cardInfoValueTwo = it.subtitle2 ?: "",
                        cta = null,
                        isRightArrowVisible = false,
                        titleFontStyle = "Subtitle1",
                        shouldUseIconLetter = true
                    )


                    viewItems.add(leftCardInfo)

                }

                // New rows are appended to the running list, so Success carries every loaded
                // row, not just this page. A copy is posted: the list adapter ignores a list it
                // already holds, so handing it the same instance again would not show the page.
                items.addAll(viewItems)

                _listState.value = UiState.Success(items.toList())
            }

            is Result.SuccessWithNoContent -> {
                r_2.l("Something went wrong. Please try again later.", _listState)
            }

            is Result.Error -> _listState.value =
                UiState.Failure(result.error.message)

        }
    }
}
