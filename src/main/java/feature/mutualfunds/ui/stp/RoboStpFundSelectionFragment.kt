/*
 * Shows the amount-selection step of a robo STP flow, built from a parcelable passed in the
 * fragment arguments. The amount field is never typed into here: tapping it opens an amount-entry
 * activity. handleActivityResult writes the returned amount into the view and into the view
 * model's stpParams, then sets the switch state to Idle. The view model is scoped to the activity,
 * so other screens in that activity share its switch state and events. When that state becomes
 * Idle and the amount validates, the fragment opens the CTA deeplink with the amount appended.
 */
package feature.mutualfunds.ui.stp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.BaseFeatureFragment
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.binding5.FundSwitchBinding
import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import feature.mutualfunds.models.stp.RoboStpParcelableData
import app.common.format.loadImageUrl
import `in`.raltanex.R
import kotlinx.coroutines.launch
import mf.analytics.MfTracker

open class RoboStpFundSelectionFragment : BaseFeatureFragment() {
  var binding: FundSwitchBinding? = null
  /**
   * Null when the argument is missing; onViewCreated then skips bindData, so the limits below keep
   * their defaults.
   */
  private val roboData by lazy {
    arguments?.getParcelable<RoboStpParcelableData>("robo data")
  }
  private val isSwitchFlow by lazy {
    arguments?.getBoolean("is_switch_flow")
  }
  private val resultHelper by lazy { MfTracker(activity) }
  var amountInputEnabled = true
  private var benefitsDetail: BenefitsDetailParcelableData? = null
  /**
   * These mirror the limits set in bindData and are forwarded to the amount activity on every tap.
   */
  var minError: String = ""
  var maxError: String = ""
  var minAmount: Int = 0
  var maxAmount = 10_000_000L

