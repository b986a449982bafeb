/*
 * Shows a form for adding either a loan or a credit card. A deep link path or an intent extra
 * picks the form, and the account field is relabelled and constrained to match. onCreate asks
 * LiabilitiesViewModel for account types. Once they arrive, it fills three spinners from the
 * chosen section and only then wires the date and add buttons. A save through valueUpdated checks
 * that the account and both amount fields are filled, builds an AddNewLiabilityRequest from the
 * selected* fields and sends it. The result observer is registered on the first save only; it
 * reports the outcome and finishes the screen on success.
 */
package feature.loans.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.actions.BaseActivity
import core.base.ui.dialog.DialogHelper
import com.raltanex.core.state.ProposalUiState
import core.base.utils.view.formatAmountText
import core.base.utils.view.listeners.TextWatcherAdapter
import core.base.utils.view.showMessage
import core.shared.app.utils.extensions.formatDate
import core.shared.app.utils.extensions.toDate
import analytics.trackEvent
import feature.loans.R
import feature.loans.model.AccountHolderType
import feature.loans.model.AccountType
import feature.loans.model.AddNewLiabilityRequest
import feature.loans.model.Lender
import kotlinx.android.synthetic.main.activity_add_loan.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Calendar
import java.util.Date

class AddLoanActivity : BaseActivity(), SaveActionListener {

    /**
     * Selection values copied into the request and the analytics events; each starts at 0.
     */
    var selectedAccountType = 0
    var selectedLenderType = 0
    var selectedAccountHolderType = 0
    /**
     * True for the credit card form; set once in onCreate and read by the text watcher, the
     * listeners and the save path.
     */
    var fromCreditSection = false
    /**
     * Set by the account text watcher; for loans, lengths under 4 leave it at its previous value.
     */
    var accountValidated = false
    /**
     * Parsed at save time to fill universalDOB; this default is sent unless something replaces it.
     */
    var lastSelectedDate: String = "1980-01-01"
    val minValidDate: Date = Calendar.getInstance().also { it.add(Calendar.YEAR, -0) }.time
    /**
     * Becomes "creditCards" or "loans" once account types load, and is sent as liabilityType.
     */
    var selectedLiabilityType: String? = ""

