/*
 * Renders the category selection widget as a card. The card holds a tappable header showing the
 * selected category's title and image, a divider, and a horizontal list of that category's
 * options. render and renderWithPayload both call bindWidget. bindWidget stores the data and
 * selectedIndex, forces initAdapter, styles the card and divider, fills the header through
 * setupSwitch, and submits the category's items to adapter. The adapter built by createAdapter
 * turns an option tap into a defaultTriggerCta call. Header taps go to a CycleCtaClickListener
 * that holds this view.
 */
package categoryselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actions.WidgetCardStyler
import `in`.raltanex.R
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.submitList
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.CategoryListSelectionWidgetViewBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CategoryListSelectionWidgetView(context: Context) :
    FrameLayout(context), WidgetRenderer<WidgetConfig> {

    var widgetData: CategoryListSelectionWidgetData? = null
    /**
     * Copied from widgetData on every bind. The tap callback in createAdapter reads it when a tap
     * happens, not when the callback is created.
     */
    var selectedIndex: Int? = null

    /**
     * Stays null until createAdapter runs, and while it is null bindWidget submits nothing.
     */
    var adapter: DelegatingAdapter? = null
    var viewListener: WidgetCallbacks? = null

    /**
     * Inflates the layout once and looks up each required child in turn. id is updated before each
     * lookup, so the exception names the first child that is missing.
     */
    private val binding: CategoryListSelectionWidgetViewBinding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.category_list_selection_widget_view, null, false)
        // Id of the child that is looked up; named in the error when it is missing
        var id = R.id.categoryIv
        val categoryIv = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.categoryIv)
        if (categoryIv != null) {
            id = R.id.categoryTv
            val categoryTv = ViewBindings.findChildViewById<TextView>(view, R.id.categoryTv)
            if (categoryTv != null) {
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                if (divider != null) {
                    id = R.id.llCategory
                    val llCategory = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llCategory)
                    if (llCategory != null) {
                        // The root card is passed twice, as both root and parent, so
                        // binding.parent is the card itself.
                        val root = view as MaterialCardView
                        id = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                        if (recyclerView != null) {
                            return@lazy CategoryListSelectionWidgetViewBinding(
                                root,
                                categoryIv,
                                categoryTv,
                                divider,
                                llCategory,
                                root,
                                recyclerView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /** The binding, for the list setup in HorizontalRecyclerInit. */
    internal val bindingOf: CategoryListSelectionWidgetViewBinding get() = binding

    /**
     * Delegates to HorizontalRecyclerInit, which gets this view and its context. Being lazy, the
     * initialization runs once, on first access.
     */
    val initAdapter: RecyclerView by lazy(
        HorizontalRecyclerInit(
            this@CategoryListSelectionWidgetView,
            context
        )
    )

    /**
     * Fills the header from the category's titleCta. The defaults are a white background, a
     * blue_padlock border and a radius of 60, and they are used when the category, its titleCta or
     * the field is null.
     */
    private fun setupSwitch(categoryItem: CategoryItem?) {
        binding.categoryTv.apply {
            categoryItem?.titleCta?.title.applyToTextView(this)
        }

        binding.categoryIv.bindImageUrlWithDefaults(categoryItem?.titleCta?.imgUrl)

        val bgColor = parseColorOrDefault(
            ContextCompat.getColor(binding.root.context, R.color.indcolors_ind_white),
            categoryItem?.titleCta?.bgColor
        )

        val borderColor = parseColorOrDefault(
            ContextCompat.getColor(binding.root.context, R.color.blue_padlock),
            categoryItem?.titleCta?.borderColor
        )

        binding.llCategory.background = DrawableFactory.createInsetLayer(
            color = bgColor,
            cornerRadius = numberToDp(categoryItem?.titleCta?.radius.toFloatOr(60f), context),
            strokeWidth = numberToDp(1, context).toInt(),
            strokeColor = borderColor
        )
    }

    fun createAdapter() {
        val recyclerView = binding.recyclerView
        // Only the option delegate is registered, keyed by its modelClass.
        val typeDelegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()

        // The tapped value is the option's animatable id; the selected category's item with that id
        // is triggered. A null selection or an unknown id passes null to defaultTriggerCta.
        val categoryItemDelegate: ViewTypeDelegate<*, *> =
            CategoryItemViewHolder.CategoryItemDelegate { index ->
                val selected = selectedIndex?.let {
                    widgetData?.categories
                        ?.getOrNull(it)?.items
                }
                // For example, with selectedIndex 1 and a tapped id of 7, the first item of
                // categories[1] whose animatable id parses to 7 is triggered.
                viewListener?.defaultTriggerCta(selected?.firstOrNull { it.animatable?.id?.toIntOrNull() == index })
            }
        typeDelegates[categoryItemDelegate.modelClass] = categoryItemDelegate

        adapter = DelegatingAdapter(typeDelegates)
    }

    fun bindWidget(widgetConfig: CategoryListSelectionWidgetConfig) {
        // The widget's spacing and padding are applied with all defaults set to 0, and the padding
        // goes on the card.
        applySpacing(widgetConfig, 0, 0, 0, 0)
        applyWidgetPadding(
            widgetConfig,
            0,
            0,
            0,
            0,
            binding.parent
        )
        widgetData = widgetConfig.widgetData
        selectedIndex = widgetData?.selectedIndex
        // Reading the property forces the lazy list setup before the first submitList.
        initAdapter
        widgetData?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(
                it,
                binding.parent,
                null
            )
        }
        binding.divider.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_light),
                widgetData?.dividerColor
            )
        )
        // A selectedIndex past the end of categories, or a null index or list, shows
        // no category.
        val categoryItem = selectedIndex?.let { widgetData?.categories?.getOrNull(it) }
        setupSwitch(categoryItem)
        // If several items are marked as selected, each scroll runs in order, and the last one
        // decides the final position.
        adapter?.submitList(categoryItem?.items) {
            // Bring the item marked as selected into view once the list is shown
            categoryItem?.items?.forEachIndexed { index, cta ->
                if (cta.animatable?.isSelected == true) {
                    binding.recyclerView.scrollToPosition(index)
                }
            }
        }
    }

    override fun render(config: WidgetConfig) {
        bindWidget(config as CategoryListSelectionWidgetConfig)
    }

    /**
     * The payload is ignored, so this does the same full rebind as render.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        config as CategoryListSelectionWidgetConfig
        bindWidget(config)
    }

    /**
     * This runs after the property initializers. The binding is inflated here, and its root
     * becomes this FrameLayout's only child.
     */
    init {
        addView(binding.root)
        // Only the header responds to this listener, and the option rows have their own.
        binding.llCategory.setOnClickListener(
            CycleCtaClickListener(
                this@CategoryListSelectionWidgetView
            )
        )
    }
}
