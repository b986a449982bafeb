/*
 * Renders a family dashboard card with a header (title, two icons, tap target), an optional
 * coloured divider, a members list and a footer (title, icon, tap target). The constructor
 * inflates the layout, checks each child view and wraps them in one binding. Setting viewListener
 * builds the members adapter over that binding. render then fills every section from the config
 * and sends header and footer taps to the listener.
 */
package app.widgets.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.common.format.parseColorOrDefault
import app.actions.WidgetCardStyler
import app.creditcard.TitleSubtitleItemsWidgetConfig
import app.ui.binding.TitleSubtitleItemBinding
import app.widget.config2.FamilyDashboardWidgetConfig
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleItemsWidgetView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetConfigSpacingData
import creditcard.widgets.FamilyMembersAdapter
import `in`.raltanex.R
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults

/**
 * The card itself is the MaterialCardView that render styles, and the inflated layout is added to
 * it as a child in init.
 */
class FamilyDashboardWidgetView @JvmOverloads constructor(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<FamilyDashboardWidgetConfig> {

    private val binding: TitleSubtitleItemBinding
    /**
     * Stays null until viewListener is first set, and while it is null render skips binding the
     * members list.
     */
    private var membersAdapter : FamilyMembersAdapter? = null
    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Every assignment, even of null, builds a fresh adapter over binding.familyMembers,
            // so viewListener must be set before render or the members list stays unbound.
            membersAdapter = FamilyMembersAdapter(binding.familyMembers, value)
            field = value
        }

    init {
        // Inflated without a parent, so the view is attached only by the addView call at the end
        // of init.
        val v = LayoutInflater.from(context).inflate(R.layout.view_family_dashboard_widget, null, false)

        // Fails on the first child view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Nine lookups follow in this order, and the exception message gives the resource name of
        // the id that is missing.
        val familyMembers = ViewBindings.findChildViewById<TitleSubtitleItemsWidgetView>(v, R.id.family_members)
            ?: missingView(R.id.family_members)
        val footerLeftIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.footer_left_icon)
            ?: missingView(R.id.footer_left_icon)
        val footerParent = ViewBindings.findChildViewById<LinearLayout>(v, R.id.footer_parent)
            ?: missingView(R.id.footer_parent)
        val footerTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.footer_title1)
            ?: missingView(R.id.footer_title1)
        val headerLeftIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.header_left_icon)
            ?: missingView(R.id.header_left_icon)
        val headerParent = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.header_parent)
            ?: missingView(R.id.header_parent)
        val headerRightIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.header_right_icon)
            ?: missingView(R.id.header_right_icon)
        val headerTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(v, R.id.header_title1)
            ?: missingView(R.id.header_title1)
        val separator = ViewBindings.findChildViewById<View>(v, R.id.separator)
            ?: missingView(R.id.separator)

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
        // ClassCastException during construction.
        binding = TitleSubtitleItemBinding(
            v as ConstraintLayout,
            familyMembers,
            footerLeftIcon,
            footerParent,
            footerTitle1,
            headerLeftIcon,
            headerParent,
            headerRightIcon,
            headerTitle1,
            separator
        )
        addView(binding.root)
    }

    override fun render(widgetConfig: FamilyDashboardWidgetConfig) {
        // Spacing defaults are applied to the config before any section is drawn.
        applySpacingDefaults(widgetConfig)
        val b = binding

        WidgetCardStyler.bindWidgetBackground(
            this,
            widgetConfig,
            b.root
        )

        // Card style from the widget UI data, if any
        widgetConfig.widgetUiData?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(it, this, null)
        }

        val data = widgetConfig.widgetData

        /* ---------------- Header ---------------- */
        val header = data?.header
        header?.title1.applyToTextView(b.headerTitle1)
        b.headerLeftIcon.bindImageUrlWithDefaults(header?.leftIcon)
        b.headerRightIcon.bindImageUrlWithDefaults(header?.rightIcon)

        // Each render replaces this listener. A tap passes header.button1.primary, read from the
        // config given to that render, and does nothing while viewListener is null.
        b.headerParent.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.handleCallback(widgetConfig.widgetData?.header?.button1?.primary)
            }
        })


        /* ---------------- Divider ---------------- */
        b.separator.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                data?.separatorColor
            )
        )
        // The divider shows only when separatorColor is non-null; the grey resource colour is just
        // the fallback handed to parseColorOrDefault.
        b.separator.setViewVisible(data?.separatorColor != null)

        /* ---------------- Members List ---------------- */
        membersAdapter?.bindConfig(
            TitleSubtitleItemsWidgetConfig(
                data?.membersData
            ).apply {
                // Each side falls back on its own: a horizontalCardPadding with only top = 8 gives
                // 8, 12, 16, 16 in the order passed here.
                widgetPaddingData = WidgetConfigSpacingData(
                    data?.horizontalCardPadding?.top ?: 12,
                    data?.horizontalCardPadding?.bottom ?: 12,
                    data?.horizontalCardPadding?.left ?: 16,
                    data?.horizontalCardPadding?.right ?: 16
                )
                // All four spacing values are zero, whereas the padding above has non-zero
                // defaults.
                widgetSpacingData = WidgetConfigSpacingData(0, 0, 0, 0)
            }
        )

        /* ---------------- Footer ---------------- */
        val footer = data?.footer
        footer?.primary?.title.applyToTextView(b.footerTitle1)
        b.footerLeftIcon.bindImageUrlWithDefaults(footer?.primary?.imgUrl)

        // A footer tap hands footer.primary to the listener, the same object whose title and image
        // fill the footer.
        b.footerParent.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.handleCallback(widgetConfig.widgetData?.footer?.primary)
            }
        })
    }

    override fun renderWithPayload(widgetConfig: FamilyDashboardWidgetConfig, payload: Any) {
        // Only a FamilyDashboardWidgetConfig payload causes a full render of that payload. The
        // widgetConfig argument is unused, and any other payload changes nothing.
        if (payload is FamilyDashboardWidgetConfig) render(payload)
    }
}
