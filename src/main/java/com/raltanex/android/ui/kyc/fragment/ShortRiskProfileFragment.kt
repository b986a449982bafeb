/*
 * Shows the short risk-profile step of the KYC flow, where the user picks one of three risk
 * levels, accepts matching terms text and uploads the choice. The fragment handles the three
 * option buttons itself, through onClick. The chosen value is stored as view tags. The option
 * button's tag marks which option is selected, and the terms view's tag carries the value that
 * Continue later sends. checkPrimaryCta is re-run after each selection and each terms toggle, so
 * the Continue button always reflects both inputs.
 */
package com.raltanex.android.ui.kyc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.databinding.FragmentShortRiskProfileBinding
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import com.raltanex.common.model.IndPriraViaItem
import com.raltanex.common.widget.indPriraViaView.IndTncViewCheckedListener
import com.raltanex.core.util.AmountUtils
import app.common.view.DebouncedClickListener
import g.i.a.g.u.j_2
import kotlinx.coroutines.launch

class ShortRiskProfileFragment : KycBaseFragment(), View.OnClickListener {
    private var _binding: FragmentShortRiskProfileBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every KYC screen in that activity shares this view model and
     * the upload outlives this fragment.
     */
    private val activityViewModel by activityViewModels<KycViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Reused as the screen name in the screen_viewed tracking event.
     */
    override fun getKycScreenName(): String = "SBM_RISK_PROFILE"

    companion object {
        /**
         * These strings are both the tag values used to mark a selection and the value sent under
         * the risk_profile key.
         */
        const val RISK_BALANCED = "Balanced"
        const val RISK_AGGRESSIVE = "Aggressive"
        const val RISK_CONSERVATIVE = "Conservative"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShortRiskProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        activityViewModel.trackScreenView(
            eventName = "screen_viewed", screenName = getKycScreenName()
        )
    }

    /**
     * The selected style is a filled primary background with white text and no stroke. The
     * unselected style is white with primary text and a thin primary outline. The stroke colour is
     * left as is when selected because a zero width hides it.
     */
    private fun handleButtonState(
        selected: Boolean, button: MaterialButton
    ) {
        if (selected) {
            binding.run {
                button.backgroundTintList = ContextCompat.getColorStateList(
                    root.context,
                    R.color.colorPrimary
                )
                button.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                button.strokeWidth = 0
            }
        } else {
            binding.run {
                button.backgroundTintList = ContextCompat.getColorStateList(
                    root.context, R.color.white
                )
                button.setTextColor(ContextCompat.getColor(root.context, R.color.colorPrimary))
                button.strokeColor =
                    ContextCompat.getColorStateList(root.context, R.color.colorPrimary)
                // Converts 0.5 dp for the current screen. toInt truncates, so a density of 3.0
                // gives 1.5 and then a 1 px stroke.
                button.strokeWidth = AmountUtils.dpToPx(
                    0.5, root.context
                ).toInt()
            }
        }
    }

