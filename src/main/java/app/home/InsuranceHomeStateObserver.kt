/*
 * Serves as an observer function that applies insurance home UiState values to
 * InsuranceHomeFragment's views. A Failure shows the current value and an error. A Success casts
 * its data to InsuranceHomeEvent: Summary2 fills the titles, the button, the tab strip and the
 * horizontal portfolio list, and ChangeTab jumps the pager to its first page. The current
 * TabLayoutMediator is kept between calls so that each Summary2 replaces it. Every branch assumes
 * the fragment's binding is non-null when a state arrives.
 */
package app.home

import app.callbacks.EventCallbackAdapter
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.model.applyToTextView
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceHomeFragment

class InsuranceHomeStateObserver(private val fragment: InsuranceHomeFragment) : (UiState<*>?) -> Unit {
    /**
     * This field persists across invocations and stays null until the first Summary2 event.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Applies insurance home UI states to the fragment's views.
     */

    override fun invoke(uiState: UiState<*>?) {
        when(uiState){
            is UiState.Failure -> {
                // Both outcomes call showCurrentValue before applying their own content. Null and
                // other states fall to the else branch and change nothing.
                fragment.showCurrentValue()
                fragment.showError(uiState.message)
            }
            is UiState.Success -> {
                fragment.showCurrentValue()
                // The cast throws if a Success carries data of any other type. InsuranceHomeEvent
                // subtypes other than the two handled here are ignored.
                val event = uiState.data as InsuranceHomeEvent
                when(event) {
                    is InsuranceHomeEvent.Summary2 -> {
                        event.title1.applyToTextView(fragment.binding!!.tvTitle1)
                        event.title2.applyToTextView(fragment.binding!!.tvTitle2)
                        event.title3.applyToTextView(fragment.binding!!.tvTitle3)
                        event.title4.applyToTextView(fragment.binding!!.tvTitle4)
                        event.title5.applyToTextView(fragment.binding!!.tvTitle5)
                        event.title6.applyToTextView(fragment.binding!!.tvTitle6)
                        event.title7.applyToTextView(fragment.binding!!.tvTitle7)
                        event.title8.applyToTextView(fragment.binding!!.tvTitle8)
                        event.button1.applyToTextView(fragment.binding!!.autoTrackInsuranceButton)
                        // Detaching first keeps two mediators from driving the same TabLayout and
                        // ViewPager when Summary2 arrives more than once.
                        tabLayoutMediator?.detach()
                        tabLayoutMediator = TabLayoutMediator(fragment.binding!!.tabLayout, fragment.binding!!.viewPager) { tab, position ->
                            EventCallbackAdapter(event, 0).onConfigureTab(tab, position)
                        }.also { it.attach() }
                        // A null or empty card list hides the carousel. Otherwise the list is
                        // submitted to the fragment's portfolio adapter, which the cast requires
                        // to be a DelegatingAdapter.
                        if (event.horizontalCard == null || event.horizontalCard.isEmpty()) {
                            fragment.binding!!.portfolioHorizontalRv.hide()
                        } else {
                            fragment.binding!!.portfolioHorizontalRv.show()
                            (fragment.portfolioAdapter as DelegatingAdapter).submitItems(
                                event.horizontalCard,
                                null
                            )
                        }

                    }

                    is InsuranceHomeEvent.ChangeTab -> {
                        // Passing false for smooth scrolling switches to page 0 without animation.
                        fragment.binding!!.viewPager.setCurrentItem(0, false)
                    }

                    else -> {}
                }
            } else -> {}
        }
    }
}
