/*
 * Shows a header of three titles and a logo, filled from a PermissionDescriptionWidgetConfig. It
 * shows or hides itself by whether a runtime permission named in the config is granted. The layout
 * is inflated and bound once in init. render and renderWithPayload both end in bindConfig, which
 * styles the views and then decides visibility.
 */
package app.velvadex

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils as ViewVisibilityUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.permission.PermissionNameMap
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.binding.HeaderIncludeBinding
import app.viewutil.ViewBindings
import app.selvonex.PermissionDescriptionWidgetConfig
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class PermissionDescriptionWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Holds the inflated layout root and its four child views; set once in init and kept for the
     * widget's lifetime.
     */
    private val binding: HeaderIncludeBinding
    /**
     * Gives the Android permission string for the key carried in the config's showWidget
     * validation.
     */
    private val permissionMap = PermissionNameMap()

    init {
        // Inflated without a parent, so the root is attached only by addView below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_permission_description, null, false)

        // Every view of the layout is required; report the first one that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivLogo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo1) ?: missingView(R.id.iv_logo1)
        val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title1) ?: missingView(R.id.tv_title1)
        val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title2) ?: missingView(R.id.tv_title2)
        val tvTitle3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title3) ?: missingView(R.id.tv_title3)

        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        binding = HeaderIncludeBinding(
            view as ConstraintLayout,
            tvTitle1,
            tvTitle2,
            tvTitle3,
            ivLogo1,
        )
        addView(binding.root)
    }

    fun bindConfig(config: PermissionDescriptionWidgetConfig) {
        applySpacingDefaults(config, 16, 16)

        val props = config.widgetProperties
        props?.title1.applyToTextView(binding.tvTitle1)
        props?.title2.applyToTextView(binding.tvTitle2)
        props?.title3.applyToTextView(binding.tvTitle3)
        binding.ivLogo1.bindImageUrl(props?.logo, context)

        // 4 is converted to pixels for the corner radius of the inset layer below.
        val cornerRadiusPx = 4f.numberToDp(context)

        // Background of the third title, in its own colour or white by default
        binding.tvTitle3.background = DrawableFactory.createInsetLayer(
            color = ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(props?.title3?.bgColor),
            cornerRadius = cornerRadiusPx
        )
        // Visibility changes only when this key is present and maps to a permission; otherwise the
        // root keeps whatever visibility an earlier bind gave it.
        val permissionKey = props?.validations?.showWidget?.value
        permissionKey?.let { permKey ->
            val permission = permissionMap.permissionMap[permKey]

            permission?.let {
                // The check runs on every bind, so a permission granted later shows the widget on
                // the next render.
                val check = ContextCompat.checkSelfPermission(context, it)
                val view = binding.root
                if (check == PackageManager.PERMISSION_GRANTED) {
                    ViewVisibilityUtils.showView(view)
                } else {
                    ViewVisibilityUtils.hideView(view)
                }
            }
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        // A config of any other type fails this cast with ClassCastException.
        bindConfig(widgetConfig as PermissionDescriptionWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // The cast only asserts the type; binding uses the payload, and payloads of any other type
        // are ignored.
        widgetConfig as PermissionDescriptionWidgetConfig
        when (payload) {
            is PermissionDescriptionWidgetConfig -> bindConfig(payload)
        }
    }
}
