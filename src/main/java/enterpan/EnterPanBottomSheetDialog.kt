/*
 * Collects a PAN in a bottom sheet, checks it against a five-letter, four-digit, one-letter
 * pattern, asks the repository whether it is already registered, then saves it to the profile. The
 * text watcher checks the PAN as the user types and caches the last lookup in the input layout's
 * tag as a Pair of PAN and taken flag. isValid reuses that Pair on submit to skip a second lookup.
 * newInstance sets the success callback, button title and analytics event, while a dialog built
 * directly keeps a no-op onSuccess and has no title or event. binding is non-null only between
 * onCreateView and onDestroyView.
 */
package enterpan

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.data.coroutines.UpdateProfileCall
import app.data.coroutines.UserRepository
import app.dialogs.BaseBottomSheet
import app.ui.binding.TextInputFormBinding
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import app.common.view.DebouncedClickListener
import viewhelpers.addDebouncedTextWatcher

class EnterPanBottomSheetDialog : BaseBottomSheet() {
    /**
     * Resolved on first use, which needs the fragment attached to an activity whose application is
     * a BaseApplication, or the cast throws.
     */
    private val viewModel: UserRepository by lazy {
        UserRepository.getInstance(requireActivity().application as BaseApplication)
    }
    private var binding: TextInputFormBinding? = null
    private var onSuccess: () -> Unit = {}
    private var title: String? = null
    private var eventName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TextInputFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.panEditText.addDebouncedTextWatcher(lifecycleScope, 300L) {
            val panValue = binding!!.panEditText.text.toString()
            val inputLayout = binding!!.panInputText
            lifecycleScope.launch {
                // Clear the previous result first. A null tag makes isValid look the PAN up again.
                inputLayout.tag = null
                inputLayout.error = null
                inputLayout.isErrorEnabled = false
                // Under ten characters the check stops quietly after clearing the old result, so
                // no error shows while typing: nine characters show nothing, and ten start
                // validation.
                if (panValue.isBlank() || panValue.length < 10) return@launch
                val valid = "[A-Za-z]{5}\\d{4}[A-Za-z]{1}".toRegex().matches(panValue.trim())
                if (!valid) {
                    inputLayout.error = "Please enter valid PAN number"
                    return@launch
                }
                val isTaken = viewModel.checkIfPanExists(panValue)
                // The lookup suspends, so if the text changed in the meantime this result is
                // dropped and the tag never pairs a PAN with another value's answer.
                if (binding?.panEditText?.text?.toString() != panValue) return@launch
                if (isTaken) {
                    // Caching the answer lets isValid skip the repository call when the user
                    // submits the same text.
                    inputLayout.tag = panValue to true
                    inputLayout.error = "Pan number already exists"
                } else {
                    inputLayout.tag = panValue to false
                    inputLayout.error = null
                    inputLayout.isErrorEnabled = false
                }
            }
        }
        binding!!.btCta.text = title
        binding!!.btCta.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(view: View) {
                lifecycleScope.launch {
                    // Disabling close, the CTA and cancel keeps the sheet open and blocks repeat
                    // submits while the request runs, and each failure path below turns loading
                    // back off.
                    setLoading(true)
                    val isValid = isValid()
                    if (!isValid) {
                        setLoading(false)
                        return@launch
                    }
                    val panNum = binding!!.panEditText.text.toString().trim()
                    val isUpdated = updatePan(panNum)
                    if (!isUpdated) {
                        setLoading(false)
                        return@launch
                    }
                    eventName?.let { name -> AnalyticsHelper.trackFragment(this@EnterPanBottomSheetDialog, name, emptyArray(), false) }
                    onSuccess()
                    // Loading is not reset on success because the sheet closes, and the state-loss
                    // variant lets this run even after the host has saved its state.
                    dismissAllowingStateLoss()
                }
            }
        })
        binding!!.ivClose.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    private fun setLoading(isLoading: Boolean) {
        binding!!.ivClose.isEnabled = !isLoading
        binding!!.btCta.isEnabled = !isLoading
        isCancelable = !isLoading
        // INVISIBLE keeps the progress view's space, so the layout does not shift when it toggles.
        binding!!.progress.visibility = if (!isLoading) View.INVISIBLE else View.VISIBLE
    }

    private suspend fun isValid(): Boolean {
        val panValue = binding!!.panEditText.text
        if (panValue.isNullOrEmpty()) {
            binding!!.panInputText.error = "Please enter your PAN number"
            return false
        }
        val valid = "[A-Za-z]{5}\\d{4}[A-Za-z]{1}".toRegex().matches(panValue.toString().trim())
        if (!valid) {
            binding!!.panInputText.error = "Please enter valid PAN number"
            return false
        }

        // The input layout's tag holds the PAN and result of the last registration check, if any
        val checked = binding!!.panInputText.tag as? Pair<*, *>
        val pan = panValue.toString()
        // The cached answer is reused only when its PAN equals the current text: a tag of
        // ("ABCDE1234F", false) with that text gives false without a call, and any other text
        // calls checkIfPanExists.
        val isTaken: Boolean = (checked?.takeIf { it.first == pan }?.second as? Boolean) ?: viewModel.checkIfPanExists(pan)
        if (isTaken) {
            binding!!.panInputText.error = "Pan number already exist"
            return false
        }
        return true
    }

    private suspend fun updatePan(panNum: String): Boolean {
        val data = mapOf("panNum" to panNum)
        val response = RemoteSource.safeApiCall { UpdateProfileCall(viewModel, data)() }
        // Only Result.Success counts as saved, and any other result makes the click handler
        // restore the form and keep the sheet open.
        return response is Result.Success
    }


    companion object Factory {
        @JvmStatic
        fun newInstance(onSuccess: () -> Unit): EnterPanBottomSheetDialog {
            return EnterPanBottomSheetDialog().apply {
                this.onSuccess = onSuccess
                this.title = "Activate Acme Auto Track"
                this.eventName = "Acme_Assure_PAN_Activate"
            }
        }
    }
}
