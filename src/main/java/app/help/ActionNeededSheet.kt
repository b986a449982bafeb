/*
 * Shows a bottom sheet that lists the call-to-action entries given in the "cta list" argument and
 * reports a tapped entry to the host activity. The inflated view is checked by hand and wrapped in
 * a ListContainerBinding. The list goes into a CtaAdapter, whose view holders call back into this
 * sheet. A row tap logs an analytics event, forwards the entry to the TransactionDetailListener
 * and closes the sheet, while a label tap opens an InfoMsgBottomSheet with the entry's info text.
 * The binding exists only between onCreateView and onDestroyView.
 */
package app.help

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import binding.ListContainerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.CommonInfoResponse
import com.raltanex.common.model.CtaTransactions
import infomsg.InfoMsgBottomSheet
import `in`.raltanex.R
import app.viewutil.ViewLookup

class ActionNeededSheet : BottomSheetDialogFragment(), CtaClickHandler {

  private var binding: ListContainerBinding? = null

  /**
   * Set only when the attached context implements TransactionDetailListener; otherwise it stays
   * null, so taps still dismiss the sheet but notify nobody.
   */
  private var listener: TransactionDetailListener? = null

  /**
   * Read once, on first access, from the fragment arguments; null when the argument is absent.
   */
  private val ctaList: ArrayList<CtaTransactions>? by lazy {
    arguments?.getParcelableArrayList<CtaTransactions>("cta list")
  }

  private val adapter: CtaAdapter by lazy {
    CtaAdapter(this) }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    if (context is TransactionDetailListener) {
      listener = context
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = layoutInflater.inflate(R.layout.bottomsheet_action_needed, container, false)
    // every required child view must be present, otherwise the missing id is reported
    var id = R.id.actionRecycler
    val actionRecycler = ViewLookup.findChildViewById<RecyclerView>(view, id)
    if (actionRecycler != null) {
      id = R.id.heading
      if (ViewLookup.findChildViewById<AppCompatTextView>(view, id) != null) {
        val root = view as LinearLayout
        binding = ListContainerBinding(root, actionRecycler)
        return root
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without a list argument the recycler gets no adapter. Otherwise the adapter's items are
    // replaced as a whole and then fully refreshed.
    ctaList?.let { ctaTransactions ->
      binding!!.itemsRecycler.adapter = adapter
      adapter.items.run {
        clear()
        addAll(ctaTransactions)
      }.also {
        adapter.notifyDataSetChanged()
      }
    }
  }

  override fun onInfoContent(content: CommonInfoResponse.InfoContent) {
    val title = content.title
    val message = content.subtitle

    // The tag check stops repeated info taps from stacking a second info sheet while one is
    // already in the child fragment manager; content with neither title nor subtitle shows
    // nothing.
    if ((title != null || message != null) && childFragmentManager.findFragmentByTag(InfoMsgBottomSheet::class.java.simpleName) == null) {
      val bottomSheet = InfoMsgBottomSheet()
      val bundle = Bundle().apply {
        putString("info_msg_title", title)
        putString("info_msg_body", message)
        putBoolean("info_is_html", false)
      }
      bottomSheet.arguments = bundle
      bottomSheet.show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
    }
  }

  /**
   * An analytics event is tracked only when the entry has an event name, with its props as a list
   * or an empty list; then the host is notified and the sheet dismissed, in that order.
   */
  override fun onCtaClick(cta: CtaTransactions) {
    cta.eventName?.let { event ->
      AnalyticsHelper.trackFragment(this, event, cta.eventProps?.toList() ?: emptyList(), false)
    }
    listener?.onCtaClicked(cta)
    dismiss()
  }
}
