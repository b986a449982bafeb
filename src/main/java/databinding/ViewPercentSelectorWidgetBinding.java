package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout view_percent_selector_widget: the views its callers use, looked up by id. */
public final class ViewPercentSelectorWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvBriviNexTitle1;

    @NonNull
    public final AppCompatTextView tvBriviNexTitle2;

    @NonNull
    public final AppCompatTextView tvBriviNexInputPrefix;

    @NonNull
    public final AppCompatTextView tvBriviNexInputSuffix;

    @NonNull
    public final AppCompatTextView tvBriviNexInputValue;

    @NonNull
    public final View viewBriviNexColor;

    @NonNull
    public final AppCompatImageView ivBriviNexInputDecrease;

    @NonNull
    public final AppCompatImageView ivBriviNexInputIncrease;

    public ViewPercentSelectorWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBriviNexTitle1, @NonNull AppCompatTextView tvBriviNexTitle2, @NonNull AppCompatTextView tvBriviNexInputPrefix, @NonNull AppCompatTextView tvBriviNexInputSuffix, @NonNull AppCompatTextView tvBriviNexInputValue, @NonNull View viewBriviNexColor, @NonNull AppCompatImageView ivBriviNexInputDecrease, @NonNull AppCompatImageView ivBriviNexInputIncrease) {
        this.rootView = rootView;
        this.tvBriviNexTitle1 = tvBriviNexTitle1;
        this.tvBriviNexTitle2 = tvBriviNexTitle2;
        this.tvBriviNexInputPrefix = tvBriviNexInputPrefix;
        this.tvBriviNexInputSuffix = tvBriviNexInputSuffix;
        this.tvBriviNexInputValue = tvBriviNexInputValue;
        this.viewBriviNexColor = viewBriviNexColor;
        this.ivBriviNexInputDecrease = ivBriviNexInputDecrease;
        this.ivBriviNexInputIncrease = ivBriviNexInputIncrease;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_percent_selector_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPercentSelectorWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvBriviNexTitle1;
            AppCompatTextView tvBriviNexTitle1 = c.a_2.i(rootView, id);
            if (tvBriviNexTitle1 == null) {
                break missingId;
            }
            id = R.id.tvBriviNexTitle2;
            AppCompatTextView tvBriviNexTitle2 = c.a_2.i(rootView, id);
            if (tvBriviNexTitle2 == null) {
                break missingId;
            }
            id = R.id.tvBriviNexInputPrefix;
            AppCompatTextView tvBriviNexInputPrefix = c.a_2.i(rootView, id);
            if (tvBriviNexInputPrefix == null) {
                break missingId;
            }
            id = R.id.tvBriviNexInputSuffix;
            AppCompatTextView tvBriviNexInputSuffix = c.a_2.i(rootView, id);
            if (tvBriviNexInputSuffix == null) {
                break missingId;
            }
            id = R.id.tvBriviNexInputValue;
            AppCompatTextView tvBriviNexInputValue = c.a_2.i(rootView, id);
            if (tvBriviNexInputValue == null) {
                break missingId;
            }
            id = R.id.viewBriviNexColor;
            View viewBriviNexColor = c.a_2.i(rootView, id);
            if (viewBriviNexColor == null) {
                break missingId;
            }
            id = R.id.ivBriviNexInputDecrease;
            AppCompatImageView ivBriviNexInputDecrease = c.a_2.i(rootView, id);
            if (ivBriviNexInputDecrease == null) {
                break missingId;
            }
            id = R.id.ivBriviNexInputIncrease;
            AppCompatImageView ivBriviNexInputIncrease = c.a_2.i(rootView, id);
            if (ivBriviNexInputIncrease == null) {
                break missingId;
            }
            return new ViewPercentSelectorWidgetBinding((LinearLayout) rootView, tvBriviNexTitle1, tvBriviNexTitle2, tvBriviNexInputPrefix, tvBriviNexInputSuffix, tvBriviNexInputValue, viewBriviNexColor, ivBriviNexInputDecrease, ivBriviNexInputIncrease);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
