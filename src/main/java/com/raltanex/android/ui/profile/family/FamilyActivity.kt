/*
 * Shows the user's family as a member list, with a family sharing switch, an add button and, for
 * anyone who is not the family head, an Exit menu. onCreate builds the binding, registers the
 * refresh receiver and observes the advanced profile through StateObserver. loadFamilyMembers,
 * reached from renderProfile and from the receiver, either redirects to NoFamilyActivity or syncs
 * the switch, launches loadDataIntoUi and resizes the list margin. Tapping a member opens
 * PortfolioBottomSheet under a tag the receiver later dismisses. Exit sends a PATCH carrying the
 * first member's familyId.
 */
package com.raltanex.android.ui.profile.family

import app.actions.BaseActivity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FamilyBinding
import broadcast.LocalBroadcastHelper
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import app.click.InviteClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.raltanex.common.model.FamilyMember
import com.raltanex.common.model.UserProfileAdvanced
import com.raltanex.common.model.profile.ProfileListNavigator
import app.family.FamilyErrorHandler
import app.family.FamilyLeaveResponseHandler
import app.family.loadDataIntoUi
import app.family.FamilyMemberAdapter
import app.family.StateObserver
import ui.listeners.ClickHandler
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.ui.listeners.CheckedChangeListener
import app.network4.QueueLogger
import app.network4.WrapperCallback
import app.unverified.PortfolioBottomSheet

class FamilyActivity : BaseActivity() {

    companion object {
        /**
         * Used for both ids of the verify-account data when a member has no id.
         */
        const val DEFAULT_INT = 0

        /** Height of the add button (56dp) plus its 16dp margin above and below. */
        private const val FAB_SPACE_DP = 88
    }

    /**
     * Null until a profile is set. While it is null, the menu offers Exit, and loadFamilyMembers
     * neither redirects nor touches the switch.
     */
    var userProfile: UserProfileAdvanced? = null

    /**
     * Created once on first use, so the same listener instance is attached in onCreate and
     * re-attached by setFamilySharingSwitch.
     */
    private val switchListener by lazy {
        CheckedChangeListener(1, this)
    }

    internal lateinit var familyAdapter: FamilyMemberAdapter

    /**
     * Created lazily once, so onCreate registers and onDestroy unregisters the same object.
     */
    private val refreshReceiver by lazy { FamilyAccountsRefreshReceiver(this) }

    override fun showsHomeButton(): Boolean {
        return false
    }

    /** Opens a member's or invite's nav link (deep link) from the invite sheet. */
    fun navigateTo(navLink: String) = openNavlink(navLink, false)

    /** Shows an error the family calls report, as the other family handlers do. */
    fun showError(message: String) = showErrorMessage(message)

