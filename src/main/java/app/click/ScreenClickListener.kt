/*
 * Turns a click into an action chosen by kind, casting the held target to the type that kind
 * expects. Kind 0 reaches into a player settings row by reflection. Kinds 1 and 4 hand the clicked
 * view to static helpers, kind 3 toggles a text view, and the rest send a back press to an
 * activity or to a fragment's host. Any kind outside 0 to 8 falls to the last branch.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rebalancing.SwitchFundDetailsFragment
import app.actions.CollapsibleActivity
import app.gardato.RebalanceSummaryFragment
import app.resource.CoreActivity
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.raltanex.common.customview.ExpandableTextView
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import com.raltanex.common.selectcountry.SelectCountryActivity
import ui.invite.joint.CreateJointAccountActivity

class ScreenClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The holder is ExoPlayer's private SettingViewHolder: its control view's own
                // onSettingViewClicked opens the speed (row 0) or audio (row 1) list, else dismisses.
                val holder = target as RecyclerView.ViewHolder
                // The field named this$0 holds an inner class's outer instance, so this fetches
                // the control view that owns the holder; the lookup throws if the class has no
                // such field.
                val playerView = holder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(holder)
                // The method takes a primitive int, so the lookup must name Int's primitive class;
                // the holder's adapter position is passed as the row, e.g. 1 for the audio entry.
                StyledPlayerControlView::class.java.getDeclaredMethod("onSettingViewClicked", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(playerView, holder.bindingAdapterPosition)
            }
            1 -> { // ErrorResultCallback
                ErrorResultCallback.setupListeners(target as ErrorResultCallback, v)
            }
            2 -> { // CollapsibleActivity
                (target as CollapsibleActivity).handleBack()
            }
            3 -> { // ExpandableTextView
                val textView = target as ExpandableTextView
                // The flag is flipped before refreshText, so the refresh reads the new
                // state.
                textView.expanded = !textView.expanded
                textView.refreshText()
            }
            4 -> { // ProfileSwitchView
                ProfileSwitchView.handleClick(target as ProfileSwitchView, v)
            }
            5 -> { // ExploreStocksListActivity
                (target as ExploreStocksListActivity).onBackPressed()
            }
            6 -> { // SelectCountryActivity
                (target as SelectCountryActivity).onBackPressed()
            }
            7 -> { // SwitchFundDetailsFragment
                val fragment = (target as SwitchFundDetailsFragment)
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                fragment.requireActivity().onBackPressed()
            }
            8 -> { // RebalanceSummaryFragment
                // The host is cast to CoreActivity, so a detached fragment, whose activity is
                // null, fails this cast.
                val fragment = target as RebalanceSummaryFragment
                (fragment.activity as CoreActivity).onBackPressed()
            }
            else -> { // CreateJointAccountActivity
                (target as CreateJointAccountActivity).onBackPressed()
            }
        }
    }

}
