package app.stocks.withdrawal

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.banner.notification.CommonNotificationBanner
import app.common.view.LambdaViewModelFactory
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show
import app.databinding2.BalanceBinding
import app.databinding2.FragmentWithdrawUsAccountBinding
import app.obrovia.CommonObroViaViewModel
import app.resource.UiState
import feature.stocks.models.response.WithdrawalAmountResponse
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The amount step of a withdrawal from the US wallet ("US_WALLET_ACC") or the super saver account
 * ("SUPER_SAVER_ACC"). The withdrawal details give the bounds: the fee is the minimum and the
 * withdrawable balance the maximum. The click listeners, watchers and observers of this package do
 * the work; this fragment holds the views and the state they share.
 */
class WithdrawUsAccountFragment : BaseFeatureFragment() {

    companion object {
        private const val BANNER_PAGE = "US_WALLET_WITHDRAW_PAGE"

        /** The symbol followed by the amount with two decimals, e.g. "$1,234.50". A null amount gives "-". */
        @JvmStatic
        fun formatAmount(currencySymbol: String, value: Double?): String {
            if (value == null) return "-"
            return currencySymbol + String.format(Locale.US, "%,.2f", value)
        }
    }

    var binding: FragmentWithdrawUsAccountBinding? = null

    /** Shared with the other withdrawal screens of the activity. */
    val withdrawViewModel: TordaRiaWithdrawalViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(BankWithdrawViewModelInit(this))
        )[TordaRiaWithdrawalViewModel::class.java]
    }

    val walletViewModel: Lazy<CommonObroViaViewModel> = lazy {
        ViewModelProvider(this, LambdaViewModelFactory(WithdrawalViewModelFactory2(this)))
            .get(CommonObroViaViewModel::class.java)
    }

    /** The notification banner on screen, hidden with the view. */
    var subscription: CommonNotificationBanner? = null

    /** The fee; an amount must be above it. Null until the withdrawal details arrive. */
    var minAmount: Float? = null

    /** The withdrawable balance; an amount must not exceed it. Null until the details arrive. */
    var maxAmount: Float? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = FragmentWithdrawUsAccountBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.hidePopup()
        subscription = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.submitCta.isEnabled = false
        hideOfferViews()
        binding.notEnoughBalance.hide()
        binding.withdrawalAmountError.hide()

        if (withdrawViewModel.accountType == "SUPER_SAVER_ACC") {
            // The super saver account is withdrawn against its live balance, without a fee bound.
            binding.submitCta.setOnClickListener(MaxAmountClickListener(this))
            binding.accountBalance.setOnClickListener(SubmitWithdrawalClickListener(this))
            withdrawViewModel.amountResult.observe(viewLifecycleOwner, Observer(AccountBalanceObserver(this)))
            binding.amountInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) = updateSubmitButtonInr()
            })
            withdrawViewModel.mutableAmountLiveData.value = UiState.Idle
            withdrawViewModel.viewModelScope.launch {
                CheckSbmBalanceCoroutine(withdrawViewModel, true).invoke()
            }
        } else {
            binding.submitCta.setOnClickListener(AmountConfirmClickListener(this))
            binding.withdrawMaxTv.setOnClickListener {
                maxAmount?.let { max ->
                    binding.amountInput.setText(String.format(Locale.US, "%.2f", max))
                }
            }
        }

        withdrawViewModel.withdrawalAmount.observe(viewLifecycleOwner, Observer(::observeWithdrawalAmount))
        withdrawViewModel.infoBottomSheet.observe(viewLifecycleOwner, Observer(WithdrawalSheetObserver(this)))
        walletViewModel.value.notificationLiveData.observe(viewLifecycleOwner, Observer(NotificationBannerObserver(this)))
        walletViewModel.value.fetchNotificationBannerMessage(BANNER_PAGE)

        withdrawViewModel.amountLiveData.value = UiState.Idle
        withdrawViewModel.viewModelScope.launch {
            FetchRedeemNetAmountCoroutine(withdrawViewModel).invoke()
        }
    }

    private fun observeWithdrawalAmount(state: UiState<WithdrawalAmountResponse>) {
        val binding = binding ?: return
        when (state) {
            is UiState.Idle -> showProgress()
            is UiState.Failure -> {
                hideProgress()
                showError(state.message)
            }
            is UiState.Success -> {
                hideProgress()
                val response = state.data
                val data = response.data
                data?.symbol?.let { withdrawViewModel.currencySymbol = it }
                minAmount = data?.tordaRiaFees
                maxAmount = data?.withdrawalBalance
                data?.title?.let { binding.titleTv.text = it }
                data?.balanceLabel?.let { binding.balanceLabel.text = it }
                data?.offerLabel?.let { binding.labelNote.text = it }
                binding.amountPrefix.text = withdrawViewModel.currencySymbol
                if (withdrawViewModel.accountType != "SUPER_SAVER_ACC") {
                    binding.accountBalance.text =
                        formatAmount(withdrawViewModel.currencySymbol, data?.withdrawalBalance?.toDouble())
                    binding.sbmAccountValueProgress.hide()
                    binding.accountBalance.show()
                    val content = BalanceBinding(
                        binding.balanceLayout,
                        binding.withdrawalAmountError,
                        binding.feeTv,
                        binding.amountInput
                    )
                    binding.amountInput.addTextChangedListener(WithdrawalAmountWatcher(this, content, response))
                }
                updateSubmitButtonUsd()
            }
            else -> Unit
        }
    }

    /** The typed amount without the currency symbol and surrounding blanks. */
    fun removeDollarFromAmount(amount: String, currencySymbol: String): String =
        amount.replace(currencySymbol, "").trim()

    /** Shows the currency prefix next to the amount unless [hide] is set. */
    fun updatePrefixVisibility(hide: Boolean) {
        val prefix = binding?.amountPrefix ?: return
        if (hide) prefix.hide() else prefix.show()
    }

    fun hideOfferViews() {
        binding?.run {
            offerParent.hide()
            logoCheck.hide()
            labelNote.hide()
        }
    }

    /** US wallet: enabled for an amount above the fee and at most the withdrawable balance. */
    fun updateSubmitButtonUsd() {
        val binding = binding ?: return
        val min = minAmount
        val max = maxAmount
        val amount = removeDollarFromAmount(binding.amountInput.text.toString(), withdrawViewModel.currencySymbol)
            .toDoubleOrNull()
        binding.submitCta.isEnabled = min != null && max != null && amount != null &&
            amount > min && amount <= max && amount > 0
    }

    /** Super saver: enabled for a positive amount at most the known balance. */
    fun updateSubmitButtonInr() {
        val binding = binding ?: return
        val balance = withdrawViewModel.pendingAmount
        val amount = removeDollarFromAmount(binding.amountInput.text.toString(), withdrawViewModel.currencySymbol)
            .toDoubleOrNull()
        binding.submitCta.isEnabled = balance != null && amount != null && amount > 0 && amount <= balance
    }
}
