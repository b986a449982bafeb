/*
 * Reads the Relationship stored in the clicked view's tag and passes it to the adapter's selection
 * callback.
 */
package fixeddeposit.digital.verify

import android.view.View
import fixeddeposit.models.digital.Relationship
import app.common.view.DebouncedClickListener

class RelationshipClickListener(private val adapter: RelationshipAdapter) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val relationship = view.tag as Relationship
        adapter.onRelationSelected(relationship)
    }
}
