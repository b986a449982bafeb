package app.help

import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.HelpData

/**
 * The host of the transaction detail pages (order details, STP): taps on a CTA and on a help row
 * of the pages and sheets are handed to it.
 */
interface TransactionDetailListener {
    fun onCtaClicked(ctaData: CtaTransactions)

    fun onHelpClicked(data: HelpData)
}
