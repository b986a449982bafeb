/*
 * Binds a large form layout whose ConstraintLayout root holds text fields, tickers, switches,
 * buttons, Lottie animations and containers, and gives each one a typed final field. bind looks up
 * 66 required IDs one after another under the root, stops at the first that is absent and throws
 * NullPointerException naming it; otherwise it passes all of them to the 67-argument constructor.
 * That constructor then finds 16 further views by ID itself, views that bind never requires. A
 * 44-argument constructor takes fewer views and finds the other 39 by ID, with no presence check.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in a constructor, so a binding never swaps one of its views
 * for another after construction.
 */
public final class FormScreenBinding implements ViewBinding {

    /**
     * The root under which every lookup in this class searches, and the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * titleText is the first ID bind checks, so a root lacking it fails here, before any other
     * lookup runs.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * bottomContainer, formContainer, balanceContainer, noteContainer and footerContainer are all
     * ConstraintLayouts; bind tells them apart only by ID, so swapping two of these IDs in the
     * layout still binds but points the fields at each other's views.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout balanceContainer;

    /**
     * balanceLabel, balanceHint, noteHint, noteLabel, nameHint and the other MaterialTextView
     * fields share one type, so the same caution about swapped IDs holds for them.
     */
    @NonNull
    public final MaterialTextView balanceLabel;

    /**
     * bind's typed assignment throws ClassCastException if the view under R.id.balanceTicker is
     * not an IndTickerView, so changing a widget's class in the layout without changing its field
     * type fails at bind time.
     */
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
     * Typed as plain View, so any widget under R.id.divider satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View divider;

    /**
     * noteInput, amountInput, quantityText and limitValue are the four TextInputEditText fields,
     * each bound to its own ID and each required by bind.
     */
    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView nameHint;

    /**
     * secondaryAvatar and avatarImage are both CircleImageViews, required under separate IDs.
     */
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

    /**
     * optionGroup and holdingsRadioGroup are both RadioGroups, but only optionGroup is required by
     * bind; holdingsRadioGroup comes from an ID lookup in each constructor.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final MaterialTextView helperText;

    @NonNull
    public final MaterialTextView errorText;

    /**
     * submitButton is one of four MaterialButton fields, with orderInfoCta, addBalCta and
     * continueBtn, and bind requires all four.
     */
    @NonNull
    public final MaterialButton submitButton;

    /**
     * statusAnimation, loadingAnimation, successAnimation and balAnimatedIcon are required Lottie
     * views; lottieView, the fifth LottieAnimationView field, is only looked up.
     */
    @NonNull
    public final LottieAnimationView statusAnimation;

