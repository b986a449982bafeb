/*
 * Shows the user's policy transactions in a vertical RecyclerView with swipe-to-refresh, driven by
 * the view model's single result LiveData. onViewCreated sets up the list, starts observing,
 * requests the transactions and then attaches the refresh listener. An Idle state shows the
 * progress bar; Success and Failure hide it and stop the refresh spinner. A Success carries either
 * a list to submit or a nav link to open. A CTA click either opens its nav link directly or asks
 * the view model to call an API, whose nav link comes back through the same observer.
 */
package insurance.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import app.cards.SlideItemAnimator
import app.cards.setRefreshColors
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.common.view.submitList
import app.resource.UiState
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import databinding.FragmentInsuranceBinding
import insurance.web.InsuranceWebLauncher
import stringutils.StringUtils
import ui.home.HomeActionListener
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceItem
import ui.home.InsuranceListAdapter

class InsuranceTransactionsFragment :
    BaseFeatureFragment(),
    HomeActionListener {

    /**
     * Set in onCreateView and null before it; the later non-null assertions assume the view
     * exists.
     */
    private var binding: FragmentInsuranceBinding? = null

    /**
     * Created on first access and scoped to this fragment, so it survives configuration changes;
     * the factory supplies the application.
     */
    val viewModel: InsuranceTransactionsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            InsuranceTransactionsViewModel(requireActivity().application)
        }).get(InsuranceTransactionsViewModel::class.java)
    }

    /**
     * Rebuilt on each onViewCreated; the fragment passes itself as the adapter's
     * HomeActionListener, so row actions call back into this class.
     */
    private var adapter: InsuranceListAdapter?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInsuranceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = InsuranceListAdapter(this)
        binding!!.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = SlideItemAnimator()
            recyclerView.adapter = adapter
            setRefreshColors(insuranceFragmentSwipeRefresh)
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed. A Failure only
        // ends loading and shows no message.
        viewModel.result.observe(viewLifecycleOwner){
            when(it){
                is UiState.Failure -> {
                    setLoading(false)
                }
                UiState.Idle -> {
                    setLoading(true)
                }
                is UiState.Success -> {
                    setLoading(false)
                    // OpenNavLink arrives only after makeCtaApi succeeds. Any other event type is
                    // ignored.
                    when(val data = it.data){
                        is InsuranceHomeEvent.MyPolicyTransactionsList -> {
                            adapter?.submitList(data.list)
                        }
                        is InsuranceHomeEvent.OpenNavLink -> {openDeeplink(data.navLink)
                        }

                        else->{

                        }
                    }
                }
                else -> {}
            }
        }

        // Every view creation starts a fresh request, so returning to the screen reloads the list.
        viewModel.getPolicyTransactions()
        binding!!.insuranceFragmentSwipeRefresh.setOnRefreshListener(
            InsuranceRefreshListener(
                this
            )
        )
    }

    /**
     * Passing false also clears the swipe spinner, so a pull-to-refresh indicator stops when the
     * request ends, whether it succeeded or failed.
     */
    private fun setLoading(isLoading : Boolean){
        if(isLoading){
            binding!!.progressInsuranceExplore.show()
        }
        else{
            binding!!.apply {
                progressInsuranceExplore.hide()
                insuranceFragmentSwipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onNavigate(navLink: String?, title: String?) {
    }

    /**
     * An "api" CTA (case-insensitive) with a non-empty URL goes to makeCtaApi. The request data is
     * passed as its toString, which is "null" when absent, and the method defaults to POST. For
     * example, type "API", url "/pay" and a null method give makeCtaApi("/pay", "null", "POST").
     * The return stops the nav check below from running. An "api" CTA with an empty URL falls
     * through but matches neither nav type, so nothing happens.
     */
    override fun onCtaClick(ctaDetails: CtaDetails?) {
        ctaDetails?.primary?.let { cta->
            if (StringUtils.equalsIgnoreCase(
                    "api",
                    cta.type,
                    true
                )
            ) {
                val url = cta.request?.url
                if(url?.isNotEmpty() == true){
                    val path = cta.request?.url ?: ""
                    val queryParams = cta.request?.data.toString()
                    val method = cta.request?.method?:"POST"

                    viewModel.makeCtaApi(path, queryParams, method)

                    return
                }
            }

            // "nav" and "navlink" are matched case-insensitively. The CTA is ignored when it has
            // no Android navlink.
            if (StringUtils.equalsIgnoreCase(
                    "nav",
                    cta.type,
                    true
                ) ||
                StringUtils.equalsIgnoreCase(
                    "navlink",
                    cta.type,
                    true
                )
            ) {
                cta.request?.navlink?.android?.let { openDeeplink(it) }
            }
        }
    }

    override fun onItemClick(item: InsuranceItem.InsuranceExplore?) {
    }

    override fun onPolicyButtonClick(type: String?, eventName: String?, item: ButtonData?) {
    }

    override fun onPolicyActionClick(type: String?, eventName: String?, item: ButtonData?) {
    }

    override fun onTabChange(type: String?) {
    }

    /**
     * Opens the insurance web flow rather than reloading the list. The host activity must be a
     * FeatureBaseActivity; when the fragment is detached, a null config is passed.
     */
    override fun onRefresh() {
        InsuranceWebLauncher.openInsuranceWeb(context, (activity as FeatureBaseActivity?)?.userConfig)
    }

}
