/*
 * Wraps one inflated stp_calculator tree in thirty-seven final fields: the root plus thirty-six
 * children found by id. Both inflate overloads call bind. bind finds every child in a fixed order
 * and stops at the first one it cannot find, throwing with that view's resource name. Otherwise it
 * passes the root and all children to the constructor, which stores them. By name, the views form
 * an amount slider with min and max texts, a year selector with three radio buttons, and three
 * rows named lumpsum, normal and robo, each with a white bar, a green bar and an amount text.
 * Nothing here sets text or listens to input; callers do that through the fields.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stp_calculator: the views its callers use, looked up by id. */
public final class StpCalculatorBinding implements ViewBinding {
    /**
     * The view given to bind. It must be a LinearLayout, since bind casts it before construction.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class with this id; callers that need a
     * specific type must cast it themselves.
     */
    @NonNull
    public final View header;

    /**
     * Its range and listener are not set here. minAmount and maxAmount are separate texts that
     * nothing in this class ties to the slider's range.
     */
    @NonNull
    public final SeekBar amountSlider;

    @NonNull
    public final AppCompatTextView investmentLabel;

    @NonNull
    public final AppCompatTextView minInstallmentInfo;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatTextView labelHowToInvest;

    @NonNull
    public final AppCompatImageView headingIcon;

    @NonNull
    public final AppCompatImageView riskFactor1Img;

    @NonNull
    public final AppCompatTextView expectedReturns;

    @NonNull
    public final AppCompatTextView labelTotalReturns;

    /**
     * firstRb, secondRb and thirdRb are looked up by their own ids, so bind does not check that
     * they sit inside this group.
     */
    @NonNull
    public final RadioGroup yearSelectorRg;

    /**
     * Also a plain View, like header, so any view class with this id is accepted.
     */
    @NonNull
    public final View calculator;

    /**
     * Named arrow but typed SwitchCompat. The view with this id must be a SwitchCompat or a
     * subclass, or the lookup's implicit cast throws.
     */
    @NonNull
    public final SwitchCompat arrow;

    /**
     * The lumpsum, normal and robo rows each bring a white bar, a green bar and an amount text,
     * looked up in that order for each row.
     */
    @NonNull
    public final View lumpsumWhiteBar;

    /**
     * bind looks this up with the same capitalized spelling, so renaming the layout id means
     * changing that lookup as well.
     */
    @NonNull
    public final View LumpSumGreenBar;

    @NonNull
    public final AppCompatTextView lumpsumAmount;

    @NonNull
    public final View normalWhiteBar;

    @NonNull
    public final View normalGreenBar;

    @NonNull
    public final AppCompatTextView normalAmount;

    @NonNull
    public final View roboWhiteBar;

    @NonNull
    public final View roboGreenBar;

    @NonNull
    public final AppCompatTextView roboAmount;

    @NonNull
    public final AppCompatImageView rightTickIcon;

    @NonNull
    public final AppCompatImageView riskFactor2Img;

    @NonNull
    public final AppCompatImageView riskFactor3Img;

    @NonNull
    public final AppCompatTextView maxAmount;

    @NonNull
    public final AppCompatTextView minAmount;

    @NonNull
    public final RadioButton firstRb;

    @NonNull
    public final RadioButton secondRb;

    @NonNull
    public final RadioButton thirdRb;

    @NonNull
    public final AppCompatTextView labelLumpsum;

    @NonNull
    public final AppCompatTextView labelNormalStp;

    @NonNull
    public final AppCompatTextView labelRoboStp;

    @NonNull
    public final AppCompatTextView minInstallment;

    @NonNull
    public final AppCompatTextView returnPercentage;

    @NonNull
    public final AppCompatTextView totalReturns;

