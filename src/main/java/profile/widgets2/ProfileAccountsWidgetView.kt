/*
 * Shows a titled row of profile bubbles built from a ProfileAccountsWidgetConfig. The binding is
 * built by hand on first use, and init attaches it and seeds the switch with a default bubble
 * config. render styles the card's padding, background, title and header color, then fills the
 * bubbles. renderWithPayload refreshes only the bubbles. Both paths go through setChangeableData.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProfileSwitchBinding
import `in`.raltanex.R
import com.raltanex.common.customview.profilebubbles.ProfileSwitchView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.family.HomeProfileAddData
import profile.widgets.ProfileAccountsWidgetConfig
import profileswitch.ProfileBubblesConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.toIntOr

class ProfileAccountsWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context,null,0),WidgetRenderer<WidgetConfig> {
    /**
     * Looks up the label, then the switch, and missingId tracks the step reached. If the label is
     * absent, the exception names profile_accounts_label. If only the switch is absent, it names
     * profileSwitch.
     */
    private val binding: ProfileSwitchBinding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.view_profile_accounts_widget, null, false)
        val layout = root as LinearLayout
        var missingId = R.id.profile_accounts_label
        val label = ViewBindings.findChildViewById<TextView>(root, R.id.profile_accounts_label)
        if (label != null) {
            missingId = R.id.profileSwitch
            val profileSwitch = ViewBindings.findChildViewById<ProfileSwitchView>(root, R.id.profileSwitch)
            if (profileSwitch != null) {
                // The root LinearLayout fills both the root and the container slots of the
                // binding.
                return@lazy ProfileSwitchBinding(layout, layout, label, profileSwitch)
            }
        }
        val s = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(s))
    }
    /**
     * Touching binding here forces inflation, so a missing view throws while the widget is being
     * constructed.
     */
    init {
        addView(binding.root)
        binding.profileSwitch.bindState(ProfileBubblesConfig())
    }
    private fun setChangeableData(config: ProfileAccountsWidgetConfig) {
        val widgetProperties = config.widgetProperties
        val members = widgetProperties?.memberData
        val addMemberData = widgetProperties?.addMembersData
        // Members come first and the add entry always comes last. With three members there are
        // four bubbles; with no member data there is only the add entry.
        val list = buildList {
            members?.list?.let(::addAll)
            add(HomeProfileAddData(addMemberData))
        }
        binding.profileSwitch.updateBubbles(ArrayList(list))
    }
    override fun render(widgetConfig: WidgetConfig) {
        // Any other config type throws ClassCastException here.
        val config = widgetConfig as ProfileAccountsWidgetConfig
        applySpacingDefaults(config)
        val root = binding.root
        applyWidgetPadding(config, 12, 12, targetView = root)
        val bgProp = config.widgetProperties?.bgProp
        // The white color resource is passed as the default for the background color.
        val backgroundColor = parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), bgProp?.color)
        val cornerRadius = bgProp?.radius?.numberToDp(context)
        binding.container.background = DrawableFactory.createGradientWithDefaults(
            colors = intArrayOf(backgroundColor),
            cornerRadius = cornerRadius.toIntOr(0)
        )
        config.widgetProperties?.sectionTitle.applyToTextView(binding.profileAccountsLabel)
        // The switch header takes the same background color as the card.
        binding.profileSwitch.setHeaderColor(context, backgroundColor)
        setChangeableData(config)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        val config = widgetConfig as ProfileAccountsWidgetConfig
        // Other payload types are ignored and the view keeps its current bubbles. The cast above
        // still throws if widgetConfig is of another type.
        if (payload is ProfileAccountsWidgetConfig) {
            setChangeableData(payload)
        }
    }
}
