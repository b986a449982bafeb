package portfolio

import feature.mutualfunds.ui.portfolio.model.FundItem

// Orders funds by start date, latest first.
class FundStartDateComparator<T> : Comparator<FundItem> {
    override fun compare(first: FundItem, second: FundItem): Int {
        // Arguments are swapped so later start dates sort first. Undated funds carry
        // Long.MAX_VALUE, so they lead.
        return compareValues(second.startDate, first.startDate);
    }
}