    /**
     * Stores each of the thirty-seven arguments as given. With so many AppCompatTextView and View
     * parameters, the argument order in bind must match this list exactly: a swap compiles but
     * binds the wrong views.
     */
    public StpCalculatorBinding(@NonNull LinearLayout rootView, @NonNull View header, @NonNull SeekBar amountSlider, @NonNull AppCompatTextView investmentLabel, @NonNull AppCompatTextView minInstallmentInfo, @NonNull AppCompatTextView heading, @NonNull AppCompatTextView labelHowToInvest, @NonNull AppCompatImageView headingIcon, @NonNull AppCompatImageView riskFactor1Img, @NonNull AppCompatTextView expectedReturns, @NonNull AppCompatTextView labelTotalReturns, @NonNull RadioGroup yearSelectorRg, @NonNull View calculator, @NonNull SwitchCompat arrow, @NonNull View lumpsumWhiteBar, @NonNull View LumpSumGreenBar, @NonNull AppCompatTextView lumpsumAmount, @NonNull View normalWhiteBar, @NonNull View normalGreenBar, @NonNull AppCompatTextView normalAmount, @NonNull View roboWhiteBar, @NonNull View roboGreenBar, @NonNull AppCompatTextView roboAmount, @NonNull AppCompatImageView rightTickIcon, @NonNull AppCompatImageView riskFactor2Img, @NonNull AppCompatImageView riskFactor3Img, @NonNull AppCompatTextView maxAmount, @NonNull AppCompatTextView minAmount, @NonNull RadioButton firstRb, @NonNull RadioButton secondRb, @NonNull RadioButton thirdRb, @NonNull AppCompatTextView labelLumpsum, @NonNull AppCompatTextView labelNormalStp, @NonNull AppCompatTextView labelRoboStp, @NonNull AppCompatTextView minInstallment, @NonNull AppCompatTextView returnPercentage, @NonNull AppCompatTextView totalReturns) {
        this.rootView = rootView;
        this.header = header;
        this.amountSlider = amountSlider;
        this.investmentLabel = investmentLabel;
        this.minInstallmentInfo = minInstallmentInfo;
        this.heading = heading;
        this.labelHowToInvest = labelHowToInvest;
        this.headingIcon = headingIcon;
        this.riskFactor1Img = riskFactor1Img;
        this.expectedReturns = expectedReturns;
        this.labelTotalReturns = labelTotalReturns;
        this.yearSelectorRg = yearSelectorRg;
        this.calculator = calculator;
        this.arrow = arrow;
        this.lumpsumWhiteBar = lumpsumWhiteBar;
        this.LumpSumGreenBar = LumpSumGreenBar;
        this.lumpsumAmount = lumpsumAmount;
        this.normalWhiteBar = normalWhiteBar;
        this.normalGreenBar = normalGreenBar;
        this.normalAmount = normalAmount;
        this.roboWhiteBar = roboWhiteBar;
        this.roboGreenBar = roboGreenBar;
        this.roboAmount = roboAmount;
        this.rightTickIcon = rightTickIcon;
        this.riskFactor2Img = riskFactor2Img;
        this.riskFactor3Img = riskFactor3Img;
        this.maxAmount = maxAmount;
        this.minAmount = minAmount;
        this.firstRb = firstRb;
        this.secondRb = secondRb;
        this.thirdRb = thirdRb;
        this.labelLumpsum = labelLumpsum;
        this.labelNormalStp = labelNormalStp;
        this.labelRoboStp = labelRoboStp;
        this.minInstallment = minInstallment;
        this.returnPercentage = returnPercentage;
        this.totalReturns = totalReturns;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes that depend on a container are not
     * applied.
     */
    @NonNull
    public static StpCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StpCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params while this
        // method decides on addView. With attachToParent true and parent null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.stp_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Always runs the full id check, so an inflated layout missing any child throws before a
        // binding exists.
        return bind(root);
    }