    /**
     * Takes the root and 43 child views; every other field is found below by ID under rootView
     * instead of being passed in.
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
        // From here on, each field is the result of an ID lookup under rootView; unlike bind, this
        // constructor throws nothing if one of these 39 IDs is absent.
        this.tempView = ViewBindings.findChildViewById(rootView, R.id.tempView);
        this.balInfo = ViewBindings.findChildViewById(rootView, R.id.balInfo);
        this.balAnimatedIcon = ViewBindings.findChildViewById(rootView, R.id.balAnimatedIcon);
        this.bottomInfoCard = ViewBindings.findChildViewById(rootView, R.id.bottomInfoCard);
        this.stockName = ViewBindings.findChildViewById(rootView, R.id.stockName);
        this.changeIc = ViewBindings.findChildViewById(rootView, R.id.changeIc);
        this.stockPrice = ViewBindings.findChildViewById(rootView, R.id.stockPrice);
        this.stockPriceChange = ViewBindings.findChildViewById(rootView, R.id.stockPriceChange);
        this.stockDetailSubtitle = ViewBindings.findChildViewById(rootView, R.id.stockDetailSubtitle);
        this.quantityTitle = ViewBindings.findChildViewById(rootView, R.id.quantityTitle);
        this.mainView = ViewBindings.findChildViewById(rootView, R.id.mainView);
        this.parentView = ViewBindings.findChildViewById(rootView, R.id.parentView);
        this.orderInfoCta = ViewBindings.findChildViewById(rootView, R.id.orderInfoCta);
        this.backIcon = ViewBindings.findChildViewById(rootView, R.id.backIcon);
        this.addBalCta = ViewBindings.findChildViewById(rootView, R.id.addBalCta);
        this.quantityText = ViewBindings.findChildViewById(rootView, R.id.quantityText);
        this.limitValue = ViewBindings.findChildViewById(rootView, R.id.limitValue);
        this.orderSwitch = ViewBindings.findChildViewById(rootView, R.id.orderSwitch);
        this.orderTypeInfo = ViewBindings.findChildViewById(rootView, R.id.orderTypeInfo);
        this.selectedOrderType = ViewBindings.findChildViewById(rootView, R.id.selectedOrderType);
        this.continueBtn = ViewBindings.findChildViewById(rootView, R.id.continueBtn);
        this.infoCard = ViewBindings.findChildViewById(rootView, R.id.infoCard);
        this.pnlCard = ViewBindings.findChildViewById(rootView, R.id.pnlCard);
        this.footnoteText = ViewBindings.findChildViewById(rootView, R.id.footnoteText);
        this.ivOrderValue = ViewBindings.findChildViewById(rootView, R.id.ivOrderValue);
        this.topInfoIcon = ViewBindings.findChildViewById(rootView, R.id.topInfoIcon);
        this.labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
        this.availBalanceText = ViewBindings.findChildViewById(rootView, R.id.availBalanceText);
        this.quantityError = ViewBindings.findChildViewById(rootView, R.id.quantityError);
        this.orderInfo = ViewBindings.findChildViewById(rootView, R.id.orderInfo);
        this.chevronIcon = ViewBindings.findChildViewById(rootView, R.id.chevronIcon);
        this.holdingsRadioGroup = ViewBindings.findChildViewById(rootView, R.id.holdingsRadioGroup);
        this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
        this.multipler = ViewBindings.findChildViewById(rootView, R.id.multipler);
        this.toastMessage = ViewBindings.findChildViewById(rootView, R.id.toastMessage);
        this.toastTitle = ViewBindings.findChildViewById(rootView, R.id.toastTitle);
        this.toastIc = ViewBindings.findChildViewById(rootView, R.id.toastIc);
        this.errorScreen = ViewBindings.findChildViewById(rootView, R.id.errorScreen);
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
    }

    /**
     * Used by bind: it takes the root plus all 66 views that bind has already found, so only the
     * 16 fields after pnlCard come from lookups here.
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
            @NonNull ImageView footerIcon, @NonNull View tempView, @NonNull AppCompatImageView balInfo, @NonNull LottieAnimationView balAnimatedIcon, @NonNull AppCompatTextView bottomInfoCard, @NonNull AppCompatTextView stockName, @NonNull AppCompatImageView changeIc, @NonNull IndTickerView stockPrice, @NonNull IndTickerView stockPriceChange, @NonNull AppCompatTextView stockDetailSubtitle, @NonNull TextView quantityTitle, @NonNull NestedScrollView mainView, @NonNull View parentView, @NonNull MaterialButton orderInfoCta, @NonNull View backIcon, @NonNull MaterialButton addBalCta, @NonNull TextInputEditText quantityText, @NonNull TextInputEditText limitValue, @NonNull SwitchCompat orderSwitch, @NonNull View orderTypeInfo, @NonNull TextView selectedOrderType, @NonNull MaterialButton continueBtn, @NonNull MaterialCardView infoCard, @NonNull AppCompatTextView pnlCard) {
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
        // Parameters from tempView to pnlCard are the 23 views this constructor receives beyond
        // those the 44-argument one takes; that constructor fills the same fields by lookup
        // instead.
        this.tempView = tempView;
        this.balInfo = balInfo;
        this.balAnimatedIcon = balAnimatedIcon;
        this.bottomInfoCard = bottomInfoCard;
        this.stockName = stockName;
        this.changeIc = changeIc;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
        this.stockDetailSubtitle = stockDetailSubtitle;
        this.quantityTitle = quantityTitle;
        this.mainView = mainView;
        this.parentView = parentView;
        this.orderInfoCta = orderInfoCta;
        this.backIcon = backIcon;
        this.addBalCta = addBalCta;
        this.quantityText = quantityText;
        this.limitValue = limitValue;
        this.orderSwitch = orderSwitch;
        this.orderTypeInfo = orderTypeInfo;
        this.selectedOrderType = selectedOrderType;
        this.continueBtn = continueBtn;
        this.infoCard = infoCard;
        this.pnlCard = pnlCard;
        // These 16 lookups run on every bind call, yet bind checks none of these IDs, so a layout
        // without them still produces a binding.
        this.footnoteText = ViewBindings.findChildViewById(rootView, R.id.footnoteText);
        this.ivOrderValue = ViewBindings.findChildViewById(rootView, R.id.ivOrderValue);
        this.topInfoIcon = ViewBindings.findChildViewById(rootView, R.id.topInfoIcon);
        this.labelText = ViewBindings.findChildViewById(rootView, R.id.labelText);
        this.availBalanceText = ViewBindings.findChildViewById(rootView, R.id.availBalanceText);
        this.quantityError = ViewBindings.findChildViewById(rootView, R.id.quantityError);
        this.orderInfo = ViewBindings.findChildViewById(rootView, R.id.orderInfo);
        this.chevronIcon = ViewBindings.findChildViewById(rootView, R.id.chevronIcon);
        this.holdingsRadioGroup = ViewBindings.findChildViewById(rootView, R.id.holdingsRadioGroup);
        this.rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
        this.multipler = ViewBindings.findChildViewById(rootView, R.id.multipler);
        this.toastMessage = ViewBindings.findChildViewById(rootView, R.id.toastMessage);
        this.toastTitle = ViewBindings.findChildViewById(rootView, R.id.toastTitle);
        this.toastIc = ViewBindings.findChildViewById(rootView, R.id.toastIc);
        this.errorScreen = ViewBindings.findChildViewById(rootView, R.id.errorScreen);
        // Both constructors end with the same 16 lookups, from footnoteText to lottieView, so
        // these fields are filled the same way whichever constructor is used.
        this.lottieView = ViewBindings.findChildViewById(rootView, R.id.lottieView);
    }

    /**
     * Returns rootView typed as View, as ViewBinding requires; callers that need the
     * ConstraintLayout type can read rootView directly.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The fields from here to footerIcon are required by bind and passed in by both constructors;
     * they sit below getRoot but are set the same way as the fields above.
     */
    @NonNull
    public final MaterialTextView miniLabel;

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