  /**
   * Uses requireActivity as the store owner, so every fragment in the same activity gets one
   * shared instance.
   */
  val viewModel: StpFundSelectionViewModel by lazy {
    val factory = LambdaViewModelFactory {
      StpFundSelectionViewModel(requireActivity().application)
    }

    ViewModelProvider(
      requireActivity(),
      factory
    ).get(StpFundSelectionViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return layoutInflater.inflate(
      R.layout.robo_stp_fund_selection_view,
      container,
      false
    ).let(FundSwitchBinding::bind).apply {
      this@RoboStpFundSelectionFragment.binding = this
    }.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Recomputed on each resume, such as after returning from the amount activity, so the button
    // reflects the current amount.
    if (isVisible) {
      // The button is enabled only if the input is shown and validates; the unsupported layout
      // always leaves it disabled.
      if (amountInputEnabled) {
        val isAmountValid = binding!!.roboAmount.validate(true)
        if (isAmountValid) {
          viewModel.setSwitchButtonEnabled(true)
          return
        }
      }
      viewModel.setSwitchButtonEnabled(false)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    roboData?.let {
      bindData(binding!!, it)
      this.benefitsDetail = it.benefitsDetailData
    }

    setupAmountInput(binding!!)

    observeViewModel()
  }

  override fun handleActivityResult(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) {
      return
    }
    val data = result.data ?: return

    // A missing extra reads as 0, so zero is treated as no change and leaves the state untouched.
    val amount = data.getLongExtra("amount", 0)
    if (amount == 0L) {
      return
    }
    binding!!.roboAmount.amount = amount
    viewModel.stpParams["amount"] = amount.toString()
    // If the result has no benefitList, the widgets become null rather than keeping their old
    // value.
    benefitsDetail?.widgets = data.getParcelableExtra<BenefitsDetailParcelableData>("benefitList")?.widgets

    val tracker = resultHelper
    tracker.activity?.let {
      // Launched in the activity's lifecycle scope, so the refresh is cancelled if that activity
      // is destroyed.
      it.lifecycleScope.launch(tracker.dispatcher) {
        tracker.refresh()
      }
    }

    // Setting Idle fires the observer in observeViewModel, so a valid returned amount immediately
    // opens the deeplink.
    viewModel.switchButtonProvider.setValue(StpFundSelectionViewModel.SwitchButtonState.Idle)
  }

  open fun bindData(binding: FundSwitchBinding, roboStpData: RoboStpParcelableData) {
    // apply returns its non-null receiver, so the elvis branch runs only when data itself is null.
    roboStpData.data?.apply {
      binding.roboAmount.apply {
        binding.investmentLabel.text = field1?.title
        field1?.defaultValue?.let { defaultValue -> amount = defaultValue.toLong() }

        // A missing minValue falls back to 50_000 for both the view and the fragment copy.
        min = field1?.minValue?.toInt() ?: 50_000
        minAmount = field1?.minValue?.toInt() ?: 50_000
        max = field1?.maxValue?.toLong() ?: 1_000_000L
        maxAmount = field1?.maxValue?.toLong() ?: 1_000_000L
        minError = field1?.minError ?: ""
        // Inside apply, a bare minError resolves to the view's property, so the fragment's own
        // field needs the qualified name.
        this@RoboStpFundSelectionFragment.minError = field1?.minError ?: ""
        maxError = field1?.maxError ?: ""
        this@RoboStpFundSelectionFragment.maxError = field1?.maxError ?: ""

        // Every amount change revalidates and toggles the switch button to match.
        onAmountChangeListener = {
          viewModel.setSwitchButtonEnabled(validate(true))
        }

        binding.primeImage.loadImageUrl(primeData?.image?.svg)
        binding.primeLabel.text = primeData?.message
        refresh()
      }
    } ?: binding.roboUnsupportedView.apply {
      ViewUtils.show(root)
      emptyStateImage.loadImageUrl(roboStpData.unsupportedData?.image?.svg)
      emptyStateMessage.text = roboStpData.unsupportedData?.message
      ViewUtils.hide(binding.roboAmount)
      amountInputEnabled = false
    }

    roboStpData.benefitsData?.apply {
      binding.benefit1Tv.text = text1
      binding.benefit2Tv.text = text2
      binding.benefit3Tv.text = text3
      binding.benefit4Tv.text = text4
    }

    binding.benefit4Tv.setOnClickListener(object : DebouncedClickListener(500) {
      override fun onDebouncedClick(v: View) {
        // benefitsDetail is set only when robo data existed, so otherwise the tap does nothing.
        benefitsDetail?.let {
          SeeBenefitsBottomSheet().also { it1 ->
            it1.arguments = Bundle().apply {
              putParcelable("data", it)
            }
          }.show(childFragmentManager, SeeBenefitsBottomSheet::class.java.simpleName)
        }
      }
    })
  }

  open fun setupAmountInput(binding: FundSwitchBinding) {
    binding.roboAmount.apply {
      inputBinding.amountEditText.apply {
        // Turning off touch focus stops direct editing; amount changes go through the amount
        // activity instead.
        isFocusableInTouchMode = false
        binding.roboAmount.editText.setOnClickListener(object : DebouncedClickListener(500) {
          override fun onDebouncedClick(v: View) {
            this@RoboStpFundSelectionFragment.activity?.let {
              resultLauncher?.launch(
                StpFundSelectionAmountActivity.IntentFactory.createIntent(
                  it,
                  binding.roboAmount.amount,
                  "robo",
                  this@RoboStpFundSelectionFragment.minError,
                  this@RoboStpFundSelectionFragment.maxError,
                  this@RoboStpFundSelectionFragment.minAmount,
                  this@RoboStpFundSelectionFragment.maxAmount
                )
              )
            }
          }
        })
      }
    }
  }

  open fun observeViewModel() {
    viewModel.switchButtonLiveDataRef.observe(viewLifecycleOwner, Observer {
      if (it is StpFundSelectionViewModel.SwitchButtonState.Idle) {
        val isAmountValid = binding!!.roboAmount.validate(true)
        if (isAmountValid) {
          // For an amount of 60000 the link gets "&amount=60000" appended, so navLink is expected
          // to carry a query already.
          openDeeplink("${roboData?.data?.cta?.navLink}&amount=${binding!!.roboAmount.amount}")
        }
      }
    })

    viewModel.switchButtonEvents.observe(viewLifecycleOwner, Observer {
      // Each boolean event sets the arrow's checked state directly.
      binding!!.arrow.isChecked = it
    })
  }

  private companion object {
    const val requestCode = 0
  }
}
