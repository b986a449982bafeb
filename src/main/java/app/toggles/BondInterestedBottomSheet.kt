/*
 * Shows a confirmation bottom sheet after an investment request. It is filled from fragment
 * arguments: an optional amount and an optional wealth manager's name, image and designation. The
 * binding exists from onCreateView until onDestroyView, and onViewCreated uses it to set up three
 * buttons. Close and continue only dismiss the sheet. The dashboard button opens an in-app
 * dashboard deeplink and finishes the host activity.
 */
package app.toggles

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.format.cleanNumberSuffix
import app.common.format.formatIndianNumber
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.databinding.BondInterestedBottomSheetBinding
import app.dialogs.BaseBottomSheet
import `in`.raltanex.R
import okhttp3.HttpUrl

class BondInterestedBottomSheet : BaseBottomSheet() {
    /**
     * The binding is held only while the view exists and is cleared in onDestroyView, so the sheet
     * does not keep the inflated views after they are torn down.
     */
    private var binding: BondInterestedBottomSheetBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so the dialog is created with
        // it.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetMaterialDialogStyle
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BondInterestedBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The force unwrap relies on onCreateView having assigned the binding and on onDestroyView
        // not having cleared it yet.
        val binding = this.binding!!
        // Each handler goes through DebouncedClickListener with a 500 ms window, and the action
        // runs in onDebouncedClick.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        binding.continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        binding.dashboardButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // This builds an https URL whose host is the deeplink_host string resource and
                // whose only path segment is dashboard.
                val urlBuilder = HttpUrl.Builder()
                urlBuilder.scheme("https")
                urlBuilder.host(getString(R.string.deeplink_host))
                urlBuilder.addPathSegment("dashboard")
                val deeplink = urlBuilder.build()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink.toString()))
                // NEW_TASK combined with CLEAR_TOP starts the target in a task and clears any
                // activities above an existing instance of it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Limiting the intent to this app's package means only this app's own activities
                // can resolve the deeplink.
                intent.setPackage(requireContext().packageName)
                startActivity(intent)
                // The host activity is finished after the launch so it is not left behind the
                // dashboard.
                requireActivity().finish()
            }
        })
        val wealthManagerName = arguments?.getString("wealthManagerName")
        val wealthManagerImage = arguments?.getString("wealthManagerImage")
        val wealthManagerDesignation = arguments?.getString("wealthManagerDesignation")
        // getLong returns 0 when the key is missing, so null happens only when there are no
        // arguments, and both 0 and null lead to the generic message. A positive amount such as
        // 50000 is formatted through formatIndianNumber(true) and then cleanNumberSuffix.
        val investmentAmount = arguments?.getLong("amount")
        if (investmentAmount!=null && investmentAmount > 0) {
            binding.successMessage.text = "Your request for investment of amount ${investmentAmount.formatIndianNumber(true).cleanNumberSuffix()} has been received"
        } else {
            binding.successMessage.text = "Your request has been received"
        }
        // Without a name, the whole manager card is hidden and a generic sentence is shown, and
        // the image and designation arguments are ignored.
        if (wealthManagerName.isNullOrEmpty()) {
            binding.wealthManagerText.text =
                "Your wealth manager will check on availability of this bond or suggest a similar bond to you shortly."
            binding.wealthManagerLayout.visibility = View.GONE
        } else {
            if (wealthManagerImage.isNullOrEmpty()) {
                // A missing image URL hides only the image, and the name and sentence are still
                // shown.
                binding.wealthManagerImageView.visibility = View.GONE
            } else {
                binding.wealthManagerImageView.loadImageUrl(wealthManagerImage)
            }
            binding.wealthManagerNameText.text = wealthManagerName
            binding.wealthManagerText.text =
                "Your wealth manager $wealthManagerName will check on availability of this bond or suggest a similar bond to you shortly."
            // When no designation was passed, the generic title is shown instead.
            binding.wealthManagerDesignationText.text =
                if (wealthManagerDesignation.isNullOrEmpty()) "Wealth manager" else wealthManagerDesignation
        }
    }
}
