/*
 * Renders a profile header widget from its config: background color, avatar, membership text,
 * account holder name and two logos, and makes the membership area tappable. render applies
 * spacing and background, stores button1 as the CTA details that MembershipClickListener reads on
 * tap, and then binds the changeable fields. renderWithPayload rebinds only those changeable
 * fields from a payload config, so background and CTA keep their values from the last render.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.ProfileHeaderBinding
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import profile.widgets.ProfileHeaderWidgetConfig

class ProfileHeaderView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), WidgetRenderer<ProfileHeaderWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
    /**
     * Read by MembershipClickListener when the membership area is tapped; it stays null, so taps
     * do nothing, until render assigns button1.
     */
    var ctaDetails: CtaDetails? = null

    /**
     * Inflated without a parent, so the root gets no layout params from a container; init adds it
     * to this FrameLayout, and that first access triggers the lazy inflation.
     */
    private val binding: ProfileHeaderBinding by lazy {
        ProfileHeaderBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.profile_header,
                null,
                false
            )
        )
    }

    init {
        addView(binding.root)
        binding.membershipParent.setOnClickListener(MembershipClickListener(this))
    }

    private fun setChangeableData(widgetConfig: ProfileHeaderWidgetConfig) {
        widgetConfig.widgetProperties?.avatarData?.apply(binding.accProfileAvatar::setData)
        widgetConfig.widgetProperties?.ownerMembership.applyToTextView(binding.tvMembership)
        widgetConfig.widgetProperties?.accountHolderName.applyToTextView(binding.tvUsername)

        // apply without ?. runs even when logo1 is null, so the binder is also called with null
        // instead of being skipped.
        widgetConfig.widgetProperties?.logo1.apply {
            binding.logo1.bindImageUrlWithDefaults(this)
        }
        widgetConfig.widgetProperties?.logo2.apply {
            binding.logo2.bindImageUrlWithDefaults(this)
        }
    }

    override fun render(widgetConfig: ProfileHeaderWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        // The background changes only when bgColor is present; dark_blue is passed as the default
        // color for parsing.
        widgetConfig.widgetProperties?.bgColor?.let {
            binding.root.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.dark_blue), it)
            )
        }

        ctaDetails = widgetConfig.widgetProperties?.button1
        setChangeableData(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: ProfileHeaderWidgetConfig, payload: Any) {
        when (payload) {
            is ProfileHeaderWidgetConfig -> {
                // Binds from the payload rather than widgetConfig, and payloads of any other type
                // are ignored.
                this.setChangeableData(payload)
            }
        }
    }

}
