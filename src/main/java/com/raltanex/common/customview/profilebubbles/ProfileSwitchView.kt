/*
 * Shows a horizontal strip of profile bubbles and turns taps on them into view states that open
 * bottom sheets, open deeplinks or switch the active member. Avatar and add-bubble taps come back
 * through HomeProfileAvatarListener, which writes a ProfileSwitchViewState into the view model's
 * uiState. The observer registered on first attach hands each state to viewState, which acts on
 * every field that is set. bindState must run before updateBubbles so the adapter exists, and
 * account switching only runs while the view is attached, since it needs the coroutine scope
 * created on attach.
 */
package com.raltanex.common.customview.profilebubbles

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import addmember.AddMemberBottomSheet
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import com.raltanex.common.model.family.AddMemberData
import com.raltanex.common.model.family.HomeProfileAvatarData
import com.raltanex.core.BaseApplication
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.findAppCompatActivity
import app.common.format.toast
import app.homeprofile.HomeProfileAddViewHolder
import app.homeprofile.HomeProfileAvatarViewHolder
import `in`.raltanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui.AppUtils
import profileswitch.AccountsTrackerFactory
import profileswitch.HomeProfileAvatarListener
import profileswitch.ProfileBubblesConfig
import profileswitch.ProfileBubblesItemDecoration
import profileswitch.ProfileSwitchBindingFactory
import profileswitch.ProfileSwitchCallbacks
import profileswitch.ProfileSwitchCtaListener
import profileswitch.ProfileSwitchIssueCallback
import profileswitch.ProfileSwitchViewModelProvider
import profileswitch.ProfileSwitchViewState
import reportissue.ReportIssueBottomSheet
import verifyaccount.VerifyAccountBottomSheet
import app.common.view.gone
import app.common.view.updateItems

/**
 * The view passes itself as the callback to the adapter delegates and to the three listener
 * objects below, so every tap and sheet result is routed back into this instance.
 */
class ProfileSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), HomeProfileAvatarListener {

    /**
     * The binding is built on first access, which is the addView call in init, so the inflated
     * root is attached exactly once per instance.
     */
    private val binding by lazy(ProfileSwitchBindingFactory(context))
    internal val viewModel by lazy(ProfileSwitchViewModelProvider(context, this@ProfileSwitchView))
    internal val accountsTracker by lazy(AccountsTrackerFactory(this@ProfileSwitchView))

    /**
     * These listeners are created once per view, so every sheet opened from this view shares the
     * same listener instance.
     */
    private val addMemberListener = ProfileSwitchCtaListener(this@ProfileSwitchView)
    private val reportIssueListener = ProfileSwitchIssueCallback(this@ProfileSwitchView)
    private val accountListener = ProfileSwitchCallbacks(context, this@ProfileSwitchView)

    /**
     * Non-null only between attach and detach; setMemberIdAndSwitchAccount does nothing while it
     * is null.
     */
    private var scope: CoroutineScope? = null

    /**
     * Stays true after the first attach, so re-attaching the view never registers a second
     * observer.
     */
    private var observing = false

    /**
     * Holds the last config from bindState; while it is null, updateBubbles takes its else branch.
     */
    private var state: ProfileBubblesConfig? = null
    /**
     * Assigned only in bindState, so calling updateBubbles with a null or false head flag before
     * bindState throws.
     */
    private lateinit var adapter: DelegatingAdapter

    init {
        addView(binding.root)
        // A tap on the head only acts when its tag holds HomeProfileAvatarData; see onCtaClick.
        binding.layoutViewHomeProfileHead.setOnClickListener { onCtaClick(it) }
    }

    /**
     * Stores memberId as the family switch id, shows progress and asks the activity to switch.
     * When the switch completes and back navigation isn't blocked, it clears the task and opens
     * the dashboard tab. It returns silently if the host isn't a FeatureBaseActivity or the view
     * is detached.
     */
    private fun setMemberIdAndSwitchAccount(memberId: Int) {
        val activity = findAppCompatActivity() as? FeatureBaseActivity ?: return
        val scope = this.scope ?: return
        scope.launch {
            val appTracker = (context.applicationContext as BaseApplication).tracker
            activity.sessionHelper?.setFamilySwitchId(memberId)
            // Reset switchId if login and switch is same
            if (appTracker.getLoginMemberId() == appTracker.getFamilySwitchId()) {
                activity.sessionHelper?.setFamilySwitchId(0)
            }
            activity.showProgress()
            activity.switchAccount {
                activity.apply {
                    if (!isBackNavigationBlocked()) {
                        // The existing task is finished first, so the dashboard opens on a fresh
                        // stack, and the transition override applies to that navigation.
                        finishAffinity()
                        navigateToTab("dashboard")
                        overridePendingTransition(R.anim.enter, R.anim.exit)
                        AnalyticsHelper.track(
                            this, "Profile Switched", arrayOf("type" to "Individual"), false
                        )
                    }
                }
            }
        }
    }

