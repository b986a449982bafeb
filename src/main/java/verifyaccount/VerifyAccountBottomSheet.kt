/*
 * Shows an account-verification prompt as a bottom sheet, filling its views from accountData and
 * forwarding taps to listener. Both properties are plain fields the caller sets; they are read
 * when the view is created and again when a button or link is tapped. Views are bound by hand in
 * onCreateView, which fails fast with the ID of the first missing view.
 */
package verifyaccount

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import binding.BottomsheetVerifyAccountBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.family.VerifyAccountData
import `in`.raltanex.R
import stringutils.StringUtils
import textutil.linkify
import app.ui.LinkClickCallback
import app.common.view.ViewUtils
import app.viewutil.ViewFinder
class VerifyAccountBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated relies on it with !!.
     */
    private var binding: BottomsheetVerifyAccountBinding? = null

    var accountData: VerifyAccountData? = null
    /**
     * When null, every tap is ignored, and the footer handler's arguments are not evaluated.
     */
    var listener: VerifyAccountListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_verify_account, container, false)
        // id tracks the lookup underway so the exception names the first missing view;
        // container_kyc_aadhaar_bs is only checked for presence and is not kept in the binding.
        var id = R.id.btn_verify_account_bs_action
        val button = ViewFinder.findChildViewById<MaterialButton>(view, R.id.btn_verify_account_bs_action)
        if (button != null) {
            id = R.id.container_kyc_aadhaar_bs
            if (ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.container_kyc_aadhaar_bs) != null) {
                id = R.id.tv_verify_account_bs_description
                val description = ViewFinder.findChildViewById<TextView>(view, R.id.tv_verify_account_bs_description)
                if (description != null) {
                    id = R.id.tv_verify_account_bs_footer_cta
                    val welneZo = ViewFinder.findChildViewById<TextView>(view, R.id.tv_verify_account_bs_footer_cta)
                    if (welneZo != null) {
                        id = R.id.tv_verify_account_bs_footer_title
                        val footerTitle = ViewFinder.findChildViewById<MaterialTextView>(
                            view,
                            R.id.tv_verify_account_bs_footer_title
                        )
                        if (footerTitle != null) {
                            id = R.id.tv_verify_account_bs_title
                            val title = ViewFinder.findChildViewById<TextView>(view, R.id.tv_verify_account_bs_title)
                            if (title != null) {
                                // Assumes the layout root is a NestedScrollView; otherwise the
                                // cast throws.
                                val root = view as NestedScrollView
                                binding = BottomsheetVerifyAccountBinding(
                                    root, button, description, welneZo, footerTitle, title
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // A null accountData or title sets the text to null.
            title.text = accountData?.title

            // When the subtitle is null or empty, the description text is left unchanged;
            // otherwise links in it are routed to linkListener.
            accountData?.subtitle?.let { text ->
                if (!StringUtils.isEmpty(text)) {
                    description.text = text.linkify(
                        linkListener
                    )
                    // Without LinkMovementMethod, taps on the link spans would not reach their
                    // click handlers.
                    description.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            // Runs whether or not a subtitle was set.
            ViewUtils.applyTextStyle(description)

            button.apply {
                text = accountData?.cta?.primary?.label
                setOnClickListener {
                    // Passes the whole cta, not just its primary part, and does nothing when cta
                    // is null.
                    accountData?.cta?.let { listener?.onCtaSelected(it) }
                }
            }

            footerTitle.text = accountData?.footer?.title
            welneZo.apply {
                text = accountData?.footer?.cta?.primary?.label
                setOnClickListener {
                    // The id is Class.toString, for example "class
                    // verifyaccount.VerifyAccountBottomSheet". The footer cta and its
                    // sheetData must be non-null at tap time, or this throws.
                    listener?.onReportIssue(
                        this@VerifyAccountBottomSheet::class.java.toString(),
                        accountData?.footer?.cta!!,
                        accountData?.footer?.sheetData!!
                    )
                }
            }
        }
    }

    /**
     * Property initializers run at construction, so this exists before onViewCreated even though
     * it is declared after it. It forwards the data's eventParamsCta, possibly null, together with
     * the tapped URL.
     */
    private val linkListener = object : LinkClickCallback {
        override fun onLinkClick(url: String) {
            listener?.onLinkClicked(accountData?.eventParamsCta, url = url)
        }
    }
}