    private fun initUI() {
        binding.run {
            btnShortRiskProfileBalanced.setOnClickListener(this@ShortRiskProfileFragment)
            btnShortRiskProfileAggressive.setOnClickListener(this@ShortRiskProfileFragment)
            btnShortRiskProfileConservative.setOnClickListener(this@ShortRiskProfileFragment)
            viewShortRiskProfileTnc.setListener(indTncCheckedListener)
            // The terms start accepted, so choosing a profile is enough to enable Continue until
            // the user unchecks them.
            viewShortRiskProfileTnc.setChecked(true)
            // The 500 ms debounce drops repeated taps, so a double tap does not start a second
            // upload.
            btnShortRiskProfileContinue.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The selected risk profile is kept as the tag of the terms view
                    if (binding.viewShortRiskProfileTnc.tag is String) {
                        activityViewModel.trackKycEvent("Continue on risk profile")
                        with(activityViewModel) {
                            val riskProfile = binding.viewShortRiskProfileTnc.tag as String
                            val params = mapOf("risk_profile" to riskProfile)
                            // Progress is shown before the coroutine starts. The upload runs in
                            // the activity-scoped viewModelScope rather than the fragment's, so it
                            // is not cancelled when this view goes away.
                            showProgress()
                            viewModelScope.launch {
                                uploadRiskProfile(params)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The three branches share one pattern. Tapping the already-selected button does nothing
     * because its tag already equals the constant. For example, with Balanced selected, tapping
     * Aggressive tags Aggressive, clears the other two tags, sets the terms tag to Aggressive,
     * swaps the terms text and restyles all three buttons.
     */
    override fun onClick(v: View?) {
        binding.apply {
            // A null view leaves the current selection unchanged.
            v ?: return
            when (v.id) {
                btnShortRiskProfileBalanced.id -> {
                    if (btnShortRiskProfileBalanced.tag != RISK_BALANCED) {
                        btnShortRiskProfileBalanced.tag = RISK_BALANCED
                        btnShortRiskProfileConservative.tag = null
                        btnShortRiskProfileAggressive.tag = null
                        // This tag, not the button tags, is what Continue reads and what
                        // checkPrimaryCta tests for null.
                        viewShortRiskProfileTnc.tag = RISK_BALANCED
                        handleButtonState(selected = true, button = btnShortRiskProfileBalanced)
                        // The current checked state is passed back so that swapping the
                        // description text keeps the user's acceptance as it was.
                        viewShortRiskProfileTnc.updateView(
                            isChecked = viewShortRiskProfileTnc.isChecked(),
                            data = IndPriraViaItem(
                                title = getString(R.string.balanced_tnc_description)
                            )
                        )
                        j_2.n2(viewShortRiskProfileTnc)
                        handleButtonState(selected = false, button = btnShortRiskProfileConservative)
                        handleButtonState(selected = false, button = btnShortRiskProfileAggressive)
                        // Re-evaluated here because the terms tag just went from null to a value,
                        // or changed to a different one.
                        checkPrimaryCta()
                    }
                }
                btnShortRiskProfileConservative.id -> {
                    if (btnShortRiskProfileConservative.tag != RISK_CONSERVATIVE) {
                        btnShortRiskProfileConservative.tag = RISK_CONSERVATIVE
                        btnShortRiskProfileBalanced.tag = null
                        btnShortRiskProfileAggressive.tag = null
                        viewShortRiskProfileTnc.tag = RISK_CONSERVATIVE
                        handleButtonState(
                            selected = true, button = btnShortRiskProfileConservative
                        )
                        viewShortRiskProfileTnc.updateView(
                            isChecked = viewShortRiskProfileTnc.isChecked(),
                            data = IndPriraViaItem(
                                title = getString(R.string.conservative_tnc_description)
                            )
                        )
                        j_2.n2(viewShortRiskProfileTnc)
                        handleButtonState(selected = false, button = btnShortRiskProfileBalanced)
                        handleButtonState(selected = false, button = btnShortRiskProfileAggressive)
                        checkPrimaryCta()
                    }
                }
                btnShortRiskProfileAggressive.id -> {
                    if (btnShortRiskProfileAggressive.tag != RISK_AGGRESSIVE) {
                        btnShortRiskProfileAggressive.tag = RISK_AGGRESSIVE
                        btnShortRiskProfileBalanced.tag = null
                        btnShortRiskProfileConservative.tag = null
                        viewShortRiskProfileTnc.tag = RISK_AGGRESSIVE
                        handleButtonState(selected = true, button = btnShortRiskProfileAggressive)
                        viewShortRiskProfileTnc.updateView(
                            isChecked = viewShortRiskProfileTnc.isChecked(),
                            data = IndPriraViaItem(
                                title = getString(R.string.aggressive_tnc_description)
                            )
                        )
                        j_2.n2(viewShortRiskProfileTnc)
                        handleButtonState(selected = false, button = btnShortRiskProfileConservative)
                        handleButtonState(selected = false, button = btnShortRiskProfileBalanced)
                        checkPrimaryCta()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not hold onto views after they are destroyed; binding
        // must not be used after this point.
        _binding = null
    }

    /**
     * Runs on every accept or unaccept of the terms, so Continue is enabled or disabled right
     * away.
     */
    private val indTncCheckedListener = object : IndTncViewCheckedListener {
        override fun onToggled(isChecked: Boolean) {
            checkPrimaryCta()
        }
    }

    // Continue is enabled only when the terms are accepted and a risk profile is chosen
    private fun checkPrimaryCta() {
        // For example, accepted terms with the tag "Balanced" enable the button. Unchecked terms
        // disable it even with a profile chosen, and so does a null tag before any choice.
        binding.btnShortRiskProfileContinue.isEnabled =
            binding.viewShortRiskProfileTnc.isChecked() && binding.viewShortRiskProfileTnc.tag != null
    }
}
