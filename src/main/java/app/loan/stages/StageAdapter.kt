/*
 * Renders a list of StepData as a vertical timeline. Each row has a title, a status icon, and top
 * and bottom divider segments whose colour and visibility join the rows into one line. The public
 * stages list is filled from outside and only read here, by position. Taps on a row, debounced at
 * 500 ms, pass that row's StepData to the callback given at construction.
 */
package app.loan.stages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding.IconTextDividerBinding
import feature.stocks.ui.add.nsdlIdeas.NsdlIdeasConsumer
import `in`.raltanex.R

class StageAdapter(
   onStageClicked: NsdlIdeasConsumer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in binding, item count and click handling; never modified in this class.
     */
    val stages: ArrayList<StepData> = arrayListOf()
    private val onStageClicked: (StepData) -> Unit = onStageClicked

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StageViewHolder(
            IconTextDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StageViewHolder
        val context = holder.itemView.context

        val data = stages[position]
        holder.binding.messageText.text = data.title
        // A blank title such as "  " hides the text view entirely (GONE).
        holder.binding.messageText.visibility = if (data.title.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val icon = holder.binding.iconImage
        val bottomDivider = holder.binding.bottomDivider
        val topDivider = holder.binding.topDivider



        when (data.status) {
            StageStatus.TODO -> {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_stage_todo_icon))
                topDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_line_divider
                    )
                )
                bottomDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_line_divider
                    )
                )

            }
            StageStatus.IN_PROGRESS -> {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_stage_inprogress_icon))
                topDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )

                bottomDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey_line_divider
                    )
                )
            }
            StageStatus.DONE -> {
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_stage_complete_icon))

                topDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )

                bottomDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        }

        // A single row hides both dividers, the first row hides its top, the last row hides its
        // bottom, and middle rows show both. INVISIBLE keeps the space each divider takes.
        if (stages.size == 1)
        {
            topDivider.visibility = View.INVISIBLE
            bottomDivider.visibility = View.INVISIBLE

        } else if (holder.bindingAdapterPosition == 0) {
            topDivider.visibility = View.INVISIBLE
            bottomDivider.visibility = View.VISIBLE
        } else if (holder.bindingAdapterPosition == stages.size -1 ) {
            topDivider.visibility = View.VISIBLE
            bottomDivider.visibility = View.INVISIBLE
        } else {
            topDivider.visibility = View.VISIBLE
            bottomDivider.visibility = View.VISIBLE
        }
        // Both branches set a colour because holders are reused: the current step gets the primary
        // text colour and every other row the label colour.
        if (data.isCurrentStep){
            holder.binding.messageText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
        }else{
            holder.binding.messageText.setTextColor(ContextCompat.getColor(context,R.color.textColorLabels))

        }
    }

    override fun getItemCount(): Int = stages.size

    /**
     * Declared inner so the click handler can read the adapter's stages list and callback.
     */
    inner class StageViewHolder(val binding: IconTextDividerBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        init {
            binding.rootLayout.setOnClickListener(object : DebouncedClickListener(500) {
                // getOrNull returns null when bindingAdapterPosition is NO_POSITION (-1), so a tap
                // on a row that is no longer bound is ignored.
                override fun onDebouncedClick(v: View) {
                    (stages.getOrNull(bindingAdapterPosition) as? StepData)?.let { onStageClicked.invoke(it) }
                }
            })
        }
    }

}
