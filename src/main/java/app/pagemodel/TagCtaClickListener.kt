/*
 * On a debounced click, passes the clicked view's tag to the holder's view listener if the tag is
 * a Cta, and otherwise does nothing.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class TagCtaClickListener(private val holder: CommonCardWrapperView) : DebouncedClickListener(100L) {
    override fun onDebouncedClick(v: View) {
        when (val cta = v.tag) {
            is Cta -> holder.viewListener?.triggerCta(cta)
        }
    }
}
