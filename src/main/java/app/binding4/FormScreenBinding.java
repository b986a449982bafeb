package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the form screen, rooted at a ConstraintLayout. Fields are split before and after the
 * constructor. Every final field must still be assigned exactly once in it, or the class will not
 * compile.
 */
public final class FormScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout balanceContainer;

    @NonNull
    public final MaterialTextView balanceLabel;

    @NonNull
    public final IndTickerView balanceTicker;

    @NonNull
    public final MaterialTextView balanceHint;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ConstraintLayout footerContainer;

    /**
     * divider is typed as a plain View, so a view of any type is accepted here.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView nameHint;

    @NonNull
    public final CircleImageView secondaryAvatar;

    @NonNull
    public final MaterialTextView noteHint;

    @NonNull
    public final MaterialTextView noteLabel;

    @NonNull
    public final ConstraintLayout noteContainer;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final MaterialTextView helperText;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final LottieAnimationView statusAnimation;

    /**
     * Arguments are matched by position, and their order does not follow the field order. Types
     * repeat heavily: fifteen MaterialTextView, seven ImageView, six ConstraintLayout, three
     * LottieAnimationView, three IndTickerView, two CircleImageView and two TextInputEditText.
     * Swapping two of one type compiles and binds the wrong view.
     */
    public FormScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText,
            @NonNull ImageView icon,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull LottieAnimationView successAnimation,
            @NonNull MaterialTextView headingText,
            @NonNull ImageView closeIcon,
            @NonNull MaterialButton submitButton,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull RadioGroup optionGroup,
            @NonNull ConstraintLayout formContainer,
            @NonNull ImageView infoIcon,
            @NonNull ImageView statusIcon,
            @NonNull MaterialTextView miniLabel,
            @NonNull MaterialTextView helperText,
            @NonNull TextInputEditText amountInput,
            @NonNull LottieAnimationView statusAnimation,
            @NonNull NestedScrollView scrollView,
            @NonNull MaterialTextView progressText,
            @NonNull TextView targetText,
            @NonNull MaterialTextView limitText,
            @NonNull ImageView arrowIcon,
            @NonNull SwitchMaterial enabledSwitch,
            @NonNull ImageView editIcon,
            @NonNull MaterialTextView errorText,
            @NonNull IndTickerView balanceTicker,
            @NonNull ConstraintLayout balanceContainer,
            @NonNull MaterialTextView balanceLabel,
            @NonNull MaterialTextView balanceHint,
            @NonNull TextInputEditText noteInput,
            @NonNull MaterialTextView noteHint,
            @NonNull MaterialTextView noteLabel,
            @NonNull ConstraintLayout noteContainer,
            @NonNull MaterialTextView nameText,
            @NonNull CircleImageView avatarImage,
            @NonNull MaterialTextView nameHint,
            @NonNull IndTickerView amountTicker,
            @NonNull IndTickerView totalTicker,
            @NonNull View divider,
            @NonNull CircleImageView secondaryAvatar,
            @NonNull ConstraintLayout footerContainer,
            @NonNull MaterialTextView footerText,
            @NonNull ImageView footerIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.headingText = headingText;
        this.closeIcon = closeIcon;
        this.submitButton = submitButton;
        this.bottomContainer = bottomContainer;
        this.optionGroup = optionGroup;
        this.formContainer = formContainer;
        this.infoIcon = infoIcon;
        this.statusIcon = statusIcon;
        this.miniLabel = miniLabel;
        this.helperText = helperText;
        this.amountInput = amountInput;
        this.statusAnimation = statusAnimation;
        this.scrollView = scrollView;
        this.progressText = progressText;
        this.targetText = targetText;
        this.limitText = limitText;
        this.arrowIcon = arrowIcon;
        this.enabledSwitch = enabledSwitch;
        this.editIcon = editIcon;
        this.errorText = errorText;
        this.balanceTicker = balanceTicker;
        this.balanceContainer = balanceContainer;
        this.balanceLabel = balanceLabel;
        this.balanceHint = balanceHint;
        this.noteInput = noteInput;
        this.noteHint = noteHint;
        this.noteLabel = noteLabel;
        this.noteContainer = noteContainer;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.nameHint = nameHint;
        this.amountTicker = amountTicker;
        this.totalTicker = totalTicker;
        this.divider = divider;
        this.secondaryAvatar = secondaryAvatar;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final MaterialTextView miniLabel;

    /**
     * avatarImage and secondaryAvatar share the CircleImageView type, so constructor position
     * alone keeps them apart.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView progressText;

    @NonNull
    public final MaterialTextView headingText;

    @NonNull
    public final SwitchMaterial enabledSwitch;

    /**
     * targetText is a plain TextView, while every other text field here is a MaterialTextView. A
     * MaterialTextView argument is still accepted here, since it extends TextView.
     */
    @NonNull
    public final TextView targetText;

    @NonNull
    public final MaterialTextView limitText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView editIcon;

    /**
     * amountTicker, totalTicker and balanceTicker are all IndTickerView. Which view each one holds
     * depends only on constructor position.
     */
    @NonNull
    public final IndTickerView amountTicker;

    @NonNull
    public final IndTickerView totalTicker;

    @NonNull
    public final ImageView footerIcon;

}
