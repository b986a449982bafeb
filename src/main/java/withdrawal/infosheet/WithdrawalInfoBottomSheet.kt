/*
 * Bottom sheet that shows withdrawal information taken from a parcelable WithdrawalBottomSheetData
 * in its arguments. onCreateView inflates the layout and binds views by ID, and onViewCreated then
 * wires the outer list to a DelegatingAdapter with TableListDelegate. It also fills the title,
 * subtitle, HTML body, table list, primary CTA and bottom text, and attaches the close and CTA
 * listeners. The data is read once, lazily, and exposed through getBottomSheetData so
 * CtaClickListener can read the CTA.
 */
package withdrawal.infosheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.databinding2.ItemsWithActionBinding
import app.dialogs.BaseBottomSheet
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import `in`.raltanex.R
import app.common.view.invisible
import app.common.view.setItems
import app.common.view.show
import app.common.view.showIfNotEmpty

class WithdrawalInfoBottomSheet : BaseBottomSheet() {
    /**
     * Created on first access from the context at that moment, then reused for the item list.
     */
    val layoutManager by lazy { LinearLayoutManager(context) }
    private lateinit var binding: ItemsWithActionBinding

    /**
     * The rename keeps the property's generated getter from clashing on the JVM with the public
     * getBottomSheetData function.
     */
    @get:JvmName("bottomSheetDataArg") // getBottomSheetData() is the public function below
    private val bottomSheetData by lazy {
        // Null when the arguments or the key are absent; every field below then falls back to null
        // text, no table rows and no CTA.
        arguments?.getParcelable<WithdrawalInfoBottomSheetResponse.WithdrawalBottomSheetData>(
            ARG_BOTTOM_SHEET_DATA
        )
    }

    var adapter: DelegatingAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super so the dialog being created picks up the bottom sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_bottom_sheet_withdrawal_info, container, false)
        // Throws when a required child view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Views are passed positionally, so this order must match ItemsWithActionBinding's
        // constructor; a missing ID throws with its resource name.
        binding = ItemsWithActionBinding(
            view as ConstraintLayout,
            findRequired(R.id.bodyTextView),
            findRequired(R.id.bottomBody),
            findRequired(R.id.imageClose),
            findRequired(R.id.rvInfo),
            findRequired(R.id.subtitle),
            findRequired(R.id.textAddMoneyy),
            findRequired(R.id.titleText),
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.itemList) {
            itemAnimator = null
            layoutManager = this@WithdrawalInfoBottomSheet.layoutManager
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val tableListDelegate = TableListViewHolder.TableListDelegate()
            delegates[tableListDelegate.modelClass] = tableListDelegate
            this@WithdrawalInfoBottomSheet.adapter = DelegatingAdapter(delegates)
            // Qualified this stores the adapter on the sheet, since a plain adapter inside with
            // means the RecyclerView's; setItems below uses this field.
            adapter = this@WithdrawalInfoBottomSheet.adapter
        }

        binding.imageClose.setOnClickListener(DismissClickListener(this))

        binding.title.text = bottomSheetData?.title
        binding.title.showIfNotEmpty()
        binding.subtitle.text = bottomSheetData?.subtitle
        binding.subtitle.showIfNotEmpty()
        // The body is parsed as HTML in compact mode; a null body leaves the text null.
        binding.body.text = bottomSheetData?.body?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        binding.body.showIfNotEmpty()

        val listItems = bottomSheetData?.tableList
        // The table list is passed as it is, including null when the data or its tableList is
        // absent.
        adapter?.setItems(listItems, null)

        val ctaData = bottomSheetData?.cta?.primary
        // The CTA button is shown and wired only when a primary CTA exists; otherwise it is made
        // invisible.
        if (ctaData != null) {
            binding.cta.show()
            binding.cta.text = ctaData.label
            binding.cta.setOnClickListener(CtaClickListener(this))
        } else {
            binding.cta.invisible()
        }

        // Reads the same lazily loaded data through the public getter.
        binding.bottomBody.text = getBottomSheetData()?.bottomBody
        binding.bottomBody.showIfNotEmpty()
    }

    companion object {

        /**
         * Argument key whose Parcelable value is read as the sheet's data.
         */
        private const val ARG_BOTTOM_SHEET_DATA = "bottom_sheet_data"
    }
 /**
  * Public accessor used by CtaClickListener to read the sheet's data.
  */
 fun getBottomSheetData() = bottomSheetData


}
