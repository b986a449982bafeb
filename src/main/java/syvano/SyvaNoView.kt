/*
 * Draws the top curated card from SyvaNoWidgetData and reports its taps to WidgetCallbacks. The
 * first use of the lazy binding inflates the layout and checks it, and that first use happens in
 * the constructor. The constructor also attaches three click listeners, and these read
 * viewListener and data when a tap happens. render is called again on the same instance, so each
 * call stores the new data and clears, shows or hides any part that an earlier call may have
 * filled.
 */
package syvano

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetConfig
import com.raltanex.common.indwidget.syvaNoWidget.model.SyvaNoWidgetData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import actions.applyCardStyle
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.viewutil.ViewLookup
import `in`.raltanex.R
import app.ui.bindImageUrlWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.common.view.hide
import app.common.view.show
import widgetbindings.SyvaNoBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults

class SyvaNoView : FrameLayout, WidgetRenderer<SyvaNoWidgetConfig> {

    /**
     * A missing view ID throws as soon as the view is constructed, before any render call.
     */
    private val binding by lazy {
        val inflatedView = LayoutInflater.from(context)
            .inflate(R.layout.view_top_curated_card, null, false)

        // Fails like generated view bindings when a required child is missing
        fun requireChild(id: Int): View {
            val child: View? = ViewLookup.findChildViewById(inflatedView, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
            )
        }

        val bannerLayout = requireChild(R.id.bannerlayout) as ConstraintLayout
        // Only checked for presence; the binding does not keep it
        requireChild(R.id.cardParent) as MaterialCardView
        val cta = requireChild(R.id.cta) as MaterialTextView
        val footerLayout = requireChild(R.id.footerLayout) as ConstraintLayout
        val logo1 = requireChild(R.id.logo1) as LottieAnimationView
        val logo2 = requireChild(R.id.logo2) as LottieAnimationView
        val logo3 = requireChild(R.id.logo3) as LottieAnimationView
        val overlappingLayout = requireChild(R.id.overlappingLayout) as LinearLayout
        val parentLayout = requireChild(R.id.parentLayout) as ConstraintLayout
        val title1 = requireChild(R.id.title1) as MaterialTextView
        val title2 = requireChild(R.id.title2) as MaterialTextView
        val title3 = requireChild(R.id.title3) as MaterialTextView
        val title4 = requireChild(R.id.title4) as MaterialTextView
        SyvaNoBinding(
            inflatedView as ConstraintLayout,
            bannerLayout,
            cta,
            footerLayout,
            logo1,
            logo2,
            logo3,
            overlappingLayout,
            parentLayout,
            title1,
            title2,
            title3,
            title4
        )
    }

    /**
     * SyvaNoWidget sets this after construction; while it is null, taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * The click listeners read their CTAs from this field, so it must match the data last drawn.
     */
    var data: SyvaNoWidgetData? = null

    constructor(context: Context) : super(context, null, 0) {
        addView(binding.root)
        // Three targets get three listeners: logo2 sends rightCta, while the footer and the card
        // root both send cta.
        binding.logo2.setOnClickListener(RightCtaClickListener(this))
        binding.footerLayout.setOnClickListener(FooterClickListener(this))
        binding.root.setOnClickListener(CardClickListener(this))
    }

