/*
 * Shows the items of memberData as a list in a bottom sheet, drawing CommonTitleCtaModel rows
 * through the delegate from VerifyAccountViewHolder. The sheet is that delegate's CtaListener. A
 * tapped row first closes the sheet and then passes its CtaDetails on to the outside listener.
 * memberData must be set before the view is created, because a missing or empty list closes the
 * sheet at once.
 */
package addmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.populate
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.family.AddMemberData

internal class AddMemberBottomSheet : BottomSheetDialogFragment(), CtaListener {

    private lateinit var adapter: DelegatingAdapter
    var memberData: AddMemberData? = null

    private lateinit var recyclerView: RecyclerView
    var listener: CtaListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The RecyclerView is built in code with no layout file, and it is kept in recyclerView so
        // that onViewCreated can set it up.
        return RecyclerView(inflater.context).also { recyclerView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = memberData?.list
        if (list.isNullOrEmpty()) {
            dismiss()
            return
        }
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Delegates keyed by the item class they render
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val verifyAccountDelegate = VerifyAccountViewHolder.VerifyAccountDelegate(this@AddMemberBottomSheet)
            delegates[verifyAccountDelegate.modelClass] = verifyAccountDelegate
            // Inside run, a bare adapter means the RecyclerView's own property, so the sheet's
            // field is named explicitly. It is set first so that populate can reach it after the
            // run block.
            this@AddMemberBottomSheet.adapter = DelegatingAdapter(delegates)
            adapter = this@AddMemberBottomSheet.adapter
        }
        adapter.populate(list, null)
    }

    override fun onCtaClick(details: CtaDetails) {
        // A null listener means a tap only closes the sheet.
        dismiss()
        listener?.onCtaClick(details)
    }
}
