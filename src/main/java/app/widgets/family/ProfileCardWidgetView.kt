/*
 * Renders a profile card widget: it inflates a layout once, binds its child views, and on each
 * render fills the avatar, edit icon, three titles, logo, separator and footer from a
 * ProfileCardWidgetConfig. The constructor looks up each required child in a fixed order and
 * records the id of the current lookup, so that a missing view fails with that view's resource
 * name. render first applies spacing defaults and the widget background. It then sizes the avatar
 * and wires debounced click listeners that send CTA data to viewListener. Optional sections are
 * shown or hidden depending on whether their data is present.
 */
package app.widgets.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AvatarProfileBinding
import app.widget.config2.ProfileCardWidgetConfig
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.viewutil.ViewFinder as ChildViews
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.customview.AvatarView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import compat.ColorResources
import `in`.raltanex.R
import `in`.raltanex.R.id as ViewIds
import app.ui.bindImageUrlWithDefaults
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.actions.bindWidgetBackground

class ProfileCardWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<ProfileCardWidgetConfig> {
    /**
     * Holds every bound child view; it is assigned once in init and cannot be null after
     * construction.
     */
    private val binding: AvatarProfileBinding

    /**
     * Click handlers read this when a click happens, so it can be set after render; while it is
     * null, clicks do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // Inflated without a parent and attached to this card by addView at the end of init.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_profile_card_widget, null, false)
        // id of the view being looked up, reported when it is missing from the layout
        var missingId = ViewIds.cl_footer
        // Each lookup leaves run through return@run null as soon as a view is missing, so
        // missingId still holds the id that failed.
        val newBinding: AvatarProfileBinding? = run {
            val clFooter = ChildViews.findChildView<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = ViewIds.footer_title1
            val footerTitle1 = ChildViews.findChildView<AppCompatTextView>(view, missingId) ?: return@run null
            missingId = ViewIds.iv_avatar
            val ivAvatar = ChildViews.findChildView<AvatarView>(view, missingId) ?: return@run null
            missingId = ViewIds.ivEdit
            val ivEdit = ChildViews.findChildView<LottieAnimationView>(view, missingId) ?: return@run null
            missingId = ViewIds.left_icon
            val leftIcon = ChildViews.findChildView<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = ViewIds.logo2
            val logo2 = ChildViews.findChildView<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = ViewIds.right_icon
            val rightIcon = ChildViews.findChildView<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = ViewIds.separator
            val separator = ChildViews.findChildView<View>(view, missingId) ?: return@run null
            missingId = ViewIds.separator_top_barrier
            // The barrier is looked up only to require that it exists; the result is not kept.
            ChildViews.findChildView<Barrier>(view, missingId) ?: return@run null
            missingId = ViewIds.title1
            val title1 = ChildViews.findChildView<AppCompatTextView>(view, missingId) ?: return@run null
            missingId = ViewIds.title2
            val title2 = ChildViews.findChildView<AppCompatTextView>(view, missingId) ?: return@run null
            missingId = ViewIds.title2_parent
            val title2Parent = ChildViews.findChildView<LinearLayout>(view, missingId) ?: return@run null
            missingId = ViewIds.title3
            val title3 = ChildViews.findChildView<AppCompatTextView>(view, missingId) ?: return@run null
            // The cast requires the layout's root to be a ConstraintLayout.
            AvatarProfileBinding(
                view as ConstraintLayout, clFooter, footerTitle1, ivAvatar, ivEdit, leftIcon,
                logo2, rightIcon, separator, title1, title2, title2Parent, title3
            )
        }
        // For example, if ivEdit is absent, missingId is ViewIds.ivEdit and the exception message
        // carries that id's resource name.
        binding = newBinding ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setElevation(0f)
        addView(newBinding.getRoot())
    }

    /**
     * The widgetConfig argument is not used; only a payload that is itself a
     * ProfileCardWidgetConfig triggers a full render, and any other payload is ignored.
     */
    override fun renderWithPayload(widgetConfig: ProfileCardWidgetConfig, payload: Any) {
       if (payload is ProfileCardWidgetConfig) {
           render(payload)
       }
    }