    /**
     * Only openAddAccount is set, so viewState opens just the add-member sheet for this state.
     */
    override fun onAddMember(data: AddMemberData) {
        findAppCompatActivity()?.let {
            AnalyticsHelper.track(it, "Add bubble DB clicked", emptyArray(), false)
        }
        viewModel.uiState.value = ProfileSwitchViewState(
            openAddAccount = data
        )
    }

    /**
     * The branch order is: error data present opens the verify sheet; an unselected bubble
     * switches to its userId, but only when that id is above 0 (null or 0 does nothing); a
     * selected bubble hands its cta to the view model.
     */
    override fun onAvatarClick(view: View, data: HomeProfileAvatarData) {
        // Tracking runs before any branch, so every avatar tap is recorded, even one that ends up
        // doing nothing.
        viewModel.accountsTracker.trackCta(data.cta?.primary)
        val verifyAccountData = data.errorData?.data
        val viewState = viewModel.uiState
        verifyAccountData?.let {
            viewState.value = ProfileSwitchViewState(openVerifyAccount = it)
        } ?: when (data.isSelected) {
            false -> {
                data.userId?.takeIf { it > 0 }?.let {
                    viewState.value = ProfileSwitchViewState(
                        switchAccount = it
                    )
                }
            }
            else -> {
                viewModel.handleCta(
                    details = data.cta
                )
            }
        }
    }

    /**
     * The sheet is found by its class simple name, the tag viewState shows it under, and is
     * dismissed only when it is currently visible.
     */
    fun dismissAccountSheet() {
        findAppCompatActivity()?.apply {
            val verifyFragment = supportFragmentManager.findFragmentByTag(
                VerifyAccountBottomSheet::class.java.simpleName
            )
            (verifyFragment as? VerifyAccountBottomSheet)?.takeIf {
                it.isVisible
            }?.dismiss()
        }
    }

