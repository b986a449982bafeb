/*
 * Draws each rewards UiState into CreditCardRewardsFragment: Idle shows the progress spinner,
 * Success hides it and fills the RecyclerView, and Failure hides it and shows an error. The two
 * success shapes need different setups, a two-column grid with the rewards delegate or a vertical
 * list with the zero-state delegate. Each setup builds a new DelegatingAdapter and stores it on
 * the fragment. The installed layout manager's type records which setup is active. Every branch
 * dereferences binding with !!, so the renderer must only be invoked while the fragment's view
 * exists.
 */
package app.creditcard2

import analytics.trackFragment
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.numberToDp
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.creditcard2.CreditCardRewardsViewModel.CreditCardRewardsState
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import rewards.TechStarRewardViewHolder.RewardsDelegate
import ui.creditcardDetail.ZeroStateViewHolder.ZeroStateDelegate

class RewardsStateRenderer(private val fragment: CreditCardRewardsFragment)
    : Function1<UiState<CreditCardRewardsState>, Unit>{

    override fun invoke(state: UiState<CreditCardRewardsState>) {
        when (state) {
            UiState.Idle -> {
                // Throws if the fragment's binding has already been cleared.
                fragment.binding!!.circularProgress.show()
            }

            is UiState.Success -> {
                fragment.binding!!.circularProgress.hide()
                fragment.binding!!.let { binding ->
                    val recyclerView = binding.creditCardRewardsRv
                    when(val data = state.data) {
                        is CreditCardRewardsState.CreditCardRewardsViewData -> {
                            // Logged on every list success, including reloads that reuse the
                            // existing adapter.
                            fragment.trackFragment("CC_stock_rewards_allotted", arrayOf(), false)
                            // The adapter and layout manager are built on the first success and when
                            // switching from the zero state; other successes only replace the items.
                            if (fragment.adapter == null || recyclerView.layoutManager !is GridLayoutManager) {
                                // Two columns, so rewards are laid out in pairs.
                                recyclerView.layoutManager = GridLayoutManager(
                                    recyclerView.context,
                                    2
                                )
                                // Delegates are keyed by the item type they render
                                val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
                                // A claim tap is logged first and then opens the deeplink that the
                                // delegate passes in.
                                val rewardsDelegate = RewardsDelegate({
                                    fragment.trackFragment("CC_stock_rewards_claim_clicked", arrayOf(), false)
                                    fragment.openDeeplink(it)
                                }, IgnoreIntLambda)
                                delegates[rewardsDelegate.modelClass] = rewardsDelegate
                                fragment.adapter = DelegatingAdapter(delegates)
                                // The cast requires the RecyclerView's parent to be a
                                // LinearLayout, and the same params object is reassigned below.
                                val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
                                // Each 4 goes through numberToDp and is truncated with toInt,
                                // because setPadding takes whole pixels.
                                recyclerView.setPadding(
                                    4.numberToDp(fragment.requireContext()).toInt(),
                                    4.numberToDp(fragment.requireContext()).toInt(),
                                    4.numberToDp(fragment.requireContext()).toInt(),
                                    4.numberToDp(fragment.requireContext()).toInt()
                                )
                                recyclerView.layoutParams = layoutParams
                                recyclerView.adapter = fragment.adapter
                            }
                            // Items are replaced on every success, whether or not the adapter was
                            // just rebuilt.
                            fragment.adapter?.setItems(data.list, null)
                            recyclerView.show()
                            // The title view is shown only for the list state and holds the page
                            // or fallback title.
                            val emptyText = binding.rewardsTitleTv
                            emptyText.show()
                            emptyText.text = data.title
                        }

                        is CreditCardRewardsState.CreditCardRewardsZeroStateViewData -> {
                            // The opposite check from the list branch. For example, a list success
                            // followed by a zero state finds a grid and rebuilds as a vertical
                            // list. A second zero state finds the linear manager and an adapter,
                            // so only its items are replaced.
                            if(fragment.adapter==null || recyclerView.layoutManager is GridLayoutManager){
                                recyclerView.layoutManager = LinearLayoutManager(
                                    recyclerView.context, LinearLayoutManager.VERTICAL, false
                                )
                                val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
                                // CTA taps in the empty view are routed to CtaClickHandler for
                                // tracking and deeplinking.
                                val zeroStateDelegate = ZeroStateDelegate(CtaClickHandler(fragment))
                                delegates[zeroStateDelegate.modelClass] = zeroStateDelegate
                                fragment.adapter = DelegatingAdapter(delegates)
                                val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
                                // Asymmetric padding of 12, 10, 12 and 5 (left, top, right,
                                // bottom), converted the same way as in the grid setup.
                                recyclerView.setPadding(
                                    12.numberToDp(fragment.requireContext()).toInt(),
                                    10.numberToDp(fragment.requireContext()).toInt(),
                                    12.numberToDp(fragment.requireContext()).toInt(),
                                    5.numberToDp(fragment.requireContext()).toInt()
                                )
                                recyclerView.layoutParams = layoutParams
                                recyclerView.adapter = fragment.adapter
                            }
                            fragment.adapter?.setItems(data.list, null)
                            recyclerView.show()
                            // The title is hidden because the zero-state item carries its own
                            // content.
                            binding.rewardsTitleTv.hide()
                        }
                    }
                }

            }

            is UiState.Failure -> {
                // The RecyclerView keeps whatever it last showed; only the spinner is hidden
                // before the error is shown.
                fragment.binding!!.circularProgress.hide()
                fragment.showError(state.message)
            }
            else -> {}

        }
    }
}
