/*
 * Receives row taps and, through InfoContentListener, info taps from CTA rows.
 */
package app.help

import com.raltanex.common.model.CtaTransactions
import infomsg.InfoContentListener

interface CtaClickHandler : InfoContentListener {
  fun onCtaClick(cta: CtaTransactions)
}
