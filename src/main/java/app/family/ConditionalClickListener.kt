/*
 * A single click listener whose private type code is fixed by the constructor used. Code 0
 * dismisses an invite bottom sheet and opens the icons string as a deep link, using the stored
 * view's context. Code 1 forwards the stored CTA, with icons as its source, to the holder's
 * listener.
 */
package app.family

import android.view.View
import app.telberio.ButtonCardViewHolder
import com.raltanex.common.model.Cta
import app.ui.AppUtils

class ConditionalClickListener private constructor(private val type :Int, private val icons:String?,private val reference:Any, private val value:Any?) : View.OnClickListener {

    constructor(holder: ButtonCardViewHolder, cta: Cta?, icons: String?) : this(1, icons, holder, cta)

    constructor(icons: String?, bottomSheet: InviteBottomSheet, view: View) : this(0, icons, bottomSheet, view)

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                (reference as InviteBottomSheet).apply {
                    // A null or empty icons string leaves the sheet open and the tap does nothing.
                    if (!icons.isNullOrEmpty()){
                        dismissAllowingStateLoss()
                        AppUtils.openDeeplink(
                            (value as View).context,icons)
                    }
                }
            }
            else -> {
                (reference as ButtonCardViewHolder).apply {
                    // icons is passed as the source of the CTA.
                    listener?.defaultTriggerCta(cta = value as Cta?, source = icons)
                }
            }
        }

    }
}
