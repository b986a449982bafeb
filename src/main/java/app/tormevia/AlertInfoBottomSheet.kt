/*
 * Shows a bottom sheet whose contents and actions flow through an AlertInfoViewModel scoped to the
 * hosting activity, so the view model outlives this sheet's view. The sheet observes the view
 * model's state to toggle the loader, show toasts, dismiss itself, and fill in the icon, title,
 * HTML description and button label. A button tap reads bottomSheetData cached on the view model
 * and posts a new state. Dismissing the sheet finishes the hosting activity.
 */
package app.tormevia

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import app.common.format.loadImageUrl
import app.data.coroutines.CommonRepository
import app.resource.CoreActivity
import app.ui.binding.BottomsheetAlertInfoBinding
import app.ui.setViewVisible
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.investments.tormevia.model.CommonAlertInfoBottomSheetViewState
import com.raltanex.core.BaseApplication
import `in`.raltanex.R

class AlertInfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Zero is DialogFragment.STYLE_NORMAL, so only the theme passed with it changes how the
         * dialog looks.
         */
        internal const val DEFAULT_FLAGS = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it keeps the fragment from
     * holding destroyed views.
     */
    private var binding: BottomsheetAlertInfoBinding? = null

    /**
     * Lazy, so requireActivity is not called before the fragment is attached. The factory runs
     * only when the activity has no AlertInfoViewModel yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            AlertInfoViewModel(
                CommonRepository.getInstance(
                    requireActivity().application as BaseApplication
                )
            )
        }).get(
            AlertInfoViewModel::class.java
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog, because the dialog's theme is
        // read at that point.
        setStyle(DEFAULT_FLAGS, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottomsheet_alert_info,
            parent,
            false
        ).also {
            binding = BottomsheetAlertInfoBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The sheet and its activity close together, whether the user dismissed the sheet or a
        // state with dismiss set did.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding was assigned in onCreateView, which runs before this callback.
        binding!!.apply {

            btnAlertInfo.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewModel.apply {
                        val data = bottomSheetData
                        val cta = data?.cta

                        // Only a "navlink" CTA acts. For any other type, or when bottomSheetData
                        // is still null, the tap does nothing.
                        if (cta?.type == "navlink") {
                            // Inside run, this is the Android link. A null or blank link posts an
                            // error state instead of dismissing.
                            cta.request?.navlink?.android.run {
                                if (!isNullOrBlank()) {
                                    mutableState.value = CommonAlertInfoBottomSheetViewState(
                                        dismiss = true,
                                        openDeepLink = this
                                    )
                                } else {
                                    mutableState.value = CommonAlertInfoBottomSheetViewState(
                                        errorInfo = "Navigation information not available"
                                    )
                                }
                            }
                        }
                    }
                }
            })

            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed,
            // while the activity-scoped view model lives on.
            viewModel.state.observe(viewLifecycleOwner) {
                // show-hide loader
                it.showLoader.let { showLoader ->
                    if (showLoader) progressbarAlertInfo.show()
                    else progressbarAlertInfo.hide()
                }

                // show toast
                if (!it.showToast.isNullOrBlank())
                    (activity as? CoreActivity)?.showToast(it.showToast)

                // dismiss screen
                if (it.dismiss) {
                    // Dismissing leads to onDismiss, which also finishes the activity.
                    dismiss()
                }

                // populate data
                it.data?.run {
                    ivAlertInfoIcon.loadImageUrl(icon?.png)
                    tvAlertInfoTitle.text = title
                    // The title is hidden when the bound text is null or blank.
                    tvAlertInfoTitle.setViewVisible(!tvAlertInfoTitle.text.isNullOrBlank())
                    tvAlertInfoDescription.apply {
                        val descriptionText = description
                        // A blank description leaves the old text in place but hides the view.
                        // Links in the HTML become clickable through LinkMovementMethod.
                        if (!descriptionText.isNullOrBlank()) text = HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        setViewVisible(!descriptionText.isNullOrBlank())
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    btnAlertInfo.text = cta?.label
                }
            }
        }
    }
}
