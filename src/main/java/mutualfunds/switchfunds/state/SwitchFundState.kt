/*
 * Sealed set of five state kinds, each subclass passing a fixed type number from 0 to 4 to the
 * base, where callers can read it; only the calendar state has a mutable field, its selected
 * month.
 */
package mutualfunds.switchfunds.state

import feature.mutualfunds.models.rebalancing.SwitchFundsResponse

sealed class SwitchFundState(val type: Int) {
    data class FundNameState(val name: String) : SwitchFundState(0)

    data class HeaderState(val switchAmount: Double, val holdAmount: Double) : SwitchFundState(1)

    data class CalendarState(val calendar: SwitchFundsResponse.Data.CurrentFundDetails.SipCalendar.Calendar,
                        var currentMonthSelected: Int) : SwitchFundState(2)

    data class TitleState(val title: String = "Switch calendar") : SwitchFundState(3)

    data class PartialSwitchState(val title: String, val content: String) : SwitchFundState(4)
}
