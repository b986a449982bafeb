/*
 * Screen for entering an STP amount. It reads the starting amount, STP type, limits and error
 * texts from intent extras and shows persuasion widgets from StpPersuasionViewModel in a
 * delegating RecyclerView. Debounced edits refetch those widgets and revalidate the amount, which
 * enables or disables continue. Pressing IME Done puts the amount and benefitList into a RESULT_OK
 * intent and finishes.
 */
package feature.mutualfunds.ui.stp

import app.resource.UiState
import stp.ui.ExitClickListener
import stp.ui.StpAmountProceedClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import com.google.android.material.button.MaterialButton
import app.common.format.focusAndShowKeyboard
import app.common.format.formatRupeeDefault
import app.common.format.parseLongOrZero
import app.binding5.RelativeSearchBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.BenefitsDetailParcelableData
import `in`.raltanex.R
import app.ui.DebouncedTextWatcher
import app.ui.LongRangeInputFilter
import app.common.view.LambdaViewModelFactory
import app.viewutil.ViewLookup

class StpFundSelectionAmountActivity : FeatureBaseActivity(){


    override fun getScreenName(): String = "StpFundSelectionAmount"

    /**
     * Defaults to 0 when absent. onCreate treats 0 as "no prefilled amount".
     */
    private val amountArg: Long by lazy {
        intent.getLongExtra("amount", 0L)
    }

    val amount
        get() = amountArg

    private val stpType: String? by lazy {
        intent.getStringExtra("stpType")
    }


    private val minError: String? by lazy {
        intent.getStringExtra("minError")
    }
    private val maxError: String? by lazy {
        intent.getStringExtra("maxError")
    }
    /**
     * The limits default to 0 and 10000000 when the extras are missing.
     */
    private val minArg: Int by lazy {
        intent.getIntExtra("min", 0)
    }
    private val maxArg: Long by lazy {
        intent.getLongExtra("max", 10000000L)
    }


    /**
     * The extra keys written here must match the ones the lazy properties above read.
     */
    object IntentFactory {
        fun createIntent(
            context: FragmentActivity?,
            amount: Long,
            stpType: String?,
            minError: String,
            maxError: String,
            min: Int,
            max: Long
        ): Intent {
            return Intent(context, StpFundSelectionAmountActivity::class.java).apply {
                putExtra("amount", amount)
                putExtra("stpType", stpType)
                putExtra("minError", minError)
                putExtra("maxError", maxError)
                putExtra("min", min)
                putExtra("max", max)
            }
        }
    }

    @get:JvmName("persuasionViewModel") // getViewModel() is the public function below
    private val viewModel: StpPersuasionViewModel by lazy {
        val viewModelInit = StpAmountViewModelInit(this)
        ViewModelProvider(this, LambdaViewModelFactory(viewModelInit)).get(StpPersuasionViewModel::class.java)
    }

    fun getViewModel(): StpPersuasionViewModel = viewModel
    lateinit var binding: RelativeSearchBinding

    /**
     * Runs after the debounce delay. Numeric text fetches persuasion data for that amount. Blank
     * or non-numeric text falls back to "100000.0", the same default onCreate uses. If stpType is
     * null, nothing is fetched. The continue button then follows the validation result.
     */
    private val amountTextWatcher = object : DebouncedTextWatcher.SearchCallback {
        override fun onTextSearch(newText: String?) {
            val emptyQuery = newText.isNullOrBlank()
            if (!emptyQuery && (newText?.toString()?.toLongOrNull()) != null) {
                stpType?.let {
                    viewModel.fetchStpPersuasionData(it, newText.toString())
                }
            } else {
                stpType?.let {
                    viewModel.fetchStpPersuasionData(it, "100000.0")
                }
            }
            val isValid = validateAmount()
            binding.continueBtn.isEnabled = isValid
        }
    }

