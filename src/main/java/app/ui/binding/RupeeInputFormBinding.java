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

import a3.a_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;

/**
 * Holds one final reference per view of a single form layout. Nothing here inflates or looks views
 * up: every reference arrives through the constructor, and the class adds no behaviour beyond
 * getRoot.
 */
public final class RupeeInputFormBinding implements a_2 {

    /**
     * The outermost layout. summaryLayout, footerLayout and bottomLayout share its type, but only
     * this field is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A Flow positions the views it references and draws nothing itself, so visual changes belong
     * on those views. The same holds for secondaryFlow and tertiaryFlow.
     */
    @NonNull
    public final Flow primaryFlow;

    @NonNull
    public final IndTickerView tickerPrimary;

    @NonNull
    public final IndTickerView tickerSecondary;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatImageView backIcon;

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
     * optionGroup and tenureGroup are separate RadioGroups. When nothing is checked,
     * getCheckedRadioButtonId returns -1, so readers must handle that value.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final ImageView logoImage;

    /**
     * A Group pushes its visibility onto every view it references. Changing visibility on one
     * member alone can be overridden when the group next applies its own. The same applies to
     * shimmerGroup, sliderGroup and switchGroup.
     */
    @NonNull
    public final Group detailsGroup;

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

    @NonNull
    public final AppCompatRadioButton monthlyOption;

    @NonNull
    public final AppCompatRadioButton yearlyOption;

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

    @NonNull
    public final IndPriraViaView tncView;

    @NonNull
    public final Group shimmerGroup;

    /**
     * A Material Slider holds a float. A value outside its from/to range, or off its step size,
     * throws when the slider is drawn, so bound the value before setting it.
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
     * These are framework Switches. setChecked fires any attached OnCheckedChangeListener even for
     * changes made in code, so set the state before attaching a listener if no callback is wanted.
     */
    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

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

    @NonNull
    public final Flow tertiaryFlow;

    @NonNull
    public final AppCompatImageView sipInfoIc;

    @NonNull
    public final View parentView;

    @NonNull
    public final Slider sliderSelection;

    @NonNull
    public final AppCompatTextView sipFrequencyTv;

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

    @NonNull
    public final LinearLayout sipWidgetsGroup;

    @NonNull
    public final AppCompatTextView sipFrequencyLabel;