    /**
     * scrollView and mainView are both NestedScrollViews, each required under its own ID.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView progressText;

    @NonNull
    public final MaterialTextView headingText;

    /**
     * enabledSwitch is a SwitchMaterial while orderSwitch is a SwitchCompat; the view under each
     * ID must be an instance of its field's class or bind throws ClassCastException.
     */
    @NonNull
    public final SwitchMaterial enabledSwitch;

    /**
     * targetText is a plain TextView among MaterialTextView neighbours, so bind accepts any
     * TextView subclass under R.id.targetText.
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
     * amountTicker, totalTicker, balanceTicker, stockPrice and stockPriceChange make five
     * IndTickerView fields, all required and told apart only by ID.
     */
    @NonNull
    public final IndTickerView amountTicker;

    @NonNull
    public final IndTickerView totalTicker;

    @NonNull
    public final ImageView footerIcon;

    /**
     * Fields from tempView through pnlCard are required by bind; the 67-argument constructor
     * receives them, while the 44-argument one finds them by ID without a check.
     */
    @NonNull
    public final View tempView;

    @NonNull
    public final AppCompatImageView balInfo;

    @NonNull
    public final LottieAnimationView balAnimatedIcon;

    @NonNull
    public final AppCompatTextView bottomInfoCard;

    @NonNull
    public final AppCompatTextView stockName;

    @NonNull
    public final AppCompatImageView changeIc;

    @NonNull
    public final IndTickerView stockPrice;

    @NonNull
    public final IndTickerView stockPriceChange;

    @NonNull
    public final AppCompatTextView stockDetailSubtitle;

    @NonNull
    public final TextView quantityTitle;

    @NonNull
    public final NestedScrollView mainView;

    /**
     * parentView, backIcon, orderTypeInfo and tempView are typed as plain View, so bind accepts
     * any widget class under those IDs.
     */
    @NonNull
    public final View parentView;

    @NonNull
    public final MaterialButton orderInfoCta;

    @NonNull
    public final View backIcon;

    @NonNull
    public final MaterialButton addBalCta;

    @NonNull
    public final TextInputEditText quantityText;

    @NonNull
    public final TextInputEditText limitValue;

    /**
     * Since SwitchMaterial extends SwitchCompat, a SwitchMaterial under R.id.orderSwitch also
     * passes bind's typed assignment.
     */
    @NonNull
    public final SwitchCompat orderSwitch;

