/*
 * Renders a SimilarRatesItem as an optional heading above a horizontal row of bars, one for each
 * non-null graph entry. Each bar shows a name and an interest rate, and its height follows the
 * rate. The delegate always creates holders with hideHeading false, so binding always takes the
 * branch that shows the heading and sets padding and margins. Bars are cleared and reinflated on
 * every bind. Each bar row carries its entry as its tag and a SimilarFdClickListener built from
 * that entry and the holder, whose similarFdClicked comes from the delegate's LinkOpenHandler.
 */
package fixeddeposit.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import app.common.format.numberToDp
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.items.HorizontalChipsBinding
import app.ui.layoutInflater
import fixeddeposit.detail.handlers.CashFlowScreenItem.SimilarRatesItem
import fixeddeposit.detail.handlers.LinkOpenHandler
import `in`.raltanex.R

/**
 * hideHeading is fixed at creation and read again on every bind.
 */
internal class SimilarFdRatesViewHolder(
    val context: Context,
    view: View,
    val similarFdClicked: (String?, String?) -> Unit,
    val hideHeading: Boolean
) : RecyclerView.ViewHolder(view) {

    val binding = HorizontalChipsBinding.bind(view)

    /**
     * The LinkOpenHandler is handed to each holder as its similarFdClicked function, so it must
     * fit (String?, String?) -> Unit.
     */
    class SimilarFdRatesDelegate(val similarFdClicked: LinkOpenHandler) :
            ViewTypeDelegate<SimilarRatesItem, SimilarFdRatesViewHolder>(SimilarRatesItem::class.java) {

        // A constant false that is passed into every holder this delegate creates.
        val hideHeading = false

        override fun createViewHolder(parent: ViewGroup): SimilarFdRatesViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.similar_fd_interest_rates, parent, false).let {
                    SimilarFdRatesViewHolder(parent.context, it, similarFdClicked, hideHeading)
                }
        }

        override fun bindViewHolder(item: SimilarRatesItem, holder: SimilarFdRatesViewHolder) {
            val item = item.data
            // Binding follows the holder's own copy of the flag, not the delegate's field.
            val hideHeading = holder.hideHeading

            with(holder.binding) {
                if (!hideHeading) {
                    labelText.show()
                    labelText.text = item.heading
                    scrollView.isHorizontalScrollBarEnabled = true
                    // numberToDp converts 8 and 12 into pixels for the current screen density
                    // before they are used as padding and margins.
                    innerLayout.setPadding(
                        8.numberToDp(holder.context).toInt(),
                        8.numberToDp(holder.context).toInt(),
                        8.numberToDp(holder.context).toInt(),
                        8.numberToDp(holder.context).toInt()
                    )
                    innerLayout.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                12.numberToDp(holder.context).toInt(),
                                0,
                                0
                            )
                        }
                    scrollView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0, 8.numberToDp(holder.context).toInt(), 0, 0)
                        }
                } else {
                    labelText.hide()
                }

                // remove all views
                trailingLayout.removeAllViews()

                // Null entries are dropped, and a null graphData leaves the bar row empty after
                // the clear.
                item.graphData?.filterNotNull()?.forEach {
                    val graphView: View =
                        trailingLayout.layoutInflater.inflate(
                            R.layout.row_fd_similar_fund_progress,
                            trailingLayout,
                            false
                        )
                    val similarFdName: TextView? =
                        graphView.findViewById(R.id.tvSimilarFundName)
                    val similarFdValue: TextView? =
                        graphView.findViewById(R.id.tvSimilarFundValue)
                    val viewGraph: View? =
                        graphView.findViewById(R.id.viewGraph)
                    // The missing-view check runs in the order name, value, graph, and the
                    // exception names only the first ID found missing.
                    if (similarFdName == null || similarFdValue == null || viewGraph == null) {
                        // report the first view the row layout lacks
                        val missingId = when {
                            similarFdName == null -> R.id.tvSimilarFundName
                            similarFdValue == null -> R.id.tvSimilarFundValue
                            else -> R.id.viewGraph
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(graphView.resources.getResourceName(missingId))
                        )
                    }
                    // Inside apply, tag and setOnClickListener act on the whole inflated row, not
                    // on the bar view.
                    graphView.apply {
                        similarFdValue.text = "${it.interestRate} %"
                        similarFdName.text = it.displayName
                        // currentFd true gives a green bar, while false or null gives a blue one.
                        if (it.currentFd == true) {
                            viewGraph.setBackgroundResource(R.drawable.bg_corner_radius_green)
                        } else {
                            viewGraph.setBackgroundResource(R.drawable.bg_corner_radius_blue)
                        }
                        it.interestRate?.dpToPx(holder.itemView.context)
                        // The rate is converted to pixels, truncated and then multiplied by 40; a
                        // rate that converts to 14 px gives a 560 px bar, and a null rate falls
                        // back to 100 and gives 4000 px. Every bar is 38 dp wide.
                        val barHeight = it.interestRate?.dpToPx(holder.itemView.context)?.toInt() ?: 100
                        viewGraph.layoutParams = LinearLayout.LayoutParams(
                            38.dpToPx(holder.itemView.context)
                                .toInt(), barHeight * 40
                        ).apply { gravity = Gravity.CENTER }
                        tag = it
                        // The listener gets both the entry and the holder, so a tap can reach the
                        // holder's similarFdClicked.
                        setOnClickListener(SimilarFdClickListener(it, holder))
                    }
                    trailingLayout.addView(graphView)
                }
            }
        }

        // View type 2 keeps this delegate apart from the others in this package.
        override fun getViewType() = 2

        // Identity compares only the payloads, and areContentsTheSame then compares whole items.
        override fun areItemsTheSame(oldItem: SimilarRatesItem, newItem: SimilarRatesItem): Boolean {
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: SimilarRatesItem, newItem: SimilarRatesItem): Boolean {
            return oldItem == newItem
        }
    }
}
