/*
 * Renders selectable option chips. The delegate builds a bare TextView for each holder. On bind it
 * stores the TransactionsOptionData in itemView.tag, sets the text, layout params, padding and a
 * rounded inset background, taking colours from the selection or unSelection styles with app
 * colours as defaults. The click handler set in the holder's init reads that tag back, so a click
 * can act only after a bind. Nothing here changes isSelected itself; the chip's look changes only
 * when bind runs again with new data.
 */
package app.miniapp.holders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.miniapp.widgets.StockClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionData
import `in`.raltanex.R

/**
 * The holder's item view is the label TextView itself, and the holder keeps the listener for its
 * click handler.
 */
class TransactionsOptionViewHolder2(
    val listener: StockClickListener?,
    val label: TextView
) : RecyclerView.ViewHolder(label) {

    init {

        label.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The tag is read at click time, not captured in init, so a recycled holder acts
                // on the model bound last; an untagged view gives null and the click is ignored.
                val data = itemView.tag as? TransactionsOptionData
                // Clicking an option that is already selected does nothing
                if (data != null && data.isSelected != true) {
                    // A null isSelected counts as unselected, so such options still report clicks,
                    // and a null identifier is sent as an empty string.
                    listener?.onStockClicked(data.identifier.orEmpty())
                }
            }
        })
    }

    /**
     * One listener instance is passed to every holder this delegate creates.
     */
    class TransactionsOptionDelegate(
        listener: StockClickListener?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        TransactionsOptionData::class.java
    ) {

        /**
         * Holders get the option-click listener as the StockClickListener it is.
         */
        val listener: StockClickListener? = listener

        /**
         * Any two option items count as the same item, so only areContentsTheSame decides whether
         * a row changed.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Both casts throw ClassCastException if either item is not TransactionsOptionData.
            val old = oldItem as TransactionsOptionData
            val new = newItem as TransactionsOptionData
            // Only label, selection and identifier are compared; a change in colours alone is
            // not a content change.
            return old.label == new.label &&
                    old.isSelected == new.isSelected &&
                    old.identifier == new.identifier
        }

        override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
            val model = data as TransactionsOptionData
            val viewHolder = holder as TransactionsOptionViewHolder2

            // The model is tagged before styling so that the click handler in init reads this
            // model.
            holder.itemView.tag = model


            viewHolder.label.apply {
                text = model.label

                // Fresh LinearLayout params are built on each bind: wrap content, with margins of
                // 16 left, 40 top, 0 right and 40 bottom, in the pixel units setMargins takes.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        16,
                        40,
                        0,
                        40
                    )
                }

                // Horizontal padding 16 and vertical padding 5 each pass through numberToDp, and
                // toInt() truncates the result.
                setPadding(
                    16.numberToDp(context).toInt(),
                    5.numberToDp(context).toInt(),
                    16.numberToDp(context).toInt(),
                    5.numberToDp(context).toInt(),
                )

                // The comparison with true is needed because isSelected is nullable; null is
                // styled as unselected.
                if (model.isSelected == true) {
                    // Each colour goes through parseColorOrDefault with a resource colour as the
                    // default. Selected defaults are white text with a blue fill and a blue
                    // border.
                    setTextColor(
                        parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_white
                            ),
                            colorStr = model.selection?.textColor
                        )
                    )
                    this.background = DrawableFactory.createInsetLayer(
                        fillColor = parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_blue
                            ),
                            colorStr = model.selection?.bgColor
                        ),
                        radius = 40.numberToDp(context),
                        strokeWidth = 1.numberToDp(context).toInt(),
                        strokeColor = parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_blue
                            ),
                            colorStr = model.selection?.borderColor
                        )
                    )
                } else {
                    // Unselected defaults are blue text, a transparent fill and a blue border.
                    // Radius 40 and stroke 1 match the selected chip, so only the colours differ
                    // between the two states.
                    setTextColor(
                        parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_blue
                            ),
                            colorStr = model.unSelection?.textColor
                        )
                    )
                    this.background = DrawableFactory.createInsetLayer(
                        fillColor = parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                android.R.color.transparent
                            ),
                            colorStr = model.unSelection?.bgColor
                        ),
                        radius = 40.numberToDp(context),
                        strokeWidth = 1.numberToDp(context).toInt(),
                        strokeColor = parseColorOrDefault(
                            color = ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_blue
                            ),
                            colorStr = model.unSelection?.borderColor
                        )
                    )
                }
            }

        }

        /**
         * Nothing is inflated; the holder's item view is a plain TextView, and bindViewHolder
         * sizes and styles it.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TransactionsOptionViewHolder2(
                listener = listener,
                label = TextView(parent.context)
            )
        }

        override fun getViewType(): Int {
            return 100
        }
    }
}
