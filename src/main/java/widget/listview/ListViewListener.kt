/*
 * Callback that receives a CTA from a card tap, possibly null.
 */
package widget.listview

import com.raltanex.common.model.Cta

interface ListViewListener {
    fun onCtaClick(cta: Cta?)
}
