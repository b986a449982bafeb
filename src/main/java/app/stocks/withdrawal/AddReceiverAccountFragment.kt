package app.stocks.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.common.view.LambdaViewModelFactory
import app.databinding2.DetailFormBinding
import app.resource.UiState
import feature.stocks.models.response.WithdrawalBankDetailResponse
import kotlinx.coroutines.launch

/**
 * The receiving bank's details for a US withdrawal, opened from bank selection with "bank_id",
 * "redeeem_amt", "tordaria_fees" and "bank_logo". The user checks the details and enters the
 * bank's SWIFT code; Continue in the confirm dialog posts them (SwiftCodeDialogBuilder).
 */
class AddReceiverAccountFragment : BaseFeatureFragment() {

    var binding: DetailFormBinding? = null

    /** Shared with the other withdrawal screens of the activity. */
    val viewModel: Lazy<TordaRiaWithdrawalViewModel> = lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(BankViewModelInit(this)))
            .get(TordaRiaWithdrawalViewModel::class.java)
    }

    /** The selected bank, or null without arguments. */
    val bankId: Lazy<Int?> = lazy { arguments?.getInt("bank_id") }

    val bankLogo: Lazy<String?> = lazy { arguments?.getString("bank_logo") }

    val redeemAmount: Lazy<Float?> = lazy { arguments?.getFloat("redeeem_amt") }

    /** Filled by WithdrawBankDetailsObserver; the posted details are read from it. */
    var bankDetails: WithdrawalBankDetailResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DetailFormBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.closeImage.setOnClickListener(BackClickListener(this))
        binding.actionButton.setOnClickListener(SwiftCodeSubmitListener(binding, this))

        val withdrawalViewModel = viewModel.value
        withdrawalViewModel.bankDetail.observe(viewLifecycleOwner, Observer(WithdrawBankDetailsObserver(this)))

        val id = bankId.value
        if (id != null) {
            withdrawalViewModel.bankDetail.value = UiState.Idle
            val amount = redeemAmount.value ?: 0f
            withdrawalViewModel.viewModelScope.launch {
                FetchWithdrawalBankDetailsCoroutine(withdrawalViewModel, id, amount).invoke()
            }
        }
    }
}