    lateinit var binding: FamilyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_family, null, false)
        // missingId is advanced before each lookup so the exception names the first absent view.
        // familyShareSwitch must exist, although the binding does not keep it.
        var missingId = R.id.fab
        val fab = ViewBindings.findChildViewById(rootView, R.id.fab) as FloatingActionButton?
        if (fab != null) {
            missingId = R.id.familyDetailsToolbar
            val toolbar = ViewBindings.findChildViewById(rootView, R.id.familyDetailsToolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.familyList
                val familyList = ViewBindings.findChildViewById(rootView, R.id.familyList) as RecyclerView?
                if (familyList != null) {
                    missingId = R.id.familyShareSwitch
                    if (ViewBindings.findChildViewById(rootView, R.id.familyShareSwitch) as LinearLayout? != null) {
                        missingId = R.id.familySwitch
                        val familySwitch = ViewBindings.findChildViewById(rootView, R.id.familySwitch) as SwitchCompat?
                        if (familySwitch != null) {
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById(rootView, R.id.progress) as ProgressBar?
                            if (progress != null) {
                                val layout = rootView as CoordinatorLayout
                                binding = FamilyBinding(layout, fab, toolbar, familyList, familySwitch, progress)
                                setContentView(layout)
                                // The toolbar becomes the action bar, so the Exit menu from
                                // onCreateOptionsMenu appears on it.
                                setSupportActionBar(binding.toolbar)
                                // The same receiver is registered for both the accounts refresh
                                // and the bank refresh actions; its onReceive reacts only to the
                                // accounts action.
                                val refreshFilter = IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH")
                                LocalBroadcastHelper.getInstance(this).registerReceiver(refreshReceiver, refreshFilter)
                                val bankRefreshFilter = IntentFilter("INTENT_BROADCAST_BANK_REFRESH")
                                LocalBroadcastHelper.getInstance(this).registerReceiver(refreshReceiver, bankRefreshFilter)

                                // Profile updates are observed for this activity's lifecycle. A
                                // null userProfileManager skips the observation, so no profile
                                // arrives through here.
                                userProfileManager?.getAdvancedProfileLive()?.observe(this, StateObserver(this, 0))

                                binding.fab.setOnClickListener(InviteClickListener(this, 2))
                                binding.toolbar.setNavigationOnClickListener(
                                    ClickHandler(
                                        this,
                                        2
                                    )
                                )

                                binding.familySwitch.setOnCheckedChangeListener(switchListener)

                                familyAdapter =
                                    FamilyMemberAdapter(this) { familyMember: FamilyMember ->
                                        val panData = ProfileListNavigator.VerifyAccount(
                                            familyMember.id ?: DEFAULT_INT,
                                            familyMember.id ?: DEFAULT_INT,
                                            familyMember.panNum
                                        )
                                        val bottomSheet = PortfolioBottomSheet()
                                        val args = Bundle()
                                        args.putParcelable("key_pan", panData)
                                        bottomSheet.arguments = args
                                        // This tag is the one FamilyAccountsRefreshReceiver looks
                                        // up to dismiss the sheet after a refresh.
                                        bottomSheet.show(supportFragmentManager, "UnAllocatedAccountBottomSheet")
                                    }

                                binding.familyList.adapter = familyAdapter
                                binding.familyList.layoutManager = LinearLayoutManager(this)
                                return
                            }
                        }
                    }
                }
            }
        }
        // The layout lacks a view that the binding requires
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuExit) {
            // Acts only when the profile has a member list; the first entry supplies the familyId
            // placed in the exit path.
            userProfile?.familyMembers?.let {
                it[0]?.let { member ->
                    val familyId = member.familyId

                    // The progress bar is shown before the request is queued.
                    // FamilyLeaveResponseHandler and FamilyErrorHandler receive the outcome
                    // through QueueLogger wrapped in WrapperCallback.
                    showProgressBar()
                    userProfileManager?.apply {
                        val callback = QueueLogger(
                            null,
                            FamilyLeaveResponseHandler(this@FamilyActivity),
                            FamilyErrorHandler(this@FamilyActivity)
                        )
                        userApi.patchWithUrl("https://api.example/public/v1/user/family/exit/$familyId").enqueue(
                            WrapperCallback(
                                callback
                            )
                        )
                    }
                }
            }
        }
        // Every item, Exit included, still goes to the base class, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(m: Menu): Boolean {
        // Only a profile whose isFamilyHead is true gets no menu. False, null or no profile at all
        // inflates Exit; for example, isFamilyHead null gives exit = true.
        val exit = userProfile?.isFamilyHead != true
        if (exit) {
            menuInflater.inflate(R.menu.menu_exit, m)
            val drawable = binding.toolbar.overflowIcon
            // SRC_ATOP keeps the icon's shape from its alpha but paints every visible pixel white.
            drawable?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        // Returning false when Exit was not inflated keeps the options menu from being shown.
        return exit
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver holds this activity, so it is removed here to stop later broadcasts from
        // calling into a destroyed screen.
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * Shows the profile StateObserver has just set: the menu is built again for it (Exit depends on
     * the family head) and the member list is loaded.
     */
    fun renderProfile() {
        invalidateOptionsMenu()
        loadFamilyMembers()
    }

    fun loadFamilyMembers() {
        // Without any individual member the family screen is replaced by the no-family screen
        userProfile?.familyMembers?.asSequence()?.filter {
            "Individual" == it.type
        }?.also {
            // When members exist but none is Individual, NoFamilyActivity starts and this activity
            // finishes. With a null profile or member list the check is skipped. The method keeps
            // running after finish.
            if (it.none()) {
                Intent(this, NoFamilyActivity::class.java).run {
                    startActivity(this)
                    finish()
                }
            }
        }

        userProfile?.let {
            // The switch is only ever turned on here; a profile without sharing leaves it as it
            // was.
            if (it.isFamilySharingAllowed) {
                setFamilySharingSwitch(true)
            }
        }

        // loadDataIntoUi runs in a coroutine bound to the activity lifecycle, so destroying the
        // activity cancels it.
        lifecycleScope.launch { loadDataIntoUi() }
        adjustFamilyBottomMargin()
    }

    /**
     * Leaves room under the last row for the add button that floats over the list; when the button
     * is hidden the list runs to the bottom edge.
     */
    private fun adjustFamilyBottomMargin() {
        // For example, with density 2.75 the margin is 88 × 2.75 = 242 px; a hidden or gone button
        // gives 0.
        val bottom = if (binding.fab.visibility == View.VISIBLE) {
            (FAB_SPACE_DP * resources.displayMetrics.density).toInt()
        } else {
            0
        }
        (binding.familyList.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = bottom
            // Setting the params back makes the list request a new layout with the changed margin.
            binding.familyList.layoutParams = it
        }
    }

    fun setFamilySharingSwitch(check: Boolean) {
        with(binding.familySwitch) {
            // The listener is detached while isChecked changes, so a state set from code does not
            // reach switchListener as a user toggle. It is attached again right after.
            setOnCheckedChangeListener(null)
            isChecked = check
            setOnCheckedChangeListener(switchListener)
        }
    }
}