    @NonNull
    public final View orderTypeInfo;

    @NonNull
    public final TextView selectedOrderType;

    @NonNull
    public final MaterialButton continueBtn;

    /**
     * infoCard is the only MaterialCardView field, and bind requires it.
     */
    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final AppCompatTextView pnlCard;

    /**
     * Fields from here to lottieView are never checked by bind; both constructors fill them by ID
     * lookup, so each holds whatever ViewBindings.findChildViewById returns for its ID.
     */
    @NonNull
    public final MaterialTextView footnoteText;

    @NonNull
    public final ImageView ivOrderValue;

    @NonNull
    public final ImageView topInfoIcon;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final TextView availBalanceText;

    @NonNull
    public final TextView quantityError;

    @NonNull
    public final TextView orderInfo;

    @NonNull
    public final ImageView chevronIcon;

    @NonNull
    public final RadioGroup holdingsRadioGroup;

    /**
     * rootLayout is a child found by ID under rootView and is a separate field from rootView
     * itself.
     */
    @NonNull
    public final View rootLayout;

    @NonNull
    public final TextView multipler;

    /**
     * toastMessage and errorScreen are ConstraintLayouts found only by lookup, never passed in by
     * either constructor.
     */
    @NonNull
    public final ConstraintLayout toastMessage;

    @NonNull
    public final TextView toastTitle;

    @NonNull
    public final ImageView toastIc;

    @NonNull
    public final ConstraintLayout errorScreen;

    @NonNull
    public final LottieAnimationView lottieView;


