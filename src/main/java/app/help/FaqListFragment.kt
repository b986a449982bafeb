/*
 * Lists the questions from the "faq data" argument in a RecyclerView with vertical dividers and
 * forwards a tapped question to the host's TransactionDetailListener. FaqAdapter receives this
 * fragment as its HelpClickHandler, so a tap travels from the holder to the fragment to the
 * listener. The back button is shown in every case and triggers the activity's back handling.
 */
package app.help

import app.actions.BaseFeatureFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import binding.FaqWidgetBinding
import com.raltanex.common.model.HelpData
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils

class FaqListFragment: BaseFeatureFragment(), HelpClickHandler {

  private val helpData: HelpData? by lazy {
    arguments?.getParcelable<HelpData>("faq data")
  }

  private val adapter: FaqAdapter by lazy {
    FaqAdapter(this)
  }

  private var binding: FaqWidgetBinding? = null

  /**
   * Taken from the context in onAttach when it implements TransactionDetailListener; when it is
   * null, question taps do nothing.
   */
  private var listener: TransactionDetailListener? = null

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
    binding = FaqWidgetBinding.bind(inflater.inflate(R.layout.item_transaction_details_faq_widget, container, false))
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both the help data and its qa list must be non-null before the adapter is attached;
    // otherwise the list stays empty, but the back button is still set up.
    helpData?.let { helpData ->
      helpData.qa?.let { qaList ->
        binding!!.run {
          recyclerView?.adapter = adapter
          // Index -1 appends the divider after any existing decorations.
          recyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), -1)
          adapter.items.run {
            clear()
            addAll(qaList)
          }.also {
            adapter.notifyDataSetChanged()
          }
        }
      }
    }

    // Made visible here whether or not any questions were loaded.
    ViewUtils.show(binding!!.backButton)
    binding!!.backButton.setOnClickListener(object: DebouncedClickListener(500L) {
      override fun onDebouncedClick(view: View) {
        activity?.onBackPressed()
      }
    })
  }

  override fun onHelpClicked(data: HelpData) {
    listener?.onHelpClicked(data)
  }
}
