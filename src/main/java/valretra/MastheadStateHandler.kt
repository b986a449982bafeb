/*
 * Renders each masthead view state onto the fragment's binding and widgets presenter, acting as a
 * function the fragment can hand its state to. One invoke call walks the state in a fixed order.
 * Loading and error go to the presenter first. Masthead data then styles the nav bar, background
 * and tabs, and fills either the two-card group or the pot-mandate group. Action cards, their
 * visibility and any banner animation come last. Much of this reads and writes fields shared on
 * the fragment and its view model, such as smsPermission and actionCardsAdapter.
 */
package valretra

import android.view.View
import actioncards.ActionCardViewHolder
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.format.parseColorOrDefault
import app.common.format.parseIntOrDefault
import app.common.view.ViewUtils
import app.share.delegate.DelegatingAdapter
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.widget.NavWidgetConfig
import feature.rewards.valretra.model.ValreTraMastheadViewState
import `in`.raltanex.R
import widgets4.PotMandateWidgetConfig

internal class MastheadStateHandler(
    private val fragment: ValreTraFragment,
) : (ValreTraMastheadViewState) -> Unit {

    override fun invoke(state: ValreTraMastheadViewState) {
        // Throws if called after the view binding is cleared, so states must only be delivered
        // while the view exists.
        val binding = fragment.binding!!
        with(state) {
            // A null loading flag counts as not loading, so the progress view is hidden and the
            // presenter is told false.
            if (loading == true) {
                fragment.widgetsPresenter?.onVisibilityChanged(true)
                ViewUtils.show(binding.progress)
            } else {
                fragment.widgetsPresenter?.onVisibilityChanged(false)
                ViewUtils.hide(binding.progress)
            }

            // Null and empty error strings are both ignored; only a non-empty message reaches the
            // presenter.
            error?.takeIf(String::isNotEmpty)?.let {
                fragment.widgetsPresenter?.onError(it)
            }

            // When mastheadData is null the whole masthead block is skipped, and the views keep
            // whatever an earlier state set.
            mastheadData?.let { masthead ->
                masthead.data?.navSection?.let { navSection ->
                    fragment.widgetsPresenter
                        ?.applyNavConfig(NavWidgetConfig(navSection.copy(bgColor = "#283964")), true)
                    // The nav section's own bgColor is replaced with a fixed color string, and
                    // that same string is passed to onMessageReceived.
                    fragment.widgetsPresenter
                        ?.onMessageReceived("#283964", true)
                }

                // Falls back to the dark blue color resource when bgColor1 cannot be used, and is
                // skipped when the fragment has no context.
                fragment.context
                    ?.let { ctx ->
                        binding.root.setBackgroundColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(ctx, R.color.indcolors_dark_blue),
                                masthead.data?.bgColor1,
                            )
                        )
                    }

                binding.tabs.run {
                    // Names from the data win; each missing name falls back to its hardcoded
                    // label.
                    getTabAt(0)?.text = masthead.data?.tab1Name ?: "Invests"
                    getTabAt(1)?.text = masthead.data?.tab2Name ?: "Mini Pots"
                    getTabAt(2)?.text = masthead.data?.tab3Name ?: "Activity"
                }

                // Both cards must be present to show the two-card group. If either one is missing,
                // the pot-mandate group is shown instead.
                if (masthead.data?.card1 != null && masthead.data?.card2 != null) {
                    val cardData1 = masthead.data?.card1
                    val cardData2 = masthead.data?.card2

                    val firstCard = binding.firstCard
                    val secondCard = binding.secondCard

                    cardData1?.title1?.applyToTextView(textView = firstCard.title1)
                    cardData1?.title2?.applyToTextView(textView = firstCard.title2)
                    cardData1?.title3?.applyToTextView(textView = firstCard.title3)
                    cardData2?.title1?.applyToTextView(textView = secondCard.title1)
                    cardData2?.title2?.applyToTextView(textView = secondCard.title2)
                    cardData2?.title3?.applyToTextView(textView = secondCard.title3)
                    firstCard.logo.bindImageUrlWithDefaults(
                        url = cardData1?.logo1,
                    )
                    secondCard.logo.bindImageUrlWithDefaults(
                        url = cardData2?.logo1,
                    )
                    // String?.equals handles null, so a null value or any other value, e.g.
                    // "card2", selects the second card.
                    if (masthead.data?.defaultSelected.equals("card1")) {
                        fragment.selectCard1(cardData1)
                    } else {
                        fragment.selectCard2(cardData2)
                    }
                    firstCard.root.setOnClickListener(
                        Card1ClickListener(fragment = fragment, response = masthead.data!!)
                    )
                    secondCard.root.setOnClickListener(
                        Card2ClickListener(fragment = fragment, response = masthead.data!!)
                    )

                    ViewUtils.hide(binding.secondGroup)
                    ViewUtils.show(binding.firstGroup)
                } else {
                    val config = PotMandateWidgetConfig(masthead.data?.pot_image_config)
                    binding.potMandate.run {
                        bindConfig(config)
                        ViewUtils.show(this)
                    }
                    // The summary is shown only when summaryDetails exists; otherwise the elvis
                    // branch hides it.
                    masthead.data?.summaryDetails?.also { summaryDetails ->
                        binding.secondSummary.run {
                            bind(summaryDetails)
                            ViewUtils.show(this)
                        }
                    } ?: ViewUtils.hide(binding.secondSummary)

                    ViewUtils.hide(binding.firstGroup)
                    ViewUtils.show(binding.secondGroup)
                }

                masthead.data?.redirectionNavlink?.android?.also {
                    // launchWhenStarted suspends the block until the fragment lifecycle reaches
                    // STARTED, so the deeplink opens only then.
                    fragment.lifecycleScope.launchWhenStarted {
                        valretra.OpenDeeplinkCoroutine(fragment, it).invoke(this)
                    }
                }

                // Tab selection runs only when the view model is not loading; otherwise the pager
                // stays where it is.
                if (!fragment.viewModel.isLoading) {
                    masthead.data?.defaultSelectedTab?.let {
                        fragment.viewModel.smsPermission = it.toInt()
                    }
                    val lastLeadOtpDeepLinkQuery = fragment.deepLinkQuery
                    // The deep link's tab query is assigned second, so it overrides
                    // defaultSelectedTab, e.g. tab=2 beats defaultSelectedTab 0. It is parsed with
                    // 0 passed as the default.
                    lastLeadOtpDeepLinkQuery?.get("tab")?.let { tab ->
                        fragment.viewModel.smsPermission = parseIntOrDefault(0, tab)
                    }

                    // If neither source set a value, a value kept from an earlier state still
                    // moves the pager.
                    fragment.viewModel.smsPermission?.also { tab ->
                        binding.pager.setCurrentItem(tab)
                    }
                }
            }
        }

        // Action cards
        state.actionCardsData?.also { actionCardsData ->
            val widthFraction = if (actionCardsData.size == 1) {
                // A single card uses a width ratio of 0.94. Two or more cards, or an empty list,
                // use 0.86.
                0.94f
            } else {
                0.86f
            }
            binding.recycler.apply {
                // Every non-null actionCardsData rebuilds the layout manager and adapter,
                // replacing the adapter stored on the fragment.
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )

                val actionCardDelegate = ActionCardViewHolder.ActionCardDelegate(
                    widthRatio = widthFraction,
                    listener = ActionCardClickListener(
                        view = this,
                    ),
                )
                // Delegates are keyed by their view type
                val delegates = linkedMapOf(actionCardDelegate.viewType to actionCardDelegate)

                adapter = DelegatingAdapter(delegates).also {
                    fragment.actionCardsAdapter = it
                }
                ViewUtils.show(this)
            }
            // Reads back the adapter just stored on the fragment and submits the list to it.
            fragment.actionCardsAdapter?.let {
                ViewUtils.submitItems(it, actionCardsData, null)
            }
        }

        // This runs after the recycler is shown, so false here hides it even when cards were just
        // submitted.
        state.actionCardsVisible?.also { isVisible ->
            binding.recycler.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        state.animationBanner?.also {
            // The banner animation likewise waits until the lifecycle is started.
            fragment.lifecycleScope.launchWhenStarted {
                valretra.ShowTopUpAnimationCoroutine(it, fragment).invoke(this)
            }
        }
    }
}
