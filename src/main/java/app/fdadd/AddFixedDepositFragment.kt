/*
 * Hosts the amount form for adding a fixed deposit. It builds its own view model from an optional
 * FixedDeposit found in its arguments, and it can reach a view model scoped to the activity that
 * the rest of the add flow shares. Once the view exists, it turns off text selection on the picker
 * fields, sets the bounds of the amount field and attaches a click listener to each field and to
 * the icon and button. It also subscribes three observers to the view model's live data for the
 * lifetime of the view. Errors appear in a dialog whose button closes the whole activity.
 */
package app.fdadd

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.common.format.disableTextSelection
import app.common.format.formatRupeeDefault
import app.dialogs.CommonDialogBuilder
import app.fixeddeposit.redirect.DecimalInputFilter
import app.ui.items.AmountFormBinding
import com.raltanex.core.BaseApplication
import fixeddeposit.models.portfolio.FixedDeposit
import `in`.raltanex.R

class AddFixedDepositFragment : BaseFeatureFragment() {
    override var screenName = "InvestmentsAddFD"

    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated, so it must not be read before
     * the view is inflated.
     */
    var binding: AmountFormBinding? = null

    /**
     * Built lazily on first access, which needs the fragment to be attached because of
     * requireActivity. The deposit argument reaches the view model only through the factory, so it
     * is used only when the provider has no stored instance for this fragment yet.
     */
    val viewModel: AddFixedDepositViewModel by lazy {
        val app = requireActivity().application as BaseApplication
        ViewModelProvider(
            this,
            FixedDepositViewModelFactory(app, getFixedDepositArgument())
        ).get(AddFixedDepositViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment in the add flow gets the same AddDepositStepOneViewModel
     * instance. The factory here is used only when no instance exists yet.
     */
    val sharedViewModel: AddDepositStepOneViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            AddDepositViewModelFactory(null, requireActivity().application, null)
        ).get(AddDepositStepOneViewModel::class.java)
    }

    /**
     * Returns the parcelable stored under "key_bundle_data", or null when there are no arguments
     * or the key is absent. FdAddStateHandler puts that key only when it has a deposit, so both
     * cases can occur.
     */
    fun getFixedDepositArgument(): FixedDeposit? {
        return if (arguments != null && requireArguments().containsKey("key_bundle_data")) {
            requireArguments().getParcelable("key_bundle_data") as FixedDeposit?
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created from the inflated view, so fragment_add_fixed_deposit must
        // contain the views that AmountFormBinding expects.
        val view = inflater.inflate(R.layout.fragment_add_fixed_deposit, container, false)

        binding = AmountFormBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            getFixedDepositArgument()
            addFDOrgType.disableTextSelection()
            addFDOrgName.disableTextSelection()
            addFDType.disableTextSelection()
            addFDEtCompoundFreq.disableTextSelection()
            addFDInvestDate.disableTextSelection()
            addFDTenureYears.disableTextSelection()
            addFDTenureMonths.disableTextSelection()
            // The lower bound of 1 excludes zero, which is the value the error message names.
            // allowEmptyField lets the field stay blank.
            amountInput.apply {
                setMax(Long.MAX_VALUE)
                setMin(1)
                setMinError("Invested value cannot be ${formatRupeeDefault(0)}")
                allowEmptyField = true
            }
            iconView.setOnClickListener(
                BackClickListener(
                    this@AddFixedDepositFragment
                )
            )


            // The save button's listener receives both the fragment and the binding, while every
            // other listener here receives only the fragment.
            button.setOnClickListener(
                AddFdClickListener(
                    this@AddFixedDepositFragment, this
                )
            )

            addFDOrgType.setOnClickListener(
                PrimaryActionClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDOrgName.setOnClickListener(
                OrgTypeSubmitClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDInvestDate.setOnClickListener(
                NavigateBackClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDType.setOnClickListener(
                SubmitClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDEtCompoundFreq.setOnClickListener(
                SaveFdClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDTenureYears.setOnClickListener(
                InterestFreqClickListener(
                    this@AddFixedDepositFragment
                )
            )
            addFDTenureMonths.setOnClickListener(
                RefreshClickListener(
                    this@AddFixedDepositFragment
                )
            )
            // Appends DecimalInputFilter to the existing filters instead of replacing them, so any
            // filters declared in the layout stay in effect.
            addFDEtRate.apply {
                filters = filters + arrayOf<InputFilter>(DecimalInputFilter())
            }

            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered again on the next onViewCreated without piling up.
            viewModel.selectedFdMutable.observe(
                viewLifecycleOwner,
                Observer(FixedDepositFormBinder(this@AddFixedDepositFragment))
            )

            viewModel.addResult.observe(
                viewLifecycleOwner,
                Observer(FdAddStateObserver(this@AddFixedDepositFragment))
            )

            viewModel.uiEvents.observe(
                viewLifecycleOwner,
                Observer(UiEventObserver(this@AddFixedDepositFragment))
            )

        }

    }

    /**
     * Whatever the message, the dialog always has the title "Error", and pressing Ok finishes the
     * activity instead of only dismissing the dialog.
     */
    override fun showError(errorMsg: String, errorTitle: String) {
        CommonDialogBuilder(requireContext()) {
            title = "Error"
            content = errorMsg
            setPositiveButton("Ok") {
                requireActivity().finish()
            }
        }.create().show()
    }

}
