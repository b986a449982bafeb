/*
 * Bottom sheet that lists stock order options with a title and a continue button. The "source"
 * argument picks its data owner: blank uses StockOrderActivityViewModel's orderInfoData, otherwise
 * StockOrderViewModel's orderInfo, and broker connect results go to the same model. onCreateView
 * must read source before onViewCreated chooses what to observe. Each emitted order info sets the
 * title, binds the button and submits the options to a single-delegate adapter.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseBottomSheetFragment
import com.raltanex.common.model.applyToTextView
import app.binding4.ButtonListBinding
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import broker.connect.ui.BrokerAction
import broker.connect.ui.ConnectResultListener
import feature.stocks.models.response.StockOrderInfo
import `in`.raltanex.R
import app.stockorder.BottomSheetCloseClickListener
import app.stockorder.CtaButtonBinder3
import app.ui.bindAndToggleVisibility
import app.common.view.LambdaViewModelFactory
import app.common.view.submitItems

class StockOrderOptionsBottomSheet : BaseBottomSheetFragment(), ConnectResultListener {


	private var binding: ButtonListBinding? = null
	/**
	 * Both models are scoped to the host activity, so they are shared with it, and lazy creation
	 * defers requireActivity until first use.
	 */
	val primaryViewModel: StockOrderActivityViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			LambdaViewModelFactory(StockDetailViewModelFactory(this))
		).get(StockOrderActivityViewModel::class.java)
	}

	val secondaryViewModel: StockOrderViewModel by lazy {
		ViewModelProvider(
			requireActivity(),
			LambdaViewModelFactory(StockOrderViewModelFactory2(this))
		).get(StockOrderViewModel::class.java)
	}
	/**
	 * Stays empty unless the "source" argument is set, which selects the primary view model.
	 */
	var source: String = ""
	private var adapter: DelegatingAdapter? = null

	override fun onConnectResult(action: BrokerAction) {
		// Routes to the same view model whose data this sheet observes.
		if (source.isNullOrBlank()) {
			primaryViewModel.handleEvent(action)
		} else {
			secondaryViewModel.handleEvent(action)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(
			R.layout.stock_order_options_bottomsheet,
			container,
			false,
		)
		// The binding is non-null only between here and onDestroyView, and onViewCreated and
		// renderOrderInfo rely on that with !!.
		binding = ButtonListBinding.bind(view)
		// Missing arguments or key both leave source empty.
		source = arguments?.getString("source", "") ?: ""
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so the fragment holds no views after its view is destroyed.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding!!.continueBtn.setOnClickListener(BottomSheetCloseClickListener(this))
		// Delegates are keyed by the view type they render
		val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
		// The only registered delegate, so option rows are drawn by StockOptionViewHolder.
		val optionDelegate = StockOptionViewHolder.StockOptionAdapterDelegate(this)
		delegates[optionDelegate.viewType] = optionDelegate
		adapter = DelegatingAdapter(delegates)
		binding!!.recycler.apply {
			layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
			adapter = this@StockOrderOptionsBottomSheet.adapter
			// Converts 6 dp to pixels for the margins, e.g. 12 px at density 2.0, with toInt
			// truncating fractions.
			val decorationSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				6f,
				context.resources.displayMetrics
			).toInt()
			addItemDecoration(MarginItemDecoration(decorationSize, decorationSize, 0, 0, true))
		}
		if (source.isNullOrBlank()) {
			// Observing with viewLifecycleOwner stops updates at onDestroyView, matching the
			// binding's lifetime.
			primaryViewModel.orderInfoData.observe(viewLifecycleOwner) { renderOrderInfo(it) }
		} else {
			// A null orderInfo from the secondary model is skipped rather than rendered.
			secondaryViewModel.orderInfo.observe(viewLifecycleOwner) { info -> info?.let { renderOrderInfo(it) } }
		}

	}

	fun renderOrderInfo(orderInfo: StockOrderInfo) {
		binding!!.apply {
			orderInfo.bottomsheet?.title.applyToTextView(mainTitle)
			continueBtn.bindAndToggleVisibility(
				value = orderInfo.bottomsheet?.cta,
				bindingAction = CtaButtonBinder3
			)
		}
		// The options are copied into a new ArrayList, and null options submit null.
		adapter?.submitItems(orderInfo.bottomsheet?.options?.let { ArrayList(it) }, null)
	}

	companion object {
		const val NONE = 0
	}
}
