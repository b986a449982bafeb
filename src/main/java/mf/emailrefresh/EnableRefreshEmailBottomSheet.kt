/*
 * Shows a bottom sheet that lists connected emails as checkboxes and asks for a statement refresh
 * for the checked ones. Its view model comes from a factory fed by the fragment arguments. Two
 * LiveData streams are observed: emailState fills the checkbox list, and refreshState reports the
 * refresh outcome. In both streams Idle means a request is running, and the sheet locks itself
 * until a Success or Failure arrives. A successful refresh notifies the host listener and closes
 * the sheet. An OK result from the add-email deeplink fetches the list again.
 */
package mf.emailrefresh

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import analytics.AnalyticsHelper
import app.binding5.BottomSheetEnableRefreshEmailBinding
import app.common.format.inflateView
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.talvirex.TalviRexCheckedListener
import app.resource.UiState
import app.views.ViewGroupIterator
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class EnableRefreshEmailBottomSheet : BaseBottomSheet() {

    /**
     * The factory lambda runs only on first access of viewModel. A missing investment type reads
     * as -1 and is passed as null. A missing response makes the view model fetch the preferences
     * itself.
     */
    private val viewModel: EnableRefreshEmailViewModel by viewModels {
        val arguments = requireArguments()
        val investmentType = arguments.getInt("key_investment_type", -1)
        val response = arguments.getParcelable<EmailRefreshResponse>("key_email_pref_response")

        EnableRefreshEmailViewModelFactory(
            if (investmentType != -1) investmentType else null,
            response,
            requireActivity().application as BaseApplication
        )
    }

    /**
     * Set only when the host context implements the interface; otherwise the onRefreshed and
     * onClosed calls are skipped.
     */
    private var listener: EnableRefreshEmailListener? = null
    private var binding: BottomSheetEnableRefreshEmailBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EnableRefreshEmailListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetEnableRefreshEmailBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert here because onCreateView has just set the binding.
        val binding = this.binding!!

        binding.tvNewEmail.setOnClickListener(AddMutualFundsClickListener(this))

        viewModel.emailState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Failure -> {
                    resetLoadingState(binding)
                    binding.tvError.text = state.message
                    binding.tvError.visibility = View.VISIBLE
                }
                is UiState.Idle -> {
                    showLoadingState(binding)
                }
                is UiState.Success -> {
                    // Clearing first keeps a second Success, such as the reload after adding an
                    // email, from duplicating rows.
                    binding.llCheckBoxContainer.removeAllViews()
                    resetLoadingState(binding)

                    // A null data list adds no rows, and null or blank emails are skipped, so the
                    // container can end up empty.
                    state.data.data?.forEach { emailData ->
                        if (!emailData.connectedEmail.isNullOrBlank()) {
                            val connectedEmail = emailData.connectedEmail!!
                            val checkLayout =
                                binding.llCheckBoxContainer.inflateView(R.layout.item_enable_refresh_email)
                            // The item layout's root must be a CheckBox, or this cast throws
                            // ClassCastException.
                            val checkBox = checkLayout as CheckBox
                            checkBox.text = connectedEmail
                            // Every listed email starts selected, so tapping Refresh right away
                            // sends all of them.
                            checkBox.isChecked = true
                            checkBox.setOnCheckedChangeListener(TalviRexCheckedListener(this, 3))
                            binding.llCheckBoxContainer.addView(checkBox)
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.refreshState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Failure -> {
                    resetLoadingState(binding)
                    binding.tvError.text = state.message
                    binding.tvError.visibility = View.VISIBLE
                }
                is UiState.Idle -> {
                    showLoadingState(binding)
                }
                is UiState.Success -> {
                    resetLoadingState(binding)
                    // The listener hears about the success before the sheet dismisses itself.
                    listener?.onRefreshed()
                    dismiss()
                }
                else -> {}
            }
        }

        binding.commonSheetIvClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                listener?.onClosed()
                dismiss()
            }
        })

        binding.btCancel.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackFragmentPairs(this@EnableRefreshEmailBottomSheet, "Cancel MF Refresh Bottomsheet", emptyArray(), false)
                listener?.onClosed()
                dismiss()
            }
        })

        binding.btRefresh.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val checkBoxes = arrayListOf<String>()
                // Only checked CheckBox children count, and each one's label text is the email
                // sent to the server.
                ViewGroupIterator(binding.llCheckBoxContainer).forEach {
                    if (it is CheckBox && it.isChecked) {
                        checkBoxes.add(it.text.toString())
                    }
                }

                // With nothing checked, a toast is shown and no request is made.
                if (checkBoxes.isEmpty()) {
                    this@EnableRefreshEmailBottomSheet.showFragmentToast("Please select an email", 0)
                } else {
                    AnalyticsHelper.trackFragmentPairs(this@EnableRefreshEmailBottomSheet, "Confirm Refresh MF Bottomsheet", emptyArray(), false)
                    viewModel.onRefreshClicked(checkBoxes)
                }
            }
        })
    }

    /**
     * Only RESULT_OK reloads the list; a cancelled deeplink leaves the current rows as they are.
     */
    override fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getEmailPreferences()
        }
    }

    /**
     * Turning off isCancelable stops back or outside taps from closing the sheet mid-request. It
     * also clears any earlier error.
     */
    private fun showLoadingState(binding: BottomSheetEnableRefreshEmailBinding) {
        isCancelable = false
        binding.run {
            progress.visibility = View.VISIBLE
            btCancel.isEnabled = false
            btRefresh.isEnabled = false
            tvError.visibility = View.GONE
        }
    }

    /**
     * tvError is left alone here, so a Failure handler can show its message after calling this.
     */
    private fun resetLoadingState(binding: BottomSheetEnableRefreshEmailBinding) {
        isCancelable = true
        binding.run {
            progress.visibility = View.GONE
            btCancel.isEnabled = true
            btRefresh.isEnabled = true
        }
    }

    companion object {

        const val defaultFlag = 0
    }
}
