/*
 * Shows a bottom sheet of invite and member actions inside FamilyActivity, choosing which options
 * appear from its argument bundle. The delete-invite and remove-member taps show the activity's
 * progress, then enqueue a userApi call whose refresh, success and error handlers are nested
 * classes wrapped in QueueLogger and WrapperCallback. Each success handler shows a toast and asks
 * the activity to update the user profile, passing it a dismiss action. The handlers hold the
 * fragment and check isAdded or use a safe cast before touching the activity.
 */
package app.family

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import `in`.raltanex.R
import app.binding.ThreeTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.ErrorBody
import app.network4.QueueLogger
import app.network4.WrapperCallback
import app.viewutil.ViewFinder
class InviteBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads below are only valid while
     * the view exists.
     */
    private var binding: ThreeTextBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet, container, false)
        // id always names the lookup in progress, so the exception reports the first missing view;
        // for example, a missing removeMemberTextView leaves id at that ID.
        var id = R.id.deleteInviteTextView
        val deleteInviteTextView = ViewFinder.findChildViewById<TextView>(view, R.id.deleteInviteTextView)
        if (deleteInviteTextView != null) {
            id = R.id.removeMemberTextView
            val removeMemberTextView = ViewFinder.findChildViewById<TextView>(view, R.id.removeMemberTextView)
            if (removeMemberTextView != null) {
                id = R.id.resendInviteTextView
                val resendInviteTextView = ViewFinder.findChildViewById<TextView>(view, R.id.resendInviteTextView)
                if (resendInviteTextView != null) {
                    // Assumes the layout root is a LinearLayout; any other root type throws
                    // ClassCastException.
                    val root = view as LinearLayout
                    binding = ThreeTextBinding(root, deleteInviteTextView, removeMemberTextView, resendInviteTextView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without a bundle, and getInt yields 0 for an absent key, which
        // equals DEFAULT_VALUE. So an inviteId of 42 shows titleText, while a missing or zero
        // inviteId shows subtitleText instead.
        if (requireArguments().getInt(KEY_INVITE_ID) != DEFAULT_VALUE) {
            binding!!.titleText.visibility = View.VISIBLE
        } else {
            binding!!.subtitleText.visibility = View.VISIBLE
        }
        val navLink = arguments?.getString(KEY_INVITE_NAV_LINK)
        // Shown only for a non-null, non-empty link; otherwise valueText's visibility is left
        // unchanged.
        if (!navLink.isNullOrEmpty()) {
            binding!!.valueText.visibility = View.VISIBLE
        }
        binding!!.subtitleText.setOnClickListener {
            (activity as FamilyActivity).showProgress()
            // A missing memberId reads as 0 and is still sent.
            val memberId = arguments!!.getInt(KEY_MEMBER_ID)
            (activity as FamilyActivity).userProfileManager?.let { manager ->
                val callback = QueueLogger(
                    RemoveMemberRefresh(this), RemoveMemberSuccess(this), RemoveMemberError(this)
                )
                manager.userApi.removeMember(memberId).enqueue(WrapperCallback(callback))
            }
        }
        binding!!.valueText.setOnClickListener {
            // Uses the link read when the view was created, not a fresh read of the arguments.
            navLink?.let {
                (activity as FamilyActivity).navigateTo(it)
            }
        }
        binding!!.titleText.setOnClickListener {
            (activity as FamilyActivity).showProgress()
            val inviteId = arguments!!.getInt(KEY_INVITE_ID)
            (activity as FamilyActivity).userProfileManager?.let { manager ->
                val callback = QueueLogger(
                    DeleteInviteRefresh(this), DeleteInviteSuccess(this), DeleteInviteError(this)
                )
                manager.userApi.deleteInvite(inviteId).enqueue(WrapperCallback(callback))
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val KEY_INVITE_ID = "inviteId"
        private const val KEY_INVITE_NAV_LINK = "inviteNavLink"
        private const val KEY_MEMBER_ID = "memberId"
    }

    private class DeleteInviteSuccess(private val self: InviteBottomSheet) : (BaseResponse) -> Unit {

        /**
         * Hides progress, shows a toast, then hands DismissInviteAction to updateUserProfile; the
         * isAdded and context checks skip all of it once the fragment is detached.
         */
        override fun invoke(response: BaseResponse) {
            if (self.isAdded && self.context != null) {
                (self.activity as FamilyActivity?)?.hideProgress()
                val text = "Invite deleted "
                Toast.makeText(self.context, text, Toast.LENGTH_LONG).show()
                (self.activity as FamilyActivity?)?.updateUserProfile(DismissInviteAction(self))
            }
        }
    }

    internal class RemoveMemberSuccess(private val self: InviteBottomSheet) : (BaseResponse) -> Unit {

        /**
         * Unlike the delete path, this does not hide progress itself; it logs an analytics event,
         * shows a toast, and passes DismissFamilySheetAction to updateUserProfile.
         */
        override fun invoke(response: BaseResponse) {
            if (self.isAdded && self.context != null) {
                AnalyticsHelper.trackFragmentPairs(self, "family member removed", emptyArray(), false)
                val text = "Member has been removed successfully"
                Toast.makeText(self.context, text, Toast.LENGTH_LONG).show()
                (self.activity as FamilyActivity?)?.updateUserProfile(DismissFamilySheetAction(self))
            }
        }
    }

    internal class RemoveMemberRefresh(private val self: InviteBottomSheet) : () -> Unit {

        override fun invoke() {
            // The non-null cast to FamilyActivity is reached only while the fragment is added.
            if (self.isAdded && self.context != null) {
                (self.activity as FamilyActivity).hideProgress()
            }
        }
    }

    internal class RemoveMemberError(private val self: InviteBottomSheet) : (ErrorBody?) -> Unit {

        override fun invoke(error: ErrorBody?) {
            // Nothing is shown when the error or its message is null, and the safe cast keeps a
            // detached sheet silent.
            error?.message?.let {
                (self.activity as? FamilyActivity)?.showError(message = it)
            }
        }
    }

    private class DeleteInviteError(private val self: InviteBottomSheet) : (ErrorBody?) -> Unit {

        override fun invoke(error: ErrorBody?) {
            error?.message?.let {
                (self.activity as? FamilyActivity)?.showError(message = it)
            }
        }
    }

    private class DeleteInviteRefresh(private val self: InviteBottomSheet) : () -> Unit {

        override fun invoke() {
            // Checks only isAdded, unlike RemoveMemberRefresh, which also requires a context.
            if (self.isAdded) {
                (self.activity as FamilyActivity).hideProgress()
            }
        }
    }

}
