/*
 * A bottom-sheet fragment lets the user enter a password for a document and act on its
 * call-to-action button. onCreateView inflates the layout, looks up each required child and wraps
 * them in an InputFormBinding. onViewCreated then fills those views from the activity-scoped view
 * model's screenConfig and wires up the button and close icon. The binding exists only between
 * onCreateView and onDestroyView, and the view model's state is observed over that same view
 * lifecycle.
 */
package bankstatement.upload

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.IndTextDataMarginConfig
import com.raltanex.common.model.IndTextDataMargins
import com.raltanex.common.model.applyToTextView
import analytics.AnalyticsHelper
import app.actions.BaseBottomSheetFragment
import app.common.view.LambdaViewModelFactory
import app.databinding2.InputFormBinding
import app.databinding2.UploadDocItemBinding
import app.callbacks.MultiObserver
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.viewutil.ChildViewFinder
import `in`.raltanex.R
import stringutils.StringUtils
import zalrotra.ZalroTraViewModel

class UploadDocBottomSheet : BaseBottomSheetFragment() {

    /**
     * Read once from the fragment arguments on first access; a missing bundle or key yields false.
     */
    private val showErrorFlow by lazy {
        arguments?.getBoolean("showErrorFlow") ?: false
    }

    /**
     * A missing bundle or key falls back to "ITR".
     */
    private val docType by lazy {
        arguments?.getString("docType") ?: "ITR"
    }
    /**
     * Scoped to the host activity, so fragments in that activity share one instance; the factory,
     * and with it the showErrorFlow and docType read here, is used only when no instance of this
     * class exists yet in the activity's store.
     */
    private val viewModel : ZalroTraViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            ZalroTraViewModel(requireActivity().application, showErrorFlow, docType)
        })[ZalroTraViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * relying on that order.
     */
    var binding: InputFormBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super builds the dialog so that the dialog picks up this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottomsheet_upload_doc, container, false)
        // Each lookup below throws the NullPointerException from missingView, naming the resource,
        // when the layout lacks that child, so a layout change fails at inflation rather than
        // later.
        val layoutUploadDoc = ChildViewFinder.findChildViewById<View>(view, R.id.layoutUploadDoc)
            ?: throw missingView(view, R.id.layoutUploadDoc)
        val bindUploadStatusView = UploadDocItemBinding.bind(layoutUploadDoc)

        // The barrier is not passed to the binding, but the layout must still contain it or
        // inflation throws.
        val uploadDocBarrier = ChildViewFinder.findChildViewById<Barrier>(view, R.id.uploadDocBarrier)
            ?: throw missingView(view, R.id.uploadDocBarrier)

        val uploadDocButton = ChildViewFinder.findChildViewById<Button>(view, R.id.uploadDocButton)
            ?: throw missingView(view, R.id.uploadDocButton)

        val uploadDocPasswordTitleTv = ChildViewFinder.findChildViewById<MaterialTextView>(view, R.id.uploadDocPasswordTitleTv)
            ?: throw missingView(view, R.id.uploadDocPasswordTitleTv)

        val uploadDocPasswordValueErrorTv = ChildViewFinder.findChildViewById<MaterialTextView>(view, R.id.uploadDocPasswordValueErrorTv)
            ?: throw missingView(view, R.id.uploadDocPasswordValueErrorTv)

        val uploadDocPasswordValueTv = ChildViewFinder.findChildViewById<EditText>(view, R.id.uploadDocPasswordValueTv)
            ?: throw missingView(view, R.id.uploadDocPasswordValueTv)

        val uploadDocProgress = ChildViewFinder.findChildViewById<ProgressBar>(view, R.id.uploadDocProgress)
            ?: throw missingView(view, R.id.uploadDocProgress)

        val uploadDocSubTitleTv = ChildViewFinder.findChildViewById<MaterialTextView>(view, R.id.uploadDocSubTitleTv)
            ?: throw missingView(view, R.id.uploadDocSubTitleTv)

        val uploadDocTitleTv = ChildViewFinder.findChildViewById<MaterialTextView>(view, R.id.uploadDocTitleTv)
            ?: throw missingView(view, R.id.uploadDocTitleTv)

        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        binding = InputFormBinding(
            view as ConstraintLayout,
            bindUploadStatusView,
            uploadDocButton,
            uploadDocPasswordTitleTv,
            uploadDocPasswordValueErrorTv,
            uploadDocPasswordValueTv,
            uploadDocProgress,
            uploadDocSubTitleTv,
            uploadDocTitleTv
        )
        return view
    }

    // Error raised when a required child view is absent from the inflated layout
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released while the fragment itself may
        // live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // With a null screenConfig or section, every safe-call setter below is skipped and the
            // hint is set to null.
            val data = screenConfig?.uploadBottomSheetData
            with(binding!!) {
                data?.title?.applyToTextView(footerText)
                data?.subtitle?.applyToTextView(errorText)
                data?.passwordTitle?.applyToTextView(titleText)
                inputField.hint = data?.passwordHint?.text
                // Half the button's layout height is passed to bindCtaView, e.g. a 96-pixel height
                // gives 48. The lambda, given a cta, first sends its valid tracking events to
                // analytics while a context exists, then hands the cta and the field text to
                // handleCta.
                uploadDocButton.bindCtaView(data?.cta?.primary, binding!!.uploadDocButton.layoutParams.height / 2, { cta ->
                    cta.onValidTrackingEvents { events ->
                        context?.let {
                            AnalyticsHelper.trackContextEvent(
                                it,
                                events.event,
                                events.props
                            )
                        }
                    }
                    // An empty field is sent as an empty string; otherwise the field's text is
                    // sent as typed.
                    handleCta(cta, if (StringUtils.isEmpty(inputField.text.toString())) "" else inputField.text.toString())
                })
                // Header images and texts are bound only while a context is available.
                context?.let {
                    header.uploadDocSuccessIv.bindImageUrl(data?.docData?.uploadIcon, it)
                    header.uploadDocIv.bindImageUrl(data?.docData?.docIcon, it)
                    header.uploadDocCrossIv.bindImageUrl(data?.docData?.closeCta?.primary?.imgUrl, it)
                    // The document name keeps the styling from docName but shows the text held in
                    // password.
                    data?.docData?.docName?.copy(text = password).applyToTextView(header.uploadDocNameTv)
                    // The status text gets margins of 4 and 4 through IndTextDataMarginConfig.
                    data?.docData?.docState.applyToTextView(
                            header.uploadDocStatusTv,
                            false,
                            false,
                            null,
                            true,
                            IndTextDataMarginConfig(true, IndTextDataMargins(4, 4)),
                        )
                    // Taps on the close icon dismiss this sheet.
                    header.uploadDocCrossIv.setOnClickListener(DismissClickListener(this@UploadDocBottomSheet))
                }
            }
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
            // state updates stop in step with the binding being cleared.
            state.observe(viewLifecycleOwner, MultiObserver(this@UploadDocBottomSheet, 7))
        }
    }
}
