/*
 * Opens a disclaimer bottom sheet on a debounced click, passing the disclaimer text and any
 * relationship data in a Bundle, and writes the relation the sheet reports back into the owner's
 * relationId. Nothing opens when disclaimers is null, its text is null, or the text is empty.
 */
package fixeddeposit.digital.verify

import android.os.Bundle
import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.screens.DisclaimerBottomSheet

class DisclaimerClickListener(
  private val userDetail: FdDigitalUserDetail,
  private val owner: FdConfirmFragment
) : DebouncedClickListener(500) {

  override fun onDebouncedClick(v: View) {
    val disclaimers = userDetail.disclaimers
    val disclaimerText = disclaimers?.disclaimerText ?: return
    if (disclaimerText.isNotEmpty()) {
      val bajajRelationship = userDetail.bajajRelationship
      // Stores the owner's current relationId on the shared relationship object before it is
      // bundled, so the bundled data carries it.
      bajajRelationship?.selectedId = owner.relationId
      val dialogFragment = DisclaimerBottomSheet()
      val bundle = Bundle()
      bundle.putString("disclaimerText", disclaimerText)
      if (bajajRelationship != null) {
        bundle.putParcelable("relationData", bajajRelationship)
      }
      dialogFragment.onRelationSelected = { owner.relationId = it }
      dialogFragment.arguments = bundle
      dialogFragment.show(
        owner.childFragmentManager,
        DisclaimerBottomSheet::class.java.simpleName
      )
    }
  }
}
