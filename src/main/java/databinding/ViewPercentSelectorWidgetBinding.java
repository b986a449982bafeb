/*
 * Gives typed access to the percent selector layout: two image views, five text views and a plain
 * View. inflate builds the tree and passes it to bind. bind looks up each percent_selector id and
 * stores it in the field with the matching BriviNex name. It requires all eight children and
 * throws naming the first one missing. The root is a ConstraintLayout, so getRoot narrows its
 * return type to that class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_percent_selector_widget: the views BriviNexWidgetView looks up (in this order) and uses. */
public final class ViewPercentSelectorWidgetBinding implements ViewBinding {
    /**
     * Cast from the root passed to bind. Because getRoot returns it as a ConstraintLayout, callers
     * get ConstraintLayout methods without a cast of their own.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBriviNexInputDecrease;

    @NonNull
    public final AppCompatImageView ivBriviNexInputIncrease;

    @NonNull
    public final AppCompatTextView tvBriviNexInputPrefix;

    @NonNull
    public final AppCompatTextView tvBriviNexInputSuffix;

    @NonNull
    public final AppCompatTextView tvBriviNexInputValue;

    @NonNull
    public final AppCompatTextView tvBriviNexTitle1;

    @NonNull
    public final AppCompatTextView tvBriviNexTitle2;

    /**
     * Typed as a plain View, so bind accepts any view type under R.id.view_percent_selector_color;
     * only its absence fails.
     */
    @NonNull
    public final View viewBriviNexColor;

    /**
     * The constructor assigns each view as given, in the same order bind passes them. It does no
     * lookups or null checks.
     */
    public ViewPercentSelectorWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBriviNexInputDecrease, @NonNull AppCompatImageView ivBriviNexInputIncrease, @NonNull AppCompatTextView tvBriviNexInputPrefix, @NonNull AppCompatTextView tvBriviNexInputSuffix, @NonNull AppCompatTextView tvBriviNexInputValue, @NonNull AppCompatTextView tvBriviNexTitle1, @NonNull AppCompatTextView tvBriviNexTitle2, @NonNull View viewBriviNexColor) {
        this.rootView = rootView;
        this.ivBriviNexInputDecrease = ivBriviNexInputDecrease;
        this.ivBriviNexInputIncrease = ivBriviNexInputIncrease;
        this.tvBriviNexInputPrefix = tvBriviNexInputPrefix;
        this.tvBriviNexInputSuffix = tvBriviNexInputSuffix;
        this.tvBriviNexInputValue = tvBriviNexInputValue;
        this.tvBriviNexTitle1 = tvBriviNexTitle1;
        this.tvBriviNexTitle2 = tvBriviNexTitle2;
        this.viewBriviNexColor = viewBriviNexColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides only layout parameters, since attachToRoot is false. When attachToParent
        // is true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_percent_selector_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a break leaves it naming the missing view. For
        // example, if both image views are found but tv_percent_selector_input_prefix is not, id
        // holds that prefix id, the remaining five lookups are skipped, and the exception names
        // it.
        int id;
        missingId:
        {
            id = R.id.iv_percent_selector_input_decrease;
            // The field names use the BriviNex wording while the ids use percent_selector. When
            // renaming either, each id must stay paired with the field it is assigned to here.
            AppCompatImageView ivBriviNexInputDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ivBriviNexInputDecrease == null) {
                break missingId;
            }
            id = R.id.iv_percent_selector_input_increase;
            AppCompatImageView ivBriviNexInputIncrease = ViewBindings.findChildViewById(rootView, id);
            if (ivBriviNexInputIncrease == null) {
                break missingId;
            }
            id = R.id.tv_percent_selector_input_prefix;
            AppCompatTextView tvBriviNexInputPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvBriviNexInputPrefix == null) {
                break missingId;
            }
            id = R.id.tv_percent_selector_input_suffix;
            AppCompatTextView tvBriviNexInputSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvBriviNexInputSuffix == null) {
                break missingId;
            }
            id = R.id.tv_percent_selector_input_value;
            AppCompatTextView tvBriviNexInputValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBriviNexInputValue == null) {
                break missingId;
            }
            id = R.id.tv_percent_selector_title1;
            AppCompatTextView tvBriviNexTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBriviNexTitle1 == null) {
                break missingId;
            }
            id = R.id.tv_percent_selector_title2;
            AppCompatTextView tvBriviNexTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBriviNexTitle2 == null) {
                break missingId;
            }
            id = R.id.view_percent_selector_color;
            View viewBriviNexColor = ViewBindings.findChildViewById(rootView, id);
            if (viewBriviNexColor == null) {
                break missingId;
            }
            // The constructor is reached only after all eight lookups succeed. The root must be a
            // ConstraintLayout, or this cast throws a ClassCastException.
            return new ViewPercentSelectorWidgetBinding((ConstraintLayout) rootView, ivBriviNexInputDecrease, ivBriviNexInputIncrease, tvBriviNexInputPrefix, tvBriviNexInputSuffix, tvBriviNexInputValue, tvBriviNexTitle1, tvBriviNexTitle2, viewBriviNexColor);
        }
        // getResourceName gives the package:type/name form of the missing id for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
