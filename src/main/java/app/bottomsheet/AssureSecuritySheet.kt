/*
 * Shows a bottom sheet that lists email sender addresses, each as a bulleted line. The addresses
 * come from CommonRepository, with a built-in list used when none are returned. onCreateView
 * inflates the layout and stores its views in binding. onViewCreated then starts a coroutine that
 * shows progress and blocks cancelling while loading, adds one TextView per address to
 * rootSecurity, and wires the close icon. binding exists only between onCreateView and
 * onDestroyView, so every binding!! depends on running while the view is alive.
 */
package app.bottomsheet

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.common.format.numberToDp
import app.common.format.setStartDrawable
import app.common.view.DebouncedClickListener
import app.dialogs.BaseBottomSheet
import app.data.coroutines.CommonRepository
import app.ui.binding.WithdrawStatusFragment
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.launch

class AssureSecuritySheet : BaseBottomSheet() {
    /**
     * Holds the views only while the view exists; it is cleared in onDestroyView so the destroyed
     * hierarchy is not retained.
     */
    private var binding: WithdrawStatusFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_security, container, false)

        // Each lookup fails fast with the resource name of the missing ID, rather than keeping a
        // null view for later use.
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivClose)
            )
        val progress = view.findViewById<ProgressBar>(R.id.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.progress)
            )
        val rootSecurity = view.findViewById<LinearLayout>(R.id.rootSecurity)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rootSecurity)
            )
        // The layout root is cast to NestedScrollView; a different root type throws
        // ClassCastException here.
        val nsv = view as NestedScrollView

        val binding = WithdrawStatusFragment(nsv, ivClose, progress, rootSecurity)

        this.binding = binding

        return nsv
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycleScope, so it is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Progress stays visible and the sheet cannot be cancelled until the list is ready.
            setLoading(true)
            val application = requireActivity().application as BaseApplication
            val repo = CommonRepository.getInstance(application)
            // A null result, or a null emails field, falls through to the fallback list. An empty
            // emails list is kept as it is, so no rows are added.
            val emailList = repo.getGmailEmailList()
            // Fallback sender addresses when none are returned
            val list = emailList?.emails ?: listOf(
                "donotreply@camsonline.com",
                "samfd@karvy.com",
                "nsdl-cas@nsdl.co.in",
                "eCAS@cdslstatement.com",
            )
            // Loading ends before rows are added, so cancelling is allowed again once the list is
            // known.
            setLoading(false)
            list.forEach {
                // Null entries are skipped without adding a row.
                if (it == null) return@forEach
                with(binding!!) {
                    // Each address becomes a TextView styled by SubTitle_BlackBoldText, with the
                    // circle drawable as a bullet. Top padding is 8 and bullet spacing is 12, both
                    // converted through numberToDp.
                    val tv = TextView(
                        requireContext(), null, 0, R.style.SubTitle_BlackBoldText
                    ).apply {
                        text = it
                        setStartDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.circle)
                        )
                        setPadding(
                            paddingLeft,
                            8.numberToDp(requireContext()).toInt(),
                            paddingRight,
                            paddingBottom
                        )
                        compoundDrawablePadding =
                            12.numberToDp(requireContext()).toInt()
                        // Index 0 of compoundDrawablesRelative is the start slot; tinting it with
                        // SRC_IN keeps the bullet's shape but fills it solid black.
                        compoundDrawablesRelative[0].colorFilter = PorterDuffColorFilter(
                            Color.BLACK, PorterDuff.Mode.SRC_IN
                        )
                    }
                    rootSecurity.addView(tv)
                }
            }
        }

        with(binding!!) {
            // The close icon dismisses the sheet through a DebouncedClickListener built with 500L.
            ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
        }
    }

    private fun setLoading(loading: Boolean) {
        // When the fragment has no view, nothing changes, including isCancelable.
        if (view == null) return
        with(binding!!) {
            progress.isVisible = loading
            // When isCancelable is false, back presses and outside taps cannot close the dialog
            // while loading is shown.
            isCancelable = !loading
        }
    }
}
