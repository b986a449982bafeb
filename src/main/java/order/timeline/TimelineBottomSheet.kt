/*
 * Bottom sheet that shows an order's timeline in a list, with a header chosen by order type.
 * newInstance packs the type and entries into arguments, and onCreate copies the entries into
 * timelineItems. onCreateView inflates the layout and builds the binding, and onViewCreated sets
 * up the list adapter, the header text and the close button. The binding exists only between
 * onCreateView and onDestroyView.
 */
package order.timeline

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding4.ListHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.payment.model.transactions.TimeLine
import `in`.raltanex.R
import app.viewutil.ViewLookup

class TimelineBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled in onCreate and passed to the adapter by reference, so it must be filled before
     * onViewCreated runs.
     */
    private val timelineItems: ArrayList<TimeLine> = ArrayList()
    private var binding: ListHeaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no "timeline" entry, the list stays empty rather than failing.
        if (arguments != null) {
            val parcelableArrayList: ArrayList<TimeLine>? = requireArguments().getParcelableArrayList("timeline")
            timelineItems.addAll(parcelableArrayList ?: emptyList())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super builds the dialog, because the style is read when the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Same lookup pattern as the timeline row: close button, list and title in turn, with
        // missingId naming the first child absent; the root must be a LinearLayout.
        val view = inflater.inflate(R.layout.fragment_order_status, container, false)
        // Tracks the view id reported when a required child view is missing
        var missingId = R.id.closeTimeLine
        val closeView = ViewLookup.findChildView(view, R.id.closeTimeLine) as ImageView?
        if (closeView != null) {
            missingId = R.id.recyclerView1
            val recyclerView = ViewLookup.findChildView(view, R.id.recyclerView1) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.titleTrack
                val titleView = ViewLookup.findChildView(view, R.id.titleTrack) as TextView?
                if (titleView != null) {
                    val layout = view as LinearLayout
                    binding = ListHeaderBinding(layout, closeView, recyclerView, titleView)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views once they are destroyed;
        // onViewCreated relies on onCreateView having set it again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bd = binding!!

            bd.itemsList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                adapter = TimelineAdapter(timelineItems)
            }

        // Read with requireArguments, so a fragment built without arguments throws here; a missing
        // key yields 0, which selects the sell header.
        val orderType = requireArguments().getInt("orderType");

        bd.headerText.text = when (orderType) {
            0 -> {
                "Track your sell order"
            }

            1 -> {
                "Track you SIP order"
            }

            2 -> {
                "Track you lumpsum order"
            }

            3 -> {
                "Track you switch order"
            }

            4 -> {
                "Track your PMS order"
            }

            else -> {
                "Track you order"
            }


        }

        bd.iconView.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    companion object Factory {

        fun newInstance(orderType: Int, myList: List<TimeLine>): TimelineBottomSheet {
            val fragment = TimelineBottomSheet()
            val args = Bundle()
            args.putInt("orderType", orderType)

            // putParcelableArrayList accepts only an ArrayList, so any other List is not stored
            // and the sheet opens with an empty timeline.
            if (myList is ArrayList<TimeLine>) {
                args.putParcelableArrayList("timeline", myList)
            }
            fragment.arguments = args
            return fragment
        }

    }
}
