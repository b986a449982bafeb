/*
 * Shows a bottom sheet for choosing which tracked emails to refresh. It shares the activity-scoped
 * view model, wires its four buttons to listeners built around this fragment, and redraws from the
 * status card and loading LiveData. The binding lives only between onCreateView and onDestroyView,
 * and helpers reach it through the public field.
 */
package app.talvirex

import android.os.Bundle
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.actions.BaseBottomSheetFragment
import app.binding5.BottomSheetEnableRefreshEmailBinding
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory

class EmailRefreshBottomSheet : BaseBottomSheetFragment() {

    /**
     * Missing arguments or a missing flag both read as false.
     */
    private val openedFromDashboard by lazy {
        arguments?.getBoolean("isOpenThroughTaldaBex", false) ?: false
    }

    var binding: BottomSheetEnableRefreshEmailBinding? = null

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance.
     */
    internal val viewModel: MutualFundsTalviRexViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(TalviRexViewModelFactory(this))).get(
            MutualFundsTalviRexViewModel::class.java
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(0, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetEnableRefreshEmailBinding.inflate(inflater, container)
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When opened with that flag, any dismissal of the dialog also finishes the host activity.
        if(openedFromDashboard){
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is non-null here because onCreateView set it just before.
        binding!!.run {
            tvNewEmail.setOnClickListener(TrackNewEmailClickListener(this@EmailRefreshBottomSheet))
            commonSheetIvClose.setOnClickListener(DismissClickListener(this@EmailRefreshBottomSheet))
            btCancel.setOnClickListener(CancelRefreshClickListener(this@EmailRefreshBottomSheet))
            btRefresh.setOnClickListener(ConfirmRefreshClickListener(this@EmailRefreshBottomSheet))
        }

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.statusCardData.observe(viewLifecycleOwner, Observer(TrackingStatusBinder(this@EmailRefreshBottomSheet)))
        viewModel.loadingEvent.observe(viewLifecycleOwner, InfoCardStateObserver(this@EmailRefreshBottomSheet))

    }
}
