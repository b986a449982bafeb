/*
 * On a debounced click, drops one uploaded-document entry and removes its row view from the
 * fragment's footer.
 */
package zalrotra

import android.view.View
import app.common.view.DebouncedClickListener
import app.databinding2.UploadDocItemBinding

class RemoveRowClickListener(val binding: UploadDocItemBinding, val fragment: ZalroTraFragment, val pairId: Long) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Runs only when the row's tag is a Long; just the first pair whose second value equals
        // pairId is removed, and the view goes even when none match.
        if (binding.rootLayout.tag != null && binding.rootLayout.tag is Long) {
            val pairs = fragment.uploadViewModel.uploadedDocs
            pairs.find { it.second == pairId }?.let {
                pairs.remove(it)
            }
            fragment.binding!!.footerLayout.removeView(binding.rootLayout)
        }
    }

}
