/*
 * Renders an IndAnalysisCard as a title plus up to three rows, each with a label, a percentage
 * text, a progress bar and an optional tooltip icon. RankingPerformanceDelegate creates each
 * holder and hands it the onLinkClick callback the delegate was built with. The holder's
 * constructor resolves its child views into a RankingPerformanceBinding. On bind, entries 0, 1 and
 * 2 of the card's ranking list fill rows one to three, and a row with no entry has all its views
 * hidden. Tooltip clicks go to listener objects that receive the holder, and through it
 * onLinkClick.
 */
package feature.mutualfunds.ui.newexplore

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RankingPerformanceBinding
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.SecondarySelectableClickListener
import app.mutualfunds.explore.SelectableItemClickListener
import app.mutualfunds.explore.TertiarySelectableClickListener
import feature.mutualfunds.models.funddetails.IndAnalysisCard
import `in`.raltanex.R
import lists.ListUtils
import app.common.view.hide
import app.common.view.show
import androidx.viewbinding.ViewBindings

/**
 * onLinkClick is public, so the tooltip listeners built in bindViewHolder can reach it through the
 * holder they are given.
 */
class RankingPerformanceViewHolder(root: View, public val onLinkClick: (String) -> Unit) :
    RecyclerView.ViewHolder(root) {

    // Looks up every child view; a missing one fails with its resource name.
    val binding: RankingPerformanceBinding = run {
        // As in the other holders, id tracks the current lookup so the thrown message names the
        // first missing view. For example, it names R.id.bar2 when bar1 exists but bar2 does not.
        var id = R.id.bar1
        val bar1 = ViewBindings.findChildViewById(root, R.id.bar1) as ProgressBar?
        if (bar1 != null) {
            id = R.id.bar2
            val bar2 = ViewBindings.findChildViewById(root, R.id.bar2) as ProgressBar?
            if (bar2 != null) {
                id = R.id.bar3
                val bar3 = ViewBindings.findChildViewById(root, R.id.bar3) as ProgressBar?
                if (bar3 != null) {
                    id = R.id.guide
                    // The guideline only has to exist; it is neither stored nor passed to
                    // RankingPerformanceBinding.
                    if ((ViewBindings.findChildViewById(root, R.id.guide) as Guideline?) != null) {
                        id = R.id.label1
                        val label1 = ViewBindings.findChildViewById(root, R.id.label1) as AppCompatTextView?
                        if (label1 != null) {
                            id = R.id.label2
                            val label2 = ViewBindings.findChildViewById(root, R.id.label2) as AppCompatTextView?
                            if (label2 != null) {
                                id = R.id.label3
                                val label3 = ViewBindings.findChildViewById(root, R.id.label3) as AppCompatTextView?
                                if (label3 != null) {
                                    id = R.id.rank1
                                    val rank1 = ViewBindings.findChildViewById(root, R.id.rank1) as AppCompatTextView?
                                    if (rank1 != null) {
                                        id = R.id.rank2
                                        val rank2 = ViewBindings.findChildViewById(root, R.id.rank2) as AppCompatTextView?
                                        if (rank2 != null) {
                                            id = R.id.rank3
                                            val rank3 = ViewBindings.findChildViewById(root, R.id.rank3) as AppCompatTextView?
                                            if (rank3 != null) {
                                                id = R.id.title
                                                val title = ViewBindings.findChildViewById(root, R.id.title) as AppCompatTextView?
                                                if (title != null) {
                                                    id = R.id.toolTip1
                                                    val toolTip1 =
                                                        ViewBindings.findChildViewById(root, R.id.toolTip1) as AppCompatImageView?
                                                    if (toolTip1 != null) {
                                                        id = R.id.toolTip2
                                                        val toolTip2 =
                                                            ViewBindings.findChildViewById(root, R.id.toolTip2) as AppCompatImageView?
                                                        if (toolTip2 != null) {
                                                            id = R.id.toolTip3
                                                            val toolTip3 =
                                                                ViewBindings.findChildViewById(root, R.id.toolTip3) as AppCompatImageView?
                                                            if (toolTip3 != null) {
                                                                // root must itself be a ConstraintLayout, or this
                                                                // cast throws ClassCastException instead of the
                                                                // missing-view error.
                                                                return@run RankingPerformanceBinding(
                                                                    root as ConstraintLayout, bar1, bar2, bar3,
                                                                    label1, label2, label3, rank1, rank2, rank3,
                                                                    title, toolTip1, toolTip2, toolTip3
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
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The delegate keeps onLinkClick and passes it to every holder it creates, so all rows built
     * by one delegate share the same callback.
     */
    class RankingPerformanceDelegate(val onLinkClick: (String) -> Unit) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndAnalysisCard::class.java) {


        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(
                parent, "parent", R.layout.item_ind_ranking_performance_analysis, parent, false
            )
            return (RankingPerformanceViewHolder(view!!, onLinkClick))
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as IndAnalysisCard)
            val Holder = (holder as RankingPerformanceViewHolder)
            // Each of the three row blocks sets the visibility of every view in its row in both
            // branches. This matters because holders are recycled: a holder that last showed three
            // rows and is now bound to a card with one ranking hides rows two and three instead of
            // keeping stale values.
            Holder.binding.let {
                binding->
                binding.title.text=data.displayName

                //RANK 1=================================================================
                val rank1 =data.ranking?.let { ListUtils.getOrNull(0, it) }
                val rank1Title=binding.rank1
                val label1=binding.label1
                val bar1=binding.bar1
                val toolTip =binding.toolTip1

                if (rank1!=null) {
                    label1.show()
                    rank1Title.show()
                    bar1.show()
                    label1.text=data.ranking?.get(0)?.parameter
                    // The rating is used twice, as text with a percent sign and directly as the
                    // bar's progress, so a rating of 72 shows "72%" and sets progress to 72. A
                    // null rating clears the text and sets progress to 0 rather than leaving the
                    // previous card's value.
                    if (data.ranking?.get(0)?.rating!=null){
                        rank1Title.text="${(data.ranking?.get(0)?.rating)!!}%"
                        bar1.progress=(data.ranking?.get(0)?.rating)!!
                    }else{
                        rank1Title.text=""
                        bar1.progress=0
                    }
                    // The tooltip icon is shown only when the entry has a description. That
                    // description goes into the click listener, so each bind installs a new
                    // listener carrying the current text.
                    val info1=data.ranking?.get(0)?.description
                    if (info1!=null) {
                        toolTip.show()
                        toolTip.setOnClickListener(SelectableItemClickListener(Holder,info1))
                    }else{
                        toolTip.hide()
                    }
                }else {
                    bar1.hide()
                    label1.hide()
                    rank1Title.hide()
                    toolTip.hide()
                }

                //RANK 2=================================================================
                val rank2=data.ranking?.let { ListUtils.getOrNull(1, it) }
                val rank2Title=binding.rank2
                val label2=binding.label2
                val bar2=binding.bar2
                val toolTip2=binding.toolTip2

                if (rank2!=null) {
                    label2.show()
                    rank2Title.show()
                    bar2.show()
                    label2.text=data.ranking?.get(1)?.parameter
                    if (data.ranking?.get(1)?.rating!=null){
                        rank2Title.text="${(data.ranking?.get(1)?.rating)!!}%"
                        bar2.progress=(data.ranking?.get(1)?.rating)!!
                    }else{
                        rank2Title.text=""
                        bar2.progress=0
                    }

                    val info2=data.ranking?.get(1)?.description
                    if (info2!=null) {
                        toolTip2.show()
                        toolTip2.setOnClickListener(SecondarySelectableClickListener(Holder,info2))
                    }else{
                        toolTip2.hide()
                    }
                }else {
                    bar2.hide()
                    label2.hide()
                    rank2Title.hide()
                    toolTip2.hide()
                }

                //RANK 3=================================================================
                val rank3=data.ranking?.let { ListUtils.getOrNull(2, it) }
                val bar3=binding.bar3
                val rank3Title=binding.rank3
                val label3=binding.label3
                val toolTip3=binding.toolTip3

                if (rank3!=null) {
                    label3.show()
                    rank3Title.show()
                    bar3.show()
                    label3.text=data.ranking?.get(2)?.parameter

                    if (data.ranking?.get(2)?.rating!=null){
                        rank3Title.text="${(data.ranking?.get(2)?.rating)!!}%"
                        bar3.progress=(data.ranking?.get(2)?.rating)!!
                    }else{
                        rank3Title.text=""
                        bar3.progress=0
                    }

                    val info3=data.ranking?.get(2)?.description
                    if (info3!=null) {
                        toolTip3.show()
                        toolTip3.setOnClickListener(TertiarySelectableClickListener(Holder,info3))
                    }else{
                        toolTip3.hide()
                    }
                }else {
                    label3.hide()
                    rank3Title.hide()
                    toolTip3.hide()
                    bar3.hide()
                }
            }
        }

        /**
         * The four delegates in these files report different view types: 413, 414, 512 and 513.
         */
        override fun getViewType(): Int {
            return 414
        }
        
        /**
         * Both checks rely on IndAnalysisCard equality alone, so they always return the same
         * answer for a given pair.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
