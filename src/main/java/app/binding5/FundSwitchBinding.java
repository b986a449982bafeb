package app.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.LinearLayout;

/**
 * root and container are both ConstraintLayout. Swapping them compiles and changes what getRoot
 * returns.
 */
public final class FundSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView amountLabel;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final RupeeInput input;

    /**
     * Holds another binding, not a view, so reach its views through that object's fields.
     */
    @NonNull
    public final EmptyStateBinding inputBinding;

    @NonNull
    public final TextInputLayout roboAmount;

    @NonNull
    public final AppCompatTextView investmentLabel;

    @NonNull
    public final AppCompatImageView primeImage;

    @NonNull
    public final AppCompatTextView primeLabel;

    @NonNull
    public final View roboUnsupportedView;

    @NonNull
    public final AppCompatTextView benefit1Tv;

    @NonNull
    public final AppCompatTextView benefit2Tv;

    @NonNull
    public final AppCompatTextView benefit3Tv;

    @NonNull
    public final AppCompatTextView benefit4Tv;

    @NonNull
    public final AppCompatCheckBox arrow;

    @NonNull
    public final AppCompatCheckBox checkboxAllUnits;

    @NonNull
    public final LinearLayout benefitLayout;

    /**
     * Thirteen arguments, with title, subtitle, amountLabel and hint as four AppCompatTextView in
     * a row. A misordered call still compiles, so match each argument to its field by name.
     */
    public FundSwitchBinding(@NonNull ConstraintLayout root, @NonNull RadioButton radioButton,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView amountLabel, @NonNull AppCompatTextView hint,
            @NonNull ConstraintLayout container, @NonNull CheckBox checkBox,
            @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView value, @NonNull RupeeInput input,
            @NonNull EmptyStateBinding inputBinding, @NonNull TextInputLayout roboAmount, @NonNull AppCompatTextView investmentLabel, @NonNull AppCompatImageView primeImage, @NonNull AppCompatTextView primeLabel, @NonNull View roboUnsupportedView, @NonNull AppCompatTextView benefit1Tv, @NonNull AppCompatTextView benefit2Tv, @NonNull AppCompatTextView benefit3Tv, @NonNull AppCompatTextView benefit4Tv, @NonNull AppCompatCheckBox arrow, @NonNull AppCompatCheckBox checkboxAllUnits, @NonNull LinearLayout benefitLayout) {
        this.root = root;
        this.radioButton = radioButton;
        this.title = title;
        this.subtitle = subtitle;
        this.amountLabel = amountLabel;
        this.hint = hint;
        this.container = container;
        this.checkBox = checkBox;
        this.description = description;
        this.icon = icon;
        this.value = value;
        this.input = input;
        this.inputBinding = inputBinding;
        this.roboAmount = roboAmount;
        this.investmentLabel = investmentLabel;
        this.primeImage = primeImage;
        this.primeLabel = primeLabel;
        this.roboUnsupportedView = roboUnsupportedView;
        this.benefit1Tv = benefit1Tv;
        this.benefit2Tv = benefit2Tv;
        this.benefit3Tv = benefit3Tv;
        this.benefit4Tv = benefit4Tv;
        this.arrow = arrow;
        this.checkboxAllUnits = checkboxAllUnits;
        this.benefitLayout = benefitLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
