/*
 * A bottom sheet where the user picks a tenure in months, either by typing it or by stepping it in
 * twelves with the add and sub controls, and gets the choice back through onTenureSelected.
 * onCreateView looks up each view by hand and builds the binding, which lives until onDestroyView.
 * Each change to the period field, plus one call when the view is created, runs
 * FetchRequiredFdDetails on the view model. The sheet shows the effectiveRate from each successful
 * RelatedFD event. Apply checks the value against the maximum and minimum tenures taken from the
 * arguments before it calls the callback and dismisses.
 */
package app.investment.period

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import app.dialogs.BaseBottomSheet
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.resource.UiState
import app.ui.items.InputFooterBinding
import `in`.raltanex.R

class InvestmentPeriodBottomSheet : BaseBottomSheet() {

    /**
     * Falls back to 12 when the arguments or the key are missing, and the same holds for
     * minTenure.
     */
    private val maximumTenure by lazy { arguments?.getInt("maximumTenure", 12) ?: 12 }
    /**
     * Bundle.getInt without a default gives 0 for a missing key, so amount, frequency and fdId are
     * 0 when they are not supplied.
     */
    private val amount by lazy { arguments?.getInt("amount") ?: 0 }
    private val frequency by lazy { arguments?.getInt("freq") ?: 0 }
    /**
     * A value of 0 makes requestCalculation return at once, so no details are fetched and no rate
     * is shown.
     */
    private val fdId by lazy { arguments?.getInt("fdId") ?: 0 }
    private val minTenure by lazy { arguments?.getInt("minPeriod", 12) ?: 12 }

    /**
     * Apply does nothing while this is null, so the host must set it before the user presses
     * apply.
     */
    var onTenureSelected: ((Int) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below depends on
     * that window.
     */
    private var binding: InputFooterBinding? = null

    private val viewModel: FdDetail2ViewModel by viewModels {
        FdDetail2ViewModel.Factory(requireActivity().application)
    }

    /**
     * Tenure is null when the field is empty or not a number. The coroutine runs in
     * viewModelScope, so it is tied to the view model and not to this view.
     */
    private fun requestCalculation() {
        if (fdId == 0) return
        val tenure = binding!!.investmentPeriodEt.text.toString().toIntOrNull()
        viewModel.viewModelScope.launch {
            FetchRequiredFdDetails(
                viewModel, fdId,
                amount, frequency,
                tenure, false
            ).invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super so that the dialog is built with this style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.layout_investmentperiod_bottomsheet, container, false)
        // Tracks the id of the next required view so a missing one can be reported
        var missingId = R.id.addCta
        val addCta = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.addCta)
        if (addCta != null) {
            missingId = R.id.applyButton
            val applyButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.applyButton)
            if (applyButton != null) {
                missingId = R.id.interestRateLabel
                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.interestRateLabel) != null) {
                    missingId = R.id.interestRateText
                    val interestRateText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.interestRateText)
                    if (interestRateText != null) {
                        missingId = R.id.investmentPeriodEt
                        val investmentPeriodEt = ViewBindings.findChildViewById<EditText>(view, R.id.investmentPeriodEt)
                        if (investmentPeriodEt != null) {
                            missingId = R.id.investmentPeriodLabel
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.investmentPeriodLabel) != null) {
                                missingId = R.id.monthsText
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.monthsText) != null) {
                                    missingId = R.id.subCta
                                    val subCta = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subCta)
                                    if (subCta != null) {
                                        // Assumes the inflated layout's root is a
                                        // ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        binding = InputFooterBinding(
                                            root, addCta, applyButton, interestRateText,
                                            investmentPeriodEt, subCta
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails, and the message names the first view found missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so later binding!! calls would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        binding!!.subCta.setOnClickListener(object : DebouncedClickListener(0L) {
            override fun onDebouncedClick(v: View) {
                val etValue = binding!!.investmentPeriodEt
                if (etValue.text.isNullOrEmpty()) return

                // Steps down by 12 but never below 12: 30 becomes 18, while 12 or 5 becomes 12.
                if (etValue.text.toString().toInt() <= 12) {
                    etValue.setText("12")
                } else {
                    val minus12 = etValue.text.toString().toInt().minus(12)
                    etValue.setText(minus12.toString())
                }
            }
        })

        binding!!.addCta.setOnClickListener(object : DebouncedClickListener(0L) {
            override fun onDebouncedClick(v: View) {
                val etValue = binding!!.investmentPeriodEt
                if (etValue.text.isNullOrEmpty()) return

                // Adds 12 only while the current value is below maximumTenure: with a maximum of
                // 60, 48 becomes 60 and 60 stays unchanged.
                if (etValue.text.toString().toInt() < maximumTenure) {
                    if (etValue.text.isNullOrEmpty()) {
                        etValue.setText("12")
                        return
                    }
                    val plus12 = etValue.text.toString().toInt().plus(12)
                    etValue.setText(plus12.toString())
                }
            }
        })

        // setText from the add and sub controls also fires this watcher, so every step triggers a
        // new calculation.
        binding!!.investmentPeriodEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                requestCalculation()
            }
        })

        binding!!.applyButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                if (onTenureSelected == null) return
                val value = binding!!.investmentPeriodEt

                if (value.text.isNullOrEmpty()) return
                // Text that is not a number counts as 0, which passes the maximum check and then
                // fails the minimum check. The maximum is checked first.
                if ((value.text.toString().toIntOrNull() ?: 0) > maximumTenure) {
                    showFragmentToast(
                        this@InvestmentPeriodBottomSheet,
                        "Maximum tenure should be $maximumTenure months",
                        0
                    )
                    return
                }

                if ((value.text.toString().toIntOrNull() ?: 0) >= minTenure) {
                    // The 12 fallback only matters if parsing fails here, which the minimum check
                    // above already rules out.
                    onTenureSelected!!.invoke(value.text.toString().toIntOrNull() ?: 12)
                    dismiss()
                } else {
                    showFragmentToast(
                        this@InvestmentPeriodBottomSheet,
                        "Minimum tenure should be $minTenure months",
                        0
                    )
                }
            }
        })

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Events other
        // than a Success carrying a RelatedFD are ignored.
        viewModel.detailEvents.observe(viewLifecycleOwner) { event ->
            if (event is UiState.Success) {
                val detail = event.data
                if (detail is FdDetailEvent.RelatedFD) {
                    binding!!.interestRateText.text = "${detail.effectiveRate}%"
                }
            }
        }

        // The initial request uses whatever the field holds at creation, and passes a null tenure
        // if the field is empty.
        requestCalculation()
    }
}
