/*
 * Shows one credit card statement's transactions in a paged vertical list. onCreate inflates the
 * layout, checks that its required views exist, reads the statement id and title from the intent,
 * then wires the RecyclerView to a DelegatingAdapter and a scroll listener. The ViewModel is built
 * lazily with that statement id. The scroll listener pages by moving the ViewModel's offset and
 * launching fetchTransactions, and list state changes come back through ListStateObserver.
 */
package ui.creditcardTransactionlist

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.cards.ConfigurableLoadMoreListener
import app.common.view.LambdaViewModelFactory
import app.creditcard.transactionlist.BackClickListener
import app.creditcard.transactionlist.CardClickHandler
import app.creditcard.transactionlist.CreditCardTransactionListViewModel
import app.creditcard.transactionlist.ListStateObserver
import app.resource.UiState
import app.share.delegate.AdapterMap
import app.share.delegate.DelegatingAdapter
import app.ui.binding3.RecyclerHeaderBinding
import app.viewutil.ViewBindings
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import `in`.raltanex.R
import ui.creditcardDetail.InfoCardViewHolder

class CreditCardTransactionListActivity : FeatureBaseActivity() {

    private lateinit var binding: RecyclerHeaderBinding
    /**
     * The ViewModel factory reads this when viewModel is first accessed, so it must be set from
     * the intent before anything touches viewModel; otherwise the ViewModel receives 0.
     */
    private var statementId: Long = 0L
    var adapter: DelegatingAdapter?= null

    override fun isToolbarVisible(): Boolean = false
    override fun getScreenName(): String = "CreditCardTransactionList"
    override fun isBackEnabled(): Boolean = true

    private val viewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory { CreditCardTransactionListViewModel(application,statementId) })
            .get(CreditCardTransactionListViewModel::class.java)
    }

    private val paginationListener = object : ConfigurableLoadMoreListener(2) {
        override fun isLoading(): Boolean {
            // Reports loading while the state is UiState.Idle, which is the value loadMore sets
            // just before it starts a fetch.
            return viewModel.listStateAlias.value is UiState.Idle
        }

        override fun loadMore() {
            val vm = viewModel
            // Request the next page only while more items are available
            if (vm.hasMore) {
                // Advances the page window before the fetch reads it, e.g. offset 0 with pageSize
                // 20 becomes 20. Setting Idle first keeps isLoading true while the fetch runs in
                // viewModelScope.
                vm.offset += vm.pageSize
                vm.listState.value = UiState.Idle
                vm.viewModelScope.launch { vm.fetchTransactions() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_credit_card_transaction_list, null, false)
        // Fails fast, naming the resource of any layout view that is absent.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backIv = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backIv)
            ?: missingView(R.id.backIv)
        // headerView and transactionListTitleTv are looked up only to verify that they exist;
        // their references are not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.headerView)
            ?: missingView(R.id.headerView)
        val titleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleTv)
            ?: missingView(R.id.titleTv)
        val transactionListRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.transactionListRv)
            ?: missingView(R.id.transactionListRv)
        ViewBindings.findChildViewById<MaterialTextView>(view, R.id.transactionListTitleTv)
            ?: missingView(R.id.transactionListTitleTv)
        binding = RecyclerHeaderBinding(view as ConstraintLayout, backIv, titleTv, transactionListRv)
        setContentView(binding.root)
        // getLongExtra returns 0 when the extra is absent, and the safe call yields null when
        // there is no intent, so both cases end the screen before statementId or the ViewModel is
        // used.
        val id = intent?.getLongExtra("statementId", 0L)
        if (id == null || id == 0L) {
            showToast("Something went wrong. Please try again later.")
            finish()
            return
        }
        statementId = id
        val title = intent?.getStringExtra("title") ?: ""
        binding.title.text =title
        binding.list?.apply {
            val linearLayoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            // Only the info-card delegate is registered, keyed by its item class, so the adapter
            // renders only items of that class.
            val adapterMap: AdapterMap = mutableMapOf()
            val cardClickHandler = CardClickHandler(this@CreditCardTransactionListActivity)
            val infoCardDelegate = InfoCardViewHolder.InfoCardDelegate(cardClickHandler)
            adapterMap[infoCardDelegate.itemClass] = infoCardDelegate
            val delegatingAdapter = DelegatingAdapter(adapterMap)
            this@CreditCardTransactionListActivity.adapter = delegatingAdapter
            this.adapter = delegatingAdapter
            addOnScrollListener(paginationListener)
        }
        binding.icon.setOnClickListener(BackClickListener(this))
        // viewModel is first accessed here, after statementId is set, so the factory receives the
        // real id.
        viewModel.listStateAlias.observe(this, ListStateObserver(this))
    }
}
