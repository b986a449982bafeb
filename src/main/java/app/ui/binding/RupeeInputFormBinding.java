/*
 * Binds a large form layout whose ConstraintLayout root holds many child views: text, image and
 * edit fields, two Sliders, RadioGroups with radio buttons, switches and check boxes,
 * MaterialButtons, ConstraintLayout Flow and Group helpers, ticker views and a shimmer layout.
 * inflate builds the layout and passes it to bind, which finds each child by id in a fixed order,
 * throws on the first one absent, and otherwise hands them all to the longer constructor. The
 * shorter constructor instead takes a leading block of views and finds the rest under root itself.
 * Once built, the object is only a set of final references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import com.raltanex.common.customview.indPriraViaView.IndPriraViaView;
import com.raltanex.common.indwidget.indstocks.views.ShimmerLayout;
import com.raltanex.common.views.CenterRupeeInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are declared in the longer constructor's parameter order, with tncText as the one extra.
 * The fields up to tertiaryFlow are what the shorter constructor receives. Every field after that
 * is either passed in or, in the shorter constructor, found beneath root by id.
 */
public final class RupeeInputFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Flow helper draws nothing itself. It positions the sibling views whose
     * ids it references, and all of them must sit in the same ConstraintLayout as the Flow. It
     * skips GONE views when laying them out, so hiding one closes its slot.
     */
    @NonNull
    public final Flow primaryFlow;

    /**
     * tickerPrimary, tickerSecondary, approxMinValue and approxMaxValue are the IndTickerView
     * fields, while approxValue beside the last two is an AppCompatTextView. Same-typed fields are
     * told apart only by the id bind used for each, so a swapped argument in a constructor call
     * still compiles.
     */
    @NonNull
    public final IndTickerView tickerPrimary;

    @NonNull
    public final IndTickerView tickerSecondary;

    /**
     * titleText, descriptionText and termsText are MaterialTextView, most other text fields are
     * AppCompatTextView, and several are plain TextView. bind casts each found view to its
     * declared type, so the layout's class must be that type or a subclass. For example, a
     * MaterialTextView under valueText's id passes, since it extends TextView, but an
     * AppCompatTextView under titleText's id throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * backIcon and imageBack, like arrowIcon and arrowIv, come from different ids, and a view
     * carries only one id. Each pair is therefore two distinct image views that need separate
     * handling.
     */
    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * submitButton and buttonContinue are separate MaterialButtons found under different ids, so a
     * click listener set on one does nothing for the other.
     */
    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatTextView amountLabel;

    @NonNull
    public final CenterRupeeInputLayout amountInput;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final AppCompatTextView errorText;

    /**
     * optionGroup, tenureGroup and investmentSelectorGroup are the RadioGroup fields. A RadioGroup
     * keeps at most one of its RadioButton children checked, getCheckedRadioButtonId returns -1
     * when none is checked, and clearCheck returns it to that state. Which buttons each group
     * holds is decided by the layout, not here.
     */
    @NonNull
    public final RadioGroup optionGroup;

    /**
     * logoImage, leftImage, rightImage and tagImage are plain ImageView, while most icon fields
     * are AppCompatImageView. Because AppCompatImageView extends ImageView, either class in the
     * layout satisfies these four, but only AppCompatImageView or a subclass satisfies the others.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * detailsGroup, shimmerGroup, sliderGroup and switchGroup are ConstraintLayout Group helpers.
     * A Group lists view ids in the layout and applies its own visibility and elevation to each of
     * them. On layout it overrides visibility set on those views directly, so toggle them through
     * the Group.
     */
    @NonNull
    public final Group detailsGroup;

    /**
     * avatarImage and profileImage are CircleImageView, which clips its bitmap to a circle. It
     * accepts only the CENTER_CROP scale type and throws IllegalArgumentException for any other,
     * or for adjustViewBounds set to true.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView headlineText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextInputEditText amountField;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final RadioGroup tenureGroup;

    @NonNull
    public final LinearLayoutCompat sectionLayout;

    /**
     * monthlyOption, yearlyOption, quarterlyOption and dailyOption are AppCompatRadioButton fields
     * found anywhere under root. Checking one unchecks the others only if the layout places them
     * directly inside the same RadioGroup.
     */
    @NonNull
    public final AppCompatRadioButton monthlyOption;

    @NonNull
    public final AppCompatRadioButton yearlyOption;

    /**
     * summaryLayout, footerLayout and bottomLayout are ConstraintLayouts of their own. A Flow or
     * Group acts only on views in the ConstraintLayout that holds it, so views inside one of these
     * nested layouts are reached only by helpers placed in that layout.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final FrameLayout chartFrame;

    @NonNull
    public final AppCompatTextView chartLabel;

    @NonNull
    public final AppCompatRadioButton quarterlyOption;

    @NonNull
    public final AppCompatImageView infoBadge;

    @NonNull
    public final AppCompatTextView resultText;

    @NonNull
    public final TextView resultValue;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView footerTitle;

    @NonNull
    public final AppCompatTextView footerSubtitle;

    @NonNull
    public final AppCompatTextView footerNote;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatTextView bottomTitle;

    @NonNull
    public final AppCompatTextView bottomValue;

    @NonNull
    public final AppCompatTextView bottomCaption;

    @NonNull
    public final AppCompatTextView bottomHint;

    @NonNull
    public final AppCompatTextView bottomNote;

    @NonNull
    public final TextView bottomAmount;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final AppCompatTextView sliderMinText;

    @NonNull
    public final AppCompatTextView sliderMaxText;

    @NonNull
    public final AppCompatRadioButton dailyOption;

    @NonNull
    public final AppCompatImageView refreshIcon;

    @NonNull
    public final AppCompatTextView loadingText;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    /**
     * tncView and sipTncView share the IndPriraViaView type but come from different ids, so they
     * are two separate views.
     */
    @NonNull
    public final IndPriraViaView tncView;

    @NonNull
    public final Group shimmerGroup;

    /**
     * amountSlider and sliderSelection are Material Sliders. A Slider's value must lie between
     * valueFrom and valueTo and, when stepSize is set, equal valueFrom plus a whole number of
     * steps; otherwise it throws IllegalStateException when drawn. For example, with valueFrom 0,
     * valueTo 100 and stepSize 10, a value of 25 fails and 30 passes. Its change listener gets a
     * fromUser flag that separates drags from setValue calls.
     */
    @NonNull
    public final Slider amountSlider;

    @NonNull
    public final Group sliderGroup;

    @NonNull
    public final AppCompatTextView sliderValueText;

    @NonNull
    public final TextView sliderHintText;

    @NonNull
    public final Group switchGroup;

    @NonNull
    public final AppCompatImageView helpIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * firstSwitch and secondSwitch are platform Switch widgets, switch1 is an AppCompatCheckBox,
     * and termsCheckBox is a MaterialCheckBox. All are CompoundButtons, so isChecked, setChecked
     * and OnCheckedChangeListener behave alike on each.
     */
    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    /**
     * setChecked fires any OnCheckedChangeListener already attached, so a state restored in code
     * before the listener is added is not reported as a change.
     */
    @NonNull
    public final MaterialCheckBox termsCheckBox;

    @NonNull
    public final Flow secondaryFlow;

    @NonNull
    public final MaterialTextView termsText;

    @NonNull
    public final TextView footerValue;

    @NonNull
    public final TextView footerHint;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView disclaimerValue;

    @NonNull
    public final TextView disclaimerHint;

    @NonNull
    public final TextView disclaimerNote;

    /**
     * The last view the shorter constructor receives; that constructor finds every field declared
     * after this one by id under root.
     */
    @NonNull
    public final Flow tertiaryFlow;

    @NonNull
    public final AppCompatImageView sipInfoIc;

    /**
     * Held as a plain View, like helpButton, approxFlow, whh, indSipUnderline, underLine,
     * infoImage, infoImage2, exchangeImage, sliderSelectionBackground, sipDateRibbon and
     * sipDateNonFloatingRibbon. bind accepts any widget class under these ids, and code that needs
     * more than View methods must cast.
     */
    @NonNull
    public final View parentView;

    @NonNull
    public final Slider sliderSelection;

    @NonNull
    public final AppCompatTextView sipFrequencyTv;

    /**
     * An AppCompatEditText, editable unlike the text views around it. bind throws
     * ClassCastException if the layout puts a view that is not an AppCompatEditText under this id.
     */
    @NonNull
    public final AppCompatEditText incrementTv;

    @NonNull
    public final AppCompatCheckBox switch1;

    @NonNull
    public final AppCompatTextView editSipDate;

    @NonNull
    public final AppCompatTextView addRupee500;

    @NonNull
    public final AppCompatTextView addRupee1000;

    @NonNull
    public final AppCompatTextView addRupee1500;

    @NonNull
    public final View sliderSelectionBackground;

    @NonNull
    public final RadioGroup investmentSelectorGroup;

    /**
     * A LinearLayout, not a ConstraintLayout Group like detailsGroup. It contains its children, so
     * its visibility reaches them through the view tree. headerGroup, firstInstallmentGroup,
     * stepupGroup and stepUpVisibilityGroup are LinearLayouts in the same way.
     */
    @NonNull
    public final LinearLayout sipWidgetsGroup;

    @NonNull
    public final AppCompatTextView sipFrequencyLabel;

    @NonNull
    public final AppCompatTextView sipDateLabel;

    /**
     * A LinearLayout, so children added to it in code stack along its orientation; the binding
     * keeps only the reference and adds nothing.
     */
    @NonNull
    public final LinearLayout paymentFragmentHolder;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final LinearLayout headerGroup;

    @NonNull
    public final AppCompatImageView fundImage;

    @NonNull
    public final AppCompatImageView indStockFundImage;

    @NonNull
    public final AppCompatTextView fundName;

    @NonNull
    public final AppCompatTextView indStockFundName;

    @NonNull
    public final AppCompatTextView fundSubtitle;

    @NonNull
    public final AppCompatTextView editAmountTitleTv;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvBenefits;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final View helpButton;

    /**
     * Held as a plain View, although primaryFlow, secondaryFlow, tertiaryFlow and tncFlow are
     * typed Flow. Using it as a Flow needs a cast, and that cast fails if the layout's view under
     * this id is some other class.
     */
    @NonNull
    public final View approxFlow;

    @NonNull
    public final View whh;

    @NonNull
    public final View indSipUnderline;

    @NonNull
    public final View underLine;

    @NonNull
    public final AppCompatTextView sipReturnRibbonText;

    @NonNull
    public final AppCompatImageView sipReturnEndIcon;

    @NonNull
    public final AppCompatImageView rightTickIcon;

    @NonNull
    public final IndPriraViaView sipTncView;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final Flow tncFlow;

    /** The terms text beside termsCheckBox in tncFlow. */
    @NonNull
    public final AppCompatTextView tncText;

    @NonNull
    public final AppCompatTextView setMandateTextWithCta;

    @NonNull
    public final AppCompatImageView arrowIv;

    @NonNull
    public final AppCompatTextView tvStepUp;

    @NonNull
    public final View infoImage;

    @NonNull
    public final AppCompatTextView tvStartToday;

    @NonNull
    public final View infoImage2;

    @NonNull
    public final AppCompatTextView sipInfoRibbonText;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView approxValue;

    @NonNull
    public final IndTickerView approxMinValue;

    @NonNull
    public final IndTickerView approxMaxValue;

    @NonNull
    public final View exchangeImage;

    /**
     * leftExchangeRb, rightExchangeRb and radioBtnTitleTv are further AppCompatRadioButton fields.
     * As with monthlyOption, they exclude one another only through a shared RadioGroup parent in
     * the layout.
     */
    @NonNull
    public final AppCompatRadioButton leftExchangeRb;

    @NonNull
    public final AppCompatRadioButton rightExchangeRb;

    @NonNull
    public final LinearLayout firstInstallmentGroup;

    @NonNull
    public final LinearLayout stepupGroup;

    @NonNull
    public final AppCompatTextView tvStepupError;

    @NonNull
    public final LinearLayout stepUpVisibilityGroup;

    @NonNull
    public final AppCompatImageView stepupIcon;

    @NonNull
    public final AppCompatTextView sipInfoRibbonText2;

    @NonNull
    public final AppCompatImageView stepupIcon2;

    /**
     * sipDateRibbon and sipDateNonFloatingRibbon are plain Views, each declared before two
     * field-and-value text pairs. The pairs are separate fields under distinct ids, and nothing in
     * this class links a pair to its ribbon.
     */
    @NonNull
    public final View sipDateRibbon;

    @NonNull
    public final AppCompatTextView sipDateRibbonField1;

    @NonNull
    public final AppCompatTextView sipDateRibbonValue1;

    @NonNull
    public final AppCompatTextView sipDateRibbonField2;

    @NonNull
    public final AppCompatTextView sipDateRibbonValue2;

    @NonNull
    public final View sipDateNonFloatingRibbon;

    /**
     * Spelled sipDateRibbonNonFloatingField1, with its words in a different order from its three
     * neighbours. Its id uses the same spelling, so a search by the neighbours' pattern misses it.
     */
    @NonNull
    public final AppCompatTextView sipDateRibbonNonFloatingField1;

    @NonNull
    public final AppCompatTextView sipDateNonFloatingRibbonValue1;

    @NonNull
    public final AppCompatTextView sipDateNonFloatingRibbonField2;

    @NonNull
    public final AppCompatTextView sipDateNonFloatingRibbonValue2;

    @NonNull
    public final AppCompatRadioButton radioBtnTitleTv;

    @NonNull
    public final AppCompatTextView contextualTextInfo;

    @NonNull
    public final AppCompatImageView contextualInfoIcon;

    /**
     * Stores the views it receives, up to tertiaryFlow, then finds every later field beneath root
     * by id, tncText included. Each lookup searches root's children and their subtrees, not root
     * itself, and takes the first match in child order, so root must already hold the full
     * inflated tree. The typed assignment throws ClassCastException if the view found is of
     * another class.
     */
    public RupeeInputFormBinding(@NonNull ConstraintLayout root, @NonNull Flow primaryFlow,
                                  @NonNull IndTickerView tickerPrimary, @NonNull IndTickerView tickerSecondary,
                                  @NonNull MaterialTextView titleText, @NonNull AppCompatImageView backIcon,
                                  @NonNull MaterialButton submitButton, @NonNull AppCompatImageView infoIcon,
                                  @NonNull AppCompatTextView amountLabel, @NonNull CenterRupeeInputLayout amountInput,
                                  @NonNull AppCompatTextView helperText, @NonNull AppCompatTextView errorText,
                                  @NonNull RadioGroup optionGroup, @NonNull ImageView logoImage,
                                  @NonNull Group detailsGroup, @NonNull CircleImageView avatarImage,
                                  @NonNull AppCompatTextView headlineText, @NonNull AppCompatTextView subtitleText,
                                  @NonNull AppCompatTextView footnoteText, @NonNull LinearLayout buttonRow,
                                  @NonNull AppCompatImageView closeIcon, @NonNull MaterialTextView descriptionText,
                                  @NonNull ImageView leftImage, @NonNull ImageView rightImage,
                                  @NonNull TextView valueText, @NonNull TextInputEditText amountField,
                                  @NonNull CircleImageView profileImage, @NonNull AppCompatTextView captionText,
                                  @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView editIcon,
                                  @NonNull RadioGroup tenureGroup, @NonNull LinearLayoutCompat sectionLayout,
                                  @NonNull AppCompatRadioButton monthlyOption,
                                  @NonNull AppCompatRadioButton yearlyOption, @NonNull ConstraintLayout summaryLayout,
                                  @NonNull FrameLayout chartFrame, @NonNull AppCompatTextView chartLabel,
                                  @NonNull AppCompatRadioButton quarterlyOption, @NonNull AppCompatImageView infoBadge,
                                  @NonNull AppCompatTextView resultText, @NonNull TextView resultValue,
                                  @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerTitle,
                                  @NonNull AppCompatTextView footerSubtitle, @NonNull AppCompatTextView footerNote,
                                  @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView bottomTitle,
                                  @NonNull AppCompatTextView bottomValue, @NonNull AppCompatTextView bottomCaption,
                                  @NonNull AppCompatTextView bottomHint, @NonNull AppCompatTextView bottomNote,
                                  @NonNull TextView bottomAmount, @NonNull AppCompatTextView tagText,
                                  @NonNull ImageView tagImage, @NonNull AppCompatTextView sliderMinText,
                                  @NonNull AppCompatTextView sliderMaxText,
                                  @NonNull AppCompatRadioButton dailyOption,
                                  @NonNull AppCompatImageView refreshIcon,
                                  @NonNull AppCompatTextView loadingText,
                                  @NonNull ShimmerLayout shimmerLayout,
                                  @NonNull IndPriraViaView tncView,
                                  @NonNull Group shimmerGroup,
                                  @NonNull Slider amountSlider,
                                  @NonNull Group sliderGroup,
                                  @NonNull AppCompatTextView sliderValueText,
                                  @NonNull TextView sliderHintText,
                                  @NonNull Group switchGroup,
                                  @NonNull AppCompatImageView helpIcon,
                                  @NonNull AppCompatImageView arrowIcon,
                                  @NonNull Switch firstSwitch,
                                  @NonNull Switch secondSwitch,
                                  @NonNull MaterialCheckBox termsCheckBox,
                                  @NonNull Flow secondaryFlow,
                                  @NonNull MaterialTextView termsText,
                                  @NonNull TextView footerValue,
                                  @NonNull TextView footerHint,
                                  @NonNull TextView disclaimerText,
                                  @NonNull TextView disclaimerValue,
                                  @NonNull TextView disclaimerHint,
                                  @NonNull TextView disclaimerNote,
                                  @NonNull Flow tertiaryFlow) {
        // Assignments mirror the parameter order with no logic between them. Adding a view means a
        // field, plus a parameter and assignment in both constructors or a lookup in this one,
        // plus a lookup and an argument in bind, each in the matching position.
        this.root = root;
        this.primaryFlow = primaryFlow;
        this.tickerPrimary = tickerPrimary;
        this.tickerSecondary = tickerSecondary;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.infoIcon = infoIcon;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.helperText = helperText;
        this.errorText = errorText;
        this.optionGroup = optionGroup;
        this.logoImage = logoImage;
        this.detailsGroup = detailsGroup;
        this.avatarImage = avatarImage;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
        this.buttonRow = buttonRow;
        this.closeIcon = closeIcon;
        this.descriptionText = descriptionText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.valueText = valueText;
        this.amountField = amountField;
        this.profileImage = profileImage;
        this.captionText = captionText;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.tenureGroup = tenureGroup;
        this.sectionLayout = sectionLayout;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.summaryLayout = summaryLayout;
        this.chartFrame = chartFrame;
        this.chartLabel = chartLabel;
        this.quarterlyOption = quarterlyOption;
        this.infoBadge = infoBadge;
        this.resultText = resultText;
        this.resultValue = resultValue;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerNote = footerNote;
        this.bottomLayout = bottomLayout;
        this.bottomTitle = bottomTitle;
        this.bottomValue = bottomValue;
        this.bottomCaption = bottomCaption;
        this.bottomHint = bottomHint;
        this.bottomNote = bottomNote;
        this.bottomAmount = bottomAmount;
        this.tagText = tagText;
        this.tagImage = tagImage;
        this.sliderMinText = sliderMinText;
        this.sliderMaxText = sliderMaxText;
        this.dailyOption = dailyOption;
        this.refreshIcon = refreshIcon;
        this.loadingText = loadingText;
        this.shimmerLayout = shimmerLayout;
        this.tncView = tncView;
        this.shimmerGroup = shimmerGroup;
        this.amountSlider = amountSlider;
        this.sliderGroup = sliderGroup;
        this.sliderValueText = sliderValueText;
        this.sliderHintText = sliderHintText;
        this.switchGroup = switchGroup;
        this.helpIcon = helpIcon;
        this.arrowIcon = arrowIcon;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.termsCheckBox = termsCheckBox;
        this.secondaryFlow = secondaryFlow;
        this.termsText = termsText;
        this.footerValue = footerValue;
        this.footerHint = footerHint;
        this.disclaimerText = disclaimerText;
        this.disclaimerValue = disclaimerValue;
        this.disclaimerHint = disclaimerHint;
        this.disclaimerNote = disclaimerNote;
        this.tertiaryFlow = tertiaryFlow;
        // From here on, each field comes from root's tree rather than from an argument. No lookup
        // depends on another, so their order does not matter.
        this.sipInfoIc = ViewBindings.findChildViewById(root, R.id.sipInfoIc);
        this.parentView = ViewBindings.findChildViewById(root, R.id.parentView);
        this.sliderSelection = ViewBindings.findChildViewById(root, R.id.sliderSelection);
        this.sipFrequencyTv = ViewBindings.findChildViewById(root, R.id.sipFrequencyTv);
        this.incrementTv = ViewBindings.findChildViewById(root, R.id.incrementTv);
        this.switch1 = ViewBindings.findChildViewById(root, R.id.switch1);
        this.editSipDate = ViewBindings.findChildViewById(root, R.id.editSipDate);
        this.addRupee500 = ViewBindings.findChildViewById(root, R.id.addRupee500);
        this.addRupee1000 = ViewBindings.findChildViewById(root, R.id.addRupee1000);
        this.addRupee1500 = ViewBindings.findChildViewById(root, R.id.addRupee1500);
        this.sliderSelectionBackground = ViewBindings.findChildViewById(root, R.id.sliderSelectionBackground);
        this.investmentSelectorGroup = ViewBindings.findChildViewById(root, R.id.investmentSelectorGroup);
        this.sipWidgetsGroup = ViewBindings.findChildViewById(root, R.id.sipWidgetsGroup);
        this.sipFrequencyLabel = ViewBindings.findChildViewById(root, R.id.sipFrequencyLabel);
        this.sipDateLabel = ViewBindings.findChildViewById(root, R.id.sipDateLabel);
        this.paymentFragmentHolder = ViewBindings.findChildViewById(root, R.id.paymentFragmentHolder);
        this.headerTitle = ViewBindings.findChildViewById(root, R.id.headerTitle);
        this.headerImage = ViewBindings.findChildViewById(root, R.id.headerImage);
        this.headerGroup = ViewBindings.findChildViewById(root, R.id.headerGroup);
        this.fundImage = ViewBindings.findChildViewById(root, R.id.fundImage);
        this.indStockFundImage = ViewBindings.findChildViewById(root, R.id.indStockFundImage);
        this.fundName = ViewBindings.findChildViewById(root, R.id.fundName);
        this.indStockFundName = ViewBindings.findChildViewById(root, R.id.indStockFundName);
        this.fundSubtitle = ViewBindings.findChildViewById(root, R.id.fundSubtitle);
        this.editAmountTitleTv = ViewBindings.findChildViewById(root, R.id.editAmountTitleTv);
        this.tvNote = ViewBindings.findChildViewById(root, R.id.tvNote);
        this.tvBenefits = ViewBindings.findChildViewById(root, R.id.tvBenefits);
        this.headerText = ViewBindings.findChildViewById(root, R.id.headerText);
        this.helpButton = ViewBindings.findChildViewById(root, R.id.helpButton);
        this.approxFlow = ViewBindings.findChildViewById(root, R.id.approxFlow);
        this.whh = ViewBindings.findChildViewById(root, R.id.whh);
        this.indSipUnderline = ViewBindings.findChildViewById(root, R.id.indSipUnderline);
        this.underLine = ViewBindings.findChildViewById(root, R.id.underLine);
        this.sipReturnRibbonText = ViewBindings.findChildViewById(root, R.id.sipReturnRibbonText);
        this.sipReturnEndIcon = ViewBindings.findChildViewById(root, R.id.sipReturnEndIcon);
        this.rightTickIcon = ViewBindings.findChildViewById(root, R.id.rightTickIcon);
        this.sipTncView = ViewBindings.findChildViewById(root, R.id.sipTncView);
        this.buttonContinue = ViewBindings.findChildViewById(root, R.id.buttonContinue);
        this.tncFlow = ViewBindings.findChildViewById(root, R.id.tncFlow);
        this.tncText = ViewBindings.findChildViewById(root, R.id.tncText);
        this.setMandateTextWithCta = ViewBindings.findChildViewById(root, R.id.setMandateTextWithCta);
        this.arrowIv = ViewBindings.findChildViewById(root, R.id.arrowIv);
        this.tvStepUp = ViewBindings.findChildViewById(root, R.id.tvStepUp);
        this.infoImage = ViewBindings.findChildViewById(root, R.id.infoImage);
        this.tvStartToday = ViewBindings.findChildViewById(root, R.id.tvStartToday);
        this.infoImage2 = ViewBindings.findChildViewById(root, R.id.infoImage2);
        this.sipInfoRibbonText = ViewBindings.findChildViewById(root, R.id.sipInfoRibbonText);
        this.imageBack = ViewBindings.findChildViewById(root, R.id.imageBack);
        this.approxValue = ViewBindings.findChildViewById(root, R.id.approxValue);
        this.approxMinValue = ViewBindings.findChildViewById(root, R.id.approxMinValue);
        this.approxMaxValue = ViewBindings.findChildViewById(root, R.id.approxMaxValue);
        this.exchangeImage = ViewBindings.findChildViewById(root, R.id.exchangeImage);
        this.leftExchangeRb = ViewBindings.findChildViewById(root, R.id.leftExchangeRb);
        this.rightExchangeRb = ViewBindings.findChildViewById(root, R.id.rightExchangeRb);
        this.firstInstallmentGroup = ViewBindings.findChildViewById(root, R.id.firstInstallmentGroup);
        this.stepupGroup = ViewBindings.findChildViewById(root, R.id.stepupGroup);
        this.tvStepupError = ViewBindings.findChildViewById(root, R.id.tvStepupError);
        this.stepUpVisibilityGroup = ViewBindings.findChildViewById(root, R.id.stepUpVisibilityGroup);
        this.stepupIcon = ViewBindings.findChildViewById(root, R.id.stepupIcon);
        this.sipInfoRibbonText2 = ViewBindings.findChildViewById(root, R.id.sipInfoRibbonText2);
        this.stepupIcon2 = ViewBindings.findChildViewById(root, R.id.stepupIcon2);
        this.sipDateRibbon = ViewBindings.findChildViewById(root, R.id.sipDateRibbon);
        this.sipDateRibbonField1 = ViewBindings.findChildViewById(root, R.id.sipDateRibbonField1);
        this.sipDateRibbonValue1 = ViewBindings.findChildViewById(root, R.id.sipDateRibbonValue1);
        this.sipDateRibbonField2 = ViewBindings.findChildViewById(root, R.id.sipDateRibbonField2);
        this.sipDateRibbonValue2 = ViewBindings.findChildViewById(root, R.id.sipDateRibbonValue2);
        this.sipDateNonFloatingRibbon = ViewBindings.findChildViewById(root, R.id.sipDateNonFloatingRibbon);
        this.sipDateRibbonNonFloatingField1 = ViewBindings.findChildViewById(root, R.id.sipDateRibbonNonFloatingField1);
        this.sipDateNonFloatingRibbonValue1 = ViewBindings.findChildViewById(root, R.id.sipDateNonFloatingRibbonValue1);
        this.sipDateNonFloatingRibbonField2 = ViewBindings.findChildViewById(root, R.id.sipDateNonFloatingRibbonField2);
        this.sipDateNonFloatingRibbonValue2 = ViewBindings.findChildViewById(root, R.id.sipDateNonFloatingRibbonValue2);
        this.radioBtnTitleTv = ViewBindings.findChildViewById(root, R.id.radioBtnTitleTv);
        this.contextualTextInfo = ViewBindings.findChildViewById(root, R.id.contextualTextInfo);
        this.contextualInfoIcon = ViewBindings.findChildViewById(root, R.id.contextualInfoIcon);
    }

    /**
     * Stores every view it receives as given, on the assumption that all come from root's tree;
     * only tncText, which has no parameter, is searched for under root. bind calls this
     * constructor after finding each argument, so tncText is the one field bind itself never looks
     * up.
     */
    public RupeeInputFormBinding(@NonNull ConstraintLayout root, @NonNull Flow primaryFlow,
                                  @NonNull IndTickerView tickerPrimary, @NonNull IndTickerView tickerSecondary,
                                  @NonNull MaterialTextView titleText, @NonNull AppCompatImageView backIcon,
                                  @NonNull MaterialButton submitButton, @NonNull AppCompatImageView infoIcon,
                                  @NonNull AppCompatTextView amountLabel, @NonNull CenterRupeeInputLayout amountInput,
                                  @NonNull AppCompatTextView helperText, @NonNull AppCompatTextView errorText,
                                  @NonNull RadioGroup optionGroup, @NonNull ImageView logoImage,
                                  @NonNull Group detailsGroup, @NonNull CircleImageView avatarImage,
                                  @NonNull AppCompatTextView headlineText, @NonNull AppCompatTextView subtitleText,
                                  @NonNull AppCompatTextView footnoteText, @NonNull LinearLayout buttonRow,
                                  @NonNull AppCompatImageView closeIcon, @NonNull MaterialTextView descriptionText,
                                  @NonNull ImageView leftImage, @NonNull ImageView rightImage,
                                  @NonNull TextView valueText, @NonNull TextInputEditText amountField,
                                  @NonNull CircleImageView profileImage, @NonNull AppCompatTextView captionText,
                                  @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView editIcon,
                                  @NonNull RadioGroup tenureGroup, @NonNull LinearLayoutCompat sectionLayout,
                                  @NonNull AppCompatRadioButton monthlyOption,
                                  @NonNull AppCompatRadioButton yearlyOption, @NonNull ConstraintLayout summaryLayout,
                                  @NonNull FrameLayout chartFrame, @NonNull AppCompatTextView chartLabel,
                                  @NonNull AppCompatRadioButton quarterlyOption, @NonNull AppCompatImageView infoBadge,
                                  @NonNull AppCompatTextView resultText, @NonNull TextView resultValue,
                                  @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView footerTitle,
                                  @NonNull AppCompatTextView footerSubtitle, @NonNull AppCompatTextView footerNote,
                                  @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView bottomTitle,
                                  @NonNull AppCompatTextView bottomValue, @NonNull AppCompatTextView bottomCaption,
                                  @NonNull AppCompatTextView bottomHint, @NonNull AppCompatTextView bottomNote,
                                  @NonNull TextView bottomAmount, @NonNull AppCompatTextView tagText,
                                  @NonNull ImageView tagImage, @NonNull AppCompatTextView sliderMinText,
                                  @NonNull AppCompatTextView sliderMaxText,
                                  @NonNull AppCompatRadioButton dailyOption,
                                  @NonNull AppCompatImageView refreshIcon,
                                  @NonNull AppCompatTextView loadingText,
                                  @NonNull ShimmerLayout shimmerLayout,
                                  @NonNull IndPriraViaView tncView,
                                  @NonNull Group shimmerGroup,
                                  @NonNull Slider amountSlider,
                                  @NonNull Group sliderGroup,
                                  @NonNull AppCompatTextView sliderValueText,
                                  @NonNull TextView sliderHintText,
                                  @NonNull Group switchGroup,
                                  @NonNull AppCompatImageView helpIcon,
                                  @NonNull AppCompatImageView arrowIcon,
                                  @NonNull Switch firstSwitch,
                                  @NonNull Switch secondSwitch,
                                  @NonNull MaterialCheckBox termsCheckBox,
                                  @NonNull Flow secondaryFlow,
                                  @NonNull MaterialTextView termsText,
                                  @NonNull TextView footerValue,
                                  @NonNull TextView footerHint,
                                  @NonNull TextView disclaimerText,
                                  @NonNull TextView disclaimerValue,
                                  @NonNull TextView disclaimerHint,
                                  @NonNull TextView disclaimerNote,
                                  @NonNull Flow tertiaryFlow, @NonNull AppCompatImageView sipInfoIc, @NonNull View parentView, @NonNull Slider sliderSelection, @NonNull AppCompatTextView sipFrequencyTv, @NonNull AppCompatEditText incrementTv, @NonNull AppCompatCheckBox switch1, @NonNull AppCompatTextView editSipDate, @NonNull AppCompatTextView addRupee500, @NonNull AppCompatTextView addRupee1000, @NonNull AppCompatTextView addRupee1500, @NonNull View sliderSelectionBackground, @NonNull RadioGroup investmentSelectorGroup, @NonNull LinearLayout sipWidgetsGroup, @NonNull AppCompatTextView sipFrequencyLabel, @NonNull AppCompatTextView sipDateLabel, @NonNull LinearLayout paymentFragmentHolder, @NonNull AppCompatTextView headerTitle, @NonNull AppCompatImageView headerImage, @NonNull LinearLayout headerGroup, @NonNull AppCompatImageView fundImage, @NonNull AppCompatImageView indStockFundImage, @NonNull AppCompatTextView fundName, @NonNull AppCompatTextView indStockFundName, @NonNull AppCompatTextView fundSubtitle, @NonNull AppCompatTextView editAmountTitleTv, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvBenefits, @NonNull AppCompatTextView headerText, @NonNull View helpButton, @NonNull View approxFlow, @NonNull View whh, @NonNull View indSipUnderline, @NonNull View underLine, @NonNull AppCompatTextView sipReturnRibbonText, @NonNull AppCompatImageView sipReturnEndIcon, @NonNull AppCompatImageView rightTickIcon, @NonNull IndPriraViaView sipTncView, @NonNull MaterialButton buttonContinue, @NonNull Flow tncFlow, @NonNull AppCompatTextView setMandateTextWithCta, @NonNull AppCompatImageView arrowIv, @NonNull AppCompatTextView tvStepUp, @NonNull View infoImage, @NonNull AppCompatTextView tvStartToday, @NonNull View infoImage2, @NonNull AppCompatTextView sipInfoRibbonText, @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView approxValue, @NonNull IndTickerView approxMinValue, @NonNull IndTickerView approxMaxValue, @NonNull View exchangeImage, @NonNull AppCompatRadioButton leftExchangeRb, @NonNull AppCompatRadioButton rightExchangeRb, @NonNull LinearLayout firstInstallmentGroup, @NonNull LinearLayout stepupGroup, @NonNull AppCompatTextView tvStepupError, @NonNull LinearLayout stepUpVisibilityGroup, @NonNull AppCompatImageView stepupIcon, @NonNull AppCompatTextView sipInfoRibbonText2, @NonNull AppCompatImageView stepupIcon2, @NonNull View sipDateRibbon, @NonNull AppCompatTextView sipDateRibbonField1, @NonNull AppCompatTextView sipDateRibbonValue1, @NonNull AppCompatTextView sipDateRibbonField2, @NonNull AppCompatTextView sipDateRibbonValue2, @NonNull View sipDateNonFloatingRibbon, @NonNull AppCompatTextView sipDateRibbonNonFloatingField1, @NonNull AppCompatTextView sipDateNonFloatingRibbonValue1, @NonNull AppCompatTextView sipDateNonFloatingRibbonField2, @NonNull AppCompatTextView sipDateNonFloatingRibbonValue2, @NonNull AppCompatRadioButton radioBtnTitleTv, @NonNull AppCompatTextView contextualTextInfo, @NonNull AppCompatImageView contextualInfoIcon) {
        this.root = root;
        this.primaryFlow = primaryFlow;
        this.tickerPrimary = tickerPrimary;
        this.tickerSecondary = tickerSecondary;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.infoIcon = infoIcon;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.helperText = helperText;
        this.errorText = errorText;
        this.optionGroup = optionGroup;
        this.logoImage = logoImage;
        this.detailsGroup = detailsGroup;
        this.avatarImage = avatarImage;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
        this.buttonRow = buttonRow;
        this.closeIcon = closeIcon;
        this.descriptionText = descriptionText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.valueText = valueText;
        this.amountField = amountField;
        this.profileImage = profileImage;
        this.captionText = captionText;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.tenureGroup = tenureGroup;
        this.sectionLayout = sectionLayout;
        this.monthlyOption = monthlyOption;
        this.yearlyOption = yearlyOption;
        this.summaryLayout = summaryLayout;
        this.chartFrame = chartFrame;
        this.chartLabel = chartLabel;
        this.quarterlyOption = quarterlyOption;
        this.infoBadge = infoBadge;
        this.resultText = resultText;
        this.resultValue = resultValue;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerNote = footerNote;
        this.bottomLayout = bottomLayout;
        this.bottomTitle = bottomTitle;
        this.bottomValue = bottomValue;
        this.bottomCaption = bottomCaption;
        this.bottomHint = bottomHint;
        this.bottomNote = bottomNote;
        this.bottomAmount = bottomAmount;
        this.tagText = tagText;
        this.tagImage = tagImage;
        this.sliderMinText = sliderMinText;
        this.sliderMaxText = sliderMaxText;
        this.dailyOption = dailyOption;
        this.refreshIcon = refreshIcon;
        this.loadingText = loadingText;
        this.shimmerLayout = shimmerLayout;
        this.tncView = tncView;
        this.shimmerGroup = shimmerGroup;
        this.amountSlider = amountSlider;
        this.sliderGroup = sliderGroup;
        this.sliderValueText = sliderValueText;
        this.sliderHintText = sliderHintText;
        this.switchGroup = switchGroup;
        this.helpIcon = helpIcon;
        this.arrowIcon = arrowIcon;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.termsCheckBox = termsCheckBox;
        this.secondaryFlow = secondaryFlow;
        this.termsText = termsText;
        this.footerValue = footerValue;
        this.footerHint = footerHint;
        this.disclaimerText = disclaimerText;
        this.disclaimerValue = disclaimerValue;
        this.disclaimerHint = disclaimerHint;
        this.disclaimerNote = disclaimerNote;
        this.tertiaryFlow = tertiaryFlow;
        this.sipInfoIc = sipInfoIc;
        this.parentView = parentView;
        this.sliderSelection = sliderSelection;
        this.sipFrequencyTv = sipFrequencyTv;
        this.incrementTv = incrementTv;
        this.switch1 = switch1;
        this.editSipDate = editSipDate;
        this.addRupee500 = addRupee500;
        this.addRupee1000 = addRupee1000;
        this.addRupee1500 = addRupee1500;
        this.sliderSelectionBackground = sliderSelectionBackground;
        this.investmentSelectorGroup = investmentSelectorGroup;
        this.sipWidgetsGroup = sipWidgetsGroup;
        this.sipFrequencyLabel = sipFrequencyLabel;
        this.sipDateLabel = sipDateLabel;
        this.paymentFragmentHolder = paymentFragmentHolder;
        this.headerTitle = headerTitle;
        this.headerImage = headerImage;
        this.headerGroup = headerGroup;
        this.fundImage = fundImage;
        this.indStockFundImage = indStockFundImage;
        this.fundName = fundName;
        this.indStockFundName = indStockFundName;
        this.fundSubtitle = fundSubtitle;
        this.editAmountTitleTv = editAmountTitleTv;
        this.tvNote = tvNote;
        this.tvBenefits = tvBenefits;
        this.headerText = headerText;
        this.helpButton = helpButton;
        this.approxFlow = approxFlow;
        this.whh = whh;
        this.indSipUnderline = indSipUnderline;
        this.underLine = underLine;
        this.sipReturnRibbonText = sipReturnRibbonText;
        this.sipReturnEndIcon = sipReturnEndIcon;
        this.rightTickIcon = rightTickIcon;
        this.sipTncView = sipTncView;
        this.buttonContinue = buttonContinue;
        this.tncFlow = tncFlow;
        // The only lookup in this constructor: tncText is found beneath root as in the shorter
        // constructor, so its presence depends on the layout alone.
        this.tncText = ViewBindings.findChildViewById(root, R.id.tncText);
        this.setMandateTextWithCta = setMandateTextWithCta;
        this.arrowIv = arrowIv;
        this.tvStepUp = tvStepUp;
        this.infoImage = infoImage;
        this.tvStartToday = tvStartToday;
        this.infoImage2 = infoImage2;
        this.sipInfoRibbonText = sipInfoRibbonText;
        this.imageBack = imageBack;
        this.approxValue = approxValue;
        this.approxMinValue = approxMinValue;
        this.approxMaxValue = approxMaxValue;
        this.exchangeImage = exchangeImage;
        this.leftExchangeRb = leftExchangeRb;
        this.rightExchangeRb = rightExchangeRb;
        this.firstInstallmentGroup = firstInstallmentGroup;
        this.stepupGroup = stepupGroup;
        this.tvStepupError = tvStepupError;
        this.stepUpVisibilityGroup = stepUpVisibilityGroup;
        this.stepupIcon = stepupIcon;
        this.sipInfoRibbonText2 = sipInfoRibbonText2;
        this.stepupIcon2 = stepupIcon2;
        this.sipDateRibbon = sipDateRibbon;
        this.sipDateRibbonField1 = sipDateRibbonField1;
        this.sipDateRibbonValue1 = sipDateRibbonValue1;
        this.sipDateRibbonField2 = sipDateRibbonField2;
        this.sipDateRibbonValue2 = sipDateRibbonValue2;
        this.sipDateNonFloatingRibbon = sipDateNonFloatingRibbon;
        this.sipDateRibbonNonFloatingField1 = sipDateRibbonNonFloatingField1;
        this.sipDateNonFloatingRibbonValue1 = sipDateNonFloatingRibbonValue1;
        this.sipDateNonFloatingRibbonField2 = sipDateNonFloatingRibbonField2;
        this.sipDateNonFloatingRibbonValue2 = sipDateNonFloatingRibbonValue2;
        this.radioBtnTitleTv = radioBtnTitleTv;
        this.contextualTextInfo = contextualTextInfo;
        this.contextualInfoIcon = contextualInfoIcon;
    }

    /**
     * Returns the ConstraintLayout root, which is the view a host attaches to its hierarchy.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RupeeInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater builds no LayoutParams for the root from its layout_
        // attributes, so the view takes whatever params its eventual container assigns.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RupeeInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build LayoutParams for the root. Attach stays
        // false so the call returns the form's own root, which bind casts to ConstraintLayout,
        // instead of parent. Attaching is done by hand below, and attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.rupee_input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RupeeInputFormBinding bind(@NonNull View rootView) {
        // id lives outside the labelled block so the code after the block can read which lookup
        // failed.
        int id;
        // Each lookup stores its id and then breaks out of this block if the view is absent, so
        // falling out of the block always means a miss. Lookups follow the longer constructor's
        // parameter order, so when several views are absent only the first in that order is named.
        // Each search walks the tree again, so one bind costs one search per id.
        missingId:
        {
            id = R.id.primaryFlow;
            // A rootView that is not a ViewGroup has no children to search, so this first lookup
            // returns null and the message names primaryFlow whatever the layout holds.
            Flow primaryFlow = ViewBindings.findChildViewById(rootView, id);
            if (primaryFlow == null) {
                break missingId;
            }
            id = R.id.tickerPrimary;
            IndTickerView tickerPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tickerPrimary == null) {
                break missingId;
            }
            id = R.id.tickerSecondary;
            IndTickerView tickerSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tickerSecondary == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.backIcon;
            AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.amountLabel;
            AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = R.id.amountInput;
            // The generic result is cast to the variable's type at this assignment, so a view of
            // another class under this id throws ClassCastException here instead of being reported
            // as absent.
            CenterRupeeInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.helperText;
            AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.detailsGroup;
            // A Group, like a Flow, is itself a child view of the layout with its own id, so it is
            // found and checked like any other view.
            Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.headlineText;
            AppCompatTextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.footnoteText;
            AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }
            id = R.id.buttonRow;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.amountField;
            TextInputEditText amountField = ViewBindings.findChildViewById(rootView, id);
            if (amountField == null) {
                break missingId;
            }
            id = R.id.profileImage;
            CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.captionText;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.shareIcon;
            AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.editIcon;
            AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }
            id = R.id.tenureGroup;
            RadioGroup tenureGroup = ViewBindings.findChildViewById(rootView, id);
            if (tenureGroup == null) {
                break missingId;
            }
            id = R.id.sectionLayout;
            LinearLayoutCompat sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }
            id = R.id.monthlyOption;
            AppCompatRadioButton monthlyOption = ViewBindings.findChildViewById(rootView, id);
            if (monthlyOption == null) {
                break missingId;
            }
            id = R.id.yearlyOption;
            AppCompatRadioButton yearlyOption = ViewBindings.findChildViewById(rootView, id);
            if (yearlyOption == null) {
                break missingId;
            }
            id = R.id.summaryLayout;
            ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = R.id.chartFrame;
            FrameLayout chartFrame = ViewBindings.findChildViewById(rootView, id);
            if (chartFrame == null) {
                break missingId;
            }
            id = R.id.chartLabel;
            AppCompatTextView chartLabel = ViewBindings.findChildViewById(rootView, id);
            if (chartLabel == null) {
                break missingId;
            }
            id = R.id.quarterlyOption;
            AppCompatRadioButton quarterlyOption = ViewBindings.findChildViewById(rootView, id);
            if (quarterlyOption == null) {
                break missingId;
            }
            id = R.id.infoBadge;
            AppCompatImageView infoBadge = ViewBindings.findChildViewById(rootView, id);
            if (infoBadge == null) {
                break missingId;
            }
            id = R.id.resultText;
            AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.resultValue;
            TextView resultValue = ViewBindings.findChildViewById(rootView, id);
            if (resultValue == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.footerTitle;
            AppCompatTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }
            id = R.id.footerSubtitle;
            AppCompatTextView footerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }
            id = R.id.footerNote;
            AppCompatTextView footerNote = ViewBindings.findChildViewById(rootView, id);
            if (footerNote == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottomTitle;
            AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }
            id = R.id.bottomValue;
            AppCompatTextView bottomValue = ViewBindings.findChildViewById(rootView, id);
            if (bottomValue == null) {
                break missingId;
            }
            id = R.id.bottomCaption;
            AppCompatTextView bottomCaption = ViewBindings.findChildViewById(rootView, id);
            if (bottomCaption == null) {
                break missingId;
            }
            id = R.id.bottomHint;
            AppCompatTextView bottomHint = ViewBindings.findChildViewById(rootView, id);
            if (bottomHint == null) {
                break missingId;
            }
            id = R.id.bottomNote;
            AppCompatTextView bottomNote = ViewBindings.findChildViewById(rootView, id);
            if (bottomNote == null) {
                break missingId;
            }
            id = R.id.bottomAmount;
            TextView bottomAmount = ViewBindings.findChildViewById(rootView, id);
            if (bottomAmount == null) {
                break missingId;
            }
            id = R.id.tagText;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.tagImage;
            ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }
            id = R.id.sliderMinText;
            AppCompatTextView sliderMinText = ViewBindings.findChildViewById(rootView, id);
            if (sliderMinText == null) {
                break missingId;
            }
            id = R.id.sliderMaxText;
            AppCompatTextView sliderMaxText = ViewBindings.findChildViewById(rootView, id);
            if (sliderMaxText == null) {
                break missingId;
            }
            id = R.id.dailyOption;
            AppCompatRadioButton dailyOption = ViewBindings.findChildViewById(rootView, id);
            if (dailyOption == null) {
                break missingId;
            }
            id = R.id.refreshIcon;
            AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }
            id = R.id.loadingText;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tncView;
            IndPriraViaView tncView = ViewBindings.findChildViewById(rootView, id);
            if (tncView == null) {
                break missingId;
            }
            id = R.id.shimmerGroup;
            Group shimmerGroup = ViewBindings.findChildViewById(rootView, id);
            if (shimmerGroup == null) {
                break missingId;
            }
            id = R.id.amountSlider;
            // The lookup only checks that a Slider sits under this id; the Slider checks its own
            // value settings later, when it draws.
            Slider amountSlider = ViewBindings.findChildViewById(rootView, id);
            if (amountSlider == null) {
                break missingId;
            }
            id = R.id.sliderGroup;
            Group sliderGroup = ViewBindings.findChildViewById(rootView, id);
            if (sliderGroup == null) {
                break missingId;
            }
            id = R.id.sliderValueText;
            AppCompatTextView sliderValueText = ViewBindings.findChildViewById(rootView, id);
            if (sliderValueText == null) {
                break missingId;
            }
            id = R.id.sliderHintText;
            TextView sliderHintText = ViewBindings.findChildViewById(rootView, id);
            if (sliderHintText == null) {
                break missingId;
            }
            id = R.id.switchGroup;
            Group switchGroup = ViewBindings.findChildViewById(rootView, id);
            if (switchGroup == null) {
                break missingId;
            }
            id = R.id.helpIcon;
            AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }
            id = R.id.arrowIcon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.firstSwitch;
            Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            id = R.id.secondSwitch;
            Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.termsCheckBox;
            MaterialCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.secondaryFlow;
            Flow secondaryFlow = ViewBindings.findChildViewById(rootView, id);
            if (secondaryFlow == null) {
                break missingId;
            }
            id = R.id.termsText;
            MaterialTextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.footerValue;
            TextView footerValue = ViewBindings.findChildViewById(rootView, id);
            if (footerValue == null) {
                break missingId;
            }
            id = R.id.footerHint;
            TextView footerHint = ViewBindings.findChildViewById(rootView, id);
            if (footerHint == null) {
                break missingId;
            }
            id = R.id.disclaimerText;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }
            id = R.id.disclaimerValue;
            TextView disclaimerValue = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerValue == null) {
                break missingId;
            }
            id = R.id.disclaimerHint;
            TextView disclaimerHint = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerHint == null) {
                break missingId;
            }
            id = R.id.disclaimerNote;
            TextView disclaimerNote = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerNote == null) {
                break missingId;
            }
            id = R.id.tertiaryFlow;
            Flow tertiaryFlow = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryFlow == null) {
                break missingId;
            }
            // From here, the lookups cover the fields the shorter constructor finds on its own;
            // bind treats them as required, like every view before.
            id = R.id.sipInfoIc;
            AppCompatImageView sipInfoIc = ViewBindings.findChildViewById(rootView, id);
            if (sipInfoIc == null) {
                break missingId;
            }
            id = R.id.parentView;
            View parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }
            id = R.id.sliderSelection;
            Slider sliderSelection = ViewBindings.findChildViewById(rootView, id);
            if (sliderSelection == null) {
                break missingId;
            }
            id = R.id.sipFrequencyTv;
            AppCompatTextView sipFrequencyTv = ViewBindings.findChildViewById(rootView, id);
            if (sipFrequencyTv == null) {
                break missingId;
            }
            id = R.id.incrementTv;
            AppCompatEditText incrementTv = ViewBindings.findChildViewById(rootView, id);
            if (incrementTv == null) {
                break missingId;
            }
            // Assigned to AppCompatCheckBox, so a Switch under this id would throw
            // ClassCastException here, as Switch is not a subclass of it.
            id = R.id.switch1;
            AppCompatCheckBox switch1 = ViewBindings.findChildViewById(rootView, id);
            if (switch1 == null) {
                break missingId;
            }
            id = R.id.editSipDate;
            AppCompatTextView editSipDate = ViewBindings.findChildViewById(rootView, id);
            if (editSipDate == null) {
                break missingId;
            }
            id = R.id.addRupee500;
            AppCompatTextView addRupee500 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee500 == null) {
                break missingId;
            }
            id = R.id.addRupee1000;
            AppCompatTextView addRupee1000 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee1000 == null) {
                break missingId;
            }
            id = R.id.addRupee1500;
            AppCompatTextView addRupee1500 = ViewBindings.findChildViewById(rootView, id);
            if (addRupee1500 == null) {
                break missingId;
            }
            id = R.id.sliderSelectionBackground;
            View sliderSelectionBackground = ViewBindings.findChildViewById(rootView, id);
            if (sliderSelectionBackground == null) {
                break missingId;
            }
            id = R.id.investmentSelectorGroup;
            RadioGroup investmentSelectorGroup = ViewBindings.findChildViewById(rootView, id);
            if (investmentSelectorGroup == null) {
                break missingId;
            }
            id = R.id.sipWidgetsGroup;
            LinearLayout sipWidgetsGroup = ViewBindings.findChildViewById(rootView, id);
            if (sipWidgetsGroup == null) {
                break missingId;
            }
            id = R.id.sipFrequencyLabel;
            AppCompatTextView sipFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (sipFrequencyLabel == null) {
                break missingId;
            }
            id = R.id.sipDateLabel;
            AppCompatTextView sipDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (sipDateLabel == null) {
                break missingId;
            }
            id = R.id.paymentFragmentHolder;
            LinearLayout paymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
            if (paymentFragmentHolder == null) {
                break missingId;
            }
            id = R.id.headerTitle;
            AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.headerImage;
            AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.headerGroup;
            LinearLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
            if (headerGroup == null) {
                break missingId;
            }
            id = R.id.fundImage;
            AppCompatImageView fundImage = ViewBindings.findChildViewById(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.indStockFundImage;
            AppCompatImageView indStockFundImage = ViewBindings.findChildViewById(rootView, id);
            if (indStockFundImage == null) {
                break missingId;
            }
            id = R.id.fundName;
            AppCompatTextView fundName = ViewBindings.findChildViewById(rootView, id);
            if (fundName == null) {
                break missingId;
            }
            id = R.id.indStockFundName;
            AppCompatTextView indStockFundName = ViewBindings.findChildViewById(rootView, id);
            if (indStockFundName == null) {
                break missingId;
            }
            id = R.id.fundSubtitle;
            AppCompatTextView fundSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fundSubtitle == null) {
                break missingId;
            }
            id = R.id.editAmountTitleTv;
            AppCompatTextView editAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (editAmountTitleTv == null) {
                break missingId;
            }
            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tvBenefits;
            AppCompatTextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefits == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.helpButton;
            View helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            // Assigned to a plain View, so only the null check can fail for this id; any widget
            // class passes.
            id = R.id.approxFlow;
            View approxFlow = ViewBindings.findChildViewById(rootView, id);
            if (approxFlow == null) {
                break missingId;
            }
            id = R.id.whh;
            View whh = ViewBindings.findChildViewById(rootView, id);
            if (whh == null) {
                break missingId;
            }
            id = R.id.indSipUnderline;
            View indSipUnderline = ViewBindings.findChildViewById(rootView, id);
            if (indSipUnderline == null) {
                break missingId;
            }
            id = R.id.underLine;
            View underLine = ViewBindings.findChildViewById(rootView, id);
            if (underLine == null) {
                break missingId;
            }
            id = R.id.sipReturnRibbonText;
            AppCompatTextView sipReturnRibbonText = ViewBindings.findChildViewById(rootView, id);
            if (sipReturnRibbonText == null) {
                break missingId;
            }
            id = R.id.sipReturnEndIcon;
            AppCompatImageView sipReturnEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (sipReturnEndIcon == null) {
                break missingId;
            }
            id = R.id.rightTickIcon;
            AppCompatImageView rightTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightTickIcon == null) {
                break missingId;
            }
            id = R.id.sipTncView;
            IndPriraViaView sipTncView = ViewBindings.findChildViewById(rootView, id);
            if (sipTncView == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }
            // tncText is not looked up after tncFlow: the longer constructor finds it under root
            // itself, so bind cannot fail on it.
            id = R.id.tncFlow;
            Flow tncFlow = ViewBindings.findChildViewById(rootView, id);
            if (tncFlow == null) {
                break missingId;
            }
            id = R.id.setMandateTextWithCta;
            AppCompatTextView setMandateTextWithCta = ViewBindings.findChildViewById(rootView, id);
            if (setMandateTextWithCta == null) {
                break missingId;
            }
            id = R.id.arrowIv;
            AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }
            id = R.id.tvStepUp;
            AppCompatTextView tvStepUp = ViewBindings.findChildViewById(rootView, id);
            if (tvStepUp == null) {
                break missingId;
            }
            id = R.id.infoImage;
            View infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }
            id = R.id.tvStartToday;
            AppCompatTextView tvStartToday = ViewBindings.findChildViewById(rootView, id);
            if (tvStartToday == null) {
                break missingId;
            }
            id = R.id.infoImage2;
            View infoImage2 = ViewBindings.findChildViewById(rootView, id);
            if (infoImage2 == null) {
                break missingId;
            }
            id = R.id.sipInfoRibbonText;
            AppCompatTextView sipInfoRibbonText = ViewBindings.findChildViewById(rootView, id);
            if (sipInfoRibbonText == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.approxValue;
            AppCompatTextView approxValue = ViewBindings.findChildViewById(rootView, id);
            if (approxValue == null) {
                break missingId;
            }
            id = R.id.approxMinValue;
            IndTickerView approxMinValue = ViewBindings.findChildViewById(rootView, id);
            if (approxMinValue == null) {
                break missingId;
            }
            id = R.id.approxMaxValue;
            IndTickerView approxMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (approxMaxValue == null) {
                break missingId;
            }
            id = R.id.exchangeImage;
            View exchangeImage = ViewBindings.findChildViewById(rootView, id);
            if (exchangeImage == null) {
                break missingId;
            }
            id = R.id.leftExchangeRb;
            AppCompatRadioButton leftExchangeRb = ViewBindings.findChildViewById(rootView, id);
            if (leftExchangeRb == null) {
                break missingId;
            }
            id = R.id.rightExchangeRb;
            AppCompatRadioButton rightExchangeRb = ViewBindings.findChildViewById(rootView, id);
            if (rightExchangeRb == null) {
                break missingId;
            }
            id = R.id.firstInstallmentGroup;
            LinearLayout firstInstallmentGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstInstallmentGroup == null) {
                break missingId;
            }
            id = R.id.stepupGroup;
            LinearLayout stepupGroup = ViewBindings.findChildViewById(rootView, id);
            if (stepupGroup == null) {
                break missingId;
            }
            id = R.id.tvStepupError;
            AppCompatTextView tvStepupError = ViewBindings.findChildViewById(rootView, id);
            if (tvStepupError == null) {
                break missingId;
            }
            id = R.id.stepUpVisibilityGroup;
            LinearLayout stepUpVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
            if (stepUpVisibilityGroup == null) {
                break missingId;
            }
            id = R.id.stepupIcon;
            AppCompatImageView stepupIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepupIcon == null) {
                break missingId;
            }
            id = R.id.sipInfoRibbonText2;
            AppCompatTextView sipInfoRibbonText2 = ViewBindings.findChildViewById(rootView, id);
            if (sipInfoRibbonText2 == null) {
                break missingId;
            }
            id = R.id.stepupIcon2;
            AppCompatImageView stepupIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (stepupIcon2 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbon;
            View sipDateRibbon = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbon == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonField1;
            AppCompatTextView sipDateRibbonField1 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbonField1 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonValue1;
            AppCompatTextView sipDateRibbonValue1 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbonValue1 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonField2;
            AppCompatTextView sipDateRibbonField2 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbonField2 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonValue2;
            AppCompatTextView sipDateRibbonValue2 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbonValue2 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbon;
            View sipDateNonFloatingRibbon = ViewBindings.findChildViewById(rootView, id);
            if (sipDateNonFloatingRibbon == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonNonFloatingField1;
            AppCompatTextView sipDateRibbonNonFloatingField1 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateRibbonNonFloatingField1 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonValue1;
            AppCompatTextView sipDateNonFloatingRibbonValue1 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateNonFloatingRibbonValue1 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonField2;
            AppCompatTextView sipDateNonFloatingRibbonField2 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateNonFloatingRibbonField2 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonValue2;
            AppCompatTextView sipDateNonFloatingRibbonValue2 = ViewBindings.findChildViewById(rootView, id);
            if (sipDateNonFloatingRibbonValue2 == null) {
                break missingId;
            }
            id = R.id.radioBtnTitleTv;
            AppCompatRadioButton radioBtnTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnTitleTv == null) {
                break missingId;
            }
            id = R.id.contextualTextInfo;
            AppCompatTextView contextualTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (contextualTextInfo == null) {
                break missingId;
            }
            id = R.id.contextualInfoIcon;
            // Last lookup; its variable is also the last argument below, and the two lists must
            // stay in step when views are added.
            AppCompatImageView contextualInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (contextualInfoIcon == null) {
                break missingId;
            }
            // Reached only when every lookup found its view. rootView is cast to ConstraintLayout
            // only now, so a root of another type throws ClassCastException after all the
            // searches. The arguments follow the longer constructor's order, and many neighbours
            // share a type, so a misordered call would still compile.
            return new RupeeInputFormBinding((ConstraintLayout) rootView, primaryFlow, tickerPrimary, tickerSecondary, titleText, backIcon, submitButton, infoIcon, amountLabel, amountInput, helperText, errorText, optionGroup, logoImage, detailsGroup, avatarImage, headlineText, subtitleText, footnoteText, buttonRow, closeIcon, descriptionText, leftImage, rightImage, valueText, amountField, profileImage, captionText, shareIcon, editIcon, tenureGroup, sectionLayout, monthlyOption, yearlyOption, summaryLayout, chartFrame, chartLabel, quarterlyOption, infoBadge, resultText, resultValue, footerLayout, footerTitle, footerSubtitle, footerNote, bottomLayout, bottomTitle, bottomValue, bottomCaption, bottomHint, bottomNote, bottomAmount, tagText, tagImage, sliderMinText, sliderMaxText, dailyOption, refreshIcon, loadingText, shimmerLayout, tncView, shimmerGroup, amountSlider, sliderGroup, sliderValueText, sliderHintText, switchGroup, helpIcon, arrowIcon, firstSwitch, secondSwitch, termsCheckBox, secondaryFlow, termsText, footerValue, footerHint, disclaimerText, disclaimerValue, disclaimerHint, disclaimerNote, tertiaryFlow, sipInfoIc, parentView, sliderSelection, sipFrequencyTv, incrementTv, switch1, editSipDate, addRupee500, addRupee1000, addRupee1500, sliderSelectionBackground, investmentSelectorGroup, sipWidgetsGroup, sipFrequencyLabel, sipDateLabel, paymentFragmentHolder, headerTitle, headerImage, headerGroup, fundImage, indStockFundImage, fundName, indStockFundName, fundSubtitle, editAmountTitleTv, tvNote, tvBenefits, headerText, helpButton, approxFlow, whh, indSipUnderline, underLine, sipReturnRibbonText, sipReturnEndIcon, rightTickIcon, sipTncView, buttonContinue, tncFlow, setMandateTextWithCta, arrowIv, tvStepUp, infoImage, tvStartToday, infoImage2, sipInfoRibbonText, imageBack, approxValue, approxMinValue, approxMaxValue, exchangeImage, leftExchangeRb, rightExchangeRb, firstInstallmentGroup, stepupGroup, tvStepupError, stepUpVisibilityGroup, stepupIcon, sipInfoRibbonText2, stepupIcon2, sipDateRibbon, sipDateRibbonField1, sipDateRibbonValue1, sipDateRibbonField2, sipDateRibbonValue2, sipDateNonFloatingRibbon, sipDateRibbonNonFloatingField1, sipDateNonFloatingRibbonValue1, sipDateNonFloatingRibbonField2, sipDateNonFloatingRibbonValue2, radioBtnTitleTv, contextualTextInfo, contextualInfoIcon);
        }
        // getResourceName gives the id in package:type/entry form, so the message ends in id/
        // followed by the absent view's id name. For example, with primaryFlow present and
        // tickerPrimary absent, it ends in id/tickerPrimary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
