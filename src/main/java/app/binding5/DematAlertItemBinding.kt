package app.binding5

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * The views of the layout item_demat_alert_list (an expandable alert card), looked up by its
 * holder and passed in by name: the header row (icon, heading), the collapsible alert group (body,
 * footer) and the arrow that shows whether the group is open.
 */
class DematAlertItemBinding(
    root: MaterialCardView,
    val alertGroup: LinearLayout,
    val arrow: CheckBox,
    val bodyTv: TextView,
    val footerTv: AppCompatTextView,
    val header: LinearLayout,
    val headingIcon: ImageView,
    val headingTv: TextView,
) : ViewBinding {
    private val rootView: MaterialCardView = root

    override fun getRoot(): View = rootView
}
