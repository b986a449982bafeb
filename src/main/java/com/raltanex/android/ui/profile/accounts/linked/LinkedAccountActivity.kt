/*
 * Lists the user's account types in a RecyclerView under a collapsing toolbar, with data from
 * AccountTypeViewModel's accounts LiveData. AccountListObserver receives each emitted list and
 * passes it on to the adapter. The adapter's callbacks send taps to this activity: the unverified
 * card opens the unverified accounts screen, and an add button either opens a web form or opens
 * the screen for existing accounts, depending on its state. AddAccountClickListener handles the
 * floating button.
 */
package com.raltanex.android.ui.profile.accounts.linked

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.binding.JointAccountListBinding
import app.cards.MarginItemDecoration
import app.common.format.applyBasierFont
import app.common.format.numberToDp
import app.linkedaccount.AccountListObserver
import app.linkedaccount.AddAccountClickListener
import app.linkedaccount.LinkedAccountViewModelFactory
import app.linkedaccount.ToolbarColorListener
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import com.raltanex.android.ui.profile.accounts.unverified.UnverifiedAccountsActivity
import com.raltanex.android.ui.profile.family.FamilyActivity
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

class LinkedAccountActivity : FeatureBaseActivity() {

    companion object

    @get:JvmName("screenNameValue") // getScreenName() is the override below
    private val screenName = "LinkedAccount"
    override fun getScreenName(): String = screenName

    /**
     * The factory casts application to BaseApplication, so this throws if the app's Application
     * class is a different type.
     */
    private val viewModel by viewModels<AccountTypeViewModel> {
        LinkedAccountViewModelFactory(application as BaseApplication)
    }
    private lateinit var binding: JointAccountListBinding

    /**
     * The adapter is built once on first access. It receives the two click handlers as method
     * references, and the adapter property returns this same instance.
     */
    private val adapterLazy = lazy {
        AccountTypeAdapter(::onUnverfiedClick, ::onAddBtnClick)
    }

    /** The accounts list's adapter; AccountListObserver hands it each new list. */
    val adapter: AccountTypeAdapter
        get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JointAccountListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getString(R.string.title_linked_accounts)

        binding.collapsibleActivityCollapsingToolbar.applyBasierFont()
        binding.toolbar.title = title
        binding.collapsibleActivityCollapsingToolbar.title = title

        // The flag is a mutable holder shared with ToolbarColorListener, so the listener can keep
        // its value across offset callbacks. It starts as true.
        val isFirstTime = Ref.BooleanRef().apply { element = true }
        // numberToDp converts 24 dp to pixels for this device. The listener uses the result as the
        // app bar height.
        val appBarHeight = numberToDp(24F, this)

        // setupActionBar reads supportActionBar, which only exists once this call has run, so this
        // call must come first.
        setSupportActionBar(binding.toolbar)

        binding.appBar.addOnOffsetChangedListener(
            ToolbarColorListener(
                appBarHeight,
                isFirstTime,
                this,
                binding
            )
        )

        setupActionBar()

        adapterLazy.value.apply {
            binding.recyclerView.adapter = this
        }

        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LinkedAccountActivity)
                addItemDecoration(
                    MarginItemDecoration(
                        // 8dp at the sides, 12dp above and below each row.
                        top = numberToDp(12f, this@LinkedAccountActivity).toInt(),
                        left = numberToDp(8f, this@LinkedAccountActivity).toInt(),
                    ),
                )
            }
        }

        binding.fab.setOnClickListener(
            AddAccountClickListener(this)
        )

        // The observer is registered last, after the adapter is attached, so the lists it delivers
        // have an adapter to go to.
        viewModel.accounts.observe(this, Observer(AccountListObserver(this)))
    }

    private fun onUnverfiedClick() {
        AnalyticsHelper.track(this, "Unverified accounts card clicked", emptyArray(), false)
        startActivity(Intent(this, UnverifiedAccountsActivity::class.java))
    }

    /**
     * The handler routes on the exact type string. Any type other than "Individual" or "Joint"
     * does nothing. An EMPTY state opens a web form on the deeplink host, and any other state
     * opens the screen for existing accounts. For example, type "Joint" with state EMPTY tracks an
     * analytics event and then opens the createJointAccount form with form_type=joint.
     * "Individual" with EMPTY opens the invite form and tracks nothing.
     */
    private fun onAddBtnClick(data: AccountListItem.AccountType) {
        if (data.type == "Individual") {
            if (data.state == AccountListItem.AccountType.AccountState.EMPTY) {
                openUrl(
                    "https://${getString(R.string.deeplink_host)}/familyAccount/familyMemberInvite?form_type=individual",
                    false
                )
            } else {
                startActivity(Intent(this, FamilyActivity::class.java))
            }
        } else if (data.type == "Joint") {
            if (data.state == AccountListItem.AccountType.AccountState.EMPTY) {
                AnalyticsHelper.track(this, "Add joint account clicked", emptyArray(), false)
                openUrl(
                    "https://${getString(R.string.deeplink_host)}/familyAccount/createJointAccount?form_type=joint",
                    false
                )
            } else {
                startActivity(Intent(this, ListJointAccountActivity::class.java))
            }
        }
    }

    /** Shows the back arrow on the toolbar set as the action bar; tapping it goes back. */
    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
