/*
 * Bottom sheet that reads a DorraVanStep from its arguments and shows the NSDL and Karvy input
 * groups only when the matching passMap entry exists. Each info icon shows that entry's HTML hint
 * in a full-screen popup. Submit sends both text fields to NpsPasswordViewModel, and the sheet
 * reacts to its result LiveData. On success it notifies the listener and closes. On failure it
 * re-enables input and shows the error message.
 */
package nps.password.sheet

import analytics.AnalyticsHelper
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding3.ConstraintFormBinding
import com.raltanex.core.BaseApplication
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import feature.aif.model.other.DorraVanStep
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.UiState

class NpsPasswordSheet : BaseBottomSheet() {

    /**
     * The factory creates the view model with its repository, and the view model is scoped to this
     * fragment.
     */
    val viewModel: NpsPasswordViewModel by viewModels {
        NpsPasswordViewModelFactory(requireActivity().application as BaseApplication)
    }

    /**
     * Read once, on first access; requireArguments throws if the sheet has no arguments bundle,
     * and the value is null when the bundle lacks this key.
     */
    val passwordDataLazy by lazy {
        requireArguments().getParcelable<DorraVanStep>(KEY_PASSWORD_DATA)
    }

    /**
     * True only when the arguments carry a passMap with a karvy entry; a null step or passMap
     * gives false.
     */
    private val karvyEnabledLazy by lazy {
        passwordData?.passMap?.karvy != null
    }

    private val nsdlEnabledLazy by lazy {
        passwordData?.passMap?.nsdl != null
    }

    /**
     * Holds a value only between onCreateView and onDestroyView, so code outside that window must
     * check for null.
     */
    var binding: ConstraintFormBinding? = null
    var listener: NpsPasswordListener? = null

    private val passwordData: DorraVanStep?
    get() = passwordDataLazy

    val isKarvyEnabled: Boolean
    get() = karvyEnabledLazy

    val isNsdlEnabled: Boolean
    get() = nsdlEnabledLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the host only when the host implements the interface;
        // otherwise it stays null and success just closes the sheet.
        if (context is NpsPasswordListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vb = ConstraintFormBinding.inflate(inflater, container, false)
        binding = vb
        return vb.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView has already set binding before this runs, so the non-null assertion holds
        // here.
        binding!!.run {
            ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackEvent(
                        this@NpsPasswordSheet,
                        "NPS Close on Statement Analysis BS",
                        emptyArray(),
                        false
                    )
                    dismiss()
                }
            })

            ivInfoKarvy.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackEvent(
                        this@NpsPasswordSheet,
                        "NPS Karvy Info icon on Analysis BS",
                        emptyArray(),
                        false
                    )
                    // A missing hint becomes an empty string; the popup is shown over the sheet's
                    // root view.
                    val hint = passwordData?.passMap?.karvy?.hint.orEmpty()
                    showHintPopup(requireView(), hint)
                }
            })

            ivInfoNsdl.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackEvent(
                        this@NpsPasswordSheet,
                        "NPS NSDL Info icon on Analysis BS",
                        emptyArray(),
                        false
                    )
                    val hint = passwordData?.passMap?.nsdl?.hint.orEmpty()
                    showHintPopup(requireView(), hint)
                }
            })

            btCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackEvent(
                        this@NpsPasswordSheet,
                        "NPS Submit on Statement Analysis BS ",
                        emptyArray(),
                        false
                    )
                    lifecycleScope.launch {
                        // Binding is read again inside the coroutine; if the view is gone by then
                        // it is null and nothing is submitted.
                        val currentBinding = binding ?: return@launch
                        // A null field text is passed on as null, and the view model then leaves
                        // it unencrypted.
                        viewModel.savePassword(
                            currentBinding.editFirst.text?.toString(),
                            currentBinding.editSecond.text?.toString()
                        )
                    }
                }
            })

            // Groups whose passMap entry is absent are hidden, so only the supported providers'
            // fields appear.
            groupNsdl.isVisible = isNsdlEnabled
            groupKarvy.isVisible = isKarvyEnabled

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
            // Idle and any other states are ignored.
            viewModel.result.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UiState.Success -> {
                        // The listener is told before dismissing, while the sheet is still
                        // attached.
                        listener?.onStatementDismissed()
                        dismiss()
                    }
                    is UiState.Failure -> {
                        showSubmitReady()
                        tvError.isVisible = true
                        tvError.text = state.message
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Puts the sheet back into an editable state after a failed submission: cancellable, progress
     * hidden, close icon shown and the second field enabled.
     */
    fun showSubmitReady() {
        with(binding!!) {
            setCancelable(true)
            progressBar.isGone = true
            ivClose.isVisible = true
            editSecond.isEnabled = true
        }
    }

    private fun showHintPopup(anchor: View, hint: String) {
        // Inflated without a parent because the PopupWindow provides the container.
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_layout, null, false)
        val tvPopup = popupView.findViewById<TextView>(R.id.tvPopup)
        // Android N and later take the flags argument; older versions only have the deprecated
        // single-argument form.
        tvPopup.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(hint)
        }
        popupView.elevation = 4f
        // This gives the text its own handler, so taps on it are consumed and do nothing.
        tvPopup.setOnClickListener(NoOpClickListener())

        val popupWindow = PopupWindow(context)
        // Tapping the root view dismisses the popup.
        popupView.findViewById<View>(R.id.switchMemberRoot)
            .setOnClickListener(DismissClickListener(popupWindow))

        popupWindow.contentView = popupView
        // The popup fills the window and is centred over the anchor's window.
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup receive key events such as back, which closes it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }

    companion object {
        /**
         * The caller must store the DorraVanStep parcelable under this key.
         */
        private const val KEY_PASSWORD_DATA = "key_password_data"
    }
}
