/*
 * Full-height bottom sheet listing BrokersItem rows with a search bar and a continue button.
 * onCreateView builds the binding by hand, and onViewCreated wires listeners and a
 * DelegatingAdapter that holds a single BrokerItemAdapter. Row taps come back through
 * onBrokerSelected into the activity-scoped SelectBrokersViewModel. The sheet renders that view
 * model's selectBrokersCtaStateLiveData and uiStateEvent and adjusts its behavior in onStart. A
 * scroll listener, added in onResume, lets the sheet be dragged only while the list shows its
 * first row.
 */
package feature.stocks.ui.add.broker.connectBrocker

import app.actions.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import broker.connect.ui.BrokerConnectKeyboardHider
import broker.connect.ui.BrokerConnectStateObserver
import broker.connect.ui.BrokerSelectionListener2
import broker.connect.ui.ConnectClickListener
import broker.connect.ui.DismissClickListener3
import broker.connect.ui.FocusFieldClickListener
import broker.connect.ui.SearchTextWatcher
import app.cards.DividerDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import app.binding4.RecyclerButtonBinding
import app.binding4.SearchBarBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory

class SearchBrokersBottomSheet : BaseBottomSheetFragment(), BrokerSelectionListener2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: RecyclerButtonBinding? = null
    private val localBinding get() = binding!!

    /**
     * Stays null until onViewCreated, which sets it to the same instance the RecyclerView uses.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Toggles the bottom sheet behaviour flag depending on whether the list
     * reports its first item position as 0.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Example: with rows 0 to 2 visible the sheet stays draggable, but after scrolling so row
        // 4 is first, dragging is turned off. If the layout manager is not a LinearLayoutManager,
        // lm is null, the comparison is false and dragging is turned off; a dialog that is not a
        // BottomSheetDialog is left untouched.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager
            val isAtTop = lm?.findFirstVisibleItemPosition() == 0
            (dialog as? BottomSheetDialog)?.behavior?.isDraggable = isAtTop
        }
    }
    /**
     * One SelectBrokersViewModel per activity, created by the initializer only on the first
     * request; first access needs an attached fragment.
     */
    val viewModel: SelectBrokersViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(SearchBrokersViewModelInitializer(this))
        ).get(SelectBrokersViewModel::class.java)
    }

    //region view lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.search_brokers_bottomsheet, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.continueBtn
        val continueBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.continueBtn)
        if (continueBtn != null) {
            missingId = R.id.dismiss
            val dismissIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.dismiss)
            if (dismissIcon != null) {
                missingId = R.id.recycler
                val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                if (recycler != null) {
                    missingId = R.id.searchBar
                    // The search bar view is bound separately with SearchBarBinding and nested
                    // inside the outer binding.
                    val searchBar = ViewBindings.findChildViewById<View>(view, R.id.searchBar)
                    if (searchBar != null) {
                        val searchBarBinding = SearchBarBinding.bind(searchBar)
                        val root = view as ConstraintLayout
                        binding = RecyclerButtonBinding(
                            root,
                            continueBtn,
                            dismissIcon,
                            recycler,
                            searchBarBinding
                        )
                        return root
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception names the first missing view in lookup
        // order.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onStop; both calls go through localBinding, so the view must
        // exist at these points.
        localBinding.list.addOnScrollListener(scrollListener)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.getBehavior()?.apply {
            // The state is set before the metrics lookup, so it applies even when no context is
            // available.
            setState(3)
            val displayMetrics = this@SearchBrokersBottomSheet.context?.resources?.displayMetrics
            // With no context, this return leaves onStart itself, because apply is inline, and
            // only the peek height is skipped.
            val deviceHeight = displayMetrics?.heightPixels ?: return
            // The peek height equals the full screen height in pixels, for example 2400 on a
            // 2400-pixel-tall display.
            setPeekHeight(deviceHeight)
        }
    }

    override fun onStop() {
        super.onStop()
        localBinding.list.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localBinding.run {
            image.setOnClickListener(DismissClickListener3(this@SearchBrokersBottomSheet))
            toolbar.searchHolder.setOnClickListener(FocusFieldClickListener(this@SearchBrokersBottomSheet))
            toolbar.searchField.addTextChangedListener(SearchTextWatcher(this@SearchBrokersBottomSheet))
            actionButton.setOnClickListener(ConnectClickListener(this@SearchBrokersBottomSheet))
            list.run {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                // Delegates are keyed by their model class, so BrokersItem models go to
                // BrokerItemAdapter.
                val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
                val brokerDelegate: ViewTypeDelegate<*, *> = BrokerViewHolder.BrokerItemAdapter(
                    listener = this@SearchBrokersBottomSheet
                )
                delegates[brokerDelegate.type] = brokerDelegate
                // Inside list.run this sets the RecyclerView's adapter, and apply also stores the
                // same instance in the fragment's adapter field.
                adapter = DelegatingAdapter(delegates)
                    .apply { this@SearchBrokersBottomSheet.adapter = this }
                val decoration = DividerDecoration(context, false)
                // setDrawable is called only if the drawable resource resolves.
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_item_payments_options
                )
                    ?.let {
                        decoration.setDrawable(it)
                    }
                // RecyclerView treats a negative index as appending after any decorations already
                // present.
                addItemDecoration(decoration, -1)
            }
        }
        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again for a new one.
        viewModel.selectBrokersCtaStateLiveData.observe(
            viewLifecycleOwner,
            BrokerConnectStateObserver(this)
        )
        viewModel.uiStateEvent.observe(
            viewLifecycleOwner,
            BrokerConnectKeyboardHider(this)
        )
    }
    //endregion

    //region delegates contract impl
    override fun onBrokerSelected(selectedBrokerEvent: SelectBrokersEvent) {
        // Row taps arrive here from BrokerViewHolder as SearchScreenBrokerSelected events and are
        // forwarded unchanged.
        viewModel.handleEvent(selectedBrokerEvent)
    }
    //endregion
}
