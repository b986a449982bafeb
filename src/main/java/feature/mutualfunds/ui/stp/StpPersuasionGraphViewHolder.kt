/*
 * Binds a persuasion card whose expandable header reveals one of three two-bar graph layouts. The
 * holder's constructor resolves every child view by id into a binding. The nested delegate
 * inflates the item layout and casts items and holders to its own types. It then writes the title,
 * the icon and the left and right name/value pairs into the views of the layout chosen by
 * graphType. On every bind, isExpandable, isWidgetOpen and graphType decide which of the three
 * graph containers is visible and whether the arrow is shown and checked.
 */
package feature.mutualfunds.ui.stp

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding5.PersuasionGraphBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.ReviewFieldData
import feature.mutualfunds.models.stp.StpPersuasionGraphData
import app.common.format.loadImageUrl
import `in`.raltanex.R
import stp.ui.GraphToggleClickListener
import lists.ListUtils
import app.viewutil.ViewFinder
import app.common.view.gone
import app.common.view.show

class StpPersuasionGraphViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Assigned once in init and never null afterwards, because construction either finds every
     * view or throws, so bind code can use its members without checks.
     */
    val binding: PersuasionGraphBinding

    init {
        // Every view of the layout is looked up in order; the first missing one is reported by its id.
        var id = R.id.arrow
        // The labelled run block returns null at the first id whose view is absent. Because id is
        // updated just before each lookup, the throw after the block names exactly that id: for
        // example, a layout lacking greenBar2 fails with greenBar2's resource name.
        binding = run lookup@{
            val arrow = ViewFinder.findChildViewById(view, id) as RadioButton? ?: return@lookup null
            id = R.id.barrier_text
            // Barriers, bars, guidelines and bar icons must exist but are not kept, since the
            // binding constructor below takes only the views listed in it.
            ViewFinder.findChildViewById(view, id) as Barrier? ?: return@lookup null
            id = R.id.barrier_text2
            ViewFinder.findChildViewById(view, id) as Barrier? ?: return@lookup null
            id = R.id.barrier_text3
            ViewFinder.findChildViewById(view, id) as Barrier? ?: return@lookup null
            id = R.id.graphParent
            val graphParent = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup null
            id = R.id.graphParent2
            val graphParent2 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup null
            id = R.id.graphParent3
            val graphParent3 = ViewFinder.findChildViewById(view, id) as ConstraintLayout? ?: return@lookup null
            id = R.id.greenBar
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.greenBar2
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.greenBar3
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.guide1
            ViewFinder.findChildViewById(view, id) as Guideline? ?: return@lookup null
            id = R.id.guide2
            ViewFinder.findChildViewById(view, id) as Guideline? ?: return@lookup null
            id = R.id.guide3
            ViewFinder.findChildViewById(view, id) as Guideline? ?: return@lookup null
            id = R.id.header
            val header = ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@lookup null
            id = R.id.heading
            val heading = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.headingIcon
            val headingIcon = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.labelLeftStp
            val labelLeftStp = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.labelLeftStp2
            val labelLeftStp2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.labelLeftStp3
            val labelLeftStp3 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.labelRightStp
            val labelRightStp = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.labelRightStp2
            val labelRightStp2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.labelRightStp3
            val labelRightStp3 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.leftBarIcon
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.leftBarIcon2
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.leftBarIcon3
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.leftLabelValue
            val leftLabelValue = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.leftLabelValue2
            val leftLabelValue2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.leftLabelValue3
            val leftLabelValue3 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.redBar
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.redBar2
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.redBar3
            ViewFinder.findChildViewById(view, id) as View? ?: return@lookup null
            id = R.id.rightBarIcon
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.rightBarIcon2
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.rightBarIcon3
            ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.rightLabelValue
            val rightLabelValue = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.rightLabelValue2
            val rightLabelValue2 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.rightLabelValue3
            val rightLabelValue3 = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            // The root cast throws ClassCastException, not the NullPointerException below, if the
            // inflated root is not a LinearLayout.
            PersuasionGraphBinding(
                view as LinearLayout, arrow,
                graphParent, graphParent2, graphParent3, header,
                heading, headingIcon, labelLeftStp, labelLeftStp2, labelLeftStp3,
                labelRightStp, labelRightStp2, labelRightStp3, leftLabelValue, leftLabelValue2,
                leftLabelValue3, rightLabelValue, rightLabelValue2, rightLabelValue3
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    /**
     * Constructed with StpPersuasionGraphData's class. Every override below casts items to that
     * type and holders to StpPersuasionGraphViewHolder, so any other type throws
     * ClassCastException.
     */
    class StpPersuasionGraphAdapter :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StpPersuasionGraphData::class.java) {

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as StpPersuasionGraphData
            val vh = (holder as StpPersuasionGraphViewHolder)
            vh.binding.heading.text = data.title
            vh.binding.headingIcon.loadImageUrl(data.headerLogo?.svg)
            // Only positions 0 and 1 of investmentTypes are read: position 0 fills the left name
            // and value, and position 1 fills the right. A null element or null field sets that
            // text to null. A null list, or a graphType outside 1 to 3, sets no text at all.
            data.contentData?.investmentTypes?.let { ll ->
                when (data.contentData?.graphType) {
                    // Each branch writes only the views with its own suffix (none, 2 or 3). For
                    // example, graphType 2 fills labelLeftStp2 and leftLabelValue2, and the other
                    // two sets are not touched.
                    1 -> {
                        vh.binding.labelLeftStp.text =  (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.labelRightStp.text =  (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.leftLabelValue.text = (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldValue
                        vh.binding.rightLabelValue.text = (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldValue
                    }

                    2 -> {
                        vh.binding.labelLeftStp2.text =  (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.labelRightStp2.text =  (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.leftLabelValue2.text = (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldValue
                        vh.binding.rightLabelValue2.text = (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldValue
                    }

                    3 -> {
                        vh.binding.labelLeftStp3.text =  (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.labelRightStp3.text =  (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldName
                        vh.binding.leftLabelValue3.text = (ListUtils.getOrNull(0, ll) as ReviewFieldData?)?.fieldValue
                        vh.binding.rightLabelValue3.text = (ListUtils.getOrNull(1, ll) as ReviewFieldData?)?.fieldValue
                    }
                }
            }


            // The header click toggles the graph only for expandable items. The graph matching
            // graphType is shown and the arrow checked only when isWidgetOpen is true; when it is
            // closed, that graph is hidden and the arrow unchecked.
            if (data.isExpandable == true) {
                // isExpandable and isWidgetOpen are compared with true, so null counts the same as
                // false.
                vh.binding.arrow.show()
                // A new listener is built on every bind with the current data and holder,
                // replacing any listener set when this holder was bound to an earlier item.
                vh.binding.header.setOnClickListener(GraphToggleClickListener(data, vh))
                // Every branch sets all three containers, so at most the matching one is visible.
                // For example, graphType 3 with isWidgetOpen null hides graphParent3, unchecks the
                // arrow, and hides graphParent and graphParent2, leaving no graph shown. A
                // graphType outside 1 to 3 changes no container and leaves the arrow's checked
                // state as it was.
                when (data.contentData?.graphType) {
                    1 -> {
                        if (data.isWidgetOpen == true) {
                            vh.binding.graphParent.show()
                            vh.binding.arrow.isChecked = true
                        } else {
                            vh.binding.graphParent.gone()
                            vh.binding.arrow.isChecked = false
                        }
                        vh.binding.graphParent2.gone()
                        vh.binding.graphParent3.gone()
                    }

                    2 -> {
                        if (data.isWidgetOpen == true) {
                            vh.binding.graphParent2.show()
                            vh.binding.arrow.isChecked = true
                        } else {
                            vh.binding.graphParent2.gone()
                            vh.binding.arrow.isChecked = false
                        }
                        vh.binding.graphParent.gone()
                        vh.binding.graphParent3.gone()
                    }

                    3 -> {
                        if (data.isWidgetOpen == true) {
                            vh.binding.graphParent3.show()
                            vh.binding.arrow.isChecked = true
                        } else {
                            vh.binding.graphParent3.gone()
                            vh.binding.arrow.isChecked = false
                        }
                        vh.binding.graphParent.gone()
                        vh.binding.graphParent2.gone()
                    }

                }
            } else {
                // The arrow is unchecked as well as hidden so that a holder last bound to an open
                // item does not keep a checked state. Clearing the listener leaves the header with
                // no click handler.
                vh.binding.arrow.isChecked = false
                vh.binding.arrow.gone()
                vh.binding.header.setOnClickListener(null)
            }

        }

        /**
         * Returns 200, which differs from the 100 returned by StpPersuasionTextImgAdapter.
         */
        override fun getViewType(): Int = 200

        /**
         * The inflated view must have a LinearLayout root and every id the constructor looks up,
         * or construction throws.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = StpPersuasionGraphViewHolder(
            s_2.d(parent, "parent", R.layout.stp_persuasion_type_graph_item_view, parent, false)
        )

        /**
         * Identity and content are both judged by equals on the whole item. As a result, an item
         * whose fields change is treated as a different item, not as the same item with new
         * contents.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StpPersuasionGraphData == newItem as StpPersuasionGraphData
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StpPersuasionGraphData == newItem as StpPersuasionGraphData
        }

    }
}