    /**
     * Only a payload that is itself a SyvaNoWidgetConfig gets drawn, and it is drawn in place of
     * widgetConfig; any other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: SyvaNoWidgetConfig, payload: Any) {
        if (payload is SyvaNoWidgetConfig) {
            render(payload)
        }
    }

    override fun render(widgetConfig: SyvaNoWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        applyWidgetPaddingDefaults(widgetConfig, view = binding.root)

        // With no data the method stops after the spacing and padding, and data and the child
        // views keep what the last render set.
        val cardData = widgetConfig.widgetData?.data ?: return
        data = cardData

        // Size the card from the screen width and the aspect ratio
        if (cardData.aspectRatio != null && cardData.aspectRatio != 0.0) {
            // Worked example: if screenWidth gives 1080 and numberToDp(100f) gives 300, the width
            // is 780, and a ratio of 0.5 makes the height 390.
            val availWidth = screenWidth(context) - numberToDp(100f, context)
            val adjustedWidth = availWidth.toInt()
            val height = (adjustedWidth * cardData.aspectRatio).toInt()
            val params = layoutParams
            params.width = adjustedWidth
            params.height = height
            layoutParams = params
        }

        cardData.cardConfig?.let { cardConfig ->
            applyCardStyle(
                stylingData = cardConfig,
                containerView = binding.parentLayout,
                cornerRadius = null
            )
        }

        // Recycled views would pile up avatars from every earlier render without this clear.
        binding.overlappingLayout.removeAllViews()
        binding.logo1.bindImageUrlWithDefaults(url = cardData.logo1)
        cardData.title1.applyToTextView(binding.title1)
        cardData.title2.applyToTextView(binding.title2)
        binding.logo2.bindImageUrlWithDefaults(url = cardData.rightCta?.primary?.imgUrl)

        val avatarList = cardData.overlapList
        // Each avatar after the first gets this value as a negative start margin, so it slides
        // over the one before it.
        val overlapBy = numberToDp(12, context).toInt()

        for ((index, avatarUrl) in avatarList?.avatars.orEmpty().withIndex()) {
            val avatarImage = ImageView(context)

            // Setting layout parameters
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            // The first avatar keeps a zero margin so the row starts flush with its container.
            if (index != 0) {
                layoutParams.setMargins(-overlapBy, 0, 0, 0)
            }

            avatarImage.layoutParams = layoutParams

            val background = ContextCompat.getColor(context, R.color.indcolors_ind_white)

            avatarImage.background = createInsetLayer(
                color = background,
                cornerRadius = numberToDp(40, context)
            )

            val paddingOf2 = numberToDp(2, context).toInt()
            avatarImage.setPadding(paddingOf2, paddingOf2, paddingOf2, paddingOf2)

            binding.overlappingLayout.addView(avatarImage)
            // The image is bound after the view is added to the row.
            avatarImage.bindImageUrlWithDefaults(url = avatarUrl)
        }

        // The "more" label is added last, so it sits after all the avatars and overlaps the final
        // one.
        if (avatarList?.moreText != null) {
            val moreTextView = TextView(context)

            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // It takes the size of the first avatar entry, and each missing dimension falls back
            // to 40 on its own.
            layoutParams.width = numberToDp(avatarList.avatars?.getOrNull(0)?.width ?: 40, context).toInt()
            layoutParams.height = numberToDp(avatarList.avatars?.getOrNull(0)?.height ?: 40, context).toInt()
            val marginOf2 = numberToDp(2, context).toInt()
            // The negative start margin gives the same overlap as the avatars, and the 2-unit top
            // and bottom margins shrink it a little vertically.
            layoutParams.setMargins(-overlapBy, marginOf2, 0, marginOf2)
            moreTextView.layoutParams = layoutParams

            val background = ContextCompat.getColor(context, R.color.indcolors_ind_white)

            moreTextView.background = createInsetLayer(
                color = background,
                cornerRadius = numberToDp(40, context)
            )

            // The raised elevation draws the label above the avatar it overlaps.
            moreTextView.elevation = numberToDp(3, context)

            val paddingOf2 = numberToDp(2, context).toInt()
            moreTextView.setPadding(paddingOf2, paddingOf2, paddingOf2, paddingOf2)

            binding.overlappingLayout.addView(moreTextView)
            avatarList.moreText.applyToTextView(moreTextView)
        }

        if (cardData.bottomBanner != null) {
            binding.bannerLayout.show()
            cardData.bottomBanner.cardConfig?.let { cardConfig ->
                applyCardStyle(
                    stylingData = cardConfig,
                    containerView = binding.bannerLayout,
                    cornerRadius = null
                )
            }
            cardData.bottomBanner.title3.applyToTextView(binding.title3)
            cardData.bottomBanner.title4.applyToTextView(binding.title4)
            binding.logo3.bindImageUrlWithDefaults(url = cardData.bottomBanner.logo2)
        } else {
            // The banner has to be hidden in this case because a recycled view may still show one
            // from earlier data.
            binding.bannerLayout.hide()
        }

        // The footer text comes from the same cta that the footer and card clicks send.
        cardData.cta?.primary?.title.applyToTextView(binding.cta)

        // If bgColor is missing or cannot be parsed by parseColorOrDefault, the footer uses the
        // blue color resource.
        binding.footerLayout.setBackgroundColor(
            parseColorOrDefault(
                defaultColor = ContextCompat.getColor(
                    /* context = */ context,
                    /* id = */ R.color.indcolors_ind_blue
                ),
                colorString = cardData.cta?.primary?.bgColor
            )
        )
    }
}
