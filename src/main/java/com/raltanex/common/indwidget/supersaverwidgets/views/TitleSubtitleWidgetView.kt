/*
 * Renders a card widget from a TitleSubtitleWidgetConfig: a title, a second title that may be
 * plain or tappable, a subtitle built from styled spans with an optional clickable suffix, an
 * optional tappable image and a logo. The constructor inflates the layout, binds its children once
 * into a binding object and attaches the root, and render then writes config fields into those
 * bound views. Taps on the second title, the subtitle suffix and the image each forward the
 * matching button's primary details through viewListener, so that listener must be set for taps to
 * act. renderWithPayload re-renders only when the payload is itself a config.
 */
package com.raltanex.common.indwidget.supersaverwidgets.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.gson.internal.c_2
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.ViewTitleSubtitleWidgetBinding
import app.model2.TitleSubtitleWidgetConfig
import `in`.raltanex.R
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.common.format.boldPrefix
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.setClickableSpan
import app.ui.bindImageUrl
import app.ui.invokeIfNotBlank
import app.ui.isNotNullOrBlank
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.actions.applyWidgetCardConfig

class TitleSubtitleWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<TitleSubtitleWidgetConfig> {

    /**
     * Receiver of tap actions; every call on it is a safe call, so while it is null taps do
     * nothing.
     */
    var viewListener: WidgetCallbacks? = null
    private val binding: ViewTitleSubtitleWidgetBinding

    init {
        // Inflated without a parent and then attached with addView, so the inflated root becomes a
        // child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_title_subtitle_widget, null, false)
        binding = bindViews(view)
        addView(binding.root)
    }

