/*
 * Shows a bottom sheet with a title, a vertical list filled from parcelable items in the fragment
 * arguments, and a close button. newInstance packs the title and list into the arguments bundle.
 * onCreateView inflates the layout and keeps its binding, onViewCreated reads the arguments back
 * and fills the adapter, and onDestroyView drops the binding. The close listener can report an
 * analytics event before it dismisses the sheet.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import app.ui.binding.RecyclerListBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.dialog.AdapterViews
import com.raltanex.common.dialog.UserJourneyAdapter
import `in`.raltanex.R

class BottomSheetRecyclerFragment : BaseBottomSheet() {

    /**
     * Set only between onCreateView and onDestroyView; the !! in onViewCreated relies on that
     * order of calls.
     */
    private var binding: RecyclerListBinding2? = null

    /**
     * The lazy initializer makes one adapter per fragment instance, and that adapter is reused
     * when the view is recreated.
     */
    private val adapterLazy: Lazy<UserJourneyAdapter> = lazy(DialogAdapterFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.bottom_sheet_recycler, container, false)!!.also {
            binding = RecyclerListBinding2.bind(it)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance never writes this key, so it is null unless the caller put it in the
        // arguments; null skips the analytics call.
        val closeEvent = requireArguments().getString("key_event_close", null)
        binding!!.apply {
            bottomSheetTitle.text = arguments?.getString("key_dialog_title", "")
            bottomSheetRv.layoutManager = LinearLayoutManager(context)
            adapterLazy.value.let {
                bottomSheetRv.adapter = it
                // Existing items are replaced only when the list argument is present; with no list
                // the adapter keeps whatever it already held.
                arguments?.getParcelableArrayList<AdapterViews>("key_list_views")?.let { list ->
                    it.items.clear()
                    it.items.addAll(list)
                    it.notifyDataSetChanged()
                }
            }
            bottomSheetClose.setOnClickListener(CloseClickListener(closeEvent, this@BottomSheetRecyclerFragment))
        }
    }

    companion object Factory {
        fun newInstance(title: String?, listOfViews: List<Parcelable>): BottomSheetRecyclerFragment =

            BottomSheetRecyclerFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("key_dialog_title", title)
                        putParcelableArrayList("key_list_views", ArrayList(listOfViews))
                    }
                }
    }

    /**
     * Reports closeEvent, when it is non-null, through AnalyticsHelper with an empty pair array,
     * then dismisses the sheet.
     */
    private class CloseClickListener(
        private val closeEvent: String?,
        private val fragment: BottomSheetDialogFragment,
    ) : DebouncedClickListener(500L) {

        override fun onDebouncedClick(v: View) {
            if (closeEvent != null) {
                AnalyticsHelper.trackFragmentPairs(fragment, closeEvent, emptyArray(), false)
            }
            fragment.dismiss()
        }
    }

    object DialogAdapterFactory : () -> UserJourneyAdapter {
        override fun invoke() = UserJourneyAdapter()
    }
}
