/*
 * Loads the credit card portfolio masthead and tab list from the repository and publishes each as
 * a UiState through LiveData for the screen to observe. Each fetch launches a coroutine in
 * viewModelScope, and the result type picks which state is posted. A successful masthead response
 * becomes one of three MastheadState shapes: cold state, card list or zero state. The screen
 * should set queryParams before calling fetchPortfolioMasthead, because the value is read when the
 * request is made.
 */
package ui.creditcardPortfolio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.creditcard.CreditCardPortfolioMastheadCardListData
import app.creditcard.CreditCardPortfolioMastheadVerticalBarViewItem
import app.resource.UiState
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.core.rest.data.Result
import creditcard.repository.CreditCardRepository
import feature.creditcard.models.CreditCardCtaDetails
import kotlinx.coroutines.launch

class CreditCardPortfolioViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first use, so the repository is looked up only when a fetch method first runs.
     */
    private val repository: CreditCardRepository by lazy { CreditCardRepository.getInstance(getApplication()) }

    // Query parameters sent with the masthead request; set by the screen.
    var queryParams: HashMap<String, String>? = null

    private val _masthead = MutableLiveData<UiState<MastheadState>>()
    val masthead = _masthead

    private val _tabs = MutableLiveData<UiState<List<CreditCardPortfolioTabsViewData>>>()
    val tabs = _tabs

    /**
     * The observer picks its masthead layout by subtype; each successful masthead response
     * produces exactly one of these three.
     */
    sealed class MastheadState {
        /**
         * Carries the raw widget response unchanged, with no mapping into title or card fields.
         */
        data class ColdStateData(val data: WidgetsResponse?) : MastheadState()
        data class CreditCardPortfolioMastheadViewData(
            val title: String,
            val subtitle1: String,
            val subtitle2: String,
            val cardlist: List<CreditCardPortfolioMastheadVerticalBarViewItem>,
            val iButtonCta: CreditCardCtaDetails?
        ) : MastheadState()

        /**
         * Used when the response has no cold-state data and its card list is null or empty.
         */
        data class CreditCardPortfolioMastheadZeroStateViewData(
            val title: String,
            val subtitle1: String,
            val zeroStateTitle: String,
            val zeroStateSubtitle: String,
            val zeroStateCta: CreditCardCtaDetails?,
            val iButtonCta: CreditCardCtaDetails?
        ) : MastheadState()
    }

    data class CreditCardPortfolioTabsViewData(
        val title: String,
        val type: String,
        val isSelected: Boolean
    )

    fun fetchPortfolioMasthead() {
        /**
         * Setting Idle before launching clears any earlier result, so observers see the in-between
         * state while the request runs.
         */
        _masthead.value = UiState.Idle
        viewModelScope.launch {
            // queryParams is passed as it stands when this runs, including null.
            when (val result = repository.getCreditCardPortfolioMasthead(queryParams)) {
                is Result.Success -> {
                    val data = result.data.data
                    // Cold-state data takes precedence: if it is present, any cards in the same
                    // response are ignored.
                    if (data?.coldStateWidgetData != null) {
                        _masthead.value = UiState.Success(MastheadState.ColdStateData(data.coldStateWidgetData))
                    } else {
                        val cards = data?.cards?.cardsList
                        // For example, cards = null or [] leads to the zero state, while a list
                        // with one card leads to the card view.
                        if (!cards.isNullOrEmpty()) {
                            _masthead.value = UiState.Success(
                                MastheadState.CreditCardPortfolioMastheadViewData(
                                    title = data?.title ?: "",
                                    subtitle1 = data?.subtitle1 ?: "",
                                    subtitle2 = data?.subtitle2 ?: "",
                                    cardlist = arrayListOf<CreditCardPortfolioMastheadVerticalBarViewItem>().apply {
                                        // The builder turns the raw card entries into vertical bar
                                        // view items, with null passed as its second argument.
                                        addAll(CreditCardPortfolioMastheadCardListData.Builder.buildList(cards, null))
                                    },
                                    iButtonCta = data?.iButton?.cta,
                                )
                            )
                        } else {
                            // No cards yet: show the zero state.
                            _masthead.value = UiState.Success(
                                MastheadState.CreditCardPortfolioMastheadZeroStateViewData(
                                    title = data?.title ?: "",
                                    subtitle1 = data?.subtitle1 ?: "",
                                    zeroStateTitle = data?.zeroState?.title ?: "",
                                    zeroStateSubtitle = data?.zeroState?.subtitle ?: "",
                                    zeroStateCta = data?.zeroState?.cta,
                                    iButtonCta = data?.iButton?.cta,
                                )
                            )
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {
                    // A response with no content is reported as a failure with a fixed user-facing
                    // message.
                    _masthead.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    // The error's own message is forwarded as is.
                    _masthead.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    /**
     * Unlike the masthead, no Idle state is set first, so the previous tab value stays visible
     * until the new result arrives.
     */
    fun getPortfolioTabs() {
        viewModelScope.launch {
            when (val result = repository.getCreditCardPortfolioTabs()) {
                is Result.Success -> {
                    val data = result.data.data
                    _tabs.value = UiState.Success(
                        data?.map {
                            CreditCardPortfolioTabsViewData(
                                title = it.title ?: "",
                                type = it.type ?: "",
                                isSelected = it.isSelected ?: false
                            )
                        } ?: listOf()
                    )
                }
                is Result.SuccessWithNoContent -> {
                    // No content is treated like the masthead case, as a failure with the same
                    // fixed message.
                    _tabs.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    _tabs.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

}
