/*
 * Shows a plain disclosure line and a second line that can carry up to two clickable links, inside
 * a FrameLayout that hosts an inflated binding. updateView first sets both texts, then, when the
 * spannable text is non-empty, adds a click span for each link whose URL and link text are both
 * non-empty, and finally replaces the second line with the styled string. A click sends an
 * ACTION_VIEW intent limited to this app's own package. If no activity in the app resolves it, the
 * URL is logged to Crashlytics and handed to openUrl instead.
 */
package com.raltanex.common.widget.indDisclosureView

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.app.core.extensions.addClickableSpan
import com.app.core.extensions.openUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.databinding.ViewIndDisclosureBinding
import com.raltanex.common.model.IndDisclosureItem

class IndDisclosureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so nothing is attached until init adds the root; init also forces
     * the lazy value at construction time.
     */
    private val binding by lazy { ViewIndDisclosureBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    fun updateView(data: IndDisclosureItem) {
        binding.tvIndDisclosure.text = data.info1

        // Set before the span work so that a null or empty spannable text still overwrites
        // whatever an earlier updateView call left here.
        binding.tvIndDisclosureSpannable.text = data.spannableInfo?.text

        data.spannableInfo ?.let { spannableInfo ->
            if (spannableInfo.text.isNullOrEmpty().not()) {
                // Both links are added to this one SpannableString, so when both qualify the text
                // carries two separate click spans.
                val spannableString = SpannableString(spannableInfo.text)
                spannableInfo.navlink1 ?.let { navlink1 ->
                    if (navlink1.isNullOrEmpty().not() && spannableInfo.navlinkText1.isNullOrEmpty().not()) {
                        spannableString.addClickableSpan(
                            binding.tvIndDisclosureSpannable,
                            spannableInfo.navlinkText1
                        ) {
                            // Open the link inside the app, falling back to openUrl when no activity handles it
                            try {
                                if (navlink1.isNotEmpty()) {
                                    Intent(Intent.ACTION_VIEW, Uri.parse(navlink1)).apply {
                                        // Restricting the intent to this package means only this
                                        // app's own activities can take the link, and other apps
                                        // never receive it.
                                        setPackage(context.packageName)
                                    }.also(context::startActivity)
                                }
                            } catch (e: ActivityNotFoundException) {
                                // The URL is wrapped in an IllegalArgumentException so the
                                // Crashlytics report shows which link failed to resolve.
                                FirebaseCrashlytics.getInstance().recordException(
                                    IllegalArgumentException(
                                        "Invalid Deeplink [url -> $navlink1] -- $e"
                                    )
                                )
                                // Fallback used only when no in-app activity matched.
                                context.openUrl(navlink1)
                            }
                        }
                    }
                }

                // Same rules and fallback as the first link, applied independently: either link
                // can be present without the other.
                spannableInfo.navlink2 ?.let { navlink2 ->
                    if (navlink2.isNullOrEmpty().not() && spannableInfo.navlinkText2.isNullOrEmpty().not()) {
                        spannableString.addClickableSpan(
                            binding.tvIndDisclosureSpannable,
                            spannableInfo.navlinkText2
                        ) {
                            try {
                                if (navlink2.isNotEmpty()) {
                                    Intent(Intent.ACTION_VIEW, Uri.parse(navlink2)).apply {
                                        setPackage(context.packageName)
                                    }.also(context::startActivity)
                                }
                            } catch (e: ActivityNotFoundException) {
                                FirebaseCrashlytics.getInstance().recordException(
                                    IllegalArgumentException(
                                        "Invalid Deeplink [url -> $navlink2] -- $e"
                                    )
                                )
                                context.openUrl(navlink2)
                            }
                        }
                    }
                }
                // This runs whenever the text is non-empty, so if neither link qualifies the view
                // still gets an unstyled copy of the same text.
                binding.tvIndDisclosureSpannable.text = spannableString
            }
        }
    }
}