    /**
     * Hides any shown error on change and shows the currency symbol only while text is non-blank.
     */
    private val amountErrorListener = object : DebouncedTextWatcher.TextChangeListener {
        override fun onTextChanged(query: String?) {
            binding.customRupeeInputError.visibility = View.INVISIBLE
            binding.customRupeeCurrency.visibility = if (query.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    var adapter : DelegatingAdapter? = null

    /**
     * onStart runs on every return to the foreground, so this flag keeps the debounced watcher
     * from being attached more than once.
     */
    private var amountWatcherAttached = false

    /**
     * Other IME actions return false so the system still handles them.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            returnResult()
            finish()
            return@OnEditorActionListener true
        }
        false
    }


    /**
     * Shows an error and returns false when the text is blank or out of range. Example with min
     * 500 and max 10000000: "200" gives the min error, "20000000" gives the max error, and "5000"
     * hides the error and returns true.
     */
    private fun validateAmount(): Boolean {
        val text = binding.etRupeeAmount.text.toString()
        // The default "Min:"/"Max:" text is used only when the given error is blank
        if (text.isBlank()) {
            showAmountError(if (minError?.isBlank() == true) "Min: ${minArg.formatRupeeDefault()}" else minError)
            return false
        }
        val amt = text.toLong()
        // The max check comes first, so an amount above max never reaches the min check.
        val error: String? = when {
            amt > maxArg -> if (maxError?.isBlank() == true) "Max: ${maxArg.formatRupeeDefault()}" else maxError
            amt < minArg -> if (minError?.isBlank() == true) "Min: ${minArg.formatRupeeDefault()}" else minError
            else -> null
        }

        return if (null != error) {
            showAmountError(error)
            false
        } else {
            binding.customRupeeInputError.visibility = View.INVISIBLE
            true
        }
    }

    fun focusAmountInput() {
        binding.customRupeeCurrency.requestFocus()
        binding.etRupeeAmount.focusAndShowKeyboard()
    }
    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift.
     */
    private fun showAmountError(error: String?) {
        if (error.isNullOrBlank()) {
            binding.customRupeeInputError.text = ""
            binding.customRupeeInputError.visibility = View.INVISIBLE
        } else {
            binding.customRupeeInputError.text = error
            binding.customRupeeInputError.visibility = View.VISIBLE
        }
    }
    /**
     * Only sets the result. The caller finishes the activity. A blank field returns 0.
     */
    fun returnResult() {
        val amount = if (binding.etRupeeAmount.text.toString().isNotEmpty()) binding.etRupeeAmount.text.toString().parseLongOrZero() else 0L

        val result = Intent().apply {
            putExtra("amount", amount)
            putExtra("benefitList", benefitList)
        }
        setResult(Activity.RESULT_OK, result)
    }
    /**
     * Sent back with the result and is null unless assigned.
     */
    var benefitList : BenefitsDetailParcelableData? = null

    /**
     * Inflates the layout and builds the binding by hand from looked-up views. It then wires the
     * persuasion list, fetches initial widgets and validates the starting amount.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_stp_fund_selection_amt, null, false)
        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the missing resource, so a wrong layout
        // fails at startup.
        val continueBtn = ViewLookup.findChildView(root, R.id.continueBtn) as MaterialButton?
            ?: throw missingView(R.id.continueBtn)
        val customRupeeCurrency = ViewLookup.findChildView(root, R.id.customRupeeCurrency) as TextView?
            ?: throw missingView(R.id.customRupeeCurrency)
        val customRupeeInputError = ViewLookup.findChildView(root, R.id.customRupeeInputError) as TextView?
            ?: throw missingView(R.id.customRupeeInputError)
        val etRupeeAmount = ViewLookup.findChildView(root, R.id.etRupeeAmount) as EditText?
            ?: throw missingView(R.id.etRupeeAmount)
        val persuasionWidgetRv = ViewLookup.findChildView(root, R.id.persuasionWidgetRv) as RecyclerView?
            ?: throw missingView(R.id.persuasionWidgetRv)
        val rupeeInputParent = ViewLookup.findChildView(root, R.id.rupeeInputParent) as RelativeLayout?
            ?: throw missingView(R.id.rupeeInputParent)
        // binding is lateinit and must be set before validateAmount or any listener touches it.
        binding = RelativeSearchBinding(
            root as RelativeLayout,
            continueBtn,
            customRupeeCurrency,
            customRupeeInputError,
            etRupeeAmount,
            persuasionWidgetRv,
            rupeeInputParent
        )
        setContentView(root)
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.persuasionWidgetRv.layoutManager = layoutManager
        // Delegates are keyed by their own key, so two delegates with the same key would replace
        // each other.
        val delegateList = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val textImgDelegate: ViewTypeDelegate<*, *> = StpPersuasionTextImgViewHolder.StpPersuasionTextImgAdapter()
        val graphDelegate: ViewTypeDelegate<*, *> = StpPersuasionGraphViewHolder.StpPersuasionGraphAdapter()
        delegateList[textImgDelegate.key] = textImgDelegate
        delegateList[graphDelegate.key] = graphDelegate

        adapter = DelegatingAdapter(delegateList)
        binding.persuasionWidgetRv.adapter = adapter

        // Only Success replaces the list. Loading and error states leave the current widgets on
        // screen.
        viewModel.stateLiveData.observe(this, Observer {
            when (it) {
                is UiState.Success -> {
                    adapter?.submitList(it.data.widgets)
                }
                else -> {}
            }
        })

        val filters = arrayOf<InputFilter>(LongRangeInputFilter(1, 10_000_000_000L))
        binding.etRupeeAmount.filters = filters



        // An amount of 0 fetches widgets for the default "100000.0". Otherwise the currency symbol
        // is shown and widgets are fetched for the passed amount.
        if ((amount) == 0L ) {
            stpType?.let {
                viewModel.fetchStpPersuasionData(it, "100000.0")
            }
        }else {
            stpType?.let {
                binding.customRupeeCurrency.visibility = View.VISIBLE
                viewModel.fetchStpPersuasionData(it, amount.toString())
            }

        }

        // The debounced watcher is attached only in onStart, after onCreate, so this setText does
        // not trigger a second fetch. The cursor is placed at the end.
        if (amount != 0L) {
            binding.etRupeeAmount.setText(amount.toString())
            binding.etRupeeAmount.setSelection(amount.toString().length)
        }
        // With no prefilled amount, the blank field fails validation, so continue starts disabled.
        val isValid = validateAmount()
        binding.continueBtn.isEnabled = isValid

    }
    /**
     * Focuses the input with the keyboard shown, then attaches the click, watcher and editor
     * listeners. The editor listener is re-set here because onStop removes it.
     */
    override fun onStart() {
        super.onStart()

        focusAmountInput()
        binding.rupeeInputParent.setOnClickListener(StpAmountProceedClickListener(this))
        if (!amountWatcherAttached) {
            amountWatcherAttached = true
            DebouncedTextWatcher(binding.etRupeeAmount).setListeners(
                amountTextWatcher,
                amountErrorListener,
                200L
            )
        }
        binding.etRupeeAmount.setOnEditorActionListener(editorActionListener)
        binding.continueBtn.setOnClickListener(ExitClickListener(this))

    }


    /**
     * Detaches the Done handler while stopped so it cannot return a result in the background.
     */
    override fun onStop() {
        super.onStop()
        binding.etRupeeAmount.setOnEditorActionListener(null)
    }


}