    /**
     * Checks each required ID in a fixed order, one lookup at a time, keeping every found view in
     * a typed local; only when all 66 are present does it build the binding through the
     * 67-argument constructor.
     */
    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // could not be found.
        int id;
        // The labeled block lets any failed check jump straight to the error path below; the label
        // and the later String share a name, which Java allows because labels and variables live
        // in separate namespaces.
        missingId:
        {
            // Checks stop at the first absent ID and later IDs are never examined, so a layout
            // lacking several views reports only the earliest in this order.
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.successAnimation;
            LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }
            id = R.id.headingText;
            MaterialTextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.formContainer;
            ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }
            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.miniLabel;
            MaterialTextView miniLabel = ViewBindings.findChildViewById(rootView, id);
            if (miniLabel == null) {
                break missingId;
            }
            id = R.id.helperText;
            MaterialTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.amountInput;
            TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.statusAnimation;
            LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
            if (statusAnimation == null) {
                break missingId;
            }
            // Example: if every view up to statusAnimation is found but R.id.scrollView is not, id
            // equals R.id.scrollView at the break and the exception names scrollView.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.progressText;
            MaterialTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }
            id = R.id.targetText;
            TextView targetText = ViewBindings.findChildViewById(rootView, id);
            if (targetText == null) {
                break missingId;
            }
            id = R.id.limitText;
            MaterialTextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }
            id = R.id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.enabledSwitch;
            SwitchMaterial enabledSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enabledSwitch == null) {
                break missingId;
            }
            id = R.id.editIcon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }
            id = R.id.errorText;
            MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.balanceTicker;
            IndTickerView balanceTicker = ViewBindings.findChildViewById(rootView, id);
            if (balanceTicker == null) {
                break missingId;
            }
            id = R.id.balanceContainer;
            ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceContainer == null) {
                break missingId;
            }
            id = R.id.balanceLabel;
            MaterialTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (balanceLabel == null) {
                break missingId;
            }
            id = R.id.balanceHint;
            MaterialTextView balanceHint = ViewBindings.findChildViewById(rootView, id);
            if (balanceHint == null) {
                break missingId;
            }
            id = R.id.noteInput;
            TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }
            id = R.id.noteHint;
            MaterialTextView noteHint = ViewBindings.findChildViewById(rootView, id);
            if (noteHint == null) {
                break missingId;
            }
            id = R.id.noteLabel;
            MaterialTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
            if (noteLabel == null) {
                break missingId;
            }
            id = R.id.noteContainer;
            ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }
            id = R.id.nameText;
            MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.nameHint;
            MaterialTextView nameHint = ViewBindings.findChildViewById(rootView, id);
            if (nameHint == null) {
                break missingId;
            }
            id = R.id.amountTicker;
            IndTickerView amountTicker = ViewBindings.findChildViewById(rootView, id);
            if (amountTicker == null) {
                break missingId;
            }
            id = R.id.totalTicker;
            IndTickerView totalTicker = ViewBindings.findChildViewById(rootView, id);
            if (totalTicker == null) {
                break missingId;
            }
            // A View-typed lookup, so this step checks only that something exists under
            // R.id.divider, not its class.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.secondaryAvatar;
            CircleImageView secondaryAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatar == null) {
                break missingId;
            }
            id = R.id.footerContainer;
            ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.footerText;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.footerIcon;
            ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }
            // From tempView on, the checked views go only to the 67-argument constructor; the
            // 44-argument one finds these by lookup instead.
            id = R.id.tempView;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }
            id = R.id.balInfo;
            AppCompatImageView balInfo = ViewBindings.findChildViewById(rootView, id);
            if (balInfo == null) {
                break missingId;
            }
            id = R.id.balAnimatedIcon;
            LottieAnimationView balAnimatedIcon = ViewBindings.findChildViewById(rootView, id);
            if (balAnimatedIcon == null) {
                break missingId;
            }
            id = R.id.bottomInfoCard;
            AppCompatTextView bottomInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomInfoCard == null) {
                break missingId;
            }
            id = R.id.stockName;
            AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }
            id = R.id.changeIc;
            AppCompatImageView changeIc = ViewBindings.findChildViewById(rootView, id);
            if (changeIc == null) {
                break missingId;
            }
            id = R.id.stockPrice;
            IndTickerView stockPrice = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }
            id = R.id.stockPriceChange;
            IndTickerView stockPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (stockPriceChange == null) {
                break missingId;
            }
            id = R.id.stockDetailSubtitle;
            AppCompatTextView stockDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (stockDetailSubtitle == null) {
                break missingId;
            }
            id = R.id.quantityTitle;
            TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
            if (quantityTitle == null) {
                break missingId;
            }
            // mainView is required separately from scrollView above, so both must exist under
            // distinct IDs.
            id = R.id.mainView;
            NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }
            id = R.id.parentView;
            View parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }
            id = R.id.orderInfoCta;
            MaterialButton orderInfoCta = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoCta == null) {
                break missingId;
            }
            id = R.id.backIcon;
            View backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.addBalCta;
            MaterialButton addBalCta = ViewBindings.findChildViewById(rootView, id);
            if (addBalCta == null) {
                break missingId;
            }
            id = R.id.quantityText;
            TextInputEditText quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }
            id = R.id.limitValue;
            TextInputEditText limitValue = ViewBindings.findChildViewById(rootView, id);
            if (limitValue == null) {
                break missingId;
            }
            id = R.id.orderSwitch;
            SwitchCompat orderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (orderSwitch == null) {
                break missingId;
            }
            id = R.id.orderTypeInfo;
            View orderTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeInfo == null) {
                break missingId;
            }
            id = R.id.selectedOrderType;
            TextView selectedOrderType = ViewBindings.findChildViewById(rootView, id);
            if (selectedOrderType == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.infoCard;
            MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }
            id = R.id.pnlCard;
            AppCompatTextView pnlCard = ViewBindings.findChildViewById(rootView, id);
            if (pnlCard == null) {
                break missingId;
            }
            // The root cast throws ClassCastException unless the root is a ConstraintLayout; the
            // argument order must match the 67-parameter constructor exactly, and since many
            // arguments share a type, a swapped pair compiles but binds the wrong view.
            return new FormScreenBinding((ConstraintLayout) rootView, titleText, subtitleText, icon, loadingAnimation, successAnimation, headingText, closeIcon, submitButton, bottomContainer, optionGroup, formContainer, infoIcon, statusIcon, miniLabel, helperText, amountInput, statusAnimation, scrollView, progressText, targetText, limitText, arrowIcon, enabledSwitch, editIcon, errorText, balanceTicker, balanceContainer, balanceLabel, balanceHint, noteInput, noteHint, noteLabel, noteContainer, nameText, avatarImage, nameHint, amountTicker, totalTicker, divider, secondaryAvatar, footerContainer, footerText, footerIcon, tempView, balInfo, balAnimatedIcon, bottomInfoCard, stockName, changeIc, stockPrice, stockPriceChange, stockDetailSubtitle, quantityTitle, mainView, parentView, orderInfoCta, backIcon, addBalCta, quantityText, limitValue, orderSwitch, orderTypeInfo, selectedOrderType, continueBtn, infoCard, pnlCard);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
