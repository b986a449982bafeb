/*
 * Debounced row click that passes the bound document's fileKey to the callback; fileKey must be
 * non-null.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

class TaxDocumentClickListener (
    private val holder: TaxDocumentAdapter.TaxDocumentViewHolder,
    private val onPressed: (String) -> Unit
    ) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            holder.item?.let { onPressed(it.fileKey!!) }
        }
    }
