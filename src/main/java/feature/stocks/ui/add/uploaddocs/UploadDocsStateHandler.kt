/*
 * Renders each UiState from the upload-documents view model onto AddStocksUploadDocsActivity. Idle
 * shows the loader; Failure hides it, shows an alert and clicks the error action view. Success
 * hides the loader and branches on the view state it carries. Screen data fills the headings, the
 * instruction video, the instruction rows with copyable text, the disclosure and the button
 * labels. An upload success sends a broadcast and opens the next page, and an upload failure shows
 * a dialog.
 */
package feature.stocks.ui.add.uploaddocs

import android.content.Intent
import android.media.AudioManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.FrameLayout
import android.widget.LinearLayout

import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.setClickableSpan
import com.google.android.material.textview.MaterialTextView
import app.actions.FeatureBaseActivity.Companion.showSimpleErrorAlert
import stocks.upload.docs.ClipboardCopyClick
import stocks.upload.docs.PrivacyPolicyClick
import stocks.upload.docs.TermsAndConditionsClick
import app.resource.UiState
import app.ui.getLayoutInflater
import app.video.VideoPlaybackHelper
import viewhelpers.setEnableHindi
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Implements the function type directly, so an instance can be handed wherever a UiState-consuming
 * function is expected.
 */
class UploadDocsStateHandler(
    private val activity: AddStocksUploadDocsActivity
) : (UiState<AddStocksUploadDocsViewModel.UploadDocsViewState>) -> Unit {
    override fun invoke(
        state: UiState<AddStocksUploadDocsViewModel.UploadDocsViewState>
    ) {
        with(activity) {
            // Only Idle, Failure and Success are acted on; any other UiState falls into the
            // trailing else and changes nothing.
            when (state) {
                is UiState.Idle -> {
                    showLoading()
                }
                is UiState.Failure -> {
                    hideLoading()
                    showSimpleErrorAlert(state.message)
                    // The alert comes first, and then the error action view is clicked
                    // programmatically, so whatever that view's click listener does runs right
                    // after the message appears.
                    binding.errorActionView.performClick()
                }
                is UiState.Success -> {
                    hideLoading()
                    // Empty and any unlisted view state reach the final else, so for them the only
                    // visible effect is the hidden loader.
                    when (val data = state.data) {
                        is AddStocksUploadDocsViewModel.UploadDocsViewState.AddStocksUploadDocsScreenViewData -> {
                            binding.apply {
                                tvHeading.text = data.data.heading
                                tvSubheading.text = data.data.subheading
                                with(tvDescription) {
                                    // A null description becomes an empty string before
                                    // formatting. The LinkMovementMethod set below is needed for
                                    // any links in the result to respond to taps.
                                    text = k1.b_2.a(data.data.description ?: "", 63)
                                    isClickable = true
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                                // The selection title and its error text fall back to fixed
                                // wording when the response omits them. The other texts are set to
                                // null, which leaves the TextView empty.
                                tvSelectDocumentTitle.text = data.data.selectDocumentTitle ?: "Select document Type"
                                tvSelectDocumentError.text = data.data.selectDocumentError ?: "Please select the document type"
                                tvUploadTitle.text = data.data.uploadConfig?.title
                                tvUploadNote.text = data.data.uploadConfig?.note
                                tvUploadCta.text = data.data.uploadConfig?.ctaText
                                tvEnterPasswordTitle.text = data.data.enterPasswordTitle
                                tvDownloadTitle.text = data.data.downloadConfig?.title
                                tvDownloadNote.text = data.data.downloadConfig?.note
                                // Everything from here down to the button labels runs only when
                                // the download config has a source URL. Without one, the video,
                                // instruction rows, disclosure and CTA labels are left as they
                                // were.
                                data.data.downloadConfig?.sourceUrl?.let { url ->
                                    uploadSession = VideoPlaybackHelper(activity)
                                    uploadSession?.initialize(2, false, true)

                                    videoView.apply {
                                        uploadSession?.playVideo(url, this, null, null, null)
                                    }
                                    // Mute the music stream while the video plays
                                    uploadSession?.let {
                                        try {
                                            // Sets the music stream volume to zero.
                                            // getSystemService may return null, which skips the
                                            // call, and any exception is only printed, so
                                            // rendering continues.
                                            ContextCompat.getSystemService(it.context, AudioManager::class.java)
                                                ?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    data.data.downloadConfig?.run {
                                        this.instructions?.let {
                                            if (it.isNotEmpty()) {
                                                // Clearing first keeps a repeated screen-data state
                                                // from stacking duplicate instruction rows.
                                                instructionLayout.removeAllViews()
                                                it.forEach {
                                                    val view = instructionLayout.getLayoutInflater()
                                                        .inflate(R.layout.layout_docs_upload_steps_item, instructionLayout, false)
                                                    // Each required child is looked up by ID. If it is
                                                    // missing, the lookup throws a NullPointerException
                                                    // naming the resource, instead of failing later on a
                                                    // null.
                                                    val copyTextParent = ViewBindings.findChildViewById(view, R.id.copyTextParent) as LinearLayout?
                                                        ?: throw NullPointerException(
                                                            "Missing required view with ID: "
                                                                .plus(view.resources.getResourceName(R.id.copyTextParent))
                                                        )
                                                    val textTv = ViewBindings.findChildViewById(view, R.id.textTv) as MaterialTextView?
                                                        ?: throw NullPointerException(
                                                            "Missing required view with ID: "
                                                                .plus(view.resources.getResourceName(R.id.textTv))
                                                        )
                                                    val itemView = view as LinearLayout
                                                    // The layout was inflated with instructionLayout as
                                                    // its parent but not attached, so it carries
                                                    // parent-generated params. Their top margin is set
                                                    // from 5 through numberToDp, truncated to Int.
                                                    val params = itemView.layoutParams as LinearLayout.LayoutParams
                                                    params.topMargin = numberToDp(5, activity).toInt()
                                                    itemView.layoutParams = params
                                                    // Instruction entries may be null. A null entry
                                                    // gives the row empty text and no copy items.
                                                    textTv.text = it?.text
                                                    copyTextParent.removeAllViews()
                                                    it?.copyText?.forEach {
                                                        // Null or blank copy strings are skipped, so a row
                                                        // only gets copy chips for real text.
                                                        if (!it.isNullOrBlank()) {
                                                            val copyView = copyTextParent.getLayoutInflater()
                                                                .inflate(
                                                                    R.layout.layout_docs_upload_steps_copy_item,
                                                                    copyTextParent,
                                                                    false
                                                                )
                                                            val copyTv = ViewBindings.findChildViewById(copyView, R.id.copyTv) as MaterialTextView?
                                                                ?: throw NullPointerException(
                                                                    "Missing required view with ID: "
                                                                        .plus(copyView.resources.getResourceName(R.id.copyTv))
                                                                )
                                                            val copyItemView = copyView as FrameLayout
                                                            copyTv.setEnableHindi()
                                                            // Only the displayed text goes through the
                                                            // formatter. The click listener below receives the
                                                            // raw string it.
                                                            copyTv.text = k1.b_2.a(it, 63)
                                                            copyTv.setOnClickListener(
                                                                ClipboardCopyClick(
                                                                    activity,
                                                                    it
                                                                )
                                                            )
                                                            copyTextParent.addView(copyItemView)
                                                        }

                                                    }
                                                    // The row is added after its copy items are built,
                                                    // so it appears fully populated.
                                                    instructionLayout.addView(itemView)
                                                }
                                            }
                                        }
                                    }
                                    // The disclosure wording is fixed here and does not come from
                                    // the response.
                                    layoutIndDisclosure.tvIndDisclosure.text =
                                        "The information shared on Acme is \nprivate, confidential & secure."
                                    layoutIndDisclosure.tvIndDisclosureSpannable.text =
                                        "For more details on our privacy practices, \nplease read Privacy Policy and Terms & Conditions."
                                    // The span is built from the text just assigned, and the two
                                    // phrases below are substrings of it. Editing that sentence
                                    // means keeping these phrases in step.
                                    val span = SpannableString(layoutIndDisclosure.tvIndDisclosureSpannable.text).apply {
                                        setClickableSpan(
                                            layoutIndDisclosure.tvIndDisclosureSpannable,
                                            "Privacy Policy",
                                            true,
                                            PrivacyPolicyClick(activity)
                                        )

                                        setClickableSpan(
                                            layoutIndDisclosure.tvIndDisclosureSpannable,
                                            "Terms & Conditions",
                                            true,
                                            TermsAndConditionsClick(activity)
                                        )
                                    }
                                    // Assigning the span replaces the plain text set above with
                                    // the clickable version.
                                    layoutIndDisclosure.tvIndDisclosureSpannable.text = span
                                    // Null CTA sections leave the button labels empty.
                                    btnPrimary.text = data.data.cta?.primary?.label
                                    btnSecondary.text = data.data.cta?.secondary?.label
                                }
                            }
                        }

                        is AddStocksUploadDocsViewModel.UploadDocsViewState.UploadStatementSuccess -> {
                            // Sends a local-only broadcast with this action name so other local
                            // receivers can react to the added entry. It runs before the next page
                            // opens.
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("intent_broadcast_added_trade"))
                            // Opens the result page with request code 9999. With several files
                            // uploaded, this branch runs once for each successful upload.
                            startViewActivityForResult(9999, "https://www.acme.example/investments/stocks/stocks_added")
                        }

                        is AddStocksUploadDocsViewModel.UploadDocsViewState.UploadStatementFailure -> {
                            // The failure arrives inside UiState.Success, so it is shown as a
                            // dialog with the server message rather than through the generic
                            // alert.
                            showErrorDialog(data.errorMessage, "Error", "Ok")
                        }

                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }
}
