/*
 * Renders switch calendar states into a SwitchCalendarBottomSheet's view binding. Idle shows the
 * progress bar and Failure hides it. Success hides it, writes the formatted total switch amount
 * into the title and fills one row per calendar month. Each month is read from a fixed list index
 * and written to a fixed row, and bindSwitchIcon sets that row's icon. Every call reads
 * fragment.binding again through !!, so states must only arrive while the sheet's binding is set.
 */
package app.rebalancing

import android.view.View
import app.common.format.formatIndianNumber
import app.resource.UiState
import feature.mutualfunds.models.rebalancing.SwitchCalendarMonthlyResponse
import `in`.raltanex.R

/**
 * Implementing (UiState<*>) -> Unit lets an instance be passed wherever a UiState callback is
 * expected. It holds only the bottom sheet and keeps no state between calls.
 */
class RebalancingStateObserver2(
    private val fragment: SwitchCalendarBottomSheet
) : (UiState<*>) -> Unit {
    override fun invoke(uiState: UiState<*>) {
        when (uiState) {
            is UiState.Success<*> -> {
                // The bar is hidden before the payload is read, so it stays hidden even if the
                // cast or a month lookup below throws.
                fragment.binding!!.progressBar.visibility = View.GONE
                // The unchecked cast assumes every Success this observer receives carries a
                // SwitchCalendarMonthlyResponse; any other payload throws ClassCastException.
                val data = uiState.data as SwitchCalendarMonthlyResponse
                // When data.data or total_switch_amount is null, the format argument is null and
                // getString is still called with it.
                val title = fragment.getString(
                    R.string.fmt_total_switch_amount,
                    data.data?.total_switch_amount?.let {
                        formatIndianNumber(it, true)
                    }
                )
                fragment.binding!!.titleText.text = title

                // Nothing below runs when months is null. The list is indexed 0 to 11 directly, so
                // it needs at least twelve entries; a shorter list throws
                // IndexOutOfBoundsException at the first missing index, after the earlier rows
                // have already been written.
                data.data?.months?.let { monthData ->
                    with(fragment.binding!!) {
                        // A null status skips this whole block, so the row keeps its previous
                        // label, amount and icon, and bindSwitchIcon is not called for it.
                        monthData[0].status?.let { status ->
                            when (status.toInt()) {
                                // Only a status of 1 shows the amount. For example, status 1 shows
                                // "Jan" with switchAmount passed through formatIndianNumber, while
                                // status 0 or 2 shows "Jan" and "NA".
                                1 -> {
                                    infoRowOne.month.text = "Jan"
                                    infoRowOne.amount.text =
                                        formatIndianNumber(monthData[0].switchAmount, true)
                                }
                                else -> {
                                    // The month label is written in both branches, so the row is
                                    // labelled even when no amount is shown.
                                    infoRowOne.month.text = "Jan"
                                    infoRowOne.amount.text = "NA"
                                }
                            }
                            // The icon is bound for any non-null status, whatever its value, and
                            // it receives the whole month entry.
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[0], infoRowOne.icon)
                        }

                        // Row names do not follow month order. January goes to infoRowOne,
                        // February to September go to rows Five through Twelve, and October to
                        // December go to rows Two, Three and Four.
                        monthData[1].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowFive.month.text = "Feb"
                                    infoRowFive.amount.text =
                                        formatIndianNumber(monthData[1].switchAmount, true)
                                }
                                else -> {
                                    infoRowFive.month.text = "Feb"
                                    infoRowFive.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[1], infoRowFive.icon)
                        }

                        monthData[2].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowSix.month.text = "Mar"
                                    infoRowSix.amount.text =
                                        formatIndianNumber(monthData[2].switchAmount, true)
                                }
                                else -> {
                                    infoRowSix.month.text = "Mar"
                                    infoRowSix.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[2], infoRowSix.icon)
                        }

                        // Each month block is independent, so a null status at one index does not
                        // stop later months from being written.
                        monthData[3].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowSeven.month.text = "Apr"
                                    infoRowSeven.amount.text =
                                        formatIndianNumber(monthData[3].switchAmount, true)
                                }
                                else -> {
                                    infoRowSeven.month.text = "Apr"
                                    infoRowSeven.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[3], infoRowSeven.icon)
                        }

                        monthData[4].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowEight.month.text = "May"
                                    infoRowEight.amount.text =
                                        formatIndianNumber(monthData[4].switchAmount, true)
                                }
                                else -> {
                                    infoRowEight.month.text = "May"
                                    infoRowEight.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[4], infoRowEight.icon)
                        }

                        monthData[5].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowNine.month.text = "Jun"
                                    infoRowNine.amount.text =
                                        formatIndianNumber(monthData[5].switchAmount, true)
                                }
                                else -> {
                                    infoRowNine.month.text = "Jun"
                                    infoRowNine.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[5], infoRowNine.icon)
                        }

                        monthData[6].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowTen.month.text = "Jul"
                                    infoRowTen.amount.text =
                                        formatIndianNumber(monthData[6].switchAmount, true)
                                }
                                else -> {
                                    infoRowTen.month.text = "Jul"
                                    infoRowTen.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[6], infoRowTen.icon)
                        }

                        monthData[7].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowEleven.month.text = "Aug"
                                    infoRowEleven.amount.text =
                                        formatIndianNumber(monthData[7].switchAmount, true)
                                }
                                else -> {
                                    infoRowEleven.month.text = "Aug"
                                    infoRowEleven.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[7], infoRowEleven.icon)
                        }

                        monthData[8].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowTwelve.month.text = "Sep"
                                    infoRowTwelve.amount.text =
                                        formatIndianNumber(monthData[8].switchAmount, true)
                                }
                                else -> {
                                    infoRowTwelve.month.text = "Sep"
                                    infoRowTwelve.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[8], infoRowTwelve.icon)
                        }

                        // From index 9 the rows wrap back to infoRowTwo, which holds October.
                        monthData[9].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowTwo.month.text = "Oct"
                                    infoRowTwo.amount.text =
                                        formatIndianNumber(monthData[9].switchAmount, true)
                                }
                                else -> {
                                    infoRowTwo.month.text = "Oct"
                                    infoRowTwo.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[9], infoRowTwo.icon)
                        }

                        monthData[10].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowThree.month.text = "Nov"
                                    infoRowThree.amount.text =
                                        formatIndianNumber(monthData[10].switchAmount, true)
                                }
                                else -> {
                                    infoRowThree.month.text = "Nov"
                                    infoRowThree.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[10], infoRowThree.icon)
                        }

                        // Index 11 is the last one read; any entries beyond twelve are ignored.
                        monthData[11].status?.let { status ->
                            when (status.toInt()) {
                                1 -> {
                                    infoRowFour.month.text = "Dec"
                                    infoRowFour.amount.text =
                                        formatIndianNumber(monthData[11].switchAmount, true)
                                }
                                else -> {
                                    infoRowFour.month.text = "Dec"
                                    infoRowFour.amount.text = "NA"
                                }
                            }
                            SwitchCalendarBottomSheet.bindSwitchIcon(monthData[11], infoRowFour.icon)
                        }
                    }
                }
            }

            is UiState.Failure -> {
                // Failure only hides the progress bar. The title and rows keep whatever the last
                // Success wrote, and no error text is shown.
                fragment.binding!!.progressBar.visibility = View.GONE
            }

            is UiState.Idle -> {
                // Idle shows the bar without clearing the rows, so earlier values stay on screen
                // until the next Success replaces them.
                fragment.binding!!.progressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