    override fun render(widgetConfig: ProfileCardWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        bindWidgetBackground(widgetConfig, binding.getRoot())
        val binding2 = this.binding

        //when no avatar image is provided a default width and height is set for it, an image without a size wraps its content.
        val layoutParams = binding2.avatarView.layoutParams as ViewGroup.MarginLayoutParams
        // Without an image, both sides come from avatarData.width, so the avatar is square; if
        // width is null, 62 is converted by numberToDp for both.
        if (widgetConfig.widgetData?.avatarData?.image == null) {
            layoutParams.width = (widgetConfig.widgetData?.avatarData?.width ?: 62).numberToDp(context).toInt()
            layoutParams.height = (widgetConfig.widgetData?.avatarData?.width ?: 62).numberToDp(context).toInt()
        } else {
            // With an image, each dimension that is missing falls back to WRAP_CONTENT on its own.
            layoutParams.width = widgetConfig.widgetData?.avatarData?.image?.width?.numberToDp(context)?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = widgetConfig.widgetData?.avatarData?.image?.height?.numberToDp(context)?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The params are set again so that the view is laid out with the new size.
        binding2.avatarView.layoutParams = layoutParams

        // With button2, the avatar and the edit icon both trigger the same primary and secondary
        // CTA; without it, only the edit icon is hidden here.
        binding2.ivEdit.let { ivEdit ->
            widgetConfig.widgetData?.button2?.let { ctaData ->
                ivEdit.bindImageUrlWithDefaults(ctaData.primary?.imgUrl)
                binding2.avatarView.setOnClickListener(object : DebouncedClickListener(500){
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(ctaData.primary, secondaryCta = ctaData.secondary)
                    }
                })
                ivEdit.setOnClickListener(object : DebouncedClickListener(500){
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(ctaData.primary, secondaryCta = ctaData.secondary)
                    }
                })
            }?: ivEdit.hide()
        }
        // setData receives null when there is no avatar data.
        binding2.avatarView.setData(widgetConfig.widgetData?.avatarData)

        widgetConfig.widgetData?.title1.applyToTextView(binding2.title1)

        binding2.title2Parent.let {
            with(it.layoutParams as ViewGroup.MarginLayoutParams) {
                // A spacing that is missing or negative gives a zero margin; for example,
                // interItemSpacing1 = -3 gives 0, and 8 becomes 8 converted by numberToDp.
                topMargin = widgetConfig.widgetData?.interItemSpacing1?.takeIf { it >= 0 }?.numberToDp(context)?.toInt() ?: 0
                // Writing the params back makes the new margin take effect.
                it.layoutParams = this
            }
        }

        widgetConfig.widgetData?.title2.applyToTextView(binding2.title2)

        binding2.title3.let {
            with(it.layoutParams as ViewGroup.MarginLayoutParams) {
                // The same rule holds here: a spacing below zero or missing gives 0.
                topMargin = widgetConfig.widgetData?.interItemSpacing2?.takeIf { it >= 0 }?.numberToDp(context)?.toInt() ?: 0
                it.layoutParams = this
            }
        }
        widgetConfig.widgetData?.title3.applyToTextView(binding2.title3)
        // The title2 row is shown when either the logo or title2 is present, so a logo alone still
        // shows the row.
        if (widgetConfig.widgetData?.logo2 != null || widgetConfig.widgetData?.title2 != null) {
            widgetConfig.widgetData?.title2.applyToTextView(binding2.title2)
            binding2.logo2.bindImageUrlWithDefaults(widgetConfig.widgetData?.logo2)
            binding2.title2Parent.show()
        } else {
            binding2.title2Parent.hide()
        }

        // The grey background color resource is passed as the fallback to parseColorOrDefault;
        // when separatorColor is null, the separator uses gone instead of hide.
        widgetConfig.widgetData?.separatorColor?.let {
            val color = parseColorOrDefault(ColorResources.getColor(context, R.color.indcolors_grey_bg), it)
            binding2.separator.setBackgroundColor(color)
            binding2.separator.show()
        }?: binding2.separator.gone()

        // The whole-card click listener is set only when button1 is present.
        widgetConfig.widgetData?.button1?.let {
            binding2.getRoot().setOnClickListener(object : DebouncedClickListener(500){
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(it.primary, secondaryCta = it.secondary)
                }
            })
        }
        // The footer background falls back to the transparent color resource; when there is no
        // footer model, the footer is hidden.
        widgetConfig.widgetData?.footer?.let { footerModel ->
            binding2.clFooter.setBackgroundColor(parseColorOrDefault(ColorResources.getColor(context, R.color.transparent), footerModel.bgColor))
            footerModel.title1.applyToTextView(binding2.footerTitle1)
            binding2.leftIcon.bindImageUrlWithDefaults(footerModel.leftIcon)
            binding2.rightIcon.bindImageUrlWithDefaults(footerModel.rightIcon)
            binding2.clFooter.setOnClickListener(object : DebouncedClickListener(500){
                override fun onDebouncedClick(v: View) {
                    // The footer click passes only button1's primary CTA, without a secondary one,
                    // and passes null when button1 is missing.
                    viewListener?.defaultTriggerCta(footerModel.button1?.primary)
                }
            })
            binding2.clFooter.show()
        } ?: binding2.clFooter.hide()
    }
}
