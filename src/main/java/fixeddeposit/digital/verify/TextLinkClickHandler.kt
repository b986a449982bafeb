/*
 * Opens the link in a custom tab, passing an empty string when it is null, and does nothing
 * without a context.
 */
package fixeddeposit.digital.verify

import app.common.format.openCustomTab
import fixeddeposit.models.digital.TextLinkData

class TextLinkClickHandler(
  private val owner: FdConfirmFragment,
  private val link: TextLinkData
) : () -> Unit {
  override fun invoke() = owner.context?.openCustomTab(link.link ?: "") ?: Unit
}
