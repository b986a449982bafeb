/*
 * Renders the status screen list: a header row and a card of steps, picking each row's layout from
 * the item's layout id. Step rows are inflated fresh on every bind, tagged with their
 * DorraVanStep, and styled by the step's status and error flag. Each button tap is passed on to
 * onEnterPassClick. Each steps holder starts a repeating timer when it is created and keeps it in
 * activeTimers; each tick walks the card's tagged rows and rewrites their remaining-time text
 * through formatTimeLeft. Old and new lists are matched by row kind and compared by value.
 */
package nps.assure.status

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
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings
import app.binding3.CardRowBinding
import app.binding3.ProfileHeaderBinding
import app.common.format.tintImage
import app.ui.layoutInflater
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import feature.aif.model.other.DorraVanStep
import `in`.raltanex.R
import logging.Logger2
import java.util.Calendar

/**
 * onEnterPassClick is handed to each steps holder and reached through StepClickListener when a
 * step's button is tapped; diffCallback drives ListAdapter's list updates.
 */
class AssureStatusAdapter(
    val onEnterPassClick: (step: DorraVanStep) -> Unit
) :
    ListAdapter<AssureStatusItem, ViewHolder>(diffCallback) {

    /**
     * Wraps the header row, whose binding is assembled by hand in onCreateViewHolder from
     * looked-up child views.
     */
    inner class HeaderViewHolder(val binding: ProfileHeaderBinding) :
        ViewHolder(binding.rootLayout)

    /**
     * binding.contentLayout is the container that onBindViewHolder refills with step rows and that
     * this holder's timer scans.
     */
    inner class StepsViewHolder(
        val binding: CardRowBinding,
        val onEnterPassClick: (step: DorraVanStep) -> Unit
    ) : ViewHolder(
        binding.card
    ) {
        /**
         * Turns an end time in epoch milliseconds into whole minutes left, truncated by integer
         * division: 150,000 ms ahead gives "2 min", while 30,000 ms ahead gives 0 and so
         * "Processing...", as does any time already passed.
         */
        fun formatTimeLeft(endTime: Long): String {
            val currentTime = Calendar.getInstance().timeInMillis

            val timeLeft = (endTime - currentTime) / (1000 * 60)
            return if (timeLeft > 0) {
                "$timeLeft min"
            } else {
                "Processing..."
            }
        }

        /**
         * Starts one timer per holder as soon as it is created; it reads steps back from view
         * tags, so it only finds rows that onBindViewHolder has tagged and added, and changes
         * nothing before the first bind.
         */
        init {
            // Total run time is 1000 × 60 × 60 = 3,600,000 ms, one hour, after which ticks stop.
            val tenMinutesInMillis: Long = (1000 * 60 * 60).toLong()
            // Ticks every 60,000 ms, matching the whole-minute precision of formatTimeLeft.
            val oneMinuteInMillis: Long = (1000 * 60).toLong()

            object : CountDownTimer(tenMinutesInMillis, oneMinuteInMillis) {
                // Callback function, fired on regular interval
                override fun onTick(millisUntilFinished: Long) {
                    Logger2.log("millisUntilFinished: $millisUntilFinished")

                    // Children without a DorraVanStep tag, or whose step has no etc, are left
                    // untouched.
                    binding.contentLayout.children.forEachIndexed { index, view ->

                        val tag = view.tag
                        if (tag is DorraVanStep) {
                            tag.etc?.let {
                                // The text view is looked up on each tick because bind replaces
                                // the row views, so no reference to an earlier one would stay
                                // valid.
                                view.findViewById<TextView>(R.id.tvStepTimer).text =
                                    formatTimeLeft(it)
                            }
                        }
                    }
                }

                // Callback function, fired
                // when the time is up
                override fun onFinish() {}
            }.start().let {
                // activeTimers belongs to the outer adapter and is already initialised when
                // holders are made in onCreateViewHolder, even though it is declared further down.
                activeTimers.add(it)
            }

        }
    }

    /**
     * The view type is the item's layout resource id; out-of-range positions yield -1, which
     * onCreateViewHolder rejects with IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < 0 || position >= this.itemCount)
            -1
        else
            getItem(position).viewType

    /**
     * Inflates the layout named by viewType and builds the matching holder; a missing child id
     * throws from requireChildView, and a root of another class fails the casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.item_nps_assure_status_header -> {
                val view = parent.layoutInflater.inflate(
                    R.layout.item_nps_assure_status_header,
                    parent,
                    false
                )
                // These lookups run before the binding is built, so a layout lacking one of the
                // ids fails here with its resource name.
                val ivInv = view.requireChildView<ImageView>(R.id.ivInv)
                val titleText = view.requireChildView<TextView>(R.id.titleText)
                val tvLevel = view.requireChildView<TextView>(R.id.tvLevel)
                HeaderViewHolder(
                    ProfileHeaderBinding(
                        view as ConstraintLayout,
                        ivInv,
                        titleText,
                        tvLevel
                    )
                )
            }

            R.layout.item_nps_assure_status_steps -> {
                val view = parent.layoutInflater.inflate(
                    R.layout.item_nps_assure_status_steps,
                    parent,
                    false
                )
                val card = view as MaterialCardView
                val llSteps = view.requireChildView<LinearLayout>(R.id.llSteps)
                // Both results are discarded; the calls only assert that the steps layout contains
                // these views.
                view.requireChildView<View>(R.id.separatorRefresh)
                view.requireChildView<TextView>(R.id.tvRefresh)
                // The holder keeps the adapter's callback so StepClickListener can reach it
                // through the holder.
                StepsViewHolder(
                    CardRowBinding(
                        card,
                        llSteps
                    ),
                    onEnterPassClick
                )

            }

            else -> throw IllegalStateException("invalid viewType")
        }
    }

    /**
     * Shared by all steps holders, each adding the timer it starts.
     */
    val activeTimers = mutableSetOf<CountDownTimer>()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses the holder's bindingAdapterPosition instead of the position argument, and returns
        // early when it lies outside the list, as with a holder that has no adapter position (-1).
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition < 0 || adapterPosition >= this.itemCount) return

        // Binding only happens when the item kind and holder kind agree; a mismatch leaves the
        // holder unchanged.
        when (val createListItem = getItem(adapterPosition)) {

            is AssureStatusItem.Header -> if (holder is HeaderViewHolder) {
                with(holder.binding) {
                    // status true shows ic_ind_assure, false shows ic_renvemex_failed; the
                    // subtitle is hidden for a null or blank title.
                    imageView.setImageResource(if (createListItem.status) R.drawable.ic_ind_assure else R.drawable.ic_renvemex_failed)
                    subtitleText.text = createListItem.title
                    subtitleText.visibility = if (createListItem.title.isNullOrBlank()) View.GONE else View.VISIBLE
                    titleText.text = "Gmail Linked - ${createListItem.email}"
                }
            }

            is AssureStatusItem.Steps -> if (holder is StepsViewHolder) {
                with(holder.binding.contentLayout) {
                    // Clears the previous rows so a rebind does not append a second set; because
                    // each row is inflated anew, any property a status branch leaves unset keeps
                    // its layout default rather than a value from an earlier bind.
                    removeAllViews()

                    // With three steps, only index 2 counts as last.
                    createListItem.steps.forEachIndexed { index, step ->
                        val isLast = (createListItem.steps.size - 1) == index;
                        val stepRoot = layoutInflater.inflate(
                            R.layout.item_nps_assure_step,
                            this,
                            false
                        )
                        // These calls, and the other unused lookups below, only assert that the
                        // step layout contains the ids.
                        stepRoot.requireChildView<View>(R.id.bgPasswordKarvy)
                        stepRoot.requireChildView<View>(R.id.bgPasswordNsdl)
                        val btCta = stepRoot.requireChildView<MaterialButton>(R.id.btCta)
                        val groupKarvy = stepRoot.requireChildView<Group>(R.id.groupKarvy)
                        val groupNsdl = stepRoot.requireChildView<Group>(R.id.groupNsdl)
                        val ivRefreshStep1 = stepRoot.requireChildView<ImageView>(R.id.ivRefreshStep1)
                        val refreshProgress1 = stepRoot.requireChildView<View>(R.id.refreshProgress1)
                        stepRoot.requireChildView<Space>(R.id.spaceBottom)
                        stepRoot.requireChildView<Space>(R.id.spaceBottomKarvy)
                        stepRoot.requireChildView<Space>(R.id.spaceBottomNsdl)
                        stepRoot.requireChildView<TextView>(R.id.tvLabelKarvy)
                        stepRoot.requireChildView<TextView>(R.id.tvLabelNsdl)
                        stepRoot.requireChildView<TextView>(R.id.tvPasswordKarvy)
                        stepRoot.requireChildView<TextView>(R.id.tvPasswordLabelKarvy)
                        stepRoot.requireChildView<TextView>(R.id.tvPasswordLabelNsdl)
                        stepRoot.requireChildView<TextView>(R.id.tvPasswordNsdl)
                        val tvStepHeading = stepRoot.requireChildView<TextView>(R.id.tvRefreshStep1)
                        val tvStepMessage = stepRoot.requireChildView<TextView>(R.id.tvRefreshStep1Sub)
                        val tvStatementLabelKarvy =
                            stepRoot.requireChildView<TextView>(R.id.tvStatementLabelKarvy)
                        val tvStatementLabelNsdl =
                            stepRoot.requireChildView<TextView>(R.id.tvStatementLabelNsdl)
                        val tvStepTimer = stepRoot.requireChildView<TextView>(R.id.tvStepTimer)
                        val rootLayout = stepRoot as ConstraintLayout

                        with(rootLayout) {
                            // The tag links this row back to its step so the holder's timer can
                            // find steps whose etc needs refreshing.
                            tag = step
                            tvStepMessage.text = step.message
                            tvStepHeading.text = step.heading
                            // The minimum height comes from a_2.a given 48 for the last row and
                            // 120 for the others, truncated with toInt.
                            minimumHeight = com.google.android.gms.internal.firebase_auth_api.a_2.a(
                                this,
                                "getContext(...)",
                                if (isLast) 48 else 120
                            ).toInt()

                            // Either the status string "error" or the hasError flag selects the
                            // error styling, which takes precedence over the status switch below.
                            val isError = ("error" == step.status || step.hasError)

                            if (isError) {
                                tvStepMessage.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.error
                                    )
                                )
                                // The ring background and the icon are both tinted with the error
                                // colour.
                                ivRefreshStep1.setBackgroundResource(R.drawable.ic_ring)
                                tvStepHeading.alpha = 1f
                                tvStepMessage.alpha = 1f
                                ContextCompat.getColorStateList(context, R.color.error)
                                    .apply {
                                        ivRefreshStep1.backgroundTintList = this
                                        ivRefreshStep1.tintImage(R.color.error)
                                    }
                            } else {
                                // Statuses other than the three listed get no styling here and
                                // keep the inflated defaults.
                                when (step.status) {
                                    "in_progress" -> {
                                        tvStepHeading.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.textColorPrimary
                                            )
                                        )
                                        tvStepMessage.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.textColorPrimary
                                            )
                                        )
                                        tvStepHeading.alpha = 1f
                                        tvStepMessage.alpha = 1f
                                        ivRefreshStep1.setBackgroundResource(R.drawable.ic_ring)

                                        ContextCompat.getColorStateList(
                                            context,
                                            R.color.colorPrimary
                                        )
                                            .apply {
                                                ivRefreshStep1.backgroundTintList = this
                                                ivRefreshStep1.tintImage(R.color.colorPrimary)
                                            }
                                    }

                                    "to_be_done" -> {
                                        tvStepHeading.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.textColorSecondary
                                            )
                                        )
                                        tvStepMessage.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.textColorSecondary
                                            )
                                        )
                                        // Pending steps are dimmed to 40% opacity, with no ring
                                        // behind the icon.
                                        tvStepHeading.alpha = 0.4f
                                        tvStepMessage.alpha = 0.4f
                                        ivRefreshStep1.alpha = 0.4f
                                        ivRefreshStep1.setBackgroundResource(0)
                                        ivRefreshStep1.tintImage(R.color.textColorSecondary)
                                    }

                                    "complete" -> {
                                        // Completed steps get full opacity, no ring and a
                                        // primary-colour icon; text colours stay at the layout
                                        // defaults.
                                        tvStepHeading.alpha = 1f
                                        tvStepMessage.alpha = 1f
                                        ivRefreshStep1.alpha = 1f
                                        ivRefreshStep1.setBackgroundResource(0)
                                        ivRefreshStep1.tintImage(R.color.colorPrimary)
                                    }
                                }
                            }

                            // Every row except the last shows refreshProgress1.
                            refreshProgress1.isVisible = isLast.not()

                            // The Karvy group shows only when passMap and its karvy entry are both
                            // present; a statements value of 3 reads "3 Statement(s)". The lambda
                            // ends in an assignment and so yields Unit, which never triggers the
                            // run branch.
                            step.passMap?.karvy?.let {
                                tvStatementLabelKarvy.text =
                                    "${it.statements} Statement(s)"
                                groupKarvy.isVisible = true
                            } ?: run {
                                groupKarvy.isVisible = false
                            }

                            // The NSDL group follows the same rule as the Karvy one.
                            step.passMap?.nsdl?.let {
                                tvStatementLabelNsdl.text =
                                    "${it.statements} Statement(s)"
                                groupNsdl.isVisible = true
                            } ?: run {
                                groupNsdl.isVisible = false
                            }

                            // With no passMap or no cta the text is set to null; the check below
                            // then hides the button, and it hides a blank cta too.
                            btCta.text = step.passMap?.cta

                            val ctaVisibility = !step.passMap?.cta.isNullOrBlank()
                            btCta.isVisible = ctaVisibility

                            // StepClickListener debounces taps and forwards this row's step to
                            // holder.onEnterPassClick.
                            btCta.setOnClickListener(
                                StepClickListener(
                                    holder,
                                    step
                                )
                            )

                            // Writes the remaining time at bind, and the holder's timer refreshes
                            // it each minute after that; rows with no etc hide the timer.
                            step.etc?.apply {
                                tvStepTimer.text = holder.formatTimeLeft(this)
                                tvStepTimer.isVisible = true
                            } ?: run {
                                tvStepTimer.isVisible = false
                            }
                        }

                        // The row is added only after all its state, including the tag, is set.
                        addView(rootLayout)
                    }
                }
            }
        }
    }

    // Finds a required child view, failing with the resource name of the missing id.
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(id))
            )

    /**
     * Items are the same when both are Header or both are Steps. A Header against a Steps fails
     * both type checks and the equality, so it counts as a different item. Two Steps items always
     * match by kind and are then rebound if their contents differ.
     */
    object diffCallback : DiffUtil.ItemCallback<AssureStatusItem>() {
        override fun areItemsTheSame(oldItem: AssureStatusItem, newItem: AssureStatusItem): Boolean =
            ((oldItem is AssureStatusItem.Header) == (newItem is AssureStatusItem.Header)) ||
                    ((oldItem is AssureStatusItem.Steps) == (newItem is AssureStatusItem.Steps)) ||
                    oldItem == newItem

        // Uses data-class equality, so a change to any field, such as email, title or the steps
        // list, rebinds the row.
        override fun areContentsTheSame(
            oldItem: AssureStatusItem,
            newItem: AssureStatusItem
        ): Boolean = oldItem == newItem

    }
}
