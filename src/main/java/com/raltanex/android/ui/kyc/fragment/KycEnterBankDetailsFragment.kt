/*
 * Collects a user's bank details for a KYC step: an IFSC code, an account number typed twice and
 * an account type picked with two radio buttons. Edits to the IFSC field are checked locally. An
 * 11-character code that matches the pattern is sent to the fragment-scoped view model for lookup,
 * and the bank name it publishes is shown in a card. Submit checks the fields in order, reads the
 * account type and passes everything to that view model, whose navigation events drive progress,
 * errors and, on success, the shared view model's next-screen request. Radio labels and account
 * type follow the profile type, refreshed on every resume.
 */
package com.raltanex.android.ui.kyc.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.activity.FindIfscCodeActivity
import com.raltanex.android.ui.kyc.viewmodel.KycBankDetailsViewModel
import com.raltanex.android.ui.kyc.viewmodel.KycBankNavigateTo
import com.raltanex.common.bottomsheet.InfoBottomSheet
import com.raltanex.common.kyc.KycBaseFragment
import com.raltanex.common.kyc.KycViewModel
import app.common.view.DebouncedClickListener
import app.common.format.showToast

class KycEnterBankDetailsFragment : KycBaseFragment(), LifecycleObserver {

    /**
     * Scoped to this fragment, so the lookup and submit state last only as long as the fragment;
     * the factory builds it from the application.
     */
    private val bankViewModel by viewModels<KycBankDetailsViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Shared with the host activity, so event tracking, flowType and next-screen requests use the
     * instance the other KYC screens also use.
     */
    private val activityViewModel by activityViewModels<KycViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override val layout: Int
        get() = R.layout.fragment_kyc_enter_bank_details

    override val kycScreenName: String
        get() = "ENTER_BANK_DETAILS"