    private lateinit var viewModel: LiabilitiesViewModel
    /**
     * Keeps valueUpdated from attaching the result observer more than once.
     */
    private var liabilityResultObserved = false

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_loan)
        setLightStatusBar()
        // A deep link decides between the loan and the credit card form
        var routeValue = ""
        // An ACTION_VIEW intent with a data string is treated as a deep link.
        if (intent?.action == Intent.ACTION_VIEW && !getIntent().dataString.isNullOrEmpty()) {
            intent.dataString?.toHttpUrlOrNull()?.let {
                // Only the second path segment matters. For example, a path /x/credit-cards gives
                // segments [x, credit-cards] and picks the card form; any other value leaves
                // routeValue empty.
                routeValue = if (it.pathSegments.isNotEmpty()) {
                    when {
                        it.pathSegments.getOrNull(1) == "loans" -> "AddLoan"

                        it.pathSegments.getOrNull(1) == "credit-cards" -> "AddCreditCard"

                        else -> ""
                    }
                } else {
                    ""
                }
            }
        }

        // An empty route falls back to the fromCreditSection extra, which defaults to the loan
        // form.
        fromCreditSection = when (routeValue) {
            "AddCreditCard" -> true
            "AddLoan" -> false
            else -> {
                intent.getBooleanExtra("fromCreditSection", false)
            }
        }

        if (fromCreditSection) {
            titleText.text = "Add another credit card"
            loanTypeLabel.text = "Credit card type"
            loanIssuedLabel.text = "Card issued by"
            accountLabel.text = "Card number"
            sanctionedLabel.text = "Credit limit"
            currentAmountLabel.text = "Outstanding amount"
            loanAddButton.text = "Add card"
        }

        if (!fromCreditSection) {
            with(loanAccountEdittext) {
                inputType = InputType.TYPE_CLASS_TEXT
                // Existing filters are copied and the length limit appended, so filters already on
                // the field stay in effect.
                val currentFilters = filters
                if (currentFilters != null) {
                    val newFilters = mutableListOf<InputFilter>()
                    for (filter in currentFilters) {
                        newFilters.add(filter)
                    }
                    // Loan account numbers are capped at 25 characters, the same maximum the info
                    // dialog states.
                    newFilters.add(InputFilter.LengthFilter(25))
                    filters = newFilters.toTypedArray()
                } else {
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                }
            }
            accountLabel.text = "Loan account number"
            loanAccountEdittext.hint = "Enter account number"
        } else {
            with(loanAccountEdittext) {
                // Card numbers accept digits only and are capped at 19, the top of the 13-19 range
                // checked in the watcher.
                inputType = InputType.TYPE_CLASS_NUMBER
                keyListener = DigitsKeyListener.getInstance("0123456789")
                val currentFilters = filters
                if (currentFilters != null) {
                    val newFilters = mutableListOf<InputFilter>()
                    for (filter in currentFilters) {
                        newFilters.add(filter)
                    }
                    newFilters.add(InputFilter.LengthFilter(19))
                    filters = newFilters.toTypedArray()
                } else {
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
                }
            }
            accountLabel.formatAmountText(null)
            loanAccountEdittext.hint = "Enter card number"
        }

        with(loanAccountEdittext) {
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    // Trimmed, so leading and trailing spaces don't count toward the length.
                    val newString = editable.toString().trim()
                    if (fromCreditSection) {
                        // For example, 12 digits sets accountValidated to false and shows the
                        // error, while 16 digits sets it to true.
                        if (13 > newString.length || 19 < newString.length) {
                            accountValidated = false
                            loanAccountEdittext.error =
                                "Credit card number should be between 13-19 characters"
                        } else {
                            accountValidated = true
                        }
                    } else {
                        // The error branch only runs for lengths above 25, which the 25-character
                        // filter already blocks. Lengths 1 to 3 change nothing, so
                        // accountValidated keeps its last value.
                        if (4 > newString.length || 25 < newString.length) {
                            if (newString.length > 3) {
                                accountValidated = false
                                loanAccountEdittext.error =
                                    "Maximum length should be 25 characters"
                            }
                        } else {
                            accountValidated = true
                        }
                    }
                }
            })
        }

        closeCrifScreenButton.setOnClickListener(CloseButtonClickListener(this))

        accountLabel.setOnClickListener(InfoIconClickListener(this))

        // The ViewModel is obtained through the factory and scoped to this activity, so it
        // outlives configuration changes.
        val factory = ViewModelFactory(applicationContext as Application)
        viewModel = ViewModelProviders.of(this, factory).get(LiabilitiesViewModel::class.java)
        viewModel.fetchAccountTypes()

        viewModel.accountTypesState.observe(
            this,
            Observer {
                // Loading does nothing here, Error shows the message, and Success builds the form.
                when (it) {
                    is ProposalUiState.Loading -> {
                    }
                    is ProposalUiState.Error -> {
                        this.showMessage(it.data)
                    }
                    is ProposalUiState.Success -> {
                        // All three lists come from the same section, creditCards or loans, chosen
                        // by fromCreditSection.
                        val accountTypeList: List<AccountType> =
                            if (fromCreditSection) {
                                it.data.data.creditCards.accountTypes
                            } else {
                                it.data.data.loans.accountTypes
                            }
                        val accountHolderTypes: List<AccountHolderType> =
                            if (fromCreditSection) {
                                it.data.data.creditCards.accountHolderTypes
                            } else {
                                it.data.data.loans.accountHolderTypes
                            }
                        val lenderList: List<Lender> =
                            if (fromCreditSection) {
                                it.data.data.creditCards.lenders
                            } else {
                                it.data.data.loans.lenders
                            }

                        // Spinner labels are each item's value in list order, so a spinner
                        // position indexes the same entry in the list handed to its listener.
                        val temp = accountTypeList.map { it.value }.toMutableList()
                        val accountTypeAdapter =
                            ArrayAdapter<String>(
                                this,
                                android.R.layout.simple_spinner_item,
                                temp
                            )
                        accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        loanTypeSpinner.adapter = accountTypeAdapter
                        loanTypeSpinner.onItemSelectedListener =
                            LoanTypeSelectedListener(
                                this,
                                accountTypeList
                            )
                        // Fixed here from the section in use, not from any spinner choice.
                        selectedLiabilityType = if (fromCreditSection) {
                            "creditCards"
                        } else {
                            "loans"
                        }

                        val loanIssuedList = lenderList.map { it.value }.toMutableList()
                        val loanIssuerTypeAdapter =
                            ArrayAdapter<String>(
                                this,
                                android.R.layout.simple_spinner_item,
                                loanIssuedList
                            )
                        loanIssuerTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        loanIssuedSpinner.adapter = loanIssuerTypeAdapter
                        loanIssuedSpinner.onItemSelectedListener =
                            LenderSelectedListener(
                                this,
                                lenderList
                            )

                        val ownersTypeList = accountHolderTypes.map { it.value }.toMutableList()
                        val ownerShipAdapter =
                            ArrayAdapter<String>(
                                this,
                                android.R.layout.simple_spinner_item,
                                ownersTypeList
                            )
                        ownerShipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        ownershipSpinner.adapter = ownerShipAdapter
                        ownershipSpinner.onItemSelectedListener =
                            OwnershipSelectedListener(
                                this,
                                accountHolderTypes
                            )

                        // The date and add buttons are wired only after a successful load, so a
                        // save can't start before the spinners have data.
                        dobEditText.setOnClickListener(DobClickListener(this))

                        loanAddButton.setOnClickListener(AddButtonClickListener(500L, 500L, this))
                    }
                }
            }
        )
    }

    // The sanctioned amount must not be lower than the current amount
    fun sanctionedAmountValidated(): Boolean {
        // Stays false when either amount is empty, so empty input fails without showing the
        // dialog.
        var isValid = false
        if (!sanctionedEdittext.text.isNullOrEmpty() && !currentAmountEdittext.text.isNullOrEmpty()) {
            isValid =
                sanctionedEdittext.text.toString().toDouble() >= currentAmountEdittext.text.toString().toDouble()
            if (!isValid) {
                DialogHelper.showDialog(this, AmountValidationDialog(this))
            }
        }
        return isValid
    }

    /**
     * Logs the save click before any checks, so attempts with missing fields are counted too.
     */
    override fun valueUpdated() {
        if (fromCreditSection) {
            trackEvent(
                "Save Credit Card Clicked",
                Pair("Lender", selectedLenderType),
                Pair("AccountType", selectedAccountType)
            )
        } else {
            trackEvent(
                "Save Clicked for Add Loan",
                Pair("Lender", selectedLenderType),
                Pair("AccountType", selectedAccountType)
            )
        }
        // Only emptiness of the account and both amount fields is checked here.
        val isFormDataValid =
            (
                loanAccountEdittext.text.toString()
                    .isNotEmpty() && !sanctionedEdittext.text.isNullOrEmpty() && !currentAmountEdittext.text.isNullOrEmpty()
                )
        if (isFormDataValid) {
            val conDetails = AddNewLiabilityRequest(
                accountHolderType = selectedAccountHolderType,
                accountNumber = loanAccountEdittext.text.toString(),
                accountType = selectedAccountType,
                currentAmount = currentAmountEdittext.text.toString().toDouble(),
                lenderType = selectedLenderType,
                liabilityType = selectedLiabilityType,
                universalDOB =
                    lastSelectedDate.toDate().formatDate("yyyy/MM/dd")
            )
            // The sanctioned field holds the credit limit for cards and the loan amount for loans,
            // matching its relabelled caption.
            if (fromCreditSection) {
                conDetails.creditLimit = sanctionedEdittext.text.toString().toDouble()
            } else {
                conDetails.loanAmount = sanctionedEdittext.text.toString().toDouble()
            }

            viewModel.addNewLiability(conDetails)
            // Without this flag, each save would add another observer, and every result would run
            // the events, message and finish once per observer.
            if (!liabilityResultObserved) {
            liabilityResultObserved = true
            viewModel.addLiabilityResult.observe(
                this,
                Observer {
                    when (it) {
                        is ProposalUiState.Loading -> showProgress()
                        is ProposalUiState.Error -> {
                            hideProgress()
                            this.showMessage(it.data)
                        }
                        is ProposalUiState.Success -> {
                            hideProgress()
                            if (fromCreditSection) {
                                trackEvent(
                                    "Add CC Success",
                                    Pair("Lender", selectedLenderType),
                                    Pair(
                                        "AccountType",
                                        selectedAccountType
                                    )
                                )
                            } else {
                                trackEvent(
                                    "Add Loan Success",
                                    Pair("Lender", selectedLenderType),
                                    Pair(
                                        "AccountType",
                                        selectedAccountType
                                    )
                                )
                            }
                            this.showMessage(it.data.message.toString())
                            // A result is set only when the screen was started for a result.
                            if (callingActivity != null) {
                                setResult(Activity.RESULT_OK)
                            }
                            finish()
                        }
                    }
                }
            )
            }
        }
    }
}
