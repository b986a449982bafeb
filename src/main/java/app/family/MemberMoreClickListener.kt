/*
 * Handles the more button on a member card. Unverified accounts go back to the adapter's
 * onMoreClick. Every other member opens an InviteBottomSheet whose arguments depend on whether the
 * member has an id. The sheet is shown through the hosting FamilyActivity's fragment manager.
 */
package app.family

import android.os.Bundle
import android.view.View
import analytics.AnalyticsHelper
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.model.FamilyMember

internal class MemberMoreClickListener(
    private val view: View,
    private val member: FamilyMember,
    private val adapter: FamilyMemberAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsHelper.track(view.context, "Family member more button clicked")
        // Returning early here means no bundle is built and no sheet opens for unverified
        // accounts.
        if (member.isUnverifiedAccount) {
            adapter.onMoreClick.invoke(member)
            return
        }

        val familyId = member.familyId
        // This is the adapter's total row count with subtitles included, e.g. two subtitles and
        // three members give 5.
        val fundSize = adapter.items.size

        val bottomSheet = InviteBottomSheet()
        bottomSheet.arguments = if (member.id != null) {
            // Existing member
            Bundle().apply {
                // The !! relies on the null check that chose this branch.
                putInt("memberId", member.id!!)
                putInt("familyId", familyId)
                putInt("fundSize", fundSize)
            }
        } else {
            // Pending invite
            Bundle().apply {
                putInt("inviteId", member.inviteId)
                putString("inviteNavLink", member.inviteNavLink)
                putInt("familyId", familyId)
                putString("inviteeName", member.displayName)
                putString("inviteeMobile", member.mobile)
                putInt("fundSize", fundSize)
            }
        }

        // The cast requires the card's view context to be FamilyActivity itself; any other context
        // throws ClassCastException.
        bottomSheet.show((view.context as FamilyActivity).supportFragmentManager, "bottom_sheet")
    }
}