    /**
     * Set only by setUIforNRIOrRI to one of four two-letter codes; it stays empty until that first
     * runs and is sent unchanged on submit.
     */
    var accountType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.trackEvent("screen_viewed", screenName = kycScreenName)
        requireView().findViewById<EditText>(R.id.ifsc_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only input does nothing, so any earlier error or bank card
                // stays as it was.
                if (!s?.trim().isNullOrEmpty()) {
                    // An IFSC code has exactly 11 characters
                    if (s?.trim()?.length!! < 11) {
                        // A partial code such as "ABCD012" (7 characters) hides the card and
                        // clears the error, so the user is not flagged while still typing.
                        this@KycEnterBankDetailsFragment.view?.findViewById<CardView>(R.id.bank_detail_card)?.visibility = View.GONE
                        this@KycEnterBankDetailsFragment.view?.findViewById<EditText>(R.id.ifsc_code)?.error = null
                    } else if (s.trim().length > 11) {
                        // More than 11 characters is flagged at once, without running the pattern.
                        this@KycEnterBankDetailsFragment.view?.findViewById<EditText>(R.id.ifsc_code)?.error =
                            "Please enter a valid IFSC code"
                    } else {
                        // At exactly 11 characters the pattern decides: "ABCD0123456" passes and
                        // is looked up, while "ABCD1123456" fails on the fifth character and gets
                        // an error.
                        if (!isIfscCodeValid(s.toString().trim()) || s.toString().trim().length != 11) {
                            // The field text is read again and checked once more before the error
                            // is set.
                            val ifscCode = requireView().findViewById<EditText>(R.id.ifsc_code).text.toString()
                            if (!isIfscCodeValid(ifscCode.trim())) {
                                requireView().findViewById<EditText>(R.id.ifsc_code).error =
                                    "Please enter a valid IFSC code"
                            }
                        } else {
                            // The trimmed value that was checked is passed here.
                            bankViewModel.fetchIfscDetails(s.toString().trim())
                        }
                    }
                }
            }
        })
        // The 500 ms debounce keeps a double tap from opening the finder twice.
        requireView().findViewById<TextView>(R.id.find_ifsc)
            .setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    openFindIfscCode()
                }
            })
        requireView().findViewById<Button>(R.id.continueButton)
            .setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    activityViewModel.trackKycEvent("Submit on Bank Details")
                    // Reads the radio selection again before submitting, so a choice changed since
                    // the last resume is the one sent.
                    setUIforNRIOrRI()
                    // The submit needs a valid IFSC code, a non-empty account number and a
                    // matching confirmation. Otherwise the branches below report the first unmet
                    // rule in this order.
                    if (requireView().findViewById<EditText>(R.id.ifsc_code).text.toString().isEmpty().not()
                        && isIfscCodeValid(requireView().findViewById<EditText>(R.id.ifsc_code).text.toString().trim())
                        && requireView().findViewById<EditText>(R.id.accountNumber).text.toString().isEmpty().not()
                        && requireView().findViewById<EditText>(R.id.confirmAccountNo).text.toString().isEmpty().not()
                        && requireView().findViewById<EditText>(R.id.accountNumber)
                            .text.toString() == requireView().findViewById<EditText>(R.id.confirmAccountNo).text.toString()
                    ) {
                        // Only the IFSC code is trimmed. Account numbers are compared and sent
                        // exactly as typed, so a trailing space in only one of them counts as a
                        // mismatch.
                        bankViewModel.bankDetailsSubmitted(
                            requireView().findViewById<EditText>(R.id.accountNumber)
                                .text.toString(),
                            accountType, requireView().findViewById<EditText>(R.id.ifsc_code).text.toString().trim()
                        )
                    } else if (requireView().findViewById<EditText>(R.id.ifsc_code).text.toString().isEmpty()) {
                        showToast("Please Enter IFSC Code")
                    } else if (requireView().findViewById<EditText>(R.id.accountNumber).text.toString().isEmpty()) {
                        showToast("Please Enter Bank Account Number")
                    } else if (requireView().findViewById<EditText>(R.id.confirmAccountNo).text.toString().isEmpty()) {
                        showToast("Please Confirm Bank Account Number")
                    } else if (requireView().findViewById<EditText>(R.id.accountNumber)
                            .text.toString() != requireView().findViewById<EditText>(R.id.confirmAccountNo).text.toString()
                    ) {
                        showToast("Bank Account Number doesn't match")
                    } else {
                        // Reached when every field is filled and both numbers match but the IFSC
                        // code fails the pattern, for example "1234".
                        showToast("Please Enter valid details")
                    }
                }
            })
        requireView().findViewById<TextView>(R.id.know_more)
            .setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    activityViewModel.trackKycEvent("Know more on Bank Details")
                    showSecurityBottomSheet()
                }
            })
        observeData()
    }

    private fun fetchNextScreen() {
        activityViewModel.fetchNextScreen()
    }

    /**
     * Empty input is rejected before the pattern runs. The anchored pattern also accepts lower
     * case, so "abcd0xyz123" passes.
     */
    private fun isIfscCodeValid(ifsc: String): Boolean {
        if (ifsc.isNotEmpty()) {
            return Regex("^[A-Za-z]{4}0[A-Z0-9a-z]{6}$").matches(ifsc)
        }
        return false
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so events stop once the view is destroyed and never reach a
        // missing view.
        bankViewModel.liveDataKycBankNavigateTo.observe(viewLifecycleOwner) {
            when (it) {
                is KycBankNavigateTo.ShowProgress -> {
                    showProgress()
                }
                is KycBankNavigateTo.ShowError -> {
                    showError(it.message)
                }
                is KycBankNavigateTo.HideProgress -> {
                    hideProgress()
                }
                is KycBankNavigateTo.BankVerificationSuccess -> {
                    // On success the shared view model decides which KYC screen comes next.
                    fetchNextScreen()
                }
            }
        }
        // Each bank name published after a lookup shows the card, fills in the name and clears any
        // IFSC error.
        bankViewModel.ifscDetailsLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<CardView>(R.id.bank_detail_card).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bank_name).text = it
            view?.findViewById<EditText>(R.id.ifsc_code)?.error = null
        }
    }

    private fun openFindIfscCode() {
        activityViewModel.trackKycEvent("Find IFSC code on Bank Details")
        val intent = Intent(requireContext(), FindIfscCodeActivity::class.java)
        // Passes the shared flowType on to the finder activity.
        intent.putExtra("flowType", activityViewModel.flowType)
        // Request code 10 is matched in onActivityResult to fill the IFSC field with the chosen
        // code.
        startActivityForResult(intent, 10)
    }

    private fun setUIforNRIOrRI() {
        try {
            val userBasicInfo = userRepository.getUserProfileBasic()
            // The comparison ignores case. A null profile or type counts as not "NRI", so the
            // resident labels are used.
            if (userBasicInfo?.type.equals("NRI", true)) {
                view?.findViewById<RadioButton>(R.id.addressType1)?.text = "NRE"
                view?.findViewById<RadioButton>(R.id.addressType2)?.text = "NRO"
                // For NRI the second button maps to "NO". The first button, or no selection at
                // all, maps to "NE".
                this.accountType = if (view?.findViewById<RadioGroup>(R.id.addressTypeRadioGroup)?.checkedRadioButtonId == R.id.addressType2) "NO" else "NE"
            } else {
                view?.findViewById<RadioButton>(R.id.addressType1)?.text = "Saving"
                view?.findViewById<RadioButton>(R.id.addressType2)?.text = "Current"
                // For residents the second button maps to "CB", and anything else, including no
                // selection, maps to "SB".
                this.accountType = if (view?.findViewById<RadioGroup>(R.id.addressTypeRadioGroup)?.checkedRadioButtonId == R.id.addressType2) "CB" else "SB"
            }
        } catch (ex: Exception) {
            activityViewModel.trackKycEvent("debug_setUIforNriOrRi_failed_in_Kyc_enter_bank_details")
            ex.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the fragment as an observer of its own lifecycle so onCreated runs on each
        // ON_RESUME. onDetach removes it, so a later attach does not add a second registration.
        lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }

    /**
     * Runs on every resume, not only once, because the observer stays registered from onAttach to
     * onDetach. accountType is captured after the profile update here and again on each submit.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onCreated() {
        // setUIforNRIOrRI runs in the completion callback, so the labels and account type use the
        // updated profile.
        updateUserProfileBasicAndAdvanced {
            setUIforNRIOrRI()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for request 10 fills the field. setText triggers the TextWatcher, so a
        // returned code is checked and looked up just like typed input. A missing extra leaves the
        // field empty.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 10) {
                    view?.findViewById<EditText>(R.id.ifsc_code)?.setText(data?.getStringExtra("ifsc"))
                }
            }
        }
    }

    fun showSecurityBottomSheet() {
        // Returns early if a sheet with this tag is already showing, so repeated taps on "know
        // more" do not stack sheets.
        if (childFragmentManager.findFragmentByTag(
                InfoBottomSheet::class.java.simpleName
            ) != null
        ) {
            return
        }
        // The sheet's callback ignores both of its arguments, so closing it changes nothing on
        // this screen.
        val bottomSheet = InfoBottomSheet.newInstance(
            "Finora is secure and private",
            { _, _ -> }
        )
        bottomSheet.show(childFragmentManager, InfoBottomSheet::class.java.simpleName)
    }
}
