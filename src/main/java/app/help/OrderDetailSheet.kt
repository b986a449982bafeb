/*
 * Shows a bottom sheet with a title and a list of Parcelable order items, taken from the "title"
 * and "data" arguments. The inflated view is checked by hand and wrapped in a
 * RecyclerHeaderBinding. onViewCreated builds a DelegatingAdapter from a delegate map holding an
 * OrderInfoViewHolder.OrderInfoDelegate that calls back into this sheet. It then fills the adapter
 * through ViewUtils.setItems and makes the lead icon dismiss the sheet. Info content reported back
 * to the sheet opens an InfoMsgBottomSheet.
 */
package app.help

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.binding.RecyclerHeaderBinding
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.CommonInfoResponse
import app.share.delegate.DelegatingAdapter
import infomsg.InfoMsgBottomSheet
import `in`.raltanex.R
import app.viewutil.ViewLookup
import app.common.view.ViewUtils

class OrderDetailSheet : BottomSheetDialogFragment(), SheetCallback {

  private var binding: RecyclerHeaderBinding? = null
  /**
   * Public and nullable; it is created in onViewCreated, so it is null until the view exists.
   */
  var adapter: DelegatingAdapter? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.bottom_sheet_order_detail, container, false)
    // every required child view must be present, otherwise the missing id is reported
    var id = R.id.backBtn
    val backBtn = ViewLookup.findChildViewById<AppCompatImageView>(view, id)
    if (backBtn != null) {
      id = R.id.orderDetailRV
      val orderDetailRV = ViewLookup.findChildViewById<RecyclerView>(view, id)
      if (orderDetailRV != null) {
        id = R.id.titleTv
        val titleTv = ViewLookup.findChildViewById<MaterialTextView>(view, id)
        if (titleTv != null) {
          val root = view as ConstraintLayout
          binding = RecyclerHeaderBinding(backBtn, root, orderDetailRV, titleTv)
          return root
        }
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
    binding!!.run {
      val layoutManager = LinearLayoutManager(context)
      recyclerList.run {
        // The order-info delegate is added to the map returned for this recycler and layout
        // manager, keyed by its item class, before the adapter is built from that map.
        val delegateMap = a_2.h(this, layoutManager)
        val orderInfoDelegate = OrderInfoViewHolder.OrderInfoDelegate(this@OrderDetailSheet)
        delegateMap.put(orderInfoDelegate.itemClass, orderInfoDelegate)
        this@OrderDetailSheet.adapter = DelegatingAdapter(delegateMap)
        setAdapter(this@OrderDetailSheet.adapter)
        // The divider is appended after any existing decorations.
        addItemDecoration(DividerItemDecoration(this@OrderDetailSheet.context, DividerItemDecoration.VERTICAL), -1)
      }
      val order = arguments?.getParcelableArrayList<Parcelable>("data")
      val title = arguments?.getString("title")
      // Without a title argument, the header keeps the text from its layout.
      title?.let {
        headerText.text = it
      }
      // Items are set only when the "data" argument exists, and null is passed as the third
      // argument to setItems.
      order?.let { orders ->
        adapter?.let { ViewUtils.setItems(it, orders, null) }
      }
      leadIcon.setOnClickListener(BackClickListener(this@OrderDetailSheet))
    }
  }

  override fun onSheetClosed() {

  }

  override fun onInfoContent(content: CommonInfoResponse.InfoContent) {
    val title = content.title
    val message = content.subtitle

    // A new info sheet is shown for each call that has a title or subtitle, and nothing is shown
    // when both are missing; both are passed as plain text, not HTML.
    if (title != null || message != null) {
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
}
