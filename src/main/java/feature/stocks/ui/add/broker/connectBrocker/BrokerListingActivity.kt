/*
 * Shows a vertical list of brokers to pick from and a horizontal card of connected brokers, both
 * driven by a SelectBrokersViewModel. onCreate inflates the binding, observes the view model's
 * state and dialog LiveData through separate observer classes, sets up the two RecyclerViews with
 * DelegatingAdapters, and routes search, continue, back and exit taps into view model events or
 * back navigation. Item selections arrive through BrokerSelectionListener2 and go to the same
 * handleEvent entry point. The first screen data load starts at the end of onCreate, after every
 * observer and listener is in place.
 */
package feature.stocks.ui.add.broker.connectBrocker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.FeatureBaseActivity
import app.binding4.BrokerListBinding
import app.binding4.CardListBinding
import app.binding4.HeaderBinding
import app.binding4.SearchBarBinding
import app.cards.MarginItemDecoration
import app.common.format.dpToPx
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.share.delegate.DelegatingAdapter
import broker.connect.ui.BrokerListingDataObserver
import broker.connect.ui.BrokerListingStateObserver
import broker.connect.ui.BrokerSelectionListener2
import broker.connect.ui.getScreenData
import broker.connect.ui2.ConnectedBrokerViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import `in`.raltanex.R
import kotlinx.coroutines.launch

/**
 * Activity for displaying and selecting available brokers for connection.
 */
class BrokerListingActivity : FeatureBaseActivity(), BrokerSelectionListener2 {

    override fun getScreenName(): String = "BrokerListing"