    /**
     * The divider width is read in dp and converted to pixels for both sides of each bubble. For
     * example, with a width of 8 at density 2.0, each side gets 16 px.
     */
    fun bindState(state: ProfileBubblesConfig) {
        this.state = state
        binding.list.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            val dividerSpaceInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, state.dividerWidth.toFloat(), context.resources.displayMetrics
            ).toInt()
            val itemDecoration = ProfileBubblesItemDecoration(
                leftSpacing = dividerSpaceInPx, rightSpacing = dividerSpaceInPx
            )
            // The index -1 appends this decoration after any already on the list.
            addItemDecoration(itemDecoration, BIND_ITEM_DECOR_INDEX_LAST)
            isNestedScrollingEnabled = false
            val adapterDelegates = mutableMapOf<Any, ViewTypeDelegate<*, *>>()
            val avatarDelegate = HomeProfileAvatarViewHolder.HomeProfileAvatarAdapterDelegate(
                callback = this@ProfileSwitchView, bubblesConfig = state
            )
            val addDelegate = HomeProfileAddViewHolder.HomeProfileAddAdapterDelegate(
                callback = this@ProfileSwitchView
            )
            // Delegates are keyed by the item class they render, so the adapter picks a holder
            // from each item's class: avatar data or add-member data.
            adapterDelegates[avatarDelegate.itemClass] = avatarDelegate
            adapterDelegates[addDelegate.itemClass] = addDelegate
            this@ProfileSwitchView.adapter = DelegatingAdapter(adapterDelegates)
            setAdapter(this@ProfileSwitchView.adapter)
        }
    }

    fun setHeaderColor(context: Context, color: Int) {
        binding.headView.setBackgroundColor(color)
    }

    /**
     * When the config's head flag is true, the whole view is hidden and the items are not used.
     * Otherwise only the single-profile head is hidden and the items go to the list.
     */
    fun updateBubbles(items: ArrayList<Any>) {
        if (state?.isProfileHeadVisible == true) {
            gone()
        } else {
            binding.layoutViewHomeProfileHead.gone()
            adapter.updateItems(items, null)
        }
    }

    private fun onCtaClick(view: View) {
        (binding.layoutViewHomeProfileHead.tag as? HomeProfileAvatarData)?.let {
            onAvatarClick(view, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh SupervisorJob is used per attach, so one failed launch doesn't cancel others,
        // and the Main dispatcher keeps activity calls on the UI thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // The host must be an AppCompatActivity when the view is first attached, or this throws.
        // Observed once per view, for the activity's lifecycle: SingleLiveEvent wraps each
        // observer, so it cannot be removed when the view detaches.
        if (!observing) {
            observing = true
            viewModel.uiState.observe(findAppCompatActivity()!!) {
                viewState(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops a pending account switch once the view leaves the window.
        scope?.cancel()
        scope = null
    }

    /**
     * Each set field is handled on its own, in the order written, so one state could open several
     * sheets. Later updates find those sheets again by their class simple-name tag.
     */
    private fun viewState(state: ProfileSwitchViewState) {
        val activity = findAppCompatActivity() ?: return
        state.openVerifyAccount?.let {
            val sheet = VerifyAccountBottomSheet()
            sheet.listener = accountListener
            sheet.accountData = it
            sheet.show(activity.supportFragmentManager, VerifyAccountBottomSheet::class.java.simpleName)
        }
        state.openAddAccount?.let {
            val sheet = AddMemberBottomSheet()
            sheet.listener = addMemberListener
            sheet.memberData = it
            sheet.show(activity.supportFragmentManager, AddMemberBottomSheet::class.java.simpleName)
        }
        state.openReportIssue?.let {
            ReportIssueBottomSheet().apply {
                listener = reportIssueListener
                description = it.title
                reportIssueData = it.reportIssueSheetData
                show(activity.supportFragmentManager, ReportIssueBottomSheet::class.java.simpleName)
            }
        }
        // New issue selections reach the report sheet only while it is visible; otherwise they are
        // dropped.
        val issuesSelectionList = state.updateReportIssueSelection
        if (!issuesSelectionList.isNullOrEmpty()) {
            val tag = ReportIssueBottomSheet::class.java.simpleName
            val sheet = activity.supportFragmentManager.findFragmentByTag(tag) as? ReportIssueBottomSheet
            if (sheet?.isVisible == true) {
                sheet.adapter.updateItems(issuesSelectionList, null)
            }
        }
        // On success, this closes both the report and verify sheets and broadcasts a local refresh
        // of account profiles. On failure, it shows the message and rebinds the sheet's content so
        // it can be submitted again. Without a visible report sheet, the result is ignored.
        state.issueSubmitResult?.let {
            val sheet = activity.supportFragmentManager.findFragmentByTag(ReportIssueBottomSheet::class.java.simpleName)
            if (sheet is ReportIssueBottomSheet && sheet.isVisible) {
                if (it.isSuccess) {
                    sheet.dismiss()
                    dismissAccountSheet()
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
                } else {
                    activity.toast(it.message.toString(), 0)
                    sheet.bindContent()
                }
            }
        }
        if (state.closeVerifyAccountSheet) {
            dismissAccountSheet()
        }
        // Blank or null links are skipped.
        state.openNavLink?.takeIf { it.isNotBlank() }?.let {
            AppUtils.openDeeplink(context, it)
        }
        if (state.openProfile) {
            AppUtils.openDeeplink(context, "https://www.wealthapp.example/widget/page?page=profile")
        }
        // The switch runs last, after any sheets in the same state have been handled.
        state.switchAccount?.let {
            setMemberIdAndSwitchAccount(it)
        }
    }

    companion object {
        /**
         * Passed as the index to addItemDecoration, where -1 means append at the end.
         */
        private const val BIND_ITEM_DECOR_INDEX_LAST = -1

        /** A click on [view]'s profile head, as its own click listener handles it. */
        @JvmStatic
        fun handleClick(view: ProfileSwitchView, clicked: View) = view.onCtaClick(clicked)
    }

}
