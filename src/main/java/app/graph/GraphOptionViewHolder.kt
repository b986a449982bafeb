/*
 * Binds a GraphOptionsItem into the shared bar-graph options layout in one of three styles and
 * reports taps as option or sub-option selections. If both selectedText and text are present, the
 * row is a plain text chip. Otherwise, a non-null styleConfig gives a logo plus a styled
 * container, and a null styleConfig gives a title chip with an optional border. Each bind stores
 * the item in boundItem, which the title and icon click handlers read. Each branch hides or resets
 * what the other branches set, because a recycled view may have been bound in a different style
 * before.
 */
package app.graph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.IndBarGraphOptionsItemBinding
import app.ui.setTextFromCommonWithDefaults
import app.ui.toIntOr
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.GraphOptionsItem
import `in`.raltanex.R

class GraphOptionViewHolder(
    private val listener: ActionListener?,
    private val binding: IndBarGraphOptionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written by the delegate's bind and read by both click handlers. It is null before the first
     * bind, which makes taps no-ops.
     */
    private var boundItem: GraphOptionsItem? = null

    init {
        binding.title.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val item = boundItem ?: return
                // Tapping the option that is already selected sends nothing. Otherwise isSubOption
                // picks the sub-option action over the top-level one.
                if (item.isSelected != true) {
                    if (item.isSubOption == true) {
                        listener?.onAction(CtaAction.BarGraphSubOptionSelected(boundItem))
                    } else {
                        listener?.onAction(CtaAction.BarGraphOptionSelected(boundItem))
                    }
                }
            }
        })
        // The icon behaves exactly like the title, so a tap on the logo selects the option too.
        binding.icon1.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val item = boundItem ?: return
                if (item.isSelected != true) {
                    if (item.isSubOption == true) {
                        listener?.onAction(CtaAction.BarGraphSubOptionSelected(boundItem))
                    } else {
                        listener?.onAction(CtaAction.BarGraphOptionSelected(boundItem))
                    }
                }
            }
        })
    }

    class GraphOptionDelegate(
        private val listener: ActionListener?
    ) : ViewTypeDelegate<Any, GraphOptionViewHolder>(
        GraphOptionsItem::class.java
    ) {
        override fun createViewHolder(parent: ViewGroup): GraphOptionViewHolder {
            val binding = IndBarGraphOptionsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return GraphOptionViewHolder(listener, binding)
        }

        override fun bind(item: Any, viewHolder: GraphOptionViewHolder) {
            val itemModel = item as GraphOptionsItem
            viewHolder.boundItem = itemModel

            // These are dp values: 8 is the default horizontal padding and the text chip's corner
            // radius, and 4 is the default vertical padding and the icon gap.
            val xAxisTransformer = 8
            val yAxisTransformer = 4

            val binding = viewHolder.binding
            // Both texts must be present for this branch. An item with only one of them falls
            // through to the title-based branches.
            if (itemModel.selectedText != null && itemModel.text != null) {    // text based option
                // The icon and the 4 dp flow gap may remain from an earlier styled binding of this
                // view, so they are cleared here.
                binding.icon1.gone()
                binding.topHorizontalFlow.setHorizontalGap(0)   // reset val

                val entryToPopulate = if (itemModel.isSelected == true) {
                    itemModel.selectedText
                } else {
                    itemModel.text
                }
                val bgColor = entryToPopulate.bgColor
                val context = binding.root.context
                // The chip's corner radius is fixed at 8 dp here, whatever radius the text
                // carries.
                val graphOptBackground = DrawableFactory.createInsetLayer(
                    color = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue).parseColorOrDefault(
                        bgColor
                    ),
                    cornerRadius = numberToDp(xAxisTransformer, binding.root.context)
                )
                binding.title.apply {
                    background = graphOptBackground
                    // The white color resource is passed as the default for the text styling.
                    setTextFromCommonWithDefaults(entryToPopulate, R.color.indcolors_ind_white)
                }
            } else {    // title based option
                val styleConfig = itemModel.styleConfig

                if (styleConfig != null) {
                    // Puts a 4 dp gap between the logo and the title inside the flow.
                    binding.topHorizontalFlow.setHorizontalGap(numberToDp(yAxisTransformer, binding.root.context).toInt())
                    binding.icon1.bindImageUrlWithDefaults(itemModel.logo)
                    val textData = if (itemModel.isSelected == true) {
                        itemModel.selectedTitle
                    } else {
                        itemModel.unSelectedTitle
                    } ?: return
                    textData.applyToTextView(binding.title)

                    val itemView = viewHolder.itemView
                    styleConfig.apply {
                        val xAxisPadding = numberToDp(xAxisTransformer, itemView.context).toInt()
                        val yAxisPadding = numberToDp(yAxisTransformer, itemView.context).toInt()

                        // Each side uses its configured value or the default, converted to dp. For
                        // example, start = 12 with top null gives 12 dp start and 4 dp top. With
                        // no padding object at all, the defaults are 8 dp horizontal and 4 dp
                        // vertical.
                        padding?.run {
                            binding.parent.setPadding(
                                numberToDp(start ?: xAxisTransformer, itemView.context).toIntOr(xAxisPadding),
                                numberToDp(top ?: yAxisTransformer, itemView.context).toIntOr(yAxisPadding),
                                numberToDp(end ?: xAxisTransformer, itemView.context).toIntOr(xAxisPadding),
                                numberToDp(bottom ?: yAxisTransformer, itemView.context).toIntOr(yAxisPadding),
                            )
                        } ?: binding.parent.setPadding(xAxisPadding, yAxisPadding, xAxisPadding, yAxisPadding)
                        val isSelected = itemModel.isSelected == true // fallback to false
                        // Selected rows use selectedBgColor and strokeColor, and unselected rows
                        // use unSelectedBgColor and unSelectedBorderColor. Both fall back to the
                        // blue resource through parseColorOrDefault.
                        val containerBgColor = (if (isSelected) selectedBgColor else unSelectedBgColor)
                        val containerStrokeColor = (if (isSelected) strokeColor else unSelectedBorderColor)
                        // stroke_size is passed as the stroke width for both states.
                        val containerBorderWidth = stroke_size
                        // The container corner radius defaults to 12 dp when the style gives none.
                        val containerCornerRadius = radius ?: 12
                        val context = binding.root.context
                        val containerBackground = DrawableFactory.createInsetLayer(
                            color = ContextCompat.getColor(context, R.color.indcolors_ind_blue).parseColorOrDefault(
                                containerBgColor
                            ),
                            cornerRadius = numberToDp(containerCornerRadius, binding.root.context),
                            strokeWidth = containerBorderWidth,
                            strokeColor = ContextCompat.getColor(context, R.color.indcolors_ind_blue).parseColorOrDefault(
                                containerStrokeColor
                            )
                        )
                        // In this branch the background goes on the container (parent), not on the
                        // title as in the other two branches.
                        binding.parent.background = containerBackground
                    }
                } else {    // option without style config
                    binding.icon1.gone()
                    binding.topHorizontalFlow.setHorizontalGap(0)   // reset val
                    val displayDetails =
                        if (itemModel.isSelected == true) {
                            itemModel.selectedTitle
                        } else {
                            itemModel.unSelectedTitle
                        }
                    // The item-level background color for the current state wins, and the title's
                    // own bgColor is used only when that is null.
                    val bgColor =
                        if (itemModel.isSelected == true) {
                            itemModel.selectedBgColor
                        } else {
                            itemModel.unSelectedBgColor
                        } ?: displayDetails?.bgColor

                    displayDetails?.let {
                        val context = binding.root.context
                        val backgroundColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue).parseColorOrDefault(bgColor)

                        it.applyToTextView(binding.title)

                        // A stroke is drawn only when the title has a borderColor. It is then 1 dp
                        // wide, and otherwise both stroke values stay null.
                        val strokeColor = it.borderColor?.let { color ->
                            ContextCompat.getColor(context, R.color.indcolors_ind_blue).parseColorOrDefault(color)
                        }
                        val strokeWidth = it.borderColor?.let {
                            numberToDp(1, binding.root.context).toInt()
                        }
                        // The corner radius defaults to 8 dp when the title has none.
                        val cornerRadius = numberToDp(it.radius ?: 8, context)
                        val bgBinding = DrawableFactory.createInsetLayer(
                            color = backgroundColor,
                            cornerRadius = cornerRadius,
                            strokeWidth = strokeWidth,
                            strokeColor = strokeColor
                        )
                        binding.title.background = bgBinding
                    }
                }
            }
        }

        /**
         * This requires the same isSelected as well as the same key, so toggling selection makes
         * the row rebind with the new style.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as GraphOptionsItem
            newItem as GraphOptionsItem
            return oldItem.isSelected == newItem.isSelected
                    && when {
                (oldItem.id != null) -> oldItem.id == newItem.id
                (oldItem.selectedTitle != null) -> oldItem.selectedTitle == newItem.selectedTitle
                (oldItem.text != null) -> oldItem.text == newItem.text
                (oldItem.selectedText != null) -> oldItem.selectedText == newItem.selectedText
                else -> oldItem == newItem
            }
        }

        /**
         * The first non-null field of the old item decides what is compared: id, then
         * selectedTitle, then text, then selectedText, then full equality. For example, old and
         * new items with id "a" match even if their titles differ. Selection is ignored here, so a
         * toggle counts as the same item with changed contents.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as GraphOptionsItem
            newItem as GraphOptionsItem
            return when {
                (oldItem.id != null) -> oldItem.id == newItem.id
                (oldItem.selectedTitle != null) -> oldItem.selectedTitle == newItem.selectedTitle
                (oldItem.text != null) -> oldItem.text == newItem.text
                (oldItem.selectedText != null) -> oldItem.selectedText == newItem.selectedText
                else -> oldItem == newItem
            }
        }

        /**
         * 224 keeps this delegate apart from FinancialDataDelegate, which reports 300.
         */
        override fun getViewType(): Int {
            return 224
        }
    }
}
