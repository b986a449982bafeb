/*
 * A bottom-sheet fragment for editing an account balance. It inflates its layout and builds its
 * binding by hand. It shares a view model scoped to the host activity, which it fills with the
 * query parameters it was given. Once the view exists, it observes the view model's balance state
 * through ViewStateBinder, which fills in the text and wires up the listeners. Closing the sheet
 * in any way finishes the host activity.
 */
package app.valdavio

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.common.view.LambdaViewModelFactory
import app.ui.binding.ValdaVioBottomSheetBinding
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import android.widget.EditText
import android.widget.TextView

class ValdaVioBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Used by AmountTextWatcher as the fallback when the field text cannot be parsed.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until onCreateView finds every required view; ViewStateBinder dereferences it
     * with !!, so it must not run before then.
     */
    internal var binding: ValdaVioBottomSheetBinding? = null

    /**
     * Scoped to the activity, so the sheet and its host share one instance; requireActivity throws
     * if this is first read before the fragment is attached.
     */
    internal val viewModel: ValdaVioViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelInitializer(this))).get(ValdaVioViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog, otherwise the dialog does not
        // pick up this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        val root = inflater.inflate(R.layout.edit_account_balance_bottom_sheet, container, false)
        // Every child view is required; the id of the first missing one is reported.
        var missingId = R.id.doneCta
        val doneCta = ViewBindings.findChildViewById<MaterialButton>(root, R.id.doneCta)
        if (doneCta != null) {
            missingId = R.id.editBalanceRoot
            // editBalanceRoot only has to be present; it is not kept in the binding.
            if (ViewBindings.findChildViewById<CardView>(root, R.id.editBalanceRoot) != null) {
                missingId = R.id.etEditBalance
                val etEditBalance = ViewBindings.findChildViewById<EditText>(root, R.id.etEditBalance)
                if (etEditBalance != null) {
                    missingId = R.id.ivCross
                    val ivCross = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivCross)
                    if (ivCross != null) {
                        missingId = R.id.refreshSwitch
                        val refreshSwitch = ViewBindings.findChildViewById<SwitchCompat>(root, R.id.refreshSwitch)
                        if (refreshSwitch != null) {
                            missingId = R.id.tvEditBalance
                            val tvEditBalance = ViewBindings.findChildViewById<TextView>(root, R.id.tvEditBalance)
                            if (tvEditBalance != null) {
                                missingId = R.id.tvHeading
                                val tvHeading = ViewBindings.findChildViewById<TextView>(root, R.id.tvHeading)
                                if (tvHeading != null) {
                                    missingId = R.id.tvRefreshSwitch
                                    val tvRefreshSwitch = ViewBindings.findChildViewById<TextView>(root, R.id.tvRefreshSwitch)
                                    if (tvRefreshSwitch != null) {
                                        missingId = R.id.tvSubHeading
                                        val tvSubHeading = ViewBindings.findChildViewById<TextView>(root, R.id.tvSubHeading)
                                        if (tvSubHeading != null) {
                                            // The layout's root is assumed to be a
                                            // ConstraintLayout; any other root type would throw a
                                            // ClassCastException here.
                                            val layout = root as ConstraintLayout
                                            binding = ValdaVioBottomSheetBinding(
                                                layout, doneCta, etEditBalance, ivCross, refreshSwitch,
                                                tvEditBalance, tvHeading, tvRefreshSwitch, tvSubHeading
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is moved forward before each lookup, so it names the first view that was null.
        // For example, a missing ivCross stops the chain while missingId still holds R.id.ivCross,
        // and the message names that view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back, swipe-down and the cross button all end up here, so every way of closing the sheet
        // also closes the host activity.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Params are replaced only when the argument is a non-empty HashMap; otherwise the view
        // model keeps whatever params it already had.
        arguments?.getSerializable("queryParams")?.let { queryParams ->
            if (queryParams is HashMap<*, *> && queryParams.size > 0) {
                // The cast is unchecked, so the key and value types are not verified here.
                viewModel.params = queryParams as HashMap<String, String>
            }
        }
        // Using viewLifecycleOwner stops updates once the view is destroyed, so ViewStateBinder is
        // not handed a stale binding.
        viewModel.balanceResultView.observe(viewLifecycleOwner, ViewStateBinder(this))
    }
}
