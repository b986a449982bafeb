/*
 * Renders a logout row with the build version, the logout title and an optional sized logo.
 * Tapping the title opens the primary logout cta through viewListener. A full render rebinds
 * everything and replaces the click listener, so the tap uses the newest config. A payload update
 * rewrites only the version text, and does so when the payload's id differs from lastId or no id
 * has been stored yet.
 */
package com.raltanex.common.indwidget.profilewidgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.ViewProfileLogoutWidgetBinding
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import profile.widgets.ProfileLogoutWidgetConfig
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

/** Widget view showing a logo, the build version and a logout action. */
class ProfileLogoutView: FrameLayout, WidgetRenderer<ProfileLogoutWidgetConfig> {
    /**
     * Although lazy, it is created at once, because the constructor reads it.
     */
    private val binding by lazy { ViewProfileLogoutWidgetBinding.inflate(LayoutInflater.from(context)) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        addView(binding.root)
    }

    /**
     * Only payload updates set this, not render, so the first payload after construction is always
     * applied.
     */
    private var lastId: Int? = null

    var viewListener: WidgetCallbacks? = null

    /**
     * Rebinds the data that may change with a payload and remembers the widget id.
     */
    private fun setChangeableData(data: ProfileLogoutWidgetConfig) {
        lastId = data.id
        data.widgetProperties?.versionName.applyToTextView(binding.tvBuildVersion)
    }

    override fun render(widgetConfig: ProfileLogoutWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        widgetConfig.widgetProperties?.versionName.applyToTextView(binding.tvBuildVersion)
        widgetConfig.widgetProperties?.logoutCta?.primary?.title.applyToTextView(binding.tvLogout)
        val logo = widgetConfig.widgetProperties?.logo
        // The logo is shown only with a non-empty png. It is resized only when both height and
        // width are given, each converted with numberToDp and truncated by toInt.
        if (logo != null && !logo.png.isNullOrEmpty()) {
            logo.height?.let { height ->
                logo.width?.let { width ->
                    binding.ivLogo.layoutParams.let {
                        it.height = height.toFloat().numberToDp(context).toInt()
                        it.width = width.toFloat().numberToDp(context).toInt()
                        binding.ivLogo.layoutParams = it
                    }
                }
            }
            binding.ivLogo.loadImageUrl(logo.png)
            binding.ivLogo.show()
            binding.ivLogo.elevation = 2F
        } else {
            binding.ivLogo.hide()
        }
        binding.tvLogout.setOnClickListener {
            viewListener?.openCta(widgetConfig.widgetProperties?.logoutCta?.primary)
        }
    }

    /**
     * The widgetConfig argument is unused, and a payload of another type changes nothing.
     */
    override fun renderWithPayload(widgetConfig: ProfileLogoutWidgetConfig, payload: Any) {
        (payload as? ProfileLogoutWidgetConfig)?.let { data ->
            if (lastId == null || lastId != data.id) {
                setChangeableData(data = data)
            }
        }
    }
}
