/*
 * Lets the user choose how many units of a fund to redeem, shows the fund's limits, and checks the
 * entry before asking the activity-wide view model for exit-load and tax figures. The fund is read
 * once from the "redeem_fund" argument. On each edit, a text watcher recomputes the redeem amount
 * and the units left below the maximum, and the "all units" checkbox fills in the maximum. On
 * continue, the entry is tested in a fixed order: full redemption, zero, minimum, maximum, then
 * quantity multiple. Only an entry that passes, with a folio id present, is stored on the view
 * model and sent to fetchExitLoadTax.
 */
package mutualfunds.redeemsummary

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.binding5.EnterRedeemUnitsBinding
import app.common.format.formatIndianNumber
import app.common.format.parseDoubleOrZero
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import feature.mutualfunds.ui.redeem.RedeemFund
import feature.mutualfunds.ui.redeem.RedeemFundViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

class EnterUnitsFragment : BaseFeatureFragment() {

    /**
     * Set in onCreateView. The binding getter below throws if it is read before then.
     */
    private var _binding: EnterRedeemUnitsBinding? = null
    private val binding get() = _binding!!

    /**
     * Read lazily on first use. It is null when the argument is missing, which is why every use
     * below goes through a safe call.
     */
    val redeemFund by lazy {
        requireArguments().getParcelable<RedeemFund>("redeem_fund")
    }

    /**
     * Scoped to the activity, so this fragment and the activity share one instance. The factory is
     * used only when that instance is first created.
     */
    private val viewModel by activityViewModels<RedeemFundViewModel> {
        RedeemFundViewModelFactory(requireActivity().application)
    }

