/*
 * A frame holding the top categories card. Setting viewListener builds the list adapter with one
 * category-item delegate whose clicks go through CategoryClickHandler. render styles the card and
 * pushes items into that adapter. If render runs before viewListener is set, it updates the title
 * and card, but items are skipped because adapter is still null.
 */
package app.widgets2

import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CardRecyclerBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.creditcard.CreditCardDetailsTopCategoryWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.common.view.updateItems as updateAdapter
import galvotro.CreditCardCategoryViewHolder

class TopCategoriesWidgetView(
    context: Context
) : FrameLayout(context, null, 0),
    WidgetRenderer<CreditCardDetailsTopCategoryWidgetConfig> {
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
            // The handler holds this view and reads viewListener each time a click happens, so
            // listener changes made later take effect without rebuilding.
            val delegate = CreditCardCategoryViewHolder.CategoryItemDelegate(CategoryClickHandler(this))
            // Delegates are keyed by their own type value; the LinkedHashMap keeps insertion
            // order.
            delegates[delegate.type] = delegate
            adapter = DelegatingAdapter(delegates)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@TopCategoriesWidgetView.adapter
            }
        }
    private var adapter: DelegatingAdapter? = null
    private val binding: CardRecyclerBinding by lazy {
        TopCategoriesBindingFactory(context).invoke()
    }

    init {
        addView(binding.card)
    }

    override fun render(widgetConfig: CreditCardDetailsTopCategoryWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16)

        widgetConfig.widgetProperties?.title.applyToTextView(binding.tvCategoriesHeading)

        // Elevation defaults to 2 when widgetProperties or its bgElevation is null.
        binding.card.elevation = widgetConfig.widgetProperties?.bgElevation ?: 2f

        // The card background is tinted with bgColor, with the white resource color passed as the
        // default.
        binding.card.background.setTint(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                widgetConfig.widgetProperties?.bgColor
            )
        )

        // A null items list leaves the current adapter contents unchanged.
        widgetConfig.widgetProperties?.items?.let { entries ->
            adapter?.let {
                updateAdapter(it, entries, null)
            }
        }
    }

    override fun renderWithPayload(
        widgetConfig: CreditCardDetailsTopCategoryWidgetConfig, payload: Any
    ) {
        (payload as? CreditCardDetailsTopCategoryWidgetConfig)?.let {
            render(it)
        }
    }
}
