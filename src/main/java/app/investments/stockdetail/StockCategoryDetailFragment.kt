/*
 * Shows a paged product list for one category, read along with its subcategory and a flow flag
 * from the fragment arguments. onViewCreated builds the view model, adapter and delegates, then
 * starts the first fetch. The scroll listener asks for later pages, and a subcategory pick
 * restarts from page one. shouldReload tells the data observer whether to replace the list or
 * append to it. Category descriptions reach the host activity only while the fragment is resumed
 * and visible.
 */
package app.investments.stockdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.cards.ConfigurableLoadMoreListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.StockCategoryMainBinding
import app.util.unsafeLazy
import com.raltanex.common.investments.miniapp.StockCategoryMainDetailActivity
import com.raltanex.common.investments.model.CategoryDescriptionData
import com.raltanex.common.model.loans.CtaDetails
import app.common.view.LambdaViewModelFactory
import app.common.view.insertItems
import app.common.view.updateItems

class StockCategoryDetailFragment : BaseFeatureFragment() {

    private val category by unsafeLazy { arguments?.getString("category") }
    private val subcategory by unsafeLazy { arguments?.getString("subcategory") }
    /**
     * This is null when the fragment has no arguments, and onViewCreated treats that as false.
     */
    private val isIndStockFlow by unsafeLazy { arguments?.getBoolean("IS_IND_STOCK_FLOW", false) }
    private var listener: CategoryDescriptionCallback? = null
    private lateinit var viewModel: StockCategoryListViewModel
    private var adapter: DelegatingAdapter? = null
    private var categoryData: CategoryDescriptionData? = null
    private var binding: StockCategoryMainBinding? = null

    private val scrollListener = object : ConfigurableLoadMoreListener(0) {
        override fun isLoading(): Boolean = viewModel.loading
        override fun loadMore() {
            // Paging stops once the view model reports no more results. Otherwise, from page 2
            // say, it asks for page 3.
            if (viewModel.hasMore) {
                // Cleared so the data observer appends the new page with insertItems instead of
                // replacing the list.
                shouldReload = false
                viewModel.page += 1
                fetchCategoryDetailData(viewModel)
            }
        }
    }

    private val ctaListener = object : CategoryCtaListener {
        override fun onCtaClick(data: CtaDetails.Primary) {
            // Only nav CTAs with a non-empty Android navlink do anything, and only while the
            // fragment is attached to an activity.
            if (data.type == "nav") {
                data.request?.navlink?.android?.takeIf { it.isNotEmpty() }?.let { deeplink ->
                    activity?.let {
                        openDeeplink(deeplink)
                    }
                }
            }
        }

        // Restarts paging for the chosen subcategory with page 1, an empty product list and
        // shouldReload set to true, so the next result replaces the whole list. The selected value
        // is stored as the view model's title.
        override fun onSubcategorySelected(id: String) {
            shouldReload = true
            with(viewModel) {
                hasMore = true
                page = 1
                title = id
                products = ArrayList()
                fetchCategoryDetailData(this)
            }
        }
    }

    /**
     * Starts true so the first result set replaces the list rather than being appended.
     */
    private var shouldReload = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only this host activity receives category descriptions. Under any other host, listener
        // stays null and descriptions are not forwarded.
        if (context is StockCategoryMainDetailActivity)
            listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StockCategoryMainBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            LambdaViewModelFactory { StockCategoryListViewModel(requireActivity().application) }
        )[StockCategoryListViewModel::class.java]
        viewModel.showAll = isIndStockFlow ?: false
        val recycleView = binding!!.recyclerView
        recycleView.apply {
            // Removing first keeps the listener from being registered twice on the same
            // RecyclerView.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }

        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        // Delegates keyed by the model class each one renders
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val yearFilterDelegate = YearFilterViewHolder.YearFilterDelegate(ctaListener)
        val etfListingDelegate = EtfListingViewHolder.EtfListingAdapterDelegate(ctaListener)
        delegates[yearFilterDelegate.modelClass] = yearFilterDelegate
        delegates[etfListingDelegate.modelClass] = etfListingDelegate
        adapter = DelegatingAdapter(delegates)
        recycleView.adapter = adapter
        binding!!.recyclerView.adapter = adapter

        viewModel.productType = category
        viewModel.subCategory = subcategory
        fetchCategoryDetailData(viewModel)
        // Fires when data arrives. The observer reads viewModel.products rather than the emitted
        // value.
        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            if (shouldReload) adapter?.updateItems(viewModel.products)
            else adapter?.insertItems(viewModel.products)
        }
        viewModel.mastheadLiveData.observe(viewLifecycleOwner) { categoryDescription->
            categoryData = categoryDescription
            // When the fragment is not on screen, the data is only kept in categoryData, and
            // onResume forwards it later.
            if (isResumed && isVisible) {
                categoryData?.let { listener?.onCategoryDescription(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is cleared after the listener is removed, so the fragment holds no view
        // references once its view is gone.
        binding!!.recyclerView.removeOnScrollListener(scrollListener)
        binding = null
    }

    /** Starts the next request of [viewModel] with its current page, title and filters. */
    private fun fetchCategoryDetailData(viewModel: StockCategoryListViewModel) = viewModel.fetchCategoryDetailData()

    override fun onResume() {
        super.onResume()
        // Forwards the latest stored description each time the fragment resumes, if one has
        // arrived.
        if (isVisible) {
            categoryData?.let { listener?.onCategoryDescription(it) }
        }
    }

}
