package payment.mandate.ui

import com.raltanex.common.model.BankDetailsResponse

/**
 * Orders bank accounts whose bank supports e-mandate before the others; the sort is stable, so
 * accounts keep their order within each group. A missing flag counts as not supported.
 */
class EMandateSupportedComparator : Comparator<BankDetailsResponse> {
    override fun compare(first: BankDetailsResponse, second: BankDetailsResponse): Int {
        val firstSupported = first.bankDetails?.eMandateSupported == true
        val secondSupported = second.bankDetails?.eMandateSupported == true
        return secondSupported.compareTo(firstSupported)
    }
}
