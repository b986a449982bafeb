/*
 * Shows a referral bottom sheet built from a ReferData in the fragment arguments: a title, two
 * button labels and one inflated row per benefit item. Opening the view logs an analytics event.
 * The primary button and each row open Android navlinks through ReferCtaClickListener and
 * ReferItemClickListener, which read the data back through getReferData. The cross icon and the
 * secondary button dismiss the sheet; the secondary button first logs its own event. binding is
 * set in onCreateView and cleared in onDestroyView.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.AnalyticsHelper
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.ui.binding.ActionRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.ReferData
import `in`.raltanex.R

class ReferFriendsSheet : BottomSheetDialogFragment() {
    private var binding: ActionRowBinding? = null

    /**
     * Read once, on first access, from the "bottom_sheet_body" argument and then cached. It is
     * null when there are no arguments or no such entry.
     */
    private val referDataLazy: ReferData? by lazy { arguments?.getParcelable("bottom_sheet_body") }
    /**
     * Public so the click listeners read the same cached data.
     */
    fun getReferData() = referDataLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is created with
        // BottomSheetMaterialDialogStyle.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)

        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottomsheet_refer_friends, container, false)

        val ivCross = view.findViewById<ImageView>(R.id.ivCross)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ivCross)
            )
        val referBenefitList = view.findViewById<LinearLayout>(R.id.referBenefitList)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.referBenefitList)
            )
        val skipButton = view.findViewById<TextView>(R.id.skipButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.skipButton)
            )
        val submitButton = view.findViewById<Button>(R.id.submitButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.submitButton)
            )
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
            )

        // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
        val binding = ActionRowBinding(
            view as LinearLayout,
            ivCross,
            referBenefitList,
            skipButton,
            submitButton,
            titleView
        )

        this.binding = binding

        return view
    }

    /**
     * Prevent memory leak in fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(this.binding!!) {
            AnalyticsHelper.trackFragment(
                this@ReferFriendsSheet,
                "RR_refer_prompt_opened",
                emptyArray(),
                false
            )

            // Missing data leaves each of these three texts empty rather than null.
            label.text = getReferData()?.title.orEmpty()

            button.text = getReferData()?.cta?.primary?.label.orEmpty()

            text.text = getReferData()?.cta?.secondary?.label.orEmpty()

            // Clears any children the layout itself declares in the container, so it holds only
            // the rows added below.
            actionRow.removeAllViews()
            // Counts down the items not yet added so the last row can be found. With three items
            // it is 3, 2 and 1 before each row. Size minus one is then 2, 1 and 0, so only the
            // third row hides its divider.
            var referItemSize = getReferData()?.item?.size
            getReferData()?.item?.forEach { item ->

                LayoutInflater.from(actionRow.context)
                    .inflate(R.layout.item_refer_friend_benefit, actionRow, false).apply {
                    val ivBenefitLogo = findViewById<ImageView>(R.id.ivBenefitLogo)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + resources.getResourceName(R.id.ivBenefitLogo)
                        )
                    val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + resources.getResourceName(R.id.tvSubTitle)
                        )
                    val viewDivider = findViewById<View>(R.id.view1)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + resources.getResourceName(R.id.view1)
                        )

                    // A null item gets an empty title, no icon, and a listener that does nothing
                    // on click.
                    tvSubTitle.text = item?.title.orEmpty()
                    item?.icon?.svg?.let { ivBenefitLogo.loadImageUrl(it) }

                    setOnClickListener(
                        ReferItemClickListener(
                            item = item,
                            sheet = this@ReferFriendsSheet
                        )
                    )

                    // The divider is hidden on the last item
                    if ((referItemSize?.minus(1) ?: 0) <= DEFAULT_VALUE) {
                        viewDivider.hide()
                    } else {
                        viewDivider.show()
                    }

                    // Rows are inflated with attachToRoot false, so each must be added to the
                    // container here, in list order.
                    with(actionRow) { addView(this@apply) }
                    // Runs after the divider check, so the next row sees one fewer remaining item.
                    referItemSize = referItemSize?.minus(1) ?: 0
                }

            }

            // Opens the primary CTA navlink without dismissing the sheet.
            button.setOnClickListener(ReferCtaClickListener(this@ReferFriendsSheet))

            icon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    this@ReferFriendsSheet.dismiss()
                }
            })

            text.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    AnalyticsHelper.trackFragment(
                        this@ReferFriendsSheet,
                        "RR_referral_bottom_sheet_later_clicked",
                        emptyArray(),
                        false
                    )
                    this@ReferFriendsSheet.dismiss()
                }
            })
        }
    }

    companion object {
        /**
         * Threshold for the divider check: a row hides its divider when the remaining count minus
         * one is at most this value.
         */
        const val DEFAULT_VALUE = 0
    }
}
