/*
 * Bottom sheet that lists the banks supported for payment. Its view model starts the fetch when it
 * is created. BankListUpdateHandler, observing with the view lifecycle, appends the results to the
 * nested adapter, which shows a single placeholder row until banks arrive. The close button
 * dismisses the sheet, and the continue button opens the add-bank deeplink before dismissing.
 * binding is set only between onCreateView and onDestroyView, so every use of binding!! must fall
 * inside that window.
 */
package fixeddeposit.banklist

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import app.cards.PlaceholderViewHolder
import app.common.format.inflateView
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.dialogs.BaseBottomSheet
import app.ui.items.ImageTextRowBinding
import app.ui.items.RecyclerSectionBinding
import com.raltanex.core.BaseApplication
import fixeddeposit.models.digital.payment.SupportedBanklistResponse
import `in`.raltanex.R
import app.ui.AppUtils
import app.ui.getLayoutInflater
import app.common.view.DebouncedClickListener

class SupportedBanksSheet : BaseBottomSheet() {
    private var binding: RecyclerSectionBinding? = null
    /**
     * The factory needs the app's BaseApplication. viewModels scopes the model to this sheet, so
     * the fetch runs once per sheet instance and survives configuration changes.
     */
    private val viewModel: BankListViewModel by viewModels {
        val application = requireActivity().application as BaseApplication
        BankListViewModelFactory(application)
    }
    /**
     * This one instance lives as long as the sheet, not its view, and is reattached to each new
     * RecyclerView. It is public so BankListUpdateHandler can reach banks and the notify methods.
     */
    val adapter by lazy { BankListAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super creates the dialog, or the bottom-sheet theme would
        // not apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerSectionBinding.bind(
        inflater.inflate(
            R.layout.bottomsheet_supported_bankslist,
            container,
            false
        )
    ).run {
        // Kept so onViewCreated and the click listeners can reach the views; onDestroyView
        // releases it.
        binding = this
        root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            banklistRecyclerView.layoutManager = LinearLayoutManager(activity)
            banklistRecyclerView.itemAnimator = DefaultItemAnimator()
            banklistRecyclerView.adapter = adapter
        }

        // setup handler for viewmodel's state updates
        viewModel.state.observe(viewLifecycleOwner, Observer(BankListUpdateHandler(this)))

        binding!!.closeList.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        // Open the add-bank flow, then close the sheet
        binding!!.continueCta.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                AppUtils.openDeeplink(
                    requireContext(),
                    "https://" + getString(R.string.deeplink_host) + "/profile/add-bank" + "?source=Fd"
                )
                dismiss()
            }
        })
    }

    class BankListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val banks = ArrayList<SupportedBanklistResponse.SupportedBank>()

        override fun getItemCount(): Int {
            // An empty list still reports one row so the placeholder appears; the inner return
            // exits with 1 directly.
            return if (banks.isEmpty()) {
                return 1
            } else {
                banks.size
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Every position gets the same type: the placeholder while empty, otherwise the
            // bank-row layout id, which doubles as the view type.
            return if (banks.isEmpty()) {
                PlaceholderViewHolder.VIEW_TYPE
            } else {
                R.layout.supported_bank_list_item
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Placeholder holders match no branch and are left unbound.
            when (holder.itemViewType) {
                R.layout.supported_bank_list_item -> {
                    holder as BankItemHolder
                    val b = banks[position]
                    val stringVal = b.bankLogoUrl
                    // A null or blank logo URL falls back to the bundled company-logo drawable
                    // instead of loading a URL.
                    val isResource: Boolean = stringVal.isNullOrBlank()
                    with(holder.binding) {
                        if (!isResource) {
                            imageView.loadImageUrl(b.bankLogoUrl)
                        } else {
                            imageView.loadImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_company_logo
                                )
                            )
                        }
                        textView.text = b.bankName
                    }
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Only the bank-row layout id creates a BankItemHolder; any other view type goes
                // to PlaceholderViewHolder, with viewType passed to inflateView.
                R.layout.supported_bank_list_item -> BankItemHolder(
                    ImageTextRowBinding.inflate(
                        parent.getLayoutInflater(),
                        parent,
                        false
                    )
                )
                else -> PlaceholderViewHolder(parent.inflateView(viewType))
            }
        }

        /**
         * This holder keeps the row binding so onBindViewHolder can set the logo and the bank
         * name.
         */
        inner class BankItemHolder(val binding: ImageTextRowBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }
    }
}
