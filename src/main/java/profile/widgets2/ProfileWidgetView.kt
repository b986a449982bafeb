/*
 * Renders a card of profile action items: an optional card style, section and card titles, a
 * colored side indicator, and a vertical list whose rows can get colored separators. Setting
 * viewListener builds the adapter and attaches it to the list. It must happen before render,
 * because with a null adapter the actions are silently dropped. Both render and a payload of the
 * config type run the full bindWidget on widgetConfig, so repeated binds must not stack
 * decorations, which separatorDecoration tracks.
 */
package profile.widgets2

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.common.view.updateVisibility
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.profile.widget.ProfileOptionDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.DrawableFactory
import app.ui.binding.ProfileWidgetBinding
import app.ui.invokeIfNotBlank
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import profile.widgets.ProfileCardActionsWidgetConfig

class ProfileWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), WidgetRenderer<ProfileCardActionsWidgetConfig> {

    var viewListener: WidgetCallbacks? = null
        set(value) {
            // Each assignment builds a new delegate, adapter and layout manager around the new
            // listener, so items submitted to an earlier adapter are not carried over.
            field = value
            val delegate = ProfileOptionDelegate(value)
            adapter = DelegatingAdapter(linkedMapOf(delegate.viewType to delegate))
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = adapter
        }

    /**
     * Null until viewListener is first set; bindWidget submits items only through this reference.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Remembered so the next bind removes the previous separator before adding a new one, instead
     * of stacking dividers on every render.
     */
    private var separatorDecoration: RecyclerView.ItemDecoration? = null

    private val binding: ProfileWidgetBinding by lazy {
        ProfileWidgetBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
    }

    /** perform initial/full binding for the widget */
    private fun bindWidget(widgetConfig: ProfileCardActionsWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        // optional card style hook
        widgetConfig.widgetUiData?.cardConfig
            ?.let { WidgetCardStyler.applyMaterialCardStyle(it, binding.layoutProfileOptions, null) }

        // separator
        val separatorColor = widgetConfig.widgetProperties?.separatorColor
        // Runs only for a non-blank color; otherwise a separator added by an earlier bind stays
        // attached.
        invokeIfNotBlank(separatorColor) {
            val itemDecoration = object : DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            ) {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The row at adapter position 0 gets no divider space; every other row,
                    // including a view with no position (-1), gets the default vertical offset.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }
            // Color.TRANSPARENT is passed as the default when parsing the separator color.
            itemDecoration.setDrawable(ColorDrawable(parseColorOrDefault(Color.TRANSPARENT, separatorColor)))
            separatorDecoration?.let { binding.recyclerView.removeItemDecoration(it) }
            binding.recyclerView.addItemDecoration(itemDecoration)
            separatorDecoration = itemDecoration
        }
        // Called on every bind, whether or not a separator was replaced, so existing rows
        // re-measure their decoration offsets.
        binding.recyclerView.invalidateItemDecorations()

        // Section title
        widgetConfig.widgetProperties?.title.applyToTextView(binding.tvSectionTitle)
        binding.tvSectionTitle.updateVisibility()
        widgetConfig.widgetProperties?.cardTitle.applyToTextView(binding.tvCardSectionTitle)

        // Indicator
        if (widgetConfig.widgetProperties?.indicatorColor != null) {
            binding.viewIndicator.show()
            binding.viewIndicator.background =
                DrawableFactory.createRoundedLayer(
                    color = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                        widgetConfig.widgetProperties!!.indicatorColor!!
                    ),
                    cornerTopLeft = 0f,
                    cornerTopRight = numberToDp(12, context),
                    cornerBottomRight = 0f,
                    cornerBottomLeft = numberToDp(12, context)
                )
        } else {
            binding.viewIndicator.hide()
        }
        // bind initial action list
        widgetConfig.widgetProperties?.actions?.let {
            // A null or empty action list submits nothing, so rows from a previous bind stay in
            // the adapter.
            if (it.isNotEmpty()) {
                adapter?.submitItems(widgetConfig.widgetProperties?.actions, null)
            }
        }
    }

    override fun render(widgetConfig: ProfileCardActionsWidgetConfig) {
        bindWidget(widgetConfig)
    }

    override fun renderWithPayload(widgetConfig: ProfileCardActionsWidgetConfig, payload: Any) {
        when (payload) {
            is ProfileCardActionsWidgetConfig -> {
                // bindWidget receives widgetConfig, not the payload, so the payload only decides
                // whether a full rebind happens; other payload types do nothing.
                bindWidget(widgetConfig)
            }

        }
    }
}
