/*
 * Shows a credit card statement's details as a list. onCreate picks the statement from the intent
 * extra or a deep link, builds one adapter with a delegate per row model, starts the load and
 * renders the view model's UiState: a loader while idle, an alert on failure, rows on success. A
 * local reward-claimed broadcast, sent by other code or by this activity in onNewIntent, makes
 * RewardClaimedReceiver reload the same statementId.
 */
package ui.creditcardDetail

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import app.actions.FeatureBaseActivity
import analytics.trackEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.FrameRecyclerBinding
import creditcard.cta.CardClickHandler
import creditcard.cta.CardCtaClickHandler
import creditcard.cta.CreditCardActionsImpl
import creditcard.cta.CtaClickHandler
import creditcard.cta.CtaClickHandler2
import creditcard.cta.TransactionStateHandler
import creditcard.cta.ViewAllNavigator
import com.raltanex.core.BaseApplication
import app.share.delegate.DelegatingAdapter
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import creditcard.repository.CreditCardRepository
import app.resource.UiState
import ui.creditcardDetail.CreditCardDetailViewModel.CreditCardDetailViewState
import app.common.view.LambdaViewModelFactory
import app.common.view.updateItems

class CreditCardDetailActivity : FeatureBaseActivity() {
    override fun getScreenName(): String = tag
    private val tag = "CreditCardDetail"
    /**
     * The repository is handed to the view model factory; because it is lazy, it is fetched only
     * when the view model is first built.
     */
    private val appComponent by lazy { CreditCardRepository.getInstance(application as BaseApplication) }

    /**
     * Built through a lambda factory so the view model receives the repository; ViewModelProvider
     * returns the same instance across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CreditCardDetailViewModel(appComponent)
            }).get(CreditCardDetailViewModel::class.java)
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; it reaches back into this activity
     * through the public viewModel.
     */
    val rewardReceiver by lazy { RewardClaimedReceiver(this) }
    lateinit var binding: FrameRecyclerBinding
    /**
     * Null until buildAdapter runs, and it stays null if the layout has no creditCardDetailRv;
     * state updates then fall through the ?.let calls and show nothing.
     */
    var adapter: DelegatingAdapter? = null

    override fun isToolbarEnabled() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameRecyclerBinding.bind(layoutInflater.inflate(R.layout.activity_creditcard_detail, null))
        setContentView(binding.root)
        trackEvent(this, "CC_card_details_viewed", emptyArray(), false)
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@CreditCardDetailActivity, R.color.gradient_blue_dark)
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(rewardReceiver, IntentFilter("INTENT_BROADCAST_REWARD_CLAIMED"))
        // A missing or zero statementId extra leaves viewModel.statementId unchanged; only a
        // non-zero id is copied.
        intent?.getLongExtra("statementId", 0)?.run { if (this != 0L) viewModel.statementId = this }
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        // A deep link id is applied after the extra, so it wins. It is read only when the URL
        // parses and has at least one path segment. A non-blank value that is not a Long, such as
        // "abc", sets the id to 0.
        if (!deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl.toHttpUrlOrNull()?.run {
                if (this.pathSize > 0) {
                    val statementId = this.queryParameter("statementId")
                    if (!statementId.isNullOrBlank())
                        viewModel.statementId = this.queryParameter("statementId")?.toLongOrNull() ?: 0L
                }
            }
        }

        binding.creditCardDetailRv?.let { buildAdapter(it) }
        // Loads once here and the observer below renders the result; later reloads come from
        // RewardClaimedReceiver.
        viewModel.getCardDetails(viewModel.statementId)

        // Idle shows the loader, Failure and Success hide it first, and any other state is
        // ignored.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is UiState.Idle -> showLoader()
                is UiState.Failure -> {
                    hideLoader()
                    showSimpleErrorAlert(viewState.message)
                }
                is UiState.Success -> {
                    hideLoader()
                    when (val data = viewState.data) {
                        is CreditCardDetailViewState.CreditCardDetailViewData -> binding.creditCardDetailRv.post {
                            viewModel.prepareViewData(data)
                        }
                        is CreditCardDetailViewState.CreditCardDetailZeroStateViewData -> adapter?.let { updateItems(it, data.data, null) }
                    }
                }
                else -> {}
            }
        }

        // One-off events from the view model are handled by a TransactionStateHandler bound to
        // this activity.
        viewModel.events.observe(this, TransactionStateHandler(this))
    }

    /** Shows the rows of a loaded page, masthead first. */
    private fun CreditCardDetailViewModel.prepareViewData(data: CreditCardDetailViewState.CreditCardDetailViewData) {
        adapter?.let { updateItems(it, data.data, null) }
    }

    private fun buildAdapter(recyclerView: RecyclerView) {
        // Sets the vertical layout manager and returns the map that collects the delegates by model class
        val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(
            recyclerView,
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        )
        // Each click handler is built with this activity. TitleDelegate gets no handler, and
        // HelpDelegate and HiddenChargesDelegate take none.
        val mastheadDelegate = MastheadViewHolder.MastheadDelegate(CreditCardActionsImpl(this))
        val titleDelegate = TitleViewHolder.TitleDelegate(null)
        val infoCardDelegate = InfoCardViewHolder.InfoCardDelegate(CardCtaClickHandler(this))
        val markPaidDelegate = MarkPaidViewHolder.MarkPaidDelegate(CardClickHandler(this))
        val zeroStateDelegate = ZeroStateViewHolder.ZeroStateDelegate(CtaClickHandler(this))
        val helpDelegate = HelpViewHolder.HelpDelegate()
        val topCategoriesDelegate = TopCategoriesViewHolder.TopCategoriesDelegate(CtaClickHandler2(this))
        val hiddenChargesDelegate = HiddenChargesViewHolder.HiddenChargesDelegate()
        val ctaDelegate = CtaViewHolder.CtaDelegate(ViewAllNavigator(this))
        // Delegates are keyed by modelClass, so each row model type maps to one delegate, and a
        // second delegate for the same class would replace the first.
        delegates[mastheadDelegate.modelClass] = mastheadDelegate
        delegates[helpDelegate.modelClass] = helpDelegate
        delegates[titleDelegate.modelClass] = titleDelegate
        delegates[infoCardDelegate.modelClass] = infoCardDelegate
        delegates[markPaidDelegate.modelClass] = markPaidDelegate
        delegates[topCategoriesDelegate.modelClass] = topCategoriesDelegate
        delegates[ctaDelegate.modelClass] = ctaDelegate
        delegates[zeroStateDelegate.modelClass] = zeroStateDelegate
        delegates[hiddenChargesDelegate.modelClass] = hiddenChargesDelegate
        // The adapter is also kept in the field so the state observer can push rows into it.
        recyclerView.adapter = DelegatingAdapter(delegates).also { adapter = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rewardReceiver)
    }

    /**
     * The new intent's extras are not re-read. Instead a reward-claimed broadcast is sent, which
     * this activity's own rewardReceiver catches to reload the current statementId, and then the
     * rewards-refresh action name and the LocalBroadcastManager are passed to c_2.g.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LocalBroadcastManager.getInstance(this).
        sendBroadcast(Intent("INTENT_BROADCAST_REWARD_CLAIMED"))
        androidx.activity.result.c_2.g("INTENT_BROADCAST_CC_REWARDS_REFRESH", LocalBroadcastManager.getInstance(this))
    }
}
