/*
 * Lists joint accounts in a RecyclerView, with the view model's loading, items and action LiveData
 * each handled by its own observer. onCreate inflates the binding, registers a local broadcast
 * receiver, builds the collapsing toolbar, wires the list and buttons, and only then starts
 * observing. The receiver is unregistered in onDestroy. CTA and remove taps on rows are launched
 * as coroutines in the view model's scope, and a result for request code 1111 reloads the list.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.FeatureBaseActivity
import app.binding.JointAccountListBinding
import app.cards.MarginItemDecoration
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import app.jointaccount.AddJointAccountClickListener
import app.jointaccount.FabClickListener
import app.jointaccount.JointAccountListObserver
import app.jointaccount.JointAccountLoadingObserver
import app.jointaccount.ToolbarScrollListener
import app.jointaccount.ViewModelFactory
import `in`.raltanex.R
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListItem.JoinAccountDetails
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ListJointAccountActivity : FeatureBaseActivity(), JointAccountActionListener {

    override fun getScreenName(): String = logTag

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Builds a plain explicit intent for this screen with no extras.
         */
        fun createIntent(context: android.content.Context): Intent = Intent(context, ListJointAccountActivity::class.java)
    }

    private val logTag = "ListJointAccount"

    internal lateinit var binding: JointAccountListBinding

    /**
     * The factory casts the application to BaseApplication, so any other Application class would
     * throw ClassCastException on first access.
     */
    internal val viewModel by viewModels<ListJointAccountViewModel> {
        ViewModelFactory(application as BaseApplication)
    }

    /**
     * Built lazily on first use in setupViews; it receives this activity, which implements
     * JointAccountActionListener.
     */
    internal val adapter by lazy { JointAccountAdapter(this) }

    /**
     * Lazy, so registerReceiver and unregisterReceiver get the same instance.
     */
    private val broadcastReceiver by lazy { AccountsRefreshReceiver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JointAccountListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The registration lasts until onDestroy, so refresh broadcasts still arrive while the
        // screen is stopped or in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))

        applyToolbar()
        setupViews()
        // Observers are registered last, after the adapter is attached, so the first delivered
        // items land in a list that is ready.
        registerObservers()
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1111 triggers a reload; resultCode is not checked, so a cancelled
        // result also refreshes.
        if (requestCode == 1111) {
            viewModel.refreshJointAccounts()
        }
    }

    // Callback
    override fun onCtaClicked(item: JoinAccountDetails) {
        val model = viewModel
        // viewModelScope is used, so the work outlives a configuration change and is cancelled
        // only when the view model is cleared.
        model.viewModelScope.launch {
            model.onCtaClicked(item)
        }
    }

    private fun applyToolbar() {
        val title = getString(R.string.title_list_joint)

        binding.apply {
            collapsibleActivityCollapsingToolbar.applyBasierFont()
            toolbar.title = title
            collapsibleActivityCollapsingToolbar.title = title

            // A Ref.BooleanRef, starting at true, lets the scroll listener and this activity share
            // one mutable flag.
            val isStatusBarIconLight = Ref.BooleanRef()
            isStatusBarIconLight.element = true
            val scrollRangeDp = 24f
            val scrollRangePixels = scrollRangeDp.numberToDp(this@ListJointAccountActivity)

            // configureActionBar reads supportActionBar, so the toolbar is installed here first;
            // the ?. there skips the arrow if no bar exists.
            setSupportActionBar(toolbar)
            appBar.addOnOffsetChangedListener(
                ToolbarScrollListener(
                    scrollRangePixels,
                    isStatusBarIconLight,
                    this@ListJointAccountActivity,
                    binding
                )
            )
        }
        configureActionBar()
    }

    /** Shows the back arrow on the toolbar set as the action bar; tapping it goes back. */
    private fun configureActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun setupViews() {

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ListJointAccountActivity)
            // toInt() drops the fraction from the numberToDp(12) value before it reaches
            // MarginItemDecoration.
            val itemDecoration = MarginItemDecoration(
                12.numberToDp(this@ListJointAccountActivity).toInt()
            )
            addItemDecoration(itemDecoration)
            // The qualifier is required because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ListJointAccountActivity.adapter
        }

        binding.fab.setOnClickListener(AddJointAccountClickListener(this))

        binding.emptyState.apply {
            title.text = getString(R.string.empty_joint_accounts_title)
            subtitle.text = getString(R.string.empty_joint_accounts_subtitle)
            ctaButton.apply {
                text = getString(R.string.empty_joint_accounts_cta)
                // The empty-state CTA gets a FabClickListener built from the binding, not the
                // FAB's own AddJointAccountClickListener.
                setOnClickListener(FabClickListener(binding))
            }
        }
    }

    /**
     * with(viewModel) resolves loading, items and action on the view model; the owner has to be
     * written as this@ListJointAccountActivity because a bare this is the view model here.
     */
    private fun registerObservers() = with(viewModel) {
        loading.observe(this@ListJointAccountActivity, Observer(JointAccountLoadingObserver(this@ListJointAccountActivity)))
        items.observe(this@ListJointAccountActivity, Observer(JointAccountListObserver(this@ListJointAccountActivity)))
        action.observe(this@ListJointAccountActivity, Observer(JointAccountStateHandler(this@ListJointAccountActivity)))
    }

    override fun onItemClicked(item: JoinAccountDetails) {
    }

    /**
     * Follows the same pattern as onCtaClicked, with the delete launched in viewModelScope.
     */
    override fun onRemoveClicked(item: JoinAccountDetails) {
        val model = viewModel
        model.viewModelScope.launch {
            model.onDeleteClicked(item)
        }
    }
}
