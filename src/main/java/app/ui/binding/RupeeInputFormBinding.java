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
}
