/*
 * Callbacks that a SIP action row uses to report CTA and info-icon taps.
 */
package app.payment.managesip

import feature.payment.model.transactions.ManageSipAction

interface ManageSipActionListener {
    fun onCtaClicked(data: ManageSipAction)

    fun onInfoIconClicked(data: ManageSipAction)
}
