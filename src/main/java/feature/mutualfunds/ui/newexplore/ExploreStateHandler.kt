/*
 * Turns a widget-list UI state into the fund-detail tab's adapter contents. On Success it walks
 * the data in order and keeps each item of a listed widget type whose non-null tab equals
 * ExploreFundDetailTabFragment.getFundId for the fragment. Ranking card lists and any unlisted
 * type are dropped, and the kept items are submitted to the fragment's adapter. On Failure it
 * shows the failure message through the fragment, and any other state does nothing. Implementing
 * Function1 lets an instance be passed wherever a (UiState<List<Any>>) -> Unit is expected.
 */
package feature.mutualfunds.ui.newexplore

import app.graphs.NewHoldingsData
import app.model.children.FundPerformanceData
import app.resource.UiState
import app.common.view.submitItems
import com.raltanex.common.model.ExploreCalculatorData
import feature.mutualfunds.models.explore.fund.CommissionFreeData
import feature.mutualfunds.models.funddetails.ConcentrationAnalysisWidget
import feature.mutualfunds.models.funddetails.FolioWidget
import feature.mutualfunds.models.funddetails.FundDistribution
import feature.mutualfunds.models.funddetails.FundHighLights
import feature.mutualfunds.models.funddetails.FundOverView
import feature.mutualfunds.models.funddetails.HoldingDetailsWidget
import feature.mutualfunds.models.funddetails.INDRankingWidgetData
import feature.mutualfunds.models.funddetails.IndRiskometerCard
import feature.mutualfunds.models.funddetails.LeadersLaggardsWidget
import feature.mutualfunds.models.funddetails.MFDetailTxnWidget
import feature.mutualfunds.models.funddetails.TopHoldingsData
import feature.mutualfunds.models.funddetails.WhatChangedData

class ExploreStateHandler(private val fragment: ExploreFundDetailTabFragment):
    Function1<UiState<List<Any>>, Unit> {
    override fun invoke(p1: UiState<List<Any>>) {
        p1.let {
            if (it is UiState.Success<*>) {
                // The payload is read as an untyped Iterable, so each element is sorted only by
                // the when below, and its order carries through to the adapter.
                val data = it.data as Iterable<*>
                // Only widgets belonging to the fragment's tab are shown
                val items = mutableListOf<Any>()
                // The when has no else branch, so elements of any type not listed are silently
                // left out; inside the branches, it refers to the element, not the state.
                data.forEach {
                    when (it) {
                        is FundDistribution -> {
                            // The null check means an untagged widget is never shown, even if
                            // getFundId also returns null; e.g. tab null and fund id null would be
                            // equal with == but are excluded here.
                            if(it.tab != null) {
                                // The fund id is fetched again for every element rather than once
                                // per state.
                                if (it.tab == ExploreFundDetailTabFragment.getFundId(fragment)) {
                                    items.add(it)
                                }
                            }
                        }

                        is FundOverView -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                items.add(it)
                            }
                        }

                        is TopHoldingsData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is FundHighLights -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is ExploreCalculatorData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is CaldaRioTabViewModel.CaldaRioEvent.RankingCardsList -> {
                            // Ranking card lists are never added to the tab's items
                        }

                        is CommissionFreeData -> {
                            // CommissionFreeData is the same class CommissionFreeDelegate
                            // registers as its item class.
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is FolioWidget -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is MFDetailTxnWidget -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is IndRiskometerCard -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is INDRankingWidgetData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is HoldingDetailsWidget -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is ConcentrationAnalysisWidget -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is LeadersLaggardsWidget -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is NewHoldingsData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is WhatChangedData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }

                        is FundPerformanceData -> {
                            if(it.tab != null) {
                                if(it.tab == ExploreFundDetailTabFragment.getFundId(fragment))
                                    items.add(it)
                            }
                        }
                    }
                }

                // With no adapter the filtered list is discarded; an empty result is still
                // submitted rather than skipped.
                fragment.adapter?.submitItems(items, null)
            } else if (it is UiState.Failure) {
                // Only the failure message is passed on; loading or other states leave the current
                // list untouched.
                fragment.showError(it.message)
            }
        }
    }
}