    @NonNull
    public final AppCompatTextView sipDateLabel;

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
     * Many parameters share a type: 22 AppCompatTextViews, 10 TextViews, 9 AppCompatImageViews, 4
     * AppCompatRadioButtons, 4 ConstraintLayouts, 4 Groups, 3 Flows and 2 RadioGroups. Swapping
     * two of the same type still compiles and silently binds the wrong view, so arguments must
     * follow this list exactly.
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
        // Each argument is stored unchanged and unchecked. @NonNull is only a static-analysis
        // hint, so a null passed in surfaces as a NullPointerException when that field is first
        // used.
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
        this.sipInfoIc = c.a_2.i(root, R.id.sipInfoIc);
        this.parentView = c.a_2.i(root, R.id.parentView);
        this.sliderSelection = c.a_2.i(root, R.id.sliderSelection);
        this.sipFrequencyTv = c.a_2.i(root, R.id.sipFrequencyTv);
        this.incrementTv = c.a_2.i(root, R.id.incrementTv);
        this.switch1 = c.a_2.i(root, R.id.switch1);
        this.editSipDate = c.a_2.i(root, R.id.editSipDate);
        this.addRupee500 = c.a_2.i(root, R.id.addRupee500);
        this.addRupee1000 = c.a_2.i(root, R.id.addRupee1000);
        this.addRupee1500 = c.a_2.i(root, R.id.addRupee1500);
        this.sliderSelectionBackground = c.a_2.i(root, R.id.sliderSelectionBackground);
        this.investmentSelectorGroup = c.a_2.i(root, R.id.investmentSelectorGroup);
        this.sipWidgetsGroup = c.a_2.i(root, R.id.sipWidgetsGroup);
        this.sipFrequencyLabel = c.a_2.i(root, R.id.sipFrequencyLabel);
        this.sipDateLabel = c.a_2.i(root, R.id.sipDateLabel);
        this.paymentFragmentHolder = c.a_2.i(root, R.id.paymentFragmentHolder);
        this.headerTitle = c.a_2.i(root, R.id.headerTitle);
        this.headerImage = c.a_2.i(root, R.id.headerImage);
        this.headerGroup = c.a_2.i(root, R.id.headerGroup);
        this.fundImage = c.a_2.i(root, R.id.fundImage);
        this.indStockFundImage = c.a_2.i(root, R.id.indStockFundImage);
        this.fundName = c.a_2.i(root, R.id.fundName);
        this.indStockFundName = c.a_2.i(root, R.id.indStockFundName);
        this.fundSubtitle = c.a_2.i(root, R.id.fundSubtitle);
        this.editAmountTitleTv = c.a_2.i(root, R.id.editAmountTitleTv);
        this.tvNote = c.a_2.i(root, R.id.tvNote);
        this.tvBenefits = c.a_2.i(root, R.id.tvBenefits);
        this.headerText = c.a_2.i(root, R.id.headerText);
        this.helpButton = c.a_2.i(root, R.id.helpButton);
        this.approxFlow = c.a_2.i(root, R.id.approxFlow);
        this.whh = c.a_2.i(root, R.id.whh);
        this.indSipUnderline = c.a_2.i(root, R.id.indSipUnderline);
        this.underLine = c.a_2.i(root, R.id.underLine);
        this.sipReturnRibbonText = c.a_2.i(root, R.id.sipReturnRibbonText);
        this.sipReturnEndIcon = c.a_2.i(root, R.id.sipReturnEndIcon);
        this.rightTickIcon = c.a_2.i(root, R.id.rightTickIcon);
        this.sipTncView = c.a_2.i(root, R.id.sipTncView);
        this.buttonContinue = c.a_2.i(root, R.id.buttonContinue);
        this.tncFlow = c.a_2.i(root, R.id.tncFlow);
        this.tncText = c.a_2.i(root, R.id.tncText);
        this.setMandateTextWithCta = c.a_2.i(root, R.id.setMandateTextWithCta);
        this.arrowIv = c.a_2.i(root, R.id.arrowIv);
        this.tvStepUp = c.a_2.i(root, R.id.tvStepUp);
        this.infoImage = c.a_2.i(root, R.id.infoImage);
        this.tvStartToday = c.a_2.i(root, R.id.tvStartToday);
        this.infoImage2 = c.a_2.i(root, R.id.infoImage2);
        this.sipInfoRibbonText = c.a_2.i(root, R.id.sipInfoRibbonText);
        this.imageBack = c.a_2.i(root, R.id.imageBack);
        this.approxValue = c.a_2.i(root, R.id.approxValue);
        this.approxMinValue = c.a_2.i(root, R.id.approxMinValue);
        this.approxMaxValue = c.a_2.i(root, R.id.approxMaxValue);
        this.exchangeImage = c.a_2.i(root, R.id.exchangeImage);
        this.leftExchangeRb = c.a_2.i(root, R.id.leftExchangeRb);
        this.rightExchangeRb = c.a_2.i(root, R.id.rightExchangeRb);
        this.firstInstallmentGroup = c.a_2.i(root, R.id.firstInstallmentGroup);
        this.stepupGroup = c.a_2.i(root, R.id.stepupGroup);
        this.tvStepupError = c.a_2.i(root, R.id.tvStepupError);
        this.stepUpVisibilityGroup = c.a_2.i(root, R.id.stepUpVisibilityGroup);
        this.stepupIcon = c.a_2.i(root, R.id.stepupIcon);
        this.sipInfoRibbonText2 = c.a_2.i(root, R.id.sipInfoRibbonText2);
        this.stepupIcon2 = c.a_2.i(root, R.id.stepupIcon2);
        this.sipDateRibbon = c.a_2.i(root, R.id.sipDateRibbon);
        this.sipDateRibbonField1 = c.a_2.i(root, R.id.sipDateRibbonField1);
        this.sipDateRibbonValue1 = c.a_2.i(root, R.id.sipDateRibbonValue1);
        this.sipDateRibbonField2 = c.a_2.i(root, R.id.sipDateRibbonField2);
        this.sipDateRibbonValue2 = c.a_2.i(root, R.id.sipDateRibbonValue2);
        this.sipDateNonFloatingRibbon = c.a_2.i(root, R.id.sipDateNonFloatingRibbon);
        this.sipDateRibbonNonFloatingField1 = c.a_2.i(root, R.id.sipDateRibbonNonFloatingField1);
        this.sipDateNonFloatingRibbonValue1 = c.a_2.i(root, R.id.sipDateNonFloatingRibbonValue1);
        this.sipDateNonFloatingRibbonField2 = c.a_2.i(root, R.id.sipDateNonFloatingRibbonField2);
        this.sipDateNonFloatingRibbonValue2 = c.a_2.i(root, R.id.sipDateNonFloatingRibbonValue2);
        this.radioBtnTitleTv = c.a_2.i(root, R.id.radioBtnTitleTv);
        this.contextualTextInfo = c.a_2.i(root, R.id.contextualTextInfo);
        this.contextualInfoIcon = c.a_2.i(root, R.id.contextualInfoIcon);
    }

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
        // Each argument is stored unchanged and unchecked. @NonNull is only a static-analysis
        // hint, so a null passed in surfaces as a NullPointerException when that field is first
        // used.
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
        this.tncText = c.a_2.i(root, R.id.tncText);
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
     * Returns the same instance on every call: the ConstraintLayout passed first to the
     * constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RupeeInputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RupeeInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rupee_input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RupeeInputFormBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.primaryFlow;
            Flow primaryFlow = c.a_2.i(rootView, id);
            if (primaryFlow == null) {
                break missingId;
            }
            id = R.id.tickerPrimary;
            IndTickerView tickerPrimary = c.a_2.i(rootView, id);
            if (tickerPrimary == null) {
                break missingId;
            }
            id = R.id.tickerSecondary;
            IndTickerView tickerSecondary = c.a_2.i(rootView, id);
            if (tickerSecondary == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = c.a_2.i(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.backIcon;
            AppCompatImageView backIcon = c.a_2.i(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = c.a_2.i(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            AppCompatImageView infoIcon = c.a_2.i(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.amountLabel;
            AppCompatTextView amountLabel = c.a_2.i(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = R.id.amountInput;
            CenterRupeeInputLayout amountInput = c.a_2.i(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.helperText;
            AppCompatTextView helperText = c.a_2.i(rootView, id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.errorText;
            AppCompatTextView errorText = c.a_2.i(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.optionGroup;
            RadioGroup optionGroup = c.a_2.i(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.logoImage;
            ImageView logoImage = c.a_2.i(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.detailsGroup;
            Group detailsGroup = c.a_2.i(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            CircleImageView avatarImage = c.a_2.i(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.headlineText;
            AppCompatTextView headlineText = c.a_2.i(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = c.a_2.i(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.footnoteText;
            AppCompatTextView footnoteText = c.a_2.i(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }
            id = R.id.buttonRow;
            LinearLayout buttonRow = c.a_2.i(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            AppCompatImageView closeIcon = c.a_2.i(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            MaterialTextView descriptionText = c.a_2.i(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.leftImage;
            ImageView leftImage = c.a_2.i(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.rightImage;
            ImageView rightImage = c.a_2.i(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = c.a_2.i(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.amountField;
            TextInputEditText amountField = c.a_2.i(rootView, id);
            if (amountField == null) {
                break missingId;
            }
            id = R.id.profileImage;
            CircleImageView profileImage = c.a_2.i(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.captionText;
            AppCompatTextView captionText = c.a_2.i(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = R.id.shareIcon;
            AppCompatImageView shareIcon = c.a_2.i(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.editIcon;
            AppCompatImageView editIcon = c.a_2.i(rootView, id);
            if (editIcon == null) {
                break missingId;
            }
            id = R.id.tenureGroup;
            RadioGroup tenureGroup = c.a_2.i(rootView, id);
            if (tenureGroup == null) {
                break missingId;
            }
            id = R.id.sectionLayout;
            LinearLayoutCompat sectionLayout = c.a_2.i(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }
            id = R.id.monthlyOption;
            AppCompatRadioButton monthlyOption = c.a_2.i(rootView, id);
            if (monthlyOption == null) {
                break missingId;
            }
            id = R.id.yearlyOption;
            AppCompatRadioButton yearlyOption = c.a_2.i(rootView, id);
            if (yearlyOption == null) {
                break missingId;
            }
            id = R.id.summaryLayout;
            ConstraintLayout summaryLayout = c.a_2.i(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = R.id.chartFrame;
            FrameLayout chartFrame = c.a_2.i(rootView, id);
            if (chartFrame == null) {
                break missingId;
            }
            id = R.id.chartLabel;
            AppCompatTextView chartLabel = c.a_2.i(rootView, id);
            if (chartLabel == null) {
                break missingId;
            }
            id = R.id.quarterlyOption;
            AppCompatRadioButton quarterlyOption = c.a_2.i(rootView, id);
            if (quarterlyOption == null) {
                break missingId;
            }
            id = R.id.infoBadge;
            AppCompatImageView infoBadge = c.a_2.i(rootView, id);
            if (infoBadge == null) {
                break missingId;
            }
            id = R.id.resultText;
            AppCompatTextView resultText = c.a_2.i(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.resultValue;
            TextView resultValue = c.a_2.i(rootView, id);
            if (resultValue == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = c.a_2.i(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.footerTitle;
            AppCompatTextView footerTitle = c.a_2.i(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }
            id = R.id.footerSubtitle;
            AppCompatTextView footerSubtitle = c.a_2.i(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }
            id = R.id.footerNote;
            AppCompatTextView footerNote = c.a_2.i(rootView, id);
            if (footerNote == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = c.a_2.i(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottomTitle;
            AppCompatTextView bottomTitle = c.a_2.i(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }
            id = R.id.bottomValue;
            AppCompatTextView bottomValue = c.a_2.i(rootView, id);
            if (bottomValue == null) {
                break missingId;
            }
            id = R.id.bottomCaption;
            AppCompatTextView bottomCaption = c.a_2.i(rootView, id);
            if (bottomCaption == null) {
                break missingId;
            }
            id = R.id.bottomHint;
            AppCompatTextView bottomHint = c.a_2.i(rootView, id);
            if (bottomHint == null) {
                break missingId;
            }
            id = R.id.bottomNote;
            AppCompatTextView bottomNote = c.a_2.i(rootView, id);
            if (bottomNote == null) {
                break missingId;
            }
            id = R.id.bottomAmount;
            TextView bottomAmount = c.a_2.i(rootView, id);
            if (bottomAmount == null) {
                break missingId;
            }
            id = R.id.tagText;
            AppCompatTextView tagText = c.a_2.i(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.tagImage;
            ImageView tagImage = c.a_2.i(rootView, id);
            if (tagImage == null) {
                break missingId;
            }
            id = R.id.sliderMinText;
            AppCompatTextView sliderMinText = c.a_2.i(rootView, id);
            if (sliderMinText == null) {
                break missingId;
            }
            id = R.id.sliderMaxText;
            AppCompatTextView sliderMaxText = c.a_2.i(rootView, id);
            if (sliderMaxText == null) {
                break missingId;
            }
            id = R.id.dailyOption;
            AppCompatRadioButton dailyOption = c.a_2.i(rootView, id);
            if (dailyOption == null) {
                break missingId;
            }
            id = R.id.refreshIcon;
            AppCompatImageView refreshIcon = c.a_2.i(rootView, id);
            if (refreshIcon == null) {
                break missingId;
            }
            id = R.id.loadingText;
            AppCompatTextView loadingText = c.a_2.i(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerLayout shimmerLayout = c.a_2.i(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tncView;
            IndPriraViaView tncView = c.a_2.i(rootView, id);
            if (tncView == null) {
                break missingId;
            }
            id = R.id.shimmerGroup;
            Group shimmerGroup = c.a_2.i(rootView, id);
            if (shimmerGroup == null) {
                break missingId;
            }
            id = R.id.amountSlider;
            Slider amountSlider = c.a_2.i(rootView, id);
            if (amountSlider == null) {
                break missingId;
            }
            id = R.id.sliderGroup;
            Group sliderGroup = c.a_2.i(rootView, id);
            if (sliderGroup == null) {
                break missingId;
            }
            id = R.id.sliderValueText;
            AppCompatTextView sliderValueText = c.a_2.i(rootView, id);
            if (sliderValueText == null) {
                break missingId;
            }
            id = R.id.sliderHintText;
            TextView sliderHintText = c.a_2.i(rootView, id);
            if (sliderHintText == null) {
                break missingId;
            }
            id = R.id.switchGroup;
            Group switchGroup = c.a_2.i(rootView, id);
            if (switchGroup == null) {
                break missingId;
            }
            id = R.id.helpIcon;
            AppCompatImageView helpIcon = c.a_2.i(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }
            id = R.id.arrowIcon;
            AppCompatImageView arrowIcon = c.a_2.i(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.firstSwitch;
            Switch firstSwitch = c.a_2.i(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            id = R.id.secondSwitch;
            Switch secondSwitch = c.a_2.i(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.termsCheckBox;
            MaterialCheckBox termsCheckBox = c.a_2.i(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.secondaryFlow;
            Flow secondaryFlow = c.a_2.i(rootView, id);
            if (secondaryFlow == null) {
                break missingId;
            }
            id = R.id.termsText;
            MaterialTextView termsText = c.a_2.i(rootView, id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.footerValue;
            TextView footerValue = c.a_2.i(rootView, id);
            if (footerValue == null) {
                break missingId;
            }
            id = R.id.footerHint;
            TextView footerHint = c.a_2.i(rootView, id);
            if (footerHint == null) {
                break missingId;
            }
            id = R.id.disclaimerText;
            TextView disclaimerText = c.a_2.i(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }
            id = R.id.disclaimerValue;
            TextView disclaimerValue = c.a_2.i(rootView, id);
            if (disclaimerValue == null) {
                break missingId;
            }
            id = R.id.disclaimerHint;
            TextView disclaimerHint = c.a_2.i(rootView, id);
            if (disclaimerHint == null) {
                break missingId;
            }
            id = R.id.disclaimerNote;
            TextView disclaimerNote = c.a_2.i(rootView, id);
            if (disclaimerNote == null) {
                break missingId;
            }
            id = R.id.tertiaryFlow;
            Flow tertiaryFlow = c.a_2.i(rootView, id);
            if (tertiaryFlow == null) {
                break missingId;
            }
            id = R.id.sipInfoIc;
            AppCompatImageView sipInfoIc = c.a_2.i(rootView, id);
            if (sipInfoIc == null) {
                break missingId;
            }
            id = R.id.parentView;
            View parentView = c.a_2.i(rootView, id);
            if (parentView == null) {
                break missingId;
            }
            id = R.id.sliderSelection;
            Slider sliderSelection = c.a_2.i(rootView, id);
            if (sliderSelection == null) {
                break missingId;
            }
            id = R.id.sipFrequencyTv;
            AppCompatTextView sipFrequencyTv = c.a_2.i(rootView, id);
            if (sipFrequencyTv == null) {
                break missingId;
            }
            id = R.id.incrementTv;
            AppCompatEditText incrementTv = c.a_2.i(rootView, id);
            if (incrementTv == null) {
                break missingId;
            }
            id = R.id.switch1;
            AppCompatCheckBox switch1 = c.a_2.i(rootView, id);
            if (switch1 == null) {
                break missingId;
            }
            id = R.id.editSipDate;
            AppCompatTextView editSipDate = c.a_2.i(rootView, id);
            if (editSipDate == null) {
                break missingId;
            }
            id = R.id.addRupee500;
            AppCompatTextView addRupee500 = c.a_2.i(rootView, id);
            if (addRupee500 == null) {
                break missingId;
            }
            id = R.id.addRupee1000;
            AppCompatTextView addRupee1000 = c.a_2.i(rootView, id);
            if (addRupee1000 == null) {
                break missingId;
            }
            id = R.id.addRupee1500;
            AppCompatTextView addRupee1500 = c.a_2.i(rootView, id);
            if (addRupee1500 == null) {
                break missingId;
            }
            id = R.id.sliderSelectionBackground;
            View sliderSelectionBackground = c.a_2.i(rootView, id);
            if (sliderSelectionBackground == null) {
                break missingId;
            }
            id = R.id.investmentSelectorGroup;
            RadioGroup investmentSelectorGroup = c.a_2.i(rootView, id);
            if (investmentSelectorGroup == null) {
                break missingId;
            }
            id = R.id.sipWidgetsGroup;
            LinearLayout sipWidgetsGroup = c.a_2.i(rootView, id);
            if (sipWidgetsGroup == null) {
                break missingId;
            }
            id = R.id.sipFrequencyLabel;
            AppCompatTextView sipFrequencyLabel = c.a_2.i(rootView, id);
            if (sipFrequencyLabel == null) {
                break missingId;
            }
            id = R.id.sipDateLabel;
            AppCompatTextView sipDateLabel = c.a_2.i(rootView, id);
            if (sipDateLabel == null) {
                break missingId;
            }
            id = R.id.paymentFragmentHolder;
            LinearLayout paymentFragmentHolder = c.a_2.i(rootView, id);
            if (paymentFragmentHolder == null) {
                break missingId;
            }
            id = R.id.headerTitle;
            AppCompatTextView headerTitle = c.a_2.i(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            id = R.id.headerImage;
            AppCompatImageView headerImage = c.a_2.i(rootView, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.headerGroup;
            LinearLayout headerGroup = c.a_2.i(rootView, id);
            if (headerGroup == null) {
                break missingId;
            }
            id = R.id.fundImage;
            AppCompatImageView fundImage = c.a_2.i(rootView, id);
            if (fundImage == null) {
                break missingId;
            }
            id = R.id.indStockFundImage;
            AppCompatImageView indStockFundImage = c.a_2.i(rootView, id);
            if (indStockFundImage == null) {
                break missingId;
            }
            id = R.id.fundName;
            AppCompatTextView fundName = c.a_2.i(rootView, id);
            if (fundName == null) {
                break missingId;
            }
            id = R.id.indStockFundName;
            AppCompatTextView indStockFundName = c.a_2.i(rootView, id);
            if (indStockFundName == null) {
                break missingId;
            }
            id = R.id.fundSubtitle;
            AppCompatTextView fundSubtitle = c.a_2.i(rootView, id);
            if (fundSubtitle == null) {
                break missingId;
            }
            id = R.id.editAmountTitleTv;
            AppCompatTextView editAmountTitleTv = c.a_2.i(rootView, id);
            if (editAmountTitleTv == null) {
                break missingId;
            }
            id = R.id.tvNote;
            AppCompatTextView tvNote = c.a_2.i(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tvBenefits;
            AppCompatTextView tvBenefits = c.a_2.i(rootView, id);
            if (tvBenefits == null) {
                break missingId;
            }
            id = R.id.headerText;
            AppCompatTextView headerText = c.a_2.i(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.helpButton;
            View helpButton = c.a_2.i(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.approxFlow;
            View approxFlow = c.a_2.i(rootView, id);
            if (approxFlow == null) {
                break missingId;
            }
            id = R.id.whh;
            View whh = c.a_2.i(rootView, id);
            if (whh == null) {
                break missingId;
            }
            id = R.id.indSipUnderline;
            View indSipUnderline = c.a_2.i(rootView, id);
            if (indSipUnderline == null) {
                break missingId;
            }
            id = R.id.underLine;
            View underLine = c.a_2.i(rootView, id);
            if (underLine == null) {
                break missingId;
            }
            id = R.id.sipReturnRibbonText;
            AppCompatTextView sipReturnRibbonText = c.a_2.i(rootView, id);
            if (sipReturnRibbonText == null) {
                break missingId;
            }
            id = R.id.sipReturnEndIcon;
            AppCompatImageView sipReturnEndIcon = c.a_2.i(rootView, id);
            if (sipReturnEndIcon == null) {
                break missingId;
            }
            id = R.id.rightTickIcon;
            AppCompatImageView rightTickIcon = c.a_2.i(rootView, id);
            if (rightTickIcon == null) {
                break missingId;
            }
            id = R.id.sipTncView;
            IndPriraViaView sipTncView = c.a_2.i(rootView, id);
            if (sipTncView == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = c.a_2.i(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.tncFlow;
            Flow tncFlow = c.a_2.i(rootView, id);
            if (tncFlow == null) {
                break missingId;
            }
            id = R.id.setMandateTextWithCta;
            AppCompatTextView setMandateTextWithCta = c.a_2.i(rootView, id);
            if (setMandateTextWithCta == null) {
                break missingId;
            }
            id = R.id.arrowIv;
            AppCompatImageView arrowIv = c.a_2.i(rootView, id);
            if (arrowIv == null) {
                break missingId;
            }
            id = R.id.tvStepUp;
            AppCompatTextView tvStepUp = c.a_2.i(rootView, id);
            if (tvStepUp == null) {
                break missingId;
            }
            id = R.id.infoImage;
            View infoImage = c.a_2.i(rootView, id);
            if (infoImage == null) {
                break missingId;
            }
            id = R.id.tvStartToday;
            AppCompatTextView tvStartToday = c.a_2.i(rootView, id);
            if (tvStartToday == null) {
                break missingId;
            }
            id = R.id.infoImage2;
            View infoImage2 = c.a_2.i(rootView, id);
            if (infoImage2 == null) {
                break missingId;
            }
            id = R.id.sipInfoRibbonText;
            AppCompatTextView sipInfoRibbonText = c.a_2.i(rootView, id);
            if (sipInfoRibbonText == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = c.a_2.i(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.approxValue;
            AppCompatTextView approxValue = c.a_2.i(rootView, id);
            if (approxValue == null) {
                break missingId;
            }
            id = R.id.approxMinValue;
            IndTickerView approxMinValue = c.a_2.i(rootView, id);
            if (approxMinValue == null) {
                break missingId;
            }
            id = R.id.approxMaxValue;
            IndTickerView approxMaxValue = c.a_2.i(rootView, id);
            if (approxMaxValue == null) {
                break missingId;
            }
            id = R.id.exchangeImage;
            View exchangeImage = c.a_2.i(rootView, id);
            if (exchangeImage == null) {
                break missingId;
            }
            id = R.id.leftExchangeRb;
            AppCompatRadioButton leftExchangeRb = c.a_2.i(rootView, id);
            if (leftExchangeRb == null) {
                break missingId;
            }
            id = R.id.rightExchangeRb;
            AppCompatRadioButton rightExchangeRb = c.a_2.i(rootView, id);
            if (rightExchangeRb == null) {
                break missingId;
            }
            id = R.id.firstInstallmentGroup;
            LinearLayout firstInstallmentGroup = c.a_2.i(rootView, id);
            if (firstInstallmentGroup == null) {
                break missingId;
            }
            id = R.id.stepupGroup;
            LinearLayout stepupGroup = c.a_2.i(rootView, id);
            if (stepupGroup == null) {
                break missingId;
            }
            id = R.id.tvStepupError;
            AppCompatTextView tvStepupError = c.a_2.i(rootView, id);
            if (tvStepupError == null) {
                break missingId;
            }
            id = R.id.stepUpVisibilityGroup;
            LinearLayout stepUpVisibilityGroup = c.a_2.i(rootView, id);
            if (stepUpVisibilityGroup == null) {
                break missingId;
            }
            id = R.id.stepupIcon;
            AppCompatImageView stepupIcon = c.a_2.i(rootView, id);
            if (stepupIcon == null) {
                break missingId;
            }
            id = R.id.sipInfoRibbonText2;
            AppCompatTextView sipInfoRibbonText2 = c.a_2.i(rootView, id);
            if (sipInfoRibbonText2 == null) {
                break missingId;
            }
            id = R.id.stepupIcon2;
            AppCompatImageView stepupIcon2 = c.a_2.i(rootView, id);
            if (stepupIcon2 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbon;
            View sipDateRibbon = c.a_2.i(rootView, id);
            if (sipDateRibbon == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonField1;
            AppCompatTextView sipDateRibbonField1 = c.a_2.i(rootView, id);
            if (sipDateRibbonField1 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonValue1;
            AppCompatTextView sipDateRibbonValue1 = c.a_2.i(rootView, id);
            if (sipDateRibbonValue1 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonField2;
            AppCompatTextView sipDateRibbonField2 = c.a_2.i(rootView, id);
            if (sipDateRibbonField2 == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonValue2;
            AppCompatTextView sipDateRibbonValue2 = c.a_2.i(rootView, id);
            if (sipDateRibbonValue2 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbon;
            View sipDateNonFloatingRibbon = c.a_2.i(rootView, id);
            if (sipDateNonFloatingRibbon == null) {
                break missingId;
            }
            id = R.id.sipDateRibbonNonFloatingField1;
            AppCompatTextView sipDateRibbonNonFloatingField1 = c.a_2.i(rootView, id);
            if (sipDateRibbonNonFloatingField1 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonValue1;
            AppCompatTextView sipDateNonFloatingRibbonValue1 = c.a_2.i(rootView, id);
            if (sipDateNonFloatingRibbonValue1 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonField2;
            AppCompatTextView sipDateNonFloatingRibbonField2 = c.a_2.i(rootView, id);
            if (sipDateNonFloatingRibbonField2 == null) {
                break missingId;
            }
            id = R.id.sipDateNonFloatingRibbonValue2;
            AppCompatTextView sipDateNonFloatingRibbonValue2 = c.a_2.i(rootView, id);
            if (sipDateNonFloatingRibbonValue2 == null) {
                break missingId;
            }
            id = R.id.radioBtnTitleTv;
            AppCompatRadioButton radioBtnTitleTv = c.a_2.i(rootView, id);
            if (radioBtnTitleTv == null) {
                break missingId;
            }
            id = R.id.contextualTextInfo;
            AppCompatTextView contextualTextInfo = c.a_2.i(rootView, id);
            if (contextualTextInfo == null) {
                break missingId;
            }
            id = R.id.contextualInfoIcon;
            AppCompatImageView contextualInfoIcon = c.a_2.i(rootView, id);
            if (contextualInfoIcon == null) {
                break missingId;
            }
            return new RupeeInputFormBinding((ConstraintLayout) rootView, primaryFlow, tickerPrimary, tickerSecondary, titleText, backIcon, submitButton, infoIcon, amountLabel, amountInput, helperText, errorText, optionGroup, logoImage, detailsGroup, avatarImage, headlineText, subtitleText, footnoteText, buttonRow, closeIcon, descriptionText, leftImage, rightImage, valueText, amountField, profileImage, captionText, shareIcon, editIcon, tenureGroup, sectionLayout, monthlyOption, yearlyOption, summaryLayout, chartFrame, chartLabel, quarterlyOption, infoBadge, resultText, resultValue, footerLayout, footerTitle, footerSubtitle, footerNote, bottomLayout, bottomTitle, bottomValue, bottomCaption, bottomHint, bottomNote, bottomAmount, tagText, tagImage, sliderMinText, sliderMaxText, dailyOption, refreshIcon, loadingText, shimmerLayout, tncView, shimmerGroup, amountSlider, sliderGroup, sliderValueText, sliderHintText, switchGroup, helpIcon, arrowIcon, firstSwitch, secondSwitch, termsCheckBox, secondaryFlow, termsText, footerValue, footerHint, disclaimerText, disclaimerValue, disclaimerHint, disclaimerNote, tertiaryFlow, sipInfoIc, parentView, sliderSelection, sipFrequencyTv, incrementTv, switch1, editSipDate, addRupee500, addRupee1000, addRupee1500, sliderSelectionBackground, investmentSelectorGroup, sipWidgetsGroup, sipFrequencyLabel, sipDateLabel, paymentFragmentHolder, headerTitle, headerImage, headerGroup, fundImage, indStockFundImage, fundName, indStockFundName, fundSubtitle, editAmountTitleTv, tvNote, tvBenefits, headerText, helpButton, approxFlow, whh, indSipUnderline, underLine, sipReturnRibbonText, sipReturnEndIcon, rightTickIcon, sipTncView, buttonContinue, tncFlow, setMandateTextWithCta, arrowIv, tvStepUp, infoImage, tvStartToday, infoImage2, sipInfoRibbonText, imageBack, approxValue, approxMinValue, approxMaxValue, exchangeImage, leftExchangeRb, rightExchangeRb, firstInstallmentGroup, stepupGroup, tvStepupError, stepUpVisibilityGroup, stepupIcon, sipInfoRibbonText2, stepupIcon2, sipDateRibbon, sipDateRibbonField1, sipDateRibbonValue1, sipDateRibbonField2, sipDateRibbonValue2, sipDateNonFloatingRibbon, sipDateRibbonNonFloatingField1, sipDateNonFloatingRibbonValue1, sipDateNonFloatingRibbonField2, sipDateNonFloatingRibbonValue2, radioBtnTitleTv, contextualTextInfo, contextualInfoIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
