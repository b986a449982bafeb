/*
 * Sends a tapped fund transfer entry either to a deeplink or to a bottom sheet of transfer
 * details, using the given fragment. A non-blank navlink takes priority. Otherwise an id above
 * zero opens WalletTransactionInfoSheet in the fragment's child fragment manager, with the id
 * passed under "transfer_id".
 */
package app.tordaria.fundhistory

import android.os.Bundle
import feature.stocks.models.response.TordariaProfileItem

internal class FundHistoryClickReference(
    val receiver: FundHistoryFragment
) : (TordariaProfileItem.FundTransferInfo) -> Unit {

    override fun invoke(item: TordariaProfileItem.FundTransferInfo) {
        val fundTransferInfo = item
        val receiver = receiver

        val navLink = fundTransferInfo.navlink
        if (navLink.isNullOrBlank().not()) {
            receiver.openDeeplink(fundTransferInfo.navlink)
        } else {
            // A null id is treated as 0, so it opens nothing, and neither does a negative id. For
            // example, id 42 shows the sheet and id null does nothing.
            val transferId = fundTransferInfo.id ?: 0L
            if (transferId > 0L) {
                val bottomSheet = WalletTransactionInfoSheet()
                val args = Bundle()
                args.putLong("transfer_id", transferId)
                bottomSheet.arguments = args
                bottomSheet.show(
                    receiver.childFragmentManager,
                    WalletTransactionInfoSheet::class.java.simpleName
                )
            }
        }
    }
}