    // Resolves every required child of the inflated layout, failing with the missing view's resource name
    private fun bindViews(view: View): ViewTitleSubtitleWidgetBinding {
        // missingId is advanced just before each lookup, so when a lookup returns null the error
        // names the first absent view; for example, if iv_logo1 is missing the message carries
        // iv_logo1's resource name even though later views were never checked.
        var missingId = R.id.bottom_barrier
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.bottom_barrier) != null) {
            missingId = R.id.iv_cta
            val ivCta = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_cta)
            if (ivCta != null) {
                missingId = R.id.iv_logo1
                val ivLogo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo1)
                if (ivLogo1 != null) {
                    // The cast root is passed twice to the binding, filling both its root and
                    // parent slots, so render's padding and background on binding.parent act on
                    // the layout root itself.
                    val layout = view as ConstraintLayout
                    missingId = R.id.subtitle_left_barrier
                    if (ViewBindings.findChildViewById<Barrier>(view, R.id.subtitle_left_barrier) != null) {
                        missingId = R.id.tv_subtitle
                        val tvSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle)
                        if (tvSubtitle != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                            if (tvTitle != null) {
                                missingId = R.id.tv_title3
                                val tvTitle3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title3)
                                if (tvTitle3 != null) {
                                    return ViewTitleSubtitleWidgetBinding(
                                        layout,
                                        ivCta,
                                        ivLogo1,
                                        layout,
                                        tvSubtitle,
                                        tvTitle,
                                        tvTitle3
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun render(widgetConfig: TitleSubtitleWidgetConfig) {
        // Spacing, padding and background defaults are applied before any field-specific work, so
        // the per-field steps below can override what these calls set.
        applySpacingDefaults(widgetConfig, 16, 16)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.parent)
        applyBackground(widgetConfig, ContextCompat.getColor(context, R.color.indcolors_dark_blue))

        // Title1
        widgetConfig.widgetData?.title1.applyToTextView(binding.tvTitle)

        // Title3
        if (widgetConfig.widgetData?.title3 != null) {
            // title3 takes priority; button3 is consulted only when title3 is null, and the view
            // is hidden only when both are null.
            widgetConfig.widgetData?.title3.applyToTextView(binding.tvTitle3)
        } else if (widgetConfig.widgetData?.button3 != null) {
            val button3: CtaDetails? = widgetConfig.widgetData?.button3
            button3?.primary?.title.applyToTextView(binding.tvTitle3)
            // The 500 ms debounce drops repeated taps inside that window, so one tap triggers the
            // CTA once.
            binding.tvTitle3.setOnClickListener(object :
                DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(widgetConfig.widgetData?.button3?.primary)
                }
            })
        } else binding.tvTitle3.hide()

        //Background Color
        (widgetConfig.widgetData?.bgColor.invokeIfNotBlank {
            // Runs only for a non-blank bgColor and comes after applyBackground, so it is the last
            // colour written to binding.parent; transparent is passed as the fallback colour.
            binding.parent.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent),
                    it
                )
            )
        })

        //item spacing
        val spacing = widgetConfig.widgetData?.interItemSpacing
        (binding.tvSubtitle.layoutParams as ConstraintLayout.LayoutParams)
            .also {
                // Zero or positive spacing becomes a top margin converted through numberToDp and
                // truncated to Int; null or negative resets all margins to 0 so a margin from an
                // earlier render does not linger.
                if (spacing != null && spacing >= 0) {
                    it.setMargins(0, spacing.numberToDp(context).toInt(), 0, 0)
                } else it.setMargins(0, 0, 0, 0)
                // Reassigning layoutParams makes the subtitle pick up the changed margin on its
                // next layout.
                binding.tvSubtitle.layoutParams = it
            }
        with(widgetConfig) {
            // Title2
            val titleInfo = this.widgetData?.title2
            if (titleInfo != null) {
                binding.tvSubtitle.show()

                // The appearance span covers the whole text; when text is null the builder is
                // null, every later span and append is skipped, and the subtitle is set to null.
                val spannable: SpannableStringBuilder? = titleInfo.text?.let { text ->
                    SpannableStringBuilder(text).apply {
                        val txtAppearanceSpan =
                            TextAppearanceSpan(context, c_2.l(titleInfo.font.orEmpty()))
                        setSpan(txtAppearanceSpan, 0, text.length, 0)
                    }
                }

                // Colour span over the same range as the appearance span, with grey as the
                // fallback when titleInfo.color does not parse.
                spannable?.setSpan(
                    ForegroundColorSpan(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.common_grey),
                            titleInfo.color
                        )
                    ),
                    0,
                    titleInfo.text!!.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                // button1's title is appended as a suffix only when its text is not blank and the
                // base spannable exists; the suffix gets a bold span, a colour span with a blue
                // fallback and a clickable span.
                this.widgetData?.button1?.primary?.title?.also { title ->
                    if (title.text.isNotNullOrBlank()) {
                        title.text?.let {
                            val partialSpanned = boldPrefix(it.length, it).apply {
                                setSpan(
                                    ForegroundColorSpan(
                                        parseColorOrDefault(
                                            ContextCompat.getColor(context, R.color.blue_positive),
                                            title.color
                                        )
                                    ),
                                    0,
                                    it.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                            // The styled suffix is copied into a SpannableString and made
                            // clickable against tvSubtitle; its callback forwards button1's
                            // primary details to viewListener.
                            val spannableAppend = SpannableString(partialSpanned).apply {
                                setClickableSpan(
                                    binding.tvSubtitle,
                                    it,
                                    false
                                ) {
                                    viewListener?.defaultTriggerCta(widgetConfig.widgetData?.button1?.primary)
                                }
                            }
                            spannable?.append(spannableAppend)
                        }
                    }
                }

                // Assigned even when spannable is null, which clears any earlier subtitle text.
                binding.tvSubtitle.text = spannable

                // Gravity changes only when an alignment is given; without one the subtitle keeps
                // whatever gravity it already had.
                titleInfo.alignment?.also {
                    binding.tvSubtitle.gravity = c_2.j(Gravity.START, it)
                }
            } else {
                binding.tvSubtitle.hide()
            }

            // CTA image
            binding.ivCta.apply {
                val buttonDetails = widgetConfig.widgetData?.button2
                val imageUrl = buttonDetails?.primary?.imgUrl
                if (imageUrl != null) {
                    // A null width falls back to WRAP_CONTENT, while a null height falls back to
                    // 24 before conversion; for example width 40 with no height gives 40 and 24
                    // passed through numberToDp.
                    val width: Int =
                        imageUrl.width?.numberToDp(context)?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    val height: Int =
                        (imageUrl.height ?: 24).numberToDp(context).toInt()

                    (layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            this.width = width
                            this.height = height
                            // Reassigning the same params object makes the image pick up its new
                            // size on the next layout.
                            layoutParams = this
                        }
                    loadImageUrl(
                        imageUrl.png
                    )
                    // Uses the button2 captured above, so the tap forwards the same details whose
                    // image was loaded.
                    setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            viewListener?.defaultTriggerCta(buttonDetails?.primary)
                        }
                    })
                    this.show()
                } else this.hide()
            }

            //Logo
            binding.ivLogo1.bindImageUrl(this.widgetData?.logo1, context)

            // Card-level config is applied last, after every child view has been filled.
            this@TitleSubtitleWidgetView.applyWidgetCardConfig(widgetConfig)
        }
    }

    override fun renderWithPayload(widgetConfig: TitleSubtitleWidgetConfig, payload: Any) {
        // Any other payload type is ignored and the views keep their current content; the
        // widgetConfig argument itself is never read here.
        if (payload is TitleSubtitleWidgetConfig) {
            render(payload)
        }
    }
}
