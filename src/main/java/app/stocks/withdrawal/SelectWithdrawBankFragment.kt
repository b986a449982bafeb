/*
 * Shows the user's bank accounts for a withdrawal and records which one is picked. When the view
 * is created it sets the bank list to loading and starts the fetch for the redeem amount taken
 * from the arguments, then observes the OTP LiveData and wires the adapter and buttons. The view
 * model is scoped to the activity, so its state is shared with other fragments of that activity.
 * Adapter callbacks enable the confirm button and store the chosen bank's index and name in public
 * fields.
 */
package app.stocks.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.databinding2.FragmentSelectWithdrawBankBinding
import app.resource.UiState
import app.ui.AppUtils
import `in`.raltanex.R
import kotlinx.coroutines.launch

class SelectWithdrawBankFragment : BaseFeatureFragment(), BankListCallback {

    /**
     * Null only when the fragment has no arguments; if arguments exist but lack this key,
     * Bundle.getFloat returns 0f.
     */
    val redeemAmount = lazy {
        arguments?.getFloat("redeeem_amt")
    }

    val drivefeesAmount = lazy {
        arguments?.getFloat("tordaria_fees")
    }

    private var binding: FragmentSelectWithdrawBankBinding? = null

    /**
     * Keyed to the activity, so the factory runs only when the activity has no instance yet; later
     * fragments reuse the existing one.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { TordaRiaWithdrawalViewModel(requireActivity().application) }
        )[TordaRiaWithdrawalViewModel::class.java]
    }

    var bankAdapter: BankAccountAdapter? = null

    var selectedBankName: String = ""
    /**
     * Stays -1 until the adapter reports a selection.
     */
    var selectedBankIndex = DEFAULT_INDEX

    var amount = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectWithdrawBankBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing these drops view references when the view goes away; any binding!! call after this
     * point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bankAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bank fetch starts before the observers and adapter are set up; the list state is set
        // to Loading synchronously inside callApi.
        callApi()
        setLiveDataObservers()
        setBankAdapter()
    }

    private fun setBankAdapter() {
        binding!!.run {
            bankAdapter = BankAccountAdapter(this@SelectWithdrawBankFragment)
            backButton.setOnClickListener(
                BackClickListener2(this@SelectWithdrawBankFragment)
            )
            confirmAndWithdraw.setOnClickListener(
                BankSelectClickListener(this@SelectWithdrawBankFragment)
            )
            bankRv.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = bankAdapter
            }
        }
    }

    private fun callApi() {
        // With no arguments the fetch is skipped entirely and the list state is left unchanged.
        redeemAmount.value?.run {
            val withdrawalViewModel = viewModel
            // Show loading before the bank list is fetched for the redeem amount
            withdrawalViewModel.bankListState.value = UiState.Loading
            // Launched in the view model's scope, so the fetch keeps running if this fragment's
            // view is destroyed.
            withdrawalViewModel.viewModelScope.launch {
                withdrawalViewModel.fetchWithdrawalBanks(this@run)
            }
        }
    }

    private fun setLiveDataObservers() {
        // Bound to the view lifecycle, so both observers are removed in onDestroyView and added
        // again when the view is recreated.
        viewModel.otpFlowLiveData.observe(viewLifecycleOwner, BankWithdrawStateHandler(this))
        viewModel.otpState.observe(viewLifecycleOwner, Observer(WithdrawStatusObserver(this)))
    }

    override fun onAddNewBankClick() {
        AppUtils.openDeeplink(
            requireContext(),
            "https://${getString(R.string.deeplink_host)}/profile/add-bank/?source=TordaRiaWithDrawal"
        )
    }

    /**
     * A null index is stored as -1 and a null name as an empty string, but the confirm button is
     * enabled in either case.
     */
    override fun onBankSelected(index: Int?, name: String?) {
        binding!!.run {
            confirmAndWithdraw.isEnabled = true
        }
        selectedBankIndex = index ?: -1
        selectedBankName = name ?: ""
    }

    companion object {
        private const val DEFAULT_INDEX = -1
    }
}
