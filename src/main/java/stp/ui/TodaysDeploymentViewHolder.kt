/*
 * Renders a row showing today's deployment from one fund to another. The delegate inflates the
 * deployment layout into this holder, which resolves all its views at construction. On bind it
 * sets the title, fills the from side with the first entry of fundList and the to side with the
 * second. Two items count as the same, and as unchanged, only when the TodaysDeploymentData
 * objects are equal.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.format.loadImageUrl
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ConstraintTextBinding
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewLookup
import feature.mutualfunds.models.stp.TodaysDeploymentData
import `in`.raltanex.R

class TodaysDeploymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built in the constructor, so a layout missing any required view throws when the holder is
     * created.
     */
    val binding: ConstraintTextBinding = bindViews()


    private fun bindViews(): ConstraintTextBinding {
        // Lookups run in the order written, each reassigning id first, so the exception after the
        // chain names the first id that returned null; e.g. a layout lacking toFundName fails with
        // that id after the eight earlier lookups succeed.
        var id = R.id.fromFundAmount
        val view = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
        if (view != null) {
            id = R.id.fromFundImage
            val view2 = ViewLookup.findChildViewById(itemView, id) as AppCompatImageView?
            if (view2 != null) {
                id = R.id.fromFundName
                val view3 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                if (view3 != null) {
                    id = R.id.fromFundType
                    val view4 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                    if (view4 != null) {
                        id = R.id.guide
                        // The guideline must exist for the binding to be built, but it is not
                        // passed to the binding below.
                        val view5 = ViewLookup.findChildViewById(itemView, id) as Guideline?
                        if (view5 != null) {
                            id = R.id.labelTodaysDeployment
                            val view6 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                            if (view6 != null) {
                                id = R.id.toFundAmount
                                val view7 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                                if (view7 != null) {
                                    id = R.id.toFundImage
                                    val view8 = ViewLookup.findChildViewById(itemView, id) as AppCompatImageView?
                                    if (view8 != null) {
                                        id = R.id.toFundName
                                        val view9 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                                        if (view9 != null) {
                                            id = R.id.toFundType
                                            val view10 = ViewLookup.findChildViewById(itemView, id) as AppCompatTextView?
                                            if (view10 != null) {
                                                // Arguments follow lookup order with view5 left out;
                                                // the root cast throws ClassCastException if the
                                                // root is not a ConstraintLayout.
                                                return ConstraintTextBinding(
                                                    (itemView as ConstraintLayout),
                                                    view,
                                                    view2,
                                                    view3,
                                                    view4,
                                                    view6,
                                                    view7,
                                                    view8,
                                                    view9,
                                                    view10
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        val missingId = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    class TodaysDeploymentDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        TodaysDeploymentData::class.java
    ) {

        /**
         * Both comparisons use equals on the cast items; an argument of any other type throws
         * ClassCastException.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as TodaysDeploymentData
            newItem as TodaysDeploymentData
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as TodaysDeploymentData
            newItem as TodaysDeploymentData
            return oldItem == newItem
        }

        override fun getViewType() = 302

        /**
         * attachToRoot is false because RecyclerView attaches item views itself; parent is passed
         * so the root's layout params are resolved.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_robo_order_deployment, parent, false)
            return TodaysDeploymentViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as TodaysDeploymentData
            with((holder as TodaysDeploymentViewHolder).binding) {
                labelTodaysDeployment.text = item.title
                // When fundList is null or shorter than needed, getOrNull yields null and that
                // side's views are not set; e.g. a one-element list sets only the from side.
                item.fundList?.getOrNull(0)?.let { fromFundData->
                    fromFundImage.loadImageUrl(fromFundData.logo)
                    fromFundType.text = fromFundData.fundType
                    fromFundName.text = fromFundData.fundName
                    fromFundAmount.text = fromFundData.amount
                }
                // The second entry fills the to side; entries after the second are not shown.
                item.fundList?.getOrNull(1)?.let { toFundData->
                    toFundImage.loadImageUrl(toFundData.logo)
                    toFundType.text = toFundData.fundType
                    toFundName.text = toFundData.fundName
                    toFundAmount.text = toFundData.amount
                }
            }
        }
    }
}
