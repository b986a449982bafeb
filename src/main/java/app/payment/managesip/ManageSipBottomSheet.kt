/*
 * Shows a bottom sheet of SIP actions and routes taps on them to a SipViewModel that is shared
 * with the host activity. onViewCreated builds a delegating list with one SipActionDelegate that
 * calls back into this sheet. It then observes two streams: action data either fills the title and
 * rows or closes the sheet, and a nav link opens its target. A CTA tap is logged and passed to the
 * view model, and the result comes back through those observers. An info-icon tap opens an info
 * sheet directly from here.
 */
package app.payment.managesip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.r_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.showFragmentToast
import analytics.trackFragment
import app.cards.ListSpacingDecoration
import app.common.view.LambdaViewModelFactory
import app.common.view.setItems
import app.share.delegate.DelegatingAdapter
import app.ui.binding4.RecyclerBinding
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.payment.model.transactions.ManageSipAction
import infomsg.InfoMsgBottomSheet
import app.ui.AppUtils
import app.payment.managesip.SipActionViewHolder.SipActionDelegate

class ManageSipBottomSheet : BottomSheetDialogFragment(), ManageSipActionListener {

    private var binding: RecyclerBinding? = null
    private var adapter: DelegatingAdapter? = null
    /**
     * Scoped to the activity, not the fragment, so the instance outlives this sheet, and any
     * fragment of that activity that asks for SipViewModel gets the same one. It is built on first
     * use, so the sheet must be attached by then.
     */
    private val viewModel: SipViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(
                SipViewModelFactoryInitializer(this@ManageSipBottomSheet)
            )
        ).get(SipViewModel::class.java)
    }

    override fun onCtaClicked(data: ManageSipAction) {
        this@ManageSipBottomSheet.trackFragment(
            "mf_manage_sip_bs_cta_clicked",
            arrayOf(Pair("action_name", data.text.toString())),
            false
        )
        // The click is tracked before the null check, so a row with no cta is still logged but
        // sends no request.
        viewModel.fetchCtaDataSuspend(data.cta ?: return)
    }

    override fun onInfoIconClicked(data: ManageSipAction) {
        val infoMsgTitle = data.cta?.infoIconContent?.title
        val infoMsgBody = data.cta?.infoIconContent?.subtitle
        // The sheet opens only if a title or a body exists. The tag lookup stops repeated taps
        // from stacking copies.
        if (infoMsgTitle != null || infoMsgBody != null) {
            if (childFragmentManager.findFragmentByTag(InfoMsgBottomSheet::class.java.simpleName) == null) {
                InfoMsgBottomSheet().apply {
                    arguments = r_2.d(
                        "info_msg_title", infoMsgTitle,
                        "info_msg_body", infoMsgBody
                    ).apply {
                        putBoolean("info_is_html", false)
                    }
                }.show(childFragmentManager, InfoMsgBottomSheet::class.java.simpleName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView runs before this method and sets binding, so the assertion holds here.
        val binding = binding!!
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val recyclerView = binding.recyclerView
        val map = a_2.h(recyclerView, manager)
        val delegate = SipActionDelegate(this@ManageSipBottomSheet)
        map.put(delegate.key, delegate)
        adapter = DelegatingAdapter(map)
        recyclerView.addItemDecoration(ListSpacingDecoration(0, 0), -1)
        recyclerView.adapter = adapter

        // A null value closes the sheet. Otherwise, details refresh the header and rows, and any
        // non-null success flag, true or false, also closes it.
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                dismiss()
            } else {
                val details = it.details
                if (details != null) {
                    val currentBinding = this.binding!!
                    currentBinding.messageText.text = details.title.orEmpty()
                    adapter?.setItems(details.actions, null)
                }
                if (it.isSipApiCallSuccessful != null) {
                    dismiss()
                }
            }
        }

        // Every emission closes the sheet: a link is opened first, and a null link only shows a
        // toast.
        viewModel.navLinkLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                showFragmentToast("navlink is empty", 0)
            } else {
                AppUtils.openNavlink(requireContext(), it)
            }
            dismiss()
        }
    }
}
