/*
 * Callbacks for a changed position and for a clicked, possibly null Cta.
 */
package zalrotra

import com.raltanex.common.model.Cta

interface UploadActionListener {
    fun onPositionChanged(position: Int)
    fun onCtaClicked(cta: Cta?)
}
