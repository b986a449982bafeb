/*
 * Builds the view tree for an SIP investment form and wraps its children in a
 * RupeeInputFormBinding. It inflates one layout and looks up each child it needs by resource id
 * using the private findView helper. That helper casts each result to the declared type and throws
 * if an id is absent, so a layout that lacks any listed view fails at once rather than later. The
 * class takes only a Context, and it implements the no-argument function type, so an instance can
 * be passed anywhere a factory of () -> RupeeInputFormBinding is expected.
 */
package app.sip.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import app.ui.binding.RupeeInputFormBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.customview.indPriraViaView.IndPriraViaView
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout
import com.raltanex.common.views.CenterRupeeInputLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The only state is the Context, used to reach a LayoutInflater and, through the inflated view,
 * the resources. Every call to invoke inflates a fresh, independent view tree, so two bindings
 * from the same instance never share views.
 */
class SipWidgetInflater(val context: Context) : () -> RupeeInputFormBinding {
    /**
     * Work runs in a fixed order: inflate the layout, look up every child against the new tree,
     * then pass the kept references to the binding constructor. A missing view stops the call with
     * an exception before any binding is returned. A view of the wrong class also stops it, with a
     * ClassCastException from the reified cast in findView.
     */
    override fun invoke(): RupeeInputFormBinding {
        // Inflating with a null root and attachToRoot false returns the layout's own root view
        // without adding it anywhere. The root's layout_ attributes are not resolved against a
        // parent here, so the caller has to attach the returned view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_sip_investment_widget, null, false)
        // Lookups run in ASCII order of their ids. Because capitals sort first, stepUpLayoutView
        // comes before stepupFrequency. A new view can be placed by that rule, and its argument
        // goes in the same relative spot in the constructor call at the end.
        val approxFlow: Flow = view.findView(R.id.approxFlow)
        val approxMaxValue: IndTickerView = view.findView(R.id.approxMaxValue)
        val approxMinValue: IndTickerView = view.findView(R.id.approxMinValue)
        val approxValue: MaterialTextView = view.findView(R.id.approxValue)
        val arrowIv: AppCompatImageView = view.findView(R.id.arrowIv)
        // The result of this lookup is not stored and the binding never receives it. The call
        // still throws if the id is missing, so the layout must keep these barriers, guidelines,
        // flows and containers even though no field refers to them.
        view.findView<Barrier>(R.id.barrier1)
        view.findView<Barrier>(R.id.barrierBtn)
        view.findView<Barrier>(R.id.barrierRibbon)
        val buttonContinue: MaterialButton = view.findView(R.id.buttonContinue)
        view.findView<View>(R.id.buttonContinueTopSpace)
        val contextualInfoIcon: AppCompatImageView = view.findView(R.id.contextualInfoIcon)
        val contextualTextInfo: AppCompatTextView = view.findView(R.id.contextualTextInfo)
        view.findView<Guideline>(R.id.dateRibbonVerticalGuide)
        view.findView<Guideline>(R.id.dateRibbonVerticalGuide2)
        // The amount field is a custom CenterRupeeInputLayout. Its declared type must match the
        // class used in the layout, or the cast in findView throws.
        val editAmount: CenterRupeeInputLayout = view.findView(R.id.editAmount)
        val editAmountTitleTv: AppCompatTextView = view.findView(R.id.editAmountTitleTv)
        val editSipDate: AppCompatTextView = view.findView(R.id.editSipDate)
        val exchangeGroup: RadioGroup = view.findView(R.id.exchangeGroup)
        val exchangeImage: ImageView = view.findView(R.id.exchangeImage)
        // ConstraintLayout Group views control the visibility of the views they reference. Showing
        // or hiding this group therefore changes all of its members together.
        val firstInstallmentGroup: Group = view.findView(R.id.firstInstallmentGroup)
        view.findView<LinearLayout>(R.id.fundHeader)
        val fundImage: CircleImageView = view.findView(R.id.fundImage)
        val fundName: AppCompatTextView = view.findView(R.id.fundName)
        val fundSubtitle: AppCompatTextView = view.findView(R.id.fundSubtitle)
        val header: AppCompatTextView = view.findView(R.id.header)
        view.findView<Barrier>(R.id.headerBarrier)
        val headerGroup: LinearLayout = view.findView(R.id.headerGroup)
        val headerImage: AppCompatImageView = view.findView(R.id.headerImage)
        val headerText: MaterialTextView = view.findView(R.id.headerText)
        val helpButton: ImageView = view.findView(R.id.helpButton)
        val imageBack: ImageView = view.findView(R.id.imageBack)
        val incrementLabel: TextView = view.findView(R.id.incrementLabel)
        val incrementTv: TextInputEditText = view.findView(R.id.incrementTv)
        val indStockFundImage: CircleImageView = view.findView(R.id.indStockFundImage)
        val indStockFundName: AppCompatTextView = view.findView(R.id.indStockFundName)
        val infoImage: AppCompatImageView = view.findView(R.id.infoImage)
        val infoImage2: AppCompatImageView = view.findView(R.id.infoImage2)
        val investmentSelectorGroup: RadioGroup = view.findView(R.id.investmentSelectorGroup)
        val layoutIncrementParent: LinearLayoutCompat = view.findView(R.id.layoutIncrementParent)
        val leftExchangeRb: AppCompatRadioButton = view.findView(R.id.leftExchangeRb)
        val lumpsumRb: AppCompatRadioButton = view.findView(R.id.lumpsumRb)
        val parentView: ConstraintLayout = view.findView(R.id.parentView)
        val paymentFragmentHolder: FrameLayout = view.findView(R.id.paymentFragmentHolder)
        val radioBtnTitleTv: AppCompatTextView = view.findView(R.id.radioBtnTitleTv)
        val rightExchangeRb: AppCompatRadioButton = view.findView(R.id.rightExchangeRb)
        val rightTickIcon: AppCompatImageView = view.findView(R.id.rightTickIcon)
        // The scroll container is checked for presence like the barriers above, but no reference
        // to it is handed to the binding.
        view.findView<NestedScrollView>(R.id.scrollParent)
        view.findView<Flow>(R.id.selectionFlow)
        val setMandateTextWithCta: AppCompatTextView = view.findView(R.id.setMandateTextWithCta)
        val sipDateLabel: TextView = view.findView(R.id.sipDateLabel)
        val sipDateNonFloatingRibbon: ConstraintLayout = view.findView(R.id.sipDateNonFloatingRibbon)
        val sipDateNonFloatingRibbonField2: AppCompatTextView = view.findView(R.id.sipDateNonFloatingRibbonField2)
        val sipDateNonFloatingRibbonValue1: AppCompatTextView = view.findView(R.id.sipDateNonFloatingRibbonValue1)
        val sipDateNonFloatingRibbonValue2: AppCompatTextView = view.findView(R.id.sipDateNonFloatingRibbonValue2)
        val sipDateRibbon: ConstraintLayout = view.findView(R.id.sipDateRibbon)
        val sipDateRibbonField1: AppCompatTextView = view.findView(R.id.sipDateRibbonField1)
        val sipDateRibbonField2: AppCompatTextView = view.findView(R.id.sipDateRibbonField2)
        val sipDateRibbonNonFloatingField1: AppCompatTextView = view.findView(R.id.sipDateRibbonNonFloatingField1)
        val sipDateRibbonValue1: AppCompatTextView = view.findView(R.id.sipDateRibbonValue1)
        val sipDateRibbonValue2: AppCompatTextView = view.findView(R.id.sipDateRibbonValue2)
        val sipFrequencyLabel: TextView = view.findView(R.id.sipFrequencyLabel)
        val sipFrequencyTv: AppCompatTextView = view.findView(R.id.sipFrequencyTv)
        val sipInfoIc: ImageView = view.findView(R.id.sipInfoIc)
        val sipInfoRibbonText: AppCompatTextView = view.findView(R.id.sipInfoRibbonText)
        val sipInfoRibbonText2: AppCompatTextView = view.findView(R.id.sipInfoRibbonText2)
        val sipRb: AppCompatRadioButton = view.findView(R.id.sipRb)
        val sipReturnEndIcon: AppCompatImageView = view.findView(R.id.sipReturnEndIcon)
        val sipReturnRibbonText: AppCompatTextView = view.findView(R.id.sipReturnRibbonText)
        // The type here must match the layout's class exactly, or the reified cast fails. The same
        // applies to the custom views IndTickerView, IndPriraViaView and CircleImageView.
        val sipReturnRibbonTextLayout: ShimmerLayout = view.findView(R.id.sipReturnRibbonTextLayout)
        val sipTncView: IndPriraViaView = view.findView(R.id.sipTncView)
        val sipWidgetsGroup: Group = view.findView(R.id.sipWidgetsGroup)
        val sliderSelection: Slider = view.findView(R.id.sliderSelection)
        view.findView<ConstraintLayout>(R.id.stepUpLayoutView)
        val stepUpVisibilityGroup: Group = view.findView(R.id.stepUpVisibilityGroup)
        val stepupFrequency: AppCompatTextView = view.findView(R.id.stepupFrequency)
        val stepupFrequencyLabel: TextView = view.findView(R.id.stepupFrequencyLabel)
        val stepupGroup: Group = view.findView(R.id.stepupGroup)
        view.findView<Barrier>(R.id.stepupGroupBarrier)
        val stepupIcon: AppCompatImageView = view.findView(R.id.stepupIcon)
        val stepupIcon2: AppCompatImageView = view.findView(R.id.stepupIcon2)
        // These are the platform android.widget.Switch, not a Material or AppCompat switch.
        // Changing the layout to another switch class would make this cast throw.
        val switch1: Switch = view.findView(R.id.switch1)
        val switch2: Switch = view.findView(R.id.switch2)
        val tncCheckBox: MaterialCheckBox = view.findView(R.id.tncCheckBox)
        val tncFlow: Flow = view.findView(R.id.tncFlow)
        val tncText: MaterialTextView = view.findView(R.id.tncText)
        view.findView<Flow>(R.id.topFlow)
        val tvBenefits: TextView = view.findView(R.id.tvBenefits)
        val tvIncrementRupeeSign: TextView = view.findView(R.id.tvIncrementRupeeSign)
        val tvNote: TextView = view.findView(R.id.tvNote)
        val tvStartToday: TextView = view.findView(R.id.tvStartToday)
        val tvStepUp: TextView = view.findView(R.id.tvStepUp)
        val tvStepupError: TextView = view.findView(R.id.tvStepupError)
        view.findView<Guideline>(R.id.verticalGuide)
        // This is the last lookup in the ordered list. Like every kept lookup, it needs a matching
        // argument in the constructor call that follows.
        val whh: Flow = view.findView(R.id.whh)
        // The root is cast to ConstraintLayout, so a layout whose root element is another class
        // throws here. The arguments are passed by position, in the same order as the lookups.
        // Many of them share a type, such as the AppCompatTextView and Group fields, so swapping
        // two of them would still compile but would bind the wrong views. Adding or removing a
        // view therefore means editing the lookup list and this argument list in step.
        return RupeeInputFormBinding(view as ConstraintLayout, approxFlow, approxMaxValue, approxMinValue,
            approxValue, arrowIv, buttonContinue, contextualInfoIcon, contextualTextInfo, editAmount,
            editAmountTitleTv, editSipDate, exchangeGroup, exchangeImage, firstInstallmentGroup, fundImage,
            fundName, fundSubtitle, header, headerGroup, headerImage, headerText, helpButton,
            imageBack, incrementLabel, incrementTv, indStockFundImage, indStockFundName, infoImage,
            infoImage2, investmentSelectorGroup, layoutIncrementParent, leftExchangeRb, lumpsumRb,
            parentView, paymentFragmentHolder, radioBtnTitleTv, rightExchangeRb, rightTickIcon,
            setMandateTextWithCta, sipDateLabel, sipDateNonFloatingRibbon, sipDateNonFloatingRibbonField2,
            sipDateNonFloatingRibbonValue1, sipDateNonFloatingRibbonValue2, sipDateRibbon,
            sipDateRibbonField1, sipDateRibbonField2, sipDateRibbonNonFloatingField1, sipDateRibbonValue1,
            sipDateRibbonValue2, sipFrequencyLabel, sipFrequencyTv, sipInfoIc, sipInfoRibbonText,
            sipInfoRibbonText2, sipRb, sipReturnEndIcon, sipReturnRibbonText, sipReturnRibbonTextLayout,
            sipTncView, sipWidgetsGroup, sliderSelection, stepUpVisibilityGroup, stepupFrequency,
            stepupFrequencyLabel, stepupGroup, stepupIcon, stepupIcon2, switch1, switch2,
            tncCheckBox, tncFlow, tncText, tvBenefits, tvIncrementRupeeSign, tvNote,
            tvStartToday, tvStepUp, tvStepupError, whh)
    }

    // Looks up a required child view; a missing one fails with its resource name.
    private inline fun <reified T : View> View.findView(id: Int): T =
        ViewLookup.findChildView(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
