package insurance

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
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
import broadcast.LocalBroadcastHelper
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.model.CtaDetails
import databinding.FragmentInsuranceBinding
import insurance.web.InsuranceWebLauncher
import kotlinx.coroutines.launch
import stringutils.StringUtils
import ui.home.HomeActionListener
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceHomeViewModel
import ui.home.InsuranceItem
import ui.home.InsuranceListAdapter

/**
 * The "my policies" tab of the insurance home: the user's policies, or the empty state with an
 * add button. A policy's options (mark expired, delete) run through the view model; once one
 * succeeds the "insurance-refresh" broadcast reloads every tab and the summary.
 */
class InsuranceFragment :
    BaseFeatureFragment(),
    HomeActionListener {

    private var binding: FragmentInsuranceBinding? = null

    /**
     * Its own instance, scoped to this tab; creating it starts the policies and summary loads.
     */
    val viewModel: InsuranceHomeViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            InsuranceHomeViewModel(requireActivity().application)
        }).get(InsuranceHomeViewModel::class.java)
    }

    private var adapter: InsuranceListAdapter? = null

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

        viewModel.policyActionState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Failure -> {
                    setLoading(false)
                    showError(it.message)
                }
                UiState.Idle -> setLoading(true)
                is UiState.Success -> {
                    setLoading(false)
                    when (val data = it.data) {
                        is InsuranceHomeEvent.MyPolicyList -> adapter?.submitList(data.list)
                        is InsuranceHomeEvent.OpenNavLink -> openDeeplink(data.navLink)
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        // Idle marks a policy action in flight; a failed action shows its message.
        viewModel.toastState.observe(viewLifecycleOwner) {
            when (it) {
                UiState.Idle -> setLoading(true)
                is UiState.Failure -> {
                    setLoading(false)
                    showError(it.message)
                }
                else -> setLoading(false)
            }
        }

        viewModel.actionSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                setLoading(false)
                LocalBroadcastHelper.getInstance(requireContext()).sendBroadcast(Intent("insurance-refresh"))
            }
        }

        binding!!.insuranceFragmentSwipeRefresh.setOnRefreshListener {
            viewModel.viewModelScope.launch { viewModel.fetchUserPolicies() }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Hiding the progress also ends a swipe refresh.
     */
    private fun setLoading(isLoading: Boolean) {
        val binding = binding ?: return
        if (isLoading) {
            binding.progressInsuranceExplore.show()
        } else {
            binding.progressInsuranceExplore.hide()
            binding.insuranceFragmentSwipeRefresh.isRefreshing = false
        }
    }

    override fun onNavigate(route: String?, screenName: String?) {
        route?.takeIf { it.isNotEmpty() }?.let { openDeeplink(it) }
    }

    /**
     * Only "nav"/"navlink" CTAs are followed, through their android navlink.
     */
    override fun onCtaClick(cta: CtaDetails?) {
        cta?.primary?.let {
            if (StringUtils.equalsIgnoreCase("nav", it.type, true) ||
                StringUtils.equalsIgnoreCase("navlink", it.type, true)
            ) {
                it.request?.navlink?.android?.let { link -> openDeeplink(link) }
            }
        }
    }

    override fun onItemClick(item: InsuranceItem.InsuranceExplore?) {
    }

    /**
     * A policy card's button opens its android navlink.
     */
    override fun onPolicyButtonClick(policyNumber: String?, policyType: String?, button: ButtonData?) {
        button?.primary?.request?.navlink?.android?.let { openDeeplink(it) }
    }

    /**
     * A chosen policy option (mark expired, delete) calls its url with its method.
     */
    override fun onPolicyActionClick(policyNumber: String?, policyType: String?, button: ButtonData?) {
        val request = button?.primary?.request ?: return
        viewModel.insurancePolicyAction(request.url, request.method)
    }

    override fun onTabChange(tabName: String?) {
    }

    /**
     * The empty state's add button opens the insurance web flow.
     */
    override fun onRefresh() {
        InsuranceWebLauncher.openInsuranceWeb(context, (activity as FeatureBaseActivity?)?.userConfig)
    }
}