    /**
     * Created on first access; ViewModelProvider keeps one instance per ViewModelStore, so the
     * factory built from BrokerSelectViewModelProvider(this) is used only when no instance is
     * stored yet.
     */
    val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(BrokerSelectViewModelProvider(this))).get(
            SelectBrokersViewModel::class.java
        )
    }

    // Inflates the layout and binds every required view, failing with the id of the first missing one
    val binding: BrokerListBinding by lazy {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_connect_broker_v2, null, false)
        // id is reassigned before each top-level lookup, so when a lookup fails it still holds the
        // missing id and the throw below can name it.
        var id = R.id.back
        val back = ViewBindings.findChildViewById<ImageView>(view, id)
        if (back != null) {
            id = R.id.brokerListRecycler
            val brokerListRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (brokerListRecycler != null) {
                id = R.id.brokerListTitle
                val brokerListTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (brokerListTitle != null) {
                    id = R.id.connectedBrokersCard
                    val connectedBrokersCard = ViewBindings.findChildViewById<View>(view, id)
                    if (connectedBrokersCard != null) {
                        // The included card uses its own cardId counter, because its children are
                        // searched under connectedBrokersCard rather than under the root view.
                        var cardId = R.id.card
                        if (ViewBindings.findChildViewById<ConstraintLayout>(connectedBrokersCard, cardId) != null) {
                            // The card root is cast, not looked up; a root of another type throws
                            // ClassCastException instead of the missing-view error.
                            val cardView = connectedBrokersCard as MaterialCardView
                            cardId = R.id.recycler
                            val recycler = ViewBindings.findChildViewById<RecyclerView>(connectedBrokersCard, cardId)
                            if (recycler != null) {
                                cardId = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(connectedBrokersCard, cardId)
                                if (title != null) {
                                    // cardView fills both the root and card slots of
                                    // CardListBinding; the ConstraintLayout under R.id.card only
                                    // has to exist and is not kept.
                                    val cardBinding = CardListBinding(cardView, cardView, recycler, title)
                                    id = R.id.continueBtn
                                    val continueBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
                                    if (continueBtn != null) {
                                        id = R.id.divider
                                        val divider = ViewBindings.findChildViewById<View>(view, id)
                                        if (divider != null) {
                                            id = R.id.exit
                                            val exit = ViewBindings.findChildViewById<ImageView>(view, id)
                                            if (exit != null) {
                                                id = R.id.header
                                                val header = ViewBindings.findChildViewById<View>(view, id)
                                                if (header != null) {
                                                    val headerBinding = HeaderBinding.bind(header)
                                                    id = R.id.leftGuide
                                                    // The three guidelines are only checked for
                                                    // presence; none of them is passed into
                                                    // BrokerListBinding.
                                                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                        id = R.id.rightGuide
                                                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                            id = R.id.searchLayout
                                                            val searchLayout = ViewBindings.findChildViewById<View>(view, id)
                                                            if (searchLayout != null) {
                                                                val searchBinding = SearchBarBinding.bind(searchLayout)
                                                                id = R.id.topGuide
                                                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                                    // The only way out of the lazy block that yields a
                                                                    // value; the root must be a ConstraintLayout or this
                                                                    // cast throws.
                                                                    return@lazy BrokerListBinding(
                                                                        view as ConstraintLayout,
                                                                        back,
                                                                        brokerListRecycler,
                                                                        brokerListTitle,
                                                                        cardBinding,
                                                                        continueBtn,
                                                                        divider,
                                                                        exit,
                                                                        headerBinding,
                                                                        searchBinding
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any view from continueBtn to topGuide is
                                    // missing; for example, with no divider in the layout, id is
                                    // R.id.divider here and the message names that resource.
                                    throw NullPointerException(
                                        "Missing required view with ID: " + view.resources.getResourceName(id)
                                    )
                                }
                            }
                        }
                        // Reached when card, recycler or title is absent inside
                        // connectedBrokersCard; cardId names the missing child and is resolved
                        // through the card's resources.
                        throw NullPointerException(
                            "Missing required view with ID: " + connectedBrokersCard.resources.getResourceName(cardId)
                        )
                    }
                }
            }
        }
        // Reached when back, brokerListRecycler, brokerListTitle or connectedBrokersCard is
        // missing from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    /**
     * connectedAdapter ends up backing brokerListRecycler with the broker item delegate, while
     * brokerAdapter backs the connected card's horizontal list; both stay null until onCreate
     * assigns them.
     */
    var connectedAdapter: DelegatingAdapter? = null
    var brokerAdapter: DelegatingAdapter? = null

    override fun isTopBarEnabled() = true
    override fun isBottomNavVisible() = false

    /**
     * Called from the broker list items through BrokerSelectionListener2; the event goes straight
     * to the view model with no handling here.
     */
    override fun onBrokerSelected(event: SelectBrokersEvent) {
        viewModel.handleEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 9999 closes this screen, whatever its resultCode or data;
        // other request codes get only the base class handling.
        if(requestCode== 9999){
            finish()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first access to binding happens here, so inflation and the missing-view checks run
        // at this point and any NullPointerException surfaces from onCreate.
        setContentView(binding.root);
        // The status bar color set on the next line takes effect only while the window draws the
        // system bar backgrounds, which this flag turns on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.indcolors_ind_white)
        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is at least started and are removed when it is destroyed.
        viewModel.selectBrokersStateLiveData.observe(this, Observer(BrokerListingDataObserver(this)))

        viewModel.dialogEvent.observe(this, Observer(BrokerListingStateObserver(this)))


        binding.brokerListRecycler.apply {
            layoutManager = LinearLayoutManager(this@BrokerListingActivity, RecyclerView.VERTICAL, false)
            // Nested scrolling is off, so this list does not dispatch nested scroll events to its
            // parents.
            isNestedScrollingEnabled = false
            val brokerDelegate = BrokerViewHolder2.BrokerItemDelegate(this@BrokerListingActivity)
            // The map holds a single entry, the broker delegate keyed by its viewType, and that
            // delegate is given this activity.
            connectedAdapter = DelegatingAdapter(linkedMapOf(brokerDelegate.viewType to brokerDelegate))
            adapter = connectedAdapter
        }
        binding.connectedBrokersCard.itemList.apply {
            layoutManager = LinearLayoutManager(
                this@BrokerListingActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            // Unlike the broker list, this delegate is built without a reference to the activity.
            val connectedDelegate = ConnectedBrokerViewHolder.ConnectedBrokerDelegate()
            brokerAdapter = DelegatingAdapter(linkedMapOf(connectedDelegate.viewType to connectedDelegate))
            adapter = brokerAdapter

            // 8 dp is converted to whole pixels and used for all four margins; the index -1
            // appends the decoration after any already added.
            val spaceInPx = context.dpToPx(8).toInt()
            addItemDecoration(
                MarginItemDecoration(
                    spaceInPx,
                    spaceInPx,
                    spaceInPx,
                    spaceInPx,
                    false
                ), -1
            )
        }

        // Taps within 500 ms of the previous one are dropped. searchContainer and searchField send the
        // same load request.
        binding.searchLayout.searchContainer.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.handleEvent(SelectBrokersEvent.ScreenLoadRequested)
            }
        })

        binding.searchLayout.searchField.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.handleEvent(SelectBrokersEvent.ScreenLoadRequested)
            }
        })

        // Continue only raises ConnectSelectedBrokersClicked, under the same 500 ms debounce as
        // the search taps.
        binding.continueBtn.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewModel.handleEvent(SelectBrokersEvent.ConnectSelectedBrokersClicked)
            }
        })

        // Back and exit behave the same: both run the activity's back handling, debounced like the
        // other buttons.
        binding.back.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        binding.exit.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        // The load runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this activity instance is recreated.
        viewModel.viewModelScope.launch {
            viewModel.getScreenData()
        }
    }

}