    @NonNull
    public static StpCalculatorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is set before each findChildViewById call so
        // that the error after a break names the right view.
        int id;
        // Breaking out of this label skips the return and falls through to the throw. Leaving the
        // block any other way is impossible, because it ends in return.
        missingId:
        {
            id = R.id.header;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none of them has the id.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.amountSlider;
            SeekBar amountSlider = ViewBindings.findChildViewById(rootView, id);
            if (amountSlider == null) {
                break missingId;
            }
            id = R.id.investmentLabel;
            AppCompatTextView investmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (investmentLabel == null) {
                break missingId;
            }
            id = R.id.minInstallmentInfo;
            AppCompatTextView minInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
            if (minInstallmentInfo == null) {
                break missingId;
            }
            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.labelHowToInvest;
            AppCompatTextView labelHowToInvest = ViewBindings.findChildViewById(rootView, id);
            if (labelHowToInvest == null) {
                break missingId;
            }
            id = R.id.headingIcon;
            AppCompatImageView headingIcon = ViewBindings.findChildViewById(rootView, id);
            if (headingIcon == null) {
                break missingId;
            }
            id = R.id.riskFactor1Img;
            AppCompatImageView riskFactor1Img = ViewBindings.findChildViewById(rootView, id);
            if (riskFactor1Img == null) {
                break missingId;
            }
            id = R.id.expectedReturns;
            AppCompatTextView expectedReturns = ViewBindings.findChildViewById(rootView, id);
            if (expectedReturns == null) {
                break missingId;
            }
            id = R.id.labelTotalReturns;
            AppCompatTextView labelTotalReturns = ViewBindings.findChildViewById(rootView, id);
            if (labelTotalReturns == null) {
                break missingId;
            }
            id = R.id.yearSelectorRg;
            // A view with this id that is not a RadioGroup fails in the generic cast with
            // ClassCastException, not with the missing-view error.
            RadioGroup yearSelectorRg = ViewBindings.findChildViewById(rootView, id);
            if (yearSelectorRg == null) {
                break missingId;
            }
            id = R.id.calculator;
            View calculator = ViewBindings.findChildViewById(rootView, id);
            if (calculator == null) {
                break missingId;
            }
            id = R.id.arrow;
            SwitchCompat arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.lumpsumWhiteBar;
            View lumpsumWhiteBar = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumWhiteBar == null) {
                break missingId;
            }
            // Uses the same capitalized spelling as the field, so the layout id must be spelled
            // exactly this way.
            id = R.id.LumpSumGreenBar;
            View LumpSumGreenBar = ViewBindings.findChildViewById(rootView, id);
            if (LumpSumGreenBar == null) {
                break missingId;
            }
            id = R.id.lumpsumAmount;
            AppCompatTextView lumpsumAmount = ViewBindings.findChildViewById(rootView, id);
            if (lumpsumAmount == null) {
                break missingId;
            }
            id = R.id.normalWhiteBar;
            View normalWhiteBar = ViewBindings.findChildViewById(rootView, id);
            if (normalWhiteBar == null) {
                break missingId;
            }
            id = R.id.normalGreenBar;
            View normalGreenBar = ViewBindings.findChildViewById(rootView, id);
            if (normalGreenBar == null) {
                break missingId;
            }
            id = R.id.normalAmount;
            AppCompatTextView normalAmount = ViewBindings.findChildViewById(rootView, id);
            if (normalAmount == null) {
                break missingId;
            }
            id = R.id.roboWhiteBar;
            View roboWhiteBar = ViewBindings.findChildViewById(rootView, id);
            if (roboWhiteBar == null) {
                break missingId;
            }
            id = R.id.roboGreenBar;
            View roboGreenBar = ViewBindings.findChildViewById(rootView, id);
            if (roboGreenBar == null) {
                break missingId;
            }
            id = R.id.roboAmount;
            AppCompatTextView roboAmount = ViewBindings.findChildViewById(rootView, id);
            if (roboAmount == null) {
                break missingId;
            }
            id = R.id.rightTickIcon;
            AppCompatImageView rightTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightTickIcon == null) {
                break missingId;
            }
            id = R.id.riskFactor2Img;
            AppCompatImageView riskFactor2Img = ViewBindings.findChildViewById(rootView, id);
            if (riskFactor2Img == null) {
                break missingId;
            }
            id = R.id.riskFactor3Img;
            AppCompatImageView riskFactor3Img = ViewBindings.findChildViewById(rootView, id);
            if (riskFactor3Img == null) {
                break missingId;
            }
            id = R.id.maxAmount;
            AppCompatTextView maxAmount = ViewBindings.findChildViewById(rootView, id);
            if (maxAmount == null) {
                break missingId;
            }
            id = R.id.minAmount;
            AppCompatTextView minAmount = ViewBindings.findChildViewById(rootView, id);
            if (minAmount == null) {
                break missingId;
            }
            id = R.id.firstRb;
            // The radio buttons are checked after the bar rows. For example, if both
            // normalGreenBar and secondRb are absent, the break happens at normalGreenBar, and
            // only that id is reported.
            RadioButton firstRb = ViewBindings.findChildViewById(rootView, id);
            if (firstRb == null) {
                break missingId;
            }
            id = R.id.secondRb;
            RadioButton secondRb = ViewBindings.findChildViewById(rootView, id);
            if (secondRb == null) {
                break missingId;
            }
            id = R.id.thirdRb;
            RadioButton thirdRb = ViewBindings.findChildViewById(rootView, id);
            if (thirdRb == null) {
                break missingId;
            }
            id = R.id.labelLumpsum;
            AppCompatTextView labelLumpsum = ViewBindings.findChildViewById(rootView, id);
            if (labelLumpsum == null) {
                break missingId;
            }
            id = R.id.labelNormalStp;
            AppCompatTextView labelNormalStp = ViewBindings.findChildViewById(rootView, id);
            if (labelNormalStp == null) {
                break missingId;
            }
            id = R.id.labelRoboStp;
            AppCompatTextView labelRoboStp = ViewBindings.findChildViewById(rootView, id);
            if (labelRoboStp == null) {
                break missingId;
            }
            id = R.id.minInstallment;
            AppCompatTextView minInstallment = ViewBindings.findChildViewById(rootView, id);
            if (minInstallment == null) {
                break missingId;
            }
            id = R.id.returnPercentage;
            AppCompatTextView returnPercentage = ViewBindings.findChildViewById(rootView, id);
            if (returnPercentage == null) {
                break missingId;
            }
            id = R.id.totalReturns;
            AppCompatTextView totalReturns = ViewBindings.findChildViewById(rootView, id);
            if (totalReturns == null) {
                break missingId;
            }
            // The root cast runs only after all thirty-six children were found; a root that is not
            // a LinearLayout throws ClassCastException here. The argument order mirrors the
            // constructor's parameter list.
            return new StpCalculatorBinding((LinearLayout) rootView, header, amountSlider, investmentLabel, minInstallmentInfo, heading, labelHowToInvest, headingIcon, riskFactor1Img, expectedReturns, labelTotalReturns, yearSelectorRg, calculator, arrow, lumpsumWhiteBar, LumpSumGreenBar, lumpsumAmount, normalWhiteBar, normalGreenBar, normalAmount, roboWhiteBar, roboGreenBar, roboAmount, rightTickIcon, riskFactor2Img, riskFactor3Img, maxAmount, minAmount, firstRb, secondRb, thirdRb, labelLumpsum, labelNormalStp, labelRoboStp, minInstallment, returnPercentage, totalReturns);
        }
        // For example, if roboAmount is absent, id still holds its value from the last assignment,
        // and the message ends with that view's resource name in the form package:id/roboAmount.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended by concat. Nothing catches the exception here, so it
        // reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
