/*
 * Binds a ConstraintLayout form with a radio button, many texts and images, two amount inputs,
 * check boxes, a benefits list and two nested EmptyStateBinding parts. The static bind method
 * looks up twenty-four ids in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. The two nested views become EmptyStateBinding objects
 * only after every lookup succeeds, inside the constructor call. The result is one object holding
 * all of them.
 */
package app.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

import com.raltanex.common.customview.rupeeInputViews.RupeeInput;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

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

    /**
     * checkBox is a plain CheckBox, unlike arrow and checkboxAllUnits, which are
     * AppCompatCheckBox.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView value;

    /**
     * input and roboAmount are both RupeeInput, found under different ids; the constructor tells
     * them apart only by position.
     */
    @NonNull
    public final RupeeInput input;

    /**
     * A nested binding built over the view found under the id inputBinding, not that view itself.
     */
    @NonNull
    public final EmptyStateBinding inputBinding;

    @NonNull
    public final RupeeInput roboAmount;

    @NonNull
    public final AppCompatTextView investmentLabel;

    @NonNull
    public final AppCompatImageView primeImage;

    @NonNull
    public final AppCompatTextView primeLabel;

    /**
     * Built like inputBinding, over the view found under the id roboUnsupportedView.
     */
    @NonNull
    public final EmptyStateBinding roboUnsupportedView;

    @NonNull
    public final AppCompatTextView benefit1Tv;

    @NonNull
    public final AppCompatTextView benefit2Tv;

    @NonNull
    public final AppCompatTextView benefit3Tv;

    @NonNull
    public final AppCompatTextView benefit4Tv;

    /**
     * Typed as a check box, so reading or setting it goes through checked state rather than an
     * image.
     */
    @NonNull
    public final AppCompatCheckBox arrow;

    @NonNull
    public final AppCompatCheckBox checkboxAllUnits;

    @NonNull
    public final LinearLayout benefitLayout;

    /**
     * Takes twenty-five views in one positional list. Many neighbours share types (many
     * AppCompatTextView, two RupeeInput, two EmptyStateBinding, two AppCompatCheckBox), so a swap
     * among them compiles. bind fills the list in its own lookup order.
     */
    public FundSwitchBinding(@NonNull ConstraintLayout root, @NonNull RadioButton radioButton,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView amountLabel, @NonNull AppCompatTextView hint,
            @NonNull ConstraintLayout container, @NonNull CheckBox checkBox,
            @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView value, @NonNull RupeeInput input,
            @NonNull EmptyStateBinding inputBinding, @NonNull RupeeInput roboAmount, @NonNull AppCompatTextView investmentLabel, @NonNull AppCompatImageView primeImage, @NonNull AppCompatTextView primeLabel, @NonNull EmptyStateBinding roboUnsupportedView, @NonNull AppCompatTextView benefit1Tv, @NonNull AppCompatTextView benefit2Tv, @NonNull AppCompatTextView benefit3Tv, @NonNull AppCompatTextView benefit4Tv, @NonNull AppCompatCheckBox arrow, @NonNull AppCompatCheckBox checkboxAllUnits, @NonNull LinearLayout benefitLayout) {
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

    /**
     * rootView must be a ConstraintLayout; the cast runs only once all twenty-four lookups have
     * passed.
     */
    @NonNull
    public static FundSwitchBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, after any break, it holds the absent id.
        int id;
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) break missingId;
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.amountLabel;
            AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) break missingId;
            id = R.id.hint;
            AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) break missingId;
            // container here is the inner ConstraintLayout found by id. It is distinct from
            // rootView, which becomes root.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) break missingId;
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) break missingId;
            // input and roboAmount share a type; each lookup is tied to its own id, so the layout
            // decides which view is which.
            id = R.id.input;
            RupeeInput input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) break missingId;
            // Found as a plain View; it is converted to a nested binding only at the return, after
            // all later ids pass.
            id = R.id.inputBinding;
            View inputBinding = ViewBindings.findChildViewById(rootView, id);
            if (inputBinding == null) break missingId;
            id = R.id.roboAmount;
            RupeeInput roboAmount = ViewBindings.findChildViewById(rootView, id);
            if (roboAmount == null) break missingId;
            id = R.id.investmentLabel;
            AppCompatTextView investmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (investmentLabel == null) break missingId;
            id = R.id.primeImage;
            AppCompatImageView primeImage = ViewBindings.findChildViewById(rootView, id);
            if (primeImage == null) break missingId;
            id = R.id.primeLabel;
            AppCompatTextView primeLabel = ViewBindings.findChildViewById(rootView, id);
            if (primeLabel == null) break missingId;
            // Also held as a plain View until the return, where EmptyStateBinding.bind wraps it.
            id = R.id.roboUnsupportedView;
            View roboUnsupportedView = ViewBindings.findChildViewById(rootView, id);
            if (roboUnsupportedView == null) break missingId;
            // The four benefit texts are checked one by one. With benefit3Tv absent, for example,
            // the message names benefit3Tv and benefit4Tv is not checked.
            id = R.id.benefit1Tv;
            AppCompatTextView benefit1Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit1Tv == null) break missingId;
            id = R.id.benefit2Tv;
            AppCompatTextView benefit2Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit2Tv == null) break missingId;
            id = R.id.benefit3Tv;
            AppCompatTextView benefit3Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit3Tv == null) break missingId;
            id = R.id.benefit4Tv;
            AppCompatTextView benefit4Tv = ViewBindings.findChildViewById(rootView, id);
            if (benefit4Tv == null) break missingId;
            // arrow and checkboxAllUnits are both AppCompatCheckBox; only their ids keep them
            // apart.
            id = R.id.arrow;
            AppCompatCheckBox arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) break missingId;
            id = R.id.checkboxAllUnits;
            AppCompatCheckBox checkboxAllUnits = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAllUnits == null) break missingId;
            id = R.id.benefitLayout;
            LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
            if (benefitLayout == null) break missingId;
            // Java evaluates arguments left to right, so EmptyStateBinding.bind runs on
            // inputBinding before roboUnsupportedView. If either call throws, no FundSwitchBinding
            // is built.
            return new FundSwitchBinding((ConstraintLayout) rootView, radioButton, title, subtitle, amountLabel, hint, container, checkBox, description, icon, value, input, EmptyStateBinding.bind(inputBinding), roboAmount, investmentLabel, primeImage, primeLabel, EmptyStateBinding.bind(roboUnsupportedView), benefit1Tv, benefit2Tv, benefit3Tv, benefit4Tv, arrow, checkboxAllUnits, benefitLayout);
        }
        // Reached only through a break. The resource name ends in id/ and the entry name, for
        // example id/hint when hint is the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
