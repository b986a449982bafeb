/*
 * Bottom sheet that asks the user to confirm cancelling an order and reacts to the cancelOrder
 * stream of a TradeDetailViewModel scoped to the hosting activity. Because of that scope, other
 * holders in the same activity get the same instance. The view binding exists only between
 * onCreateView and onDestroyView, so the click listeners and the observer are wired in
 * onViewCreated, after inflation. The close and confirm listeners receive the sheet itself.
 */
package app.stocks.foreignorder

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.view.LambdaViewModelFactory
import app.common.view.showAnimated
import app.ui.binding.CancelOrderSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.raltanex.R
import tradedetail.handlers.TradeDetailViewModel

class CancelOrderBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is null outside the view's lifetime, and every !! access below relies on being inside
     * it.
     */
    var binding: CancelOrderSheetBinding? = null

    /**
     * This stays null when the host context does not implement CancelOrderSuccessListener.
     */
    var callback: CancelOrderSuccessListener? = null

    /**
     * It is created on first access, which must happen while the sheet is attached, because
     * requireActivity throws otherwise.
     */
    val viewModel: TradeDetailViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { TradeDetailViewModel(requireActivity().application) }
        )[TradeDetailViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CancelOrderSuccessListener) callback = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog, which builds the dialog with the
        // current theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelOrderSheetBinding.inflate(inflater, container)
        // This !! cannot fail, because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the sheet does not keep the destroyed views alive.
        binding = null
    }

    /**
     * Dialogs that are not a BottomSheetDialog pass through these casts untouched.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.setCancelable(true)
        (dialog as? BottomSheetDialog)?.setCanceledOnTouchOutside(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            imageClose.setOnClickListener(
                DismissClickListener(
                    this@CancelOrderBottomSheet
                )
            )
            buttonPrimary.setOnClickListener(
                CancelOrderClickListener(this@CancelOrderBottomSheet)
            )
        }
        val cancelOrderObserver = CancelOrderStateObserver(this)
        // The observer is tied to viewLifecycleOwner, so it stops with the view and is not stacked
        // again when the view is recreated.
        viewModel.cancelOrder.observe(viewLifecycleOwner) { cancelOrderObserver(it) }
        binding!!.titleText.apply {
            // This text is set in code and replaces whatever the layout supplies.
            text = "Are you sure you want to cancel this order?"
            showAnimated()
        }
    }

    companion object {
        private const val STYLE_NORMAL = 0
    }
}
