/*
 * Shows loan offers as horizontally scrolling, snapping cards and keeps them in sync with
 * CreditlineOfferViewModel. The view model's state and event streams both feed one handler,
 * applyState. When the adapter reports a tenure or limit change, the activity asks the view model
 * for new interest rates. The card's position is passed along with that request, so the
 * RateChanged result can update that one card in place.
 */
package feature.loans.ui.creditline.compare

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import core.common.ui.widget.CardSnapHelper
import app.common.view.DebouncedClickListener
import feature.loans.R
import feature.loans.ui.creditline.offer.CreditLineOfferViewModelFactory
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel.CreditLineOfferState
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel.CreditLineOfferState.CtaChanged
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel.CreditLineOfferState.ItemsLoaded
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel.CreditLineOfferState.RateChanged
import feature.loans.ui.creditline.offer.CreditlineOfferViewModel.CreditLineOfferState.TitleChanged
import kotlinx.android.synthetic.main.activity_compare_loans.*
import kotlinx.coroutines.launch

class CompareLoansActivity : BaseActivity(), CompareLoansAdapter.CompareLoansView {

    private val viewModel by viewModels<CreditlineOfferViewModel> {
        CreditLineOfferViewModelFactory(applicationContext as Application)
    }
    /**
     * Assigned in onCreate before the observers are registered, so applyState can always use it.
     */
    private lateinit var adapter: CompareLoansAdapter

    override fun onTenureOrLimitChanged(
        tenure: Int,
        limit: Double,
        fromIrRate: String,
        toIrRate: String,
        position: Int
    ) {
        // The fetch runs in viewModelScope, which lasts as long as the view model rather than this
        // activity instance.
        viewModel.viewModelScope.launch {
            viewModel.fetchInterestRates(
                tenure,
                limit,
                fromIrRate,
                toIrRate,
                position
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_loans)

        setLightStatusBar()

        adapter = CompareLoansAdapter(this)
        compareLoansRv.apply {
            layoutManager = LinearLayoutManager(
                this@CompareLoansActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Turning off item animations means notifyItemChanged redraws an updated card without
            // a change animation.
            compareLoansRv.itemAnimator = null
            this.adapter = this@CompareLoansActivity.adapter
            CardSnapHelper().attachToRecyclerView(compareLoansRv)
        }

        // Must run after the adapter is created, since a delivered state goes straight into
        // applyState.
        viewModel.state.observe(this, ::applyState)
        viewModel.events.observe(this, ::applyState)

        imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                finish()
            }
        })

        ctaButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.onCtaClick()
            }
        })
    }

    private fun applyState(state: CreditLineOfferState) {
        when (state) {
            is ItemsLoaded -> {
                adapter.apply {
                    // The count is read before addAll so the inserted range starts at the old end.
                    // For example, with 3 items and 2 new ones, rows 3 and 4 are announced.
                    val itemCount = itemCount
                    items.addAll(state.items)
                    notifyItemRangeInserted(itemCount, state.items.size)
                }
            }

            is TitleChanged -> compareLoansTitle.text = state.title

            is RateChanged -> adapter.apply {
                // A position outside the list is ignored. For example, position 5 with 3 items
                // does nothing.
                if (state.position >= 0 && items.lastIndex >= state.position) {
                    val item = items[state.position]
                    item.card.apply {
                        // Safe calls skip any missing part of cardData, but the card is still
                        // redrawn.
                        cardData?.from?.amount = state.fromAmount
                        cardData?.to?.amount = state.toAmount
                        cardData?.footer?.amount = state.footerAmount
                        notifyItemChanged(state.position)
                    }
                }
            }

            is CtaChanged -> {
                ctaButton.text = state.text
            }
        }
    }
}
