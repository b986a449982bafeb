/*
 * Bottom sheet for placing a buy or sell order on a holding, taking the sell flag and holding data
 * from its arguments. onCreateView finds each required view and builds the binding. onViewCreated
 * then asks for the live price, shows progress, labels the button, and sets up the amount slider
 * for sells only. The binding is handed to the live-price observer, the slider listener and the
 * click listener. The live price is kept in an activity-scoped view model, so it is cleared when
 * the sheet is destroyed.
 */
package rewards.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.binding2.BuySellBottomSheetBinding
import app.explore.widget.SliderChangeListener
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.Slider
import com.raltanex.core.BaseApplication
import feature.rewards.model.TechStarDetailResponse
import kotlinx.coroutines.launch
import rewards.viewmodel.TechStarDetailsViewModel

class BuySellBottomSheet : BottomSheetDialogFragment() {

    var binding: BuySellBottomSheetBinding? = null
    /**
     * Shared with the host activity, so its state, including the live price, outlives this sheet.
     */
    val viewModel: TechStarDetailsViewModel by activityViewModels {
        TechStarDetailsViewModel.Factory(requireActivity().application as BaseApplication)
    }

    /**
     * Null when there are no arguments and false when the key is absent; either way the sheet acts
     * as a buy.
     */
    val isSell: Boolean? by lazy { arguments?.getBoolean("isSell") }
    val holdingsData: TechStarDetailResponse? by lazy { arguments?.getParcelable("holdingsData") }
    val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.animation_shake
        )
    }

    /**
     * With a slider range of 0 to 90 in steps of 10 and a maxSell of 95, the right end returns 95
     * and any other position returns its stepped value, such as 40. With no holding data the end
     * returns 90.
     */
    fun getSelectedAmount(bind: BuySellBottomSheetBinding): Float {
        val slider = bind.seekBarBuySell
        // At the end of the slider the exact maximum sell amount is used instead of the stepped value
        return if (slider.value == slider.valueTo) {
            holdingsData?.maxSell ?: slider.value
        } else {
            slider.value
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the superclass builds the dialog, so the new dialog uses this style.
        setStyle(STYLE_NO_FRAME, 0)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_buy_sell_bottom_sheet, container, false)
        // Holds the ID of the view being looked up, so when the checks stop at the first missing
        // view, the exception names that view. Views are checked in the order they are passed to
        // the binding.
        var missingId = R.id.btnPlaceOrder
        val btnPlaceOrder = view.findViewById<Button>(missingId)
        if (btnPlaceOrder != null) {
            missingId = R.id.progressBuySell
            val progressBuySell = view.findViewById<ProgressBar>(missingId)
            if (progressBuySell != null) {
                missingId = R.id.seekBarBuySell
                val seekBarBuySell = view.findViewById<Slider>(missingId)
                if (seekBarBuySell != null) {
                    missingId = R.id.tvBuySellSelectedAmount
                    val tvBuySellSelectedAmount = view.findViewById<TextView>(missingId)
                    if (tvBuySellSelectedAmount != null) {
                        missingId = R.id.tvIndCoinsHeading
                        val tvIndCoinsHeading = view.findViewById<TextView>(missingId)
                        if (tvIndCoinsHeading != null) {
                            missingId = R.id.tvLastRange
                            val tvLastRange = view.findViewById<TextView>(missingId)
                            if (tvLastRange != null) {
                                missingId = R.id.tvRewardsPoints
                                val tvRewardsPoints = view.findViewById<TextView>(missingId)
                                if (tvRewardsPoints != null) {
                                    // The layout's root must be a LinearLayout, or this cast
                                    // fails.
                                    binding = BuySellBottomSheetBinding(
                                        view as LinearLayout,
                                        btnPlaceOrder,
                                        progressBuySell,
                                        seekBarBuySell,
                                        tvBuySellSelectedAmount,
                                        tvIndCoinsHeading,
                                        tvLastRange,
                                        tvRewardsPoints
                                    )
                                    return view
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a later sheet from first showing the previous holding's price.
        viewModel.livePrice.value = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the view; onViewCreated reads it with !!, so it depends on
        // onCreateView having run.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bind = binding!!
        // With no holding data an empty ticker is requested.
        viewModel.getTechStarLivePrice(holdingsData?.ticker ?: "")
        viewModel.livePrice.observe(this, LivePriceVisibilityObserver(bind))

        bind.progressBuySell.visibility = View.VISIBLE

        val isBuy: Boolean = isSell != true
        with(bind.btnPlaceOrder) {
            if (isBuy) {
                text = getString(R.string.tv_place_buy_order)
            } else {
                bind.tvIndCoinsHeading.text = getString(R.string.tv_current_value)
                text = getString(R.string.tv_place_sell_order)
            }
        }
        // A missing current value counts as 0, so the slider stays disabled.
        val currentValue = holdingsData?.currentValueFloat ?: 0f
        with(bind.seekBarBuySell) {
            // The slider is only configured for sells worth at least 1; buys and smaller holdings
            // get a disabled slider.
            if (currentValue >= 1f && !isBuy) {
                try {
                    val step = holdingsData?.step_size_sell ?: 0f
                    // Rounds maxSell down to a multiple of the step: maxSell 95 with step 10 gives
                    // 95 − 5 = 90. A step of 0 makes the float remainder NaN, but the step check
                    // below disables the slider first.
                    val maxSell = holdingsData?.maxSell.run {
                        val maxS = holdingsData?.maxSell ?: 0f
                        (this ?: 0f) - (maxS % step)
                    }
                    // A step or rounded maximum below 1 disables the slider. Otherwise the range
                    // runs from 0 to a multiple of the step, which keeps the range evenly
                    // divisible as Material's Slider requires.
                    if (step < 1f || maxSell < 1f) isEnabled = false
                    else {
                        valueFrom = 0f
                        valueTo = maxSell
                        stepSize = step
                    }
                    bind.tvRewardsPoints.text = holdingsData?.currentValue ?: ""
                    bind.tvLastRange.text = holdingsData?.currentValue ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                addOnChangeListener(SliderChangeListener(1, this@BuySellBottomSheet, bind))
            } else {
                isEnabled = false
            }
        }
        // Used for both buy and sell orders.
        bind.btnPlaceOrder.setOnClickListener(SellConfirmClickListener(bind, this))
    }
}
