/*
 * Renders status cards in a RecyclerView: each StepListItem.Step becomes an expandable header
 * whose body is rebuilt on every bind as one inflated row per JalraZoStatusStepData. Tapping a
 * header flips the item's isExpanded and rebinds that position, which shows or hides the rows and
 * rotates the arrow. Each view holder starts its own hour-long countdown that ticks every minute
 * and rewrites the remaining-time text of rows found through their view tags. Row buttons delegate
 * to CopyEmailClickListener and SampleToggleClickListener, the latter running the onRefresh
 * callback supplied by the owner.
 */
package jalrazo.status

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import analytics.track
import app.binding5.StatusHeaderBinding
import app.common.format.dpToPx
import app.common.format.tintImage
import app.common.view.LifecycleViewsHelper
import app.ui.getLayoutInflater
import `in`.raltanex.R
import logging.Logger2
import java.util.Calendar

class StatusAdapter(val onRefresh: () -> Unit) :
    ListAdapter<StepListItem, StatusAdapter.StatusViewHolder>(DIFF_CALLBACK) {

    /**
     * Each holder adds its timer here when it is constructed; this class only adds entries and
     * never removes or cancels them.
     */
    val expandedTimers = mutableSetOf<CountDownTimer>()

    inner class StatusViewHolder(val binding: StatusHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Runs for one hour (3,600,000 ms) and ticks about every 60,000 ms, so the minutes refresh
        // without a rebind; onFinish does nothing, so updates stop after the hour.
        private val timer = object : CountDownTimer(60 * 60 * 1000, 60 * 1000) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger2.debug("millisUntilFinished: $millisUntilFinished")
                val stepsContainer: LinearLayout = binding.llSteps
                // Walks the live row views instead of bound data: rows are recreated on each bind,
                // so the tag set on each view is the only link back to its step.
                for (i in 0 until stepsContainer.childCount) {
                    val childView = stepsContainer.getChildAt(i)
                    val tag = childView.tag
                    if (tag is JalraZoStatusStepData) {
                        // Rows whose step has no etc are skipped, since their timer text stays
                        // hidden.
                        tag.etc?.let {
                            val tvTimer = childView.findViewById<TextView>(R.id.tvStepTimer)
                            tvTimer.text = formatRemainingTime(it)
                        }
                    }
                }
            }
        }

        init {
            timer.start()
            expandedTimers.add(timer)

            // The position is read at tap time rather than at construction, because a holder is
            // reused for different positions.
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) while an update is pending, so the
                // bounds check turns such taps into a no-op.
                val item = (if (itemCount > 0 && pos >= 0 && pos < itemCount) getItem(pos) else null)
                    as? StepListItem.Step
                if (item != null) {
                    // The flag lives on the item object, so a new item delivered through
                    // submitList starts collapsed again because its default is false.
                    item.isExpanded = !item.isExpanded
                    if (item.isExpanded) {
                        binding.root.context.track("MF Update Status Opened")
                    }
                    // Only this position is rebound; onBindViewHolder then sets the arrow rotation
                    // and row visibility from the new flag.
                    notifyItemChanged(pos)
                }
            }
        }

        // Integer division yields whole minutes left, e.g. a deadline 125,000 ms ahead gives 125
        // s, then 2 min; 59,999 ms ahead or any past deadline gives 0 or less and shows
        // Processing....
        fun formatRemainingTime(timeMillis: Long): String {
            val now = Calendar.getInstance().timeInMillis
            val diffMillis = timeMillis - now
            val mins = diffMillis / 1000 / 60
            return if (mins > 0) {
                "$mins min"
            } else {
                "Processing..."
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = parent.getLayoutInflater()
            .inflate(R.layout.item_mf_tracking_status_step_header, parent, false)
        return StatusViewHolder(StatusHeaderBinding.bind(view))
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        // Uses the holder's own adapter position rather than the position argument, and binds
        // nothing if it is out of range or the item is not a Step.
        val pos = holder.bindingAdapterPosition
        val item = (if (itemCount > 0 && pos >= 0 && pos < itemCount) getItem(pos) else null)
            as? StepListItem.Step ?: return
        val data = item.data
        val binding = holder.binding

        // A 180 degree rotation flips the arrow while expanded; GONE, unlike INVISIBLE, leaves no
        // space for the hidden rows.
        binding.ivArrowUp.rotation = if (item.isExpanded) 180f else 0f
        binding.llSteps.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

        binding.ivRefresh.setImageResource(data.headerIcon)
        binding.tvRefresh.text = data.headerTitle
        binding.tvRefreshSub.text = data.headerSubtitle

        // Clearing first also drops the previous rows and their tags, so the holder's timer only
        // ever sees the current steps.
        binding.llSteps.removeAllViews()
        data.steps.forEachIndexed { index, step ->
            val isLast = index == data.steps.lastIndex

            val stepView = binding.llSteps.getLayoutInflater()
                .inflate(R.layout.item_mf_tracking_status_step, binding.llSteps, false) as ConstraintLayout

            val btCta = stepView.findViewById<MaterialButton>(R.id.btCta)
            val camSampleText = stepView.findViewById<TextView>(R.id.camSampleText)
            val groupForward = stepView.findViewById<Group>(R.id.groupForward)
            val groupSample = stepView.findViewById<Group>(R.id.groupSample)
            val ivRefreshStep1 = stepView.findViewById<ImageView>(R.id.ivRefreshStep1)
            val progress1 = stepView.findViewById<View>(R.id.refreshProgress1)
            val emailLabel = stepView.findViewById<TextView>(R.id.sampleEmailLabel)
            val bottomSpace = stepView.findViewById<Space>(R.id.spaceBottom)
            val title = stepView.findViewById<TextView>(R.id.tvRefreshStep1)
            val subTitle = stepView.findViewById<TextView>(R.id.tvRefreshStep1Sub)
            val subTextForward = stepView.findViewById<TextView>(R.id.tvRefreshStepEmail)
            val tvStepTimer = stepView.findViewById<TextView>(R.id.tvStepTimer)

            // Every view of the step layout is required; the first missing one fails the bind
            val missingId = when {
                btCta == null -> R.id.btCta
                camSampleText == null -> R.id.camSampleText
                groupForward == null -> R.id.groupForward
                groupSample == null -> R.id.groupSample
                ivRefreshStep1 == null -> R.id.ivRefreshStep1
                progress1 == null -> R.id.refreshProgress1
                emailLabel == null -> R.id.sampleEmailLabel
                bottomSpace == null -> R.id.spaceBottom
                title == null -> R.id.tvRefreshStep1
                subTitle == null -> R.id.tvRefreshStep1Sub
                subTextForward == null -> R.id.tvRefreshStepEmail
                tvStepTimer == null -> R.id.tvStepTimer
                else -> 0
            }
            // getResourceName turns the ID into its package:type/name form so the exception names
            // the missing view.
            if (missingId != 0) {
                throw NullPointerException(
                    "Missing required view with ID: " + stepView.resources.getResourceName(missingId)
                )
            }

            // The timer finds the step rows through this tag
            stepView.tag = step

            title.text = step.title
            LifecycleViewsHelper.highlightText(title, Color.RED, "Action pending")
            subTitle.text = step.subtitle

            // Non-last rows get at least 120 dp and the last row 48 dp, converted by dpToPx and
            // truncated to whole pixels.
            stepView.minimumHeight = (if (isLast) 48.0 else 120.0).dpToPx(stepView.context).toInt()

            val context = stepView.context
            // Each row is freshly inflated, so any status other than these two keeps the layout's
            // default colours, alpha and icon.
            when (step.status) {
                StepStatus.COMPLETE -> {
                    title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorPrimary
                        )
                    )
                    // subtitleColor is passed to ContextCompat.getColor as a colour resource ID,
                    // not an ARGB value; null falls back to the same colour as the title.
                    subTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            step.subtitleColor ?: R.color.textColorPrimary
                        )
                    )
                    title.alpha = 1f
                    subTitle.alpha = 1f

                    val colorPrimary =
                        ContextCompat.getColorStateList(stepView.context, R.color.colorPrimary)
                    // A ring background tinted with colorPrimary, plus the same tint on the image,
                    // marks a completed step.
                    ivRefreshStep1.setBackgroundResource(R.drawable.ic_ring)
                    ivRefreshStep1.backgroundTintList = colorPrimary
                    ivRefreshStep1.tintImage(R.color.colorPrimary)
                }

                StepStatus.TO_BE_DONE -> {
                    title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textColorSecondary
                        )
                    )
                    subTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            step.subtitleColor ?: R.color.textColorSecondary
                        )
                    )
                    title.alpha = 0.4f
                    subTitle.alpha = 0.4f
                    // Pending steps dim the title, subtitle and icon to 40% opacity, and resource
                    // 0 clears the ring background.
                    ivRefreshStep1.alpha = 0.4f

                    ivRefreshStep1.setBackgroundResource(0)
                    ivRefreshStep1.tintImage(R.color.textColorSecondary)
                }

                else -> {}
            }

            progress1.isVisible = !isLast
            // A ConstraintLayout Group toggles all of its referenced views together, so one flag
            // shows or hides a whole block.
            groupSample.isVisible = step.showSample
            groupForward.isVisible = step.showPrivateEmail

            // The text is set once here so it is right immediately; the holder's per-minute ticks
            // then refresh it through the row's tag.
            step.etc?.let {
                tvStepTimer.text = holder.formatRemainingTime(it)
                tvStepTimer.isVisible = true
            } ?: run {
                tvStepTimer.isVisible = false
            }
            binding.llSteps.addView(stepView)

            // Setup click listeners
            btCta.setOnClickListener(CopyEmailClickListener(holder))
            // New listener instances are created on every bind; the copy listener keeps the holder
            // to reach a context, the sample listener keeps this adapter for onRefresh.
            camSampleText.setOnClickListener(SampleToggleClickListener(this))
        }
    }

    companion object {
        /**
         * Two Step items count as the same card when their header titles match, so a title change
         * shows up as a removal plus an insertion rather than an update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StepListItem>() {
            override fun areItemsTheSame(oldItem: StepListItem, newItem: StepListItem): Boolean {
                return if (oldItem is StepListItem.Step && newItem is StepListItem.Step) {
                    oldItem.data.headerTitle == newItem.data.headerTitle
                } else {
                    oldItem == newItem
                }
            }

            // Data-class equality covers data and isExpanded, so a flipped flag or any changed
            // step field makes the items differ and triggers a rebind.
            override fun areContentsTheSame(oldItem: StepListItem, newItem: StepListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