    override var screenName: String = "InvestmentsMfRedeemFundEnterUnits"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_enter_redeem_units,
            container,
            false
        ).apply {
            // Binding here makes binding usable as soon as onViewCreated runs.
            _binding = EnterRedeemUnitsBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.totalUnitsTitle.text = redeemFund?.totalUnitLabel
        binding.currentValueTitle.text = redeemFund?.currentValueLabel
        binding.minUnitsTitle.text = redeemFund?.minRedeemableLabel
        binding.maxUnitsTitle.text = redeemFund?.maxRedeemableLabel

        with(binding) {
            fundName.text = redeemFund?.fundName
            // With no fund, these toString calls put the literal text "null" on screen.
            totalUnits.text = redeemFund?.totalUnits.toString()
            currentValue.text = formatIndianNumber(redeemFund?.currentValue, true)
            minUnits.text = redeemFund?.minRedemptionUnits.toString()
            maxUnits.text = redeemFund?.maxRedemptionUnits.toString()
        }

        binding.editUnits.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                val txt = s.toString()

                if (txt.isNotEmpty()) {
                    // Text that does not parse, such as "." or "-", leaves the amount and
                    // remainder fields as they were.
                    txt.toDoubleOrNull()?.let { number ->
                        if (binding.remainingUnits.alpha == 0f) {
                            binding.remainingUnits.animate().alpha(1f)
                        }

                        if (binding.redeemAmount.alpha == 0f) {
                            binding.redeemAmount.animate().alpha(1f)
                        }
                        redeemFund?.apply {
                            // Example: with a maximum of 100 and 40 entered, the remainder is 60,
                            // and with a nav of 12.5 the amount shown is 500.
                            val currRemainderUnits = maxRedemptionUnits - number
                            binding.redeemAmount.text = formatIndianNumber(
                                txt.toDouble() * nav,
                                true
                            )
                            binding.remainingUnits.text = getString(
                                R.string.formatted_remaining_units,
                                maxRedemptionUnits - number
                            )

                            // True only when the flag is exactly false. A null fund or a null flag
                            // gives false, so the sync below also runs in those cases.
                            val isRedeemAllAvailableFalseOrNull = redeemFund?.redeemAllAvailable == false
                            if (isRedeemAllAvailableFalseOrNull.not()) {
                                // Keeps the checkbox matched to the entry. It is checked only when
                                // the entry equals the maximum exactly, so a maximum of 100 checks
                                // on 100 and unchecks on 99.5.
                                binding.checkboxAllUnits.isChecked = currRemainderUnits == 0.0

                            }
                        }
                    }
                } else {
                    // Emptying the field fades both derived fields out instead of showing stale
                    // values.
                    if (binding.remainingUnits.alpha > 0f) {
                        binding.remainingUnits.animate().alpha(0f)
                    }

                    if (binding.redeemAmount.alpha > 0f) {
                        binding.redeemAmount.animate().alpha(0f)
                    }
                }
            }
        })

        // Only checking acts. Writing the maximum fires the watcher above, which recomputes the
        // amount and leaves the box checked. Unchecking does not clear the field.
        binding.checkboxAllUnits.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                redeemFund?.let { fund ->
                    binding.editUnits.setText(fund.maxRedemptionUnits.toString())
                }
            }
        }

        binding.continueButton.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                parseDoubleOrZero(binding.editUnits.text.toString()).let { enteredUnits ->
                    enteredUnits?.let {
                        // With no fund both limits fall back to 0, so any positive entry fails the
                        // maximum check.
                        val minRedeemableUnits = redeemFund?.minRedemptionUnits ?: 0.0
                        val maxRedeemableUnits = redeemFund?.maxRedemptionUnits ?: 0.0

                        // Counts as full redemption only when the entry is positive, the box is
                        // checked and the entry equals the maximum exactly. This case skips the
                        // minimum and multiple checks: with a minimum of 10 and a maximum of 7,
                        // entering 7 with the box checked still passes.
                        val isEntireUnitsRedemption =
                            if (enteredUnits > 0) {
                                binding.checkboxAllUnits.isChecked && maxRedeemableUnits - enteredUnits == 0.0
                            } else {
                                false
                            }

                        val isRedemptionValid =
                            when {
                                isEntireUnitsRedemption -> true

                                enteredUnits == 0.0 -> {
                                    showFragmentToast(
                                        this@EnterUnitsFragment,
                                        "Please enter valid redeemable units",
                                        0
                                    )
                                    false
                                }

                                // Negative entries land here whenever the minimum is zero or more.
                                enteredUnits < minRedeemableUnits -> {
                                    showFragmentToast(
                                        this@EnterUnitsFragment,
                                        "Entered units cannot be less than minimum redeemable units",
                                        0
                                    )
                                    false
                                }

                                enteredUnits > maxRedeemableUnits -> {
                                    showFragmentToast(
                                        this@EnterUnitsFragment,
                                        "Entered units cannot be more than maximum redeemable units",
                                        0
                                    )
                                    false
                                }

                                else -> {
                                    // With no multiplier the multiple check is skipped and the
                                    // entry passes.
                                    var isUnitsAMultipleOfQty = true
                                    // Kotlin's Double.toBigDecimal goes through the double's
                                    // decimal string, so the remainder is exact. For example, 2.5
                                    // rem 0.5 is 0 and passes, while 2.55 rem 0.1 is 0.05 and
                                    // fails.
                                    redeemFund?.qtyMultiplier?.let { qtyMultiplier ->
                                        val multipleCheck =
                                            enteredUnits.toBigDecimal().remainder(
                                                qtyMultiplier.toBigDecimal()
                                            )

                                        // compareTo is used rather than equals because BigDecimal
                                        // equals also compares scale, so 0.00 would not equal
                                        // ZERO.
                                        isUnitsAMultipleOfQty = multipleCheck.compareTo(BigDecimal.ZERO) == 0

                                        if (!isUnitsAMultipleOfQty) {
                                            showFragmentToast(
                                                this@EnterUnitsFragment,
                                                "Entered units should be in multiples of $qtyMultiplier",
                                                0
                                            )
                                        }
                                    }
                                    isUnitsAMultipleOfQty
                                }
                            }

                        if (isRedemptionValid) {
                            val folioId = redeemFund?.folioId
                            val isRedeemAll = binding.checkboxAllUnits.isChecked
                            // Without a folio id a valid entry does nothing and shows no message.
                            if (folioId != null) {
                                viewModel.unitsToRedeem = enteredUnits
                                // Sends the checkbox state, not isEntireUnitsRedemption, as the
                                // flag.
                                viewModel.redeemAllFlag = if (isRedeemAll) 1 else 0
                                // The fund id comes from the view model's own fund, not from this
                                // fragment's argument, and nothing is fetched while that fund is
                                // null.
                                viewModel.redeemFund?.let { fund ->
                                    viewModel.viewModelScope.launch {
                                        viewModel.fetchExitLoadTax(fund.fundId, folioId, enteredUnits)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // Runs after the listeners are attached. Checking the box here therefore fires the
        // checkbox listener, which fills in the maximum and, through the watcher, shows the amount
        // at once.
        val isRedeemAllNotAvailable = redeemFund?.redeemAllAvailable == false

        if (isRedeemAllNotAvailable) {
            binding.checkboxAllUnits.hide()
            binding.checkboxAllUnits.isEnabled = false
            binding.checkboxAllUnits.isChecked = false
        } else {
            binding.checkboxAllUnits.show()
            binding.checkboxAllUnits.isEnabled = true
            binding.checkboxAllUnits.isChecked = true
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
