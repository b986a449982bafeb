/*
 * Shows a screen where the user picks an auto-pay limit for a mandate named by a deeplink.
 * onCreate inflates the layout, checks that each required child exists and builds the binding from
 * them. It then wires the slider, setup button, panel toggle, help and back listeners, and reads
 * the source and sip_id query parameters from the "deeplink_url" extra into the view model. When
 * both values are present it posts a loading state and fetches config; otherwise it posts an
 * empty-source state. The slider listener and validateSetupLimit share maxLimit, which decides
 * whether the setup button is enabled.
 */
package feature.payment.ui.mandate.generic

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.coroutines.scope as getViewModelScope
import app.viewutil.ViewLookup
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.indwidget.solvirel.SolviRelView
import feature.payment.model.mandate.generic.GenericAddMandateConfigData
import feature.payment.ui.mandate.generic.models.GenericAddMandateViewState
import `in`.raltanex.R
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import mandate.ui.GenericAddMandateViewModel
import app.support.HelpCenterLauncher
import app.ui.binding4.ActivityGenericAddMandateBinding
import app.common.format.formatRupeeDefault as formatAmount
import chart.ChartStyler
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import app.actions.FeatureBaseActivity

class GenericAddMandateActivity : FeatureBaseActivity() {

    /**
     * Built lazily through a factory that runs MandateViewModelProvider, so the repository is
     * looked up on first access and not while the activity is being constructed.
     */
    internal val viewModel: GenericAddMandateViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(MandateViewModelProvider(this)))[GenericAddMandateViewModel::class.java]
    }

    internal val presenter: HelpCenterLauncher by lazy {
        HelpCenterLauncher(this)
    }

    /**
     * Null until onCreate assigns it; later code force-unwraps it, so validateSetupLimit must not
     * run before onCreate has built the binding.
     */
    internal var binding: ActivityGenericAddMandateBinding? = null

    private val screenName: String = "InvestmentsSetAutoPayLimit"

    internal var hasSetupCompleted = false

    internal val chartHelper: ChartStyler by lazy {
        ChartStyler()
    }
    /**
     * Assigned at the end of onCreate, where the chart is created inside
     * layoutGenericAddMandateParent.
     */
    internal var barChart: BarChart? = null

    override fun isHomeEnabled(): Boolean {
        return true
    }

    override fun shouldShowRatingPrompt(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be cast to LinearLayout below and handed to
        // setContentView as the whole content.
        val view = layoutInflater.inflate(R.layout.activity_generic_add_mandate, null, false)

        // Looks up a required child of the inflated layout, failing when it is missing
        fun requireChild(id: Int): View {
            val child: View? = ViewLookup.findChildViewById(view, id)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnGenericAddMandate = requireChild(R.id.btn_generic_add_mandate) as MaterialButton
        val checkboxVerifyItem = requireChild(R.id.checkboxVerifyItem) as CheckBox
        val ivGenericAddMandateBack = requireChild(R.id.iv_generic_add_mandate_back) as AppCompatImageView
        val ivGenericAddMandateHelp = requireChild(R.id.iv_generic_add_mandate_help) as AppCompatImageView
        val ivGenericAddMandateItemLogo = requireChild(R.id.iv_generic_add_mandate_item_logo) as AppCompatImageView
        val layoutGenericAddMandateParent = requireChild(R.id.layout_generic_add_mandate_parent) as FrameLayout
        val layoutGenericAddMandateSeekbarParent =
            requireChild(R.id.layout_generic_add_mandate_seekbar_parent) as ConstraintLayout
        // Only checked for presence, it is not part of the binding
        requireChild(R.id.layout_generic_content) as ConstraintLayout
        val ribbonGenericAddMandate = requireChild(R.id.ribbon_generic_add_mandate) as SolviRelView
        val seekbarGenericAddMandateSetupMaxlimit =
            requireChild(R.id.seekbar_generic_add_mandate_setup_maxlimit) as Slider
        val tvGenericAddMandateAmount = requireChild(R.id.tv_generic_add_mandate_amount) as MaterialTextView
        val tvGenericAddMandateDivider = requireChild(R.id.tv_generic_add_mandate_divider) as IndDividerView
        val tvGenericAddMandateEstimationText =
            requireChild(R.id.tv_generic_add_mandate_estimation_text) as MaterialTextView
        val tvGenericAddMandateEstimationTextSubtitle =
            requireChild(R.id.tv_generic_add_mandate_estimation_text_subtitle) as MaterialTextView
        val tvGenericAddMandateFreq = requireChild(R.id.tv_generic_add_mandate_freq) as MaterialTextView
        val tvGenericAddMandateItemName = requireChild(R.id.tv_generic_add_mandate_item_name) as MaterialTextView
        val tvGenericAddMandateSetupError = requireChild(R.id.tv_generic_add_mandate_setup_error) as MaterialTextView
        val tvGenericAddMandateSetupMaxlimitMax =
            requireChild(R.id.tv_generic_add_mandate_setup_maxlimit_max) as MaterialTextView
        val tvGenericAddMandateSetupMaxlimitMin =
            requireChild(R.id.tv_generic_add_mandate_setup_maxlimit_min) as MaterialTextView
        val tvGenericAddMandateSetupMaxlimitText =
            requireChild(R.id.tv_generic_add_mandate_setup_maxlimit_text) as MaterialTextView
        val tvGenericAddMandateTitle = requireChild(R.id.tv_generic_add_mandate_title) as MaterialTextView
        val xAxis = requireChild(R.id.xAxis) as LinearLayout

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        binding = ActivityGenericAddMandateBinding(
            root, btnGenericAddMandate, checkboxVerifyItem, ivGenericAddMandateBack,
            ivGenericAddMandateHelp, ivGenericAddMandateItemLogo, layoutGenericAddMandateParent,
            layoutGenericAddMandateSeekbarParent, ribbonGenericAddMandate,
            seekbarGenericAddMandateSetupMaxlimit, tvGenericAddMandateAmount, tvGenericAddMandateDivider,
            tvGenericAddMandateEstimationText, tvGenericAddMandateEstimationTextSubtitle,
            tvGenericAddMandateFreq, tvGenericAddMandateItemName, tvGenericAddMandateSetupError,
            tvGenericAddMandateSetupMaxlimitMax, tvGenericAddMandateSetupMaxlimitMin,
            tvGenericAddMandateSetupMaxlimitText, tvGenericAddMandateTitle, xAxis
        )
        setContentView(root)
        binding!!.apply {
            // Each slider move stores the value in maxLimit, shows it formatted and revalidates;
            // with sipAmount 1000, moving to 500 shows the error and disables the button.
            seekbarGenericAddMandateSetupMaxlimit.addOnChangeListener { _, value, _ ->
                maxLimit = value.toDouble()
                tvGenericAddMandateAmount.text = formatAmount(maxLimit)
                validateSetupLimit()
            }

            btnGenericAddMandate.setOnClickListener {
                // Sends whatever maxLimit holds: the last slider value, or 0.0 if the slider never
                // moved.
                viewModel.setupLimit(viewModel.mandateToken, maxLimit)
            }

            // Hiding the slider panel makes validation pass regardless of the limit, so the button
            // state must be recomputed after every toggle.
            tvGenericAddMandateSetupMaxlimitText.setOnClickListener {
                layoutGenericAddMandateSeekbarParent.visibility =
                    if (layoutGenericAddMandateSeekbarParent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                validateSetupLimit()
            }

            ivGenericAddMandateHelp.setOnClickListener {
                presenter.openHelpCenter("us_stock_home", "page" to "Add_mandate")
            }

            ivGenericAddMandateBack.setOnClickListener {
                onBackPressed()
            }

        }

        // Null states are ignored; the title and button state are refreshed only for a state that
        // is not empty-source, not errored and not loading.
        viewModel.viewState.observe(this) { genericAddMandateViewState: GenericAddMandateViewState? ->
            genericAddMandateViewState?.let {
                binding?.run {
                    if (!it.isSourceEmpty && it.hasError == null && !it.showLoader) {
                        viewModel.configData?.let { config: GenericAddMandateConfigData ->
                            tvGenericAddMandateTitle.text = config.pageTitle
                        }
                        validateSetupLimit()
                    }
                }
            }
        }

        // A missing, empty or unparseable extra yields null, which skips the block and leaves
        // source and token at their current values.
        intent?.let { intent ->
            val attributionId = intent.getStringExtra("deeplink_url")
            if(attributionId.isNullOrEmpty()) {
                null
            }else
                attributionId.toHttpUrlOrNull()
        }?.let { data: HttpUrl ->
            if (data.pathSize > 0) {
                viewModel.mandateSource = data.queryParameter("source") ?: ""
                viewModel.mandateToken =
                    data.queryParameter("sip_id") ?: ""
            }
        }

        with(viewModel) {
            // Both values must be non-empty; for example a URL with source but no sip_id posts the
            // isSourceEmpty state and fetches nothing.
            val shouldFetchConfig = (mandateSource.isNotEmpty() && mandateToken.isNotEmpty())
            if (shouldFetchConfig) {
                // Set synchronously before the coroutine starts, so the observer skips title and
                // validation work while loading.
                viewStateLiveData.value = GenericAddMandateViewState(showLoader = true)
                getViewModelScope().launch {
                    fetchConfig()
                }
            } else {
                viewStateLiveData.value = GenericAddMandateViewState(isSourceEmpty = true)
            }
        }

        // Runs after the binding exists, because the chart is created inside its parent frame
        // layout.
        barChart = chartHelper.createBarChart(binding!!.layoutGenericAddMandateParent)
    }

    // Enables the setup button only when a visible limit is at least the SIP amount
    fun validateSetupLimit() {
        // Force-unwraps the binding, so this method must only be called after onCreate has set it.
        val currentBinding = binding!!
        var isLimitValid = false
        if (currentBinding.layoutGenericAddMandateSeekbarParent.visibility == View.VISIBLE) {
            // Without config the minimum falls back to 0.0, so any limit from the slider passes.
            val minimumLimit = viewModel.configData?.sipAmount ?: 0.0
            val setupError = currentBinding.tvGenericAddMandateSetupError
            // The comparison is strict, so a limit equal to the SIP amount is accepted: with
            // sipAmount 1000, a limit of 1000 is valid and 999 shows the error.
            if (maxLimit < minimumLimit) {
                setupError.show()
                setupError.text = "Limit should be greater than or equal to " +
                    formatAmount(viewModel.configData?.sipAmount ?: 0.0)
            } else {
                setupError.hide()
                isLimitValid = true
            }
        } else {
            // A hidden slider panel means the limit is not checked, and the button is enabled.
            isLimitValid = true
        }
        currentBinding.btnGenericAddMandate.isEnabled = isLimitValid
    }

    /**
     * Starts at 0.0 via DEFAULT_VALUE; the slider listener writes it, while the setup click and
     * validateSetupLimit read it.
     */
    internal var maxLimit = DEFAULT_VALUE.toDouble()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
