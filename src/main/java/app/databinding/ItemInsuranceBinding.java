/*
 * Gives an insurance policy card item, with a ConstraintLayout root, twelve child views and a
 * progress section, through final fields. inflate loads item_policy_insurance_card and hands the
 * root to bind. bind looks up twelve ids in a fixed order, each assigned to its declared type, and
 * throws at the first id it cannot find. After construction each field refers to the same view for
 * the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_policy_insurance_card: the views its callers use, looked up by id. */
public final class ItemInsuranceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardLayout;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final LinearLayout llBottomButton;

    @NonNull
    public final LinearLayout llCardOverLayText;

    @NonNull
    public final ProgressBar progressBar2;

    /**
     * A ConstraintLayout found by id beneath the root; it is distinct from rootView, which bind
     * takes as given rather than finding.
     */
    @NonNull
    public final ConstraintLayout progressBarLayout;

    @NonNull
    public final TextView tvButton1;

    @NonNull
    public final TextView tvImageText;

    @NonNull
    public final TextView tvOverLayText;

    @NonNull
    public final TextView tvProgressBar;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * Parameters follow the field order, and the order of the last four matters: tvOverLayText,
     * tvProgressBar, tvTitle1, tvTitle2. Passing two TextViews in swapped positions compiles but
     * binds them to the wrong fields.
     */
    public ItemInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardLayout, @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llBottomButton, @NonNull LinearLayout llCardOverLayText, @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout progressBarLayout, @NonNull TextView tvButton1, @NonNull TextView tvImageText, @NonNull TextView tvOverLayText, @NonNull TextView tvProgressBar, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.ivLogo = ivLogo;
        this.llBottomButton = llBottomButton;
        this.llCardOverLayText = llCardOverLayText;
        this.progressBar2 = progressBar2;
        this.progressBarLayout = progressBarLayout;
        this.tvButton1 = tvButton1;
        this.tvImageText = tvImageText;
        this.tvOverLayText = tvOverLayText;
        this.tvProgressBar = tvProgressBar;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is item_policy_insurance_card, whose name differs from the class
        // name; a layout rename must be changed here.
        View root = inflater.inflate(R.layout.item_policy_insurance_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View rootView) {
        // There are twelve lookups, from cardLayout to tvTitle2, with id updated before each. For
        // example, if llBottomButton and tvTitle1 are both missing, the loop breaks at
        // llBottomButton, so that is the only id in the error.
        int id;
        missingId:
        {
            id = R.id.cardLayout;
            MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.ivLogo;
            // The result is assigned to AppCompatImageView, so the view under ivLogo must be of
            // that type, or ClassCastException is thrown instead of the missing-view error.
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.llBottomButton;
            LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButton == null) {
                break missingId;
            }
            id = R.id.llCardOverLayText;
            LinearLayout llCardOverLayText = ViewBindings.findChildViewById(rootView, id);
            if (llCardOverLayText == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            // progressBar2 must be a ProgressBar; a different widget with this id fails the
            // implicit cast.
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }
            id = R.id.progressBarLayout;
            ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }
            id = R.id.tvButton1;
            TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }
            id = R.id.tvImageText;
            TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
            if (tvImageText == null) {
                break missingId;
            }
            id = R.id.tvOverLayText;
            TextView tvOverLayText = ViewBindings.findChildViewById(rootView, id);
            if (tvOverLayText == null) {
                break missingId;
            }
            id = R.id.tvProgressBar;
            TextView tvProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBar == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            // tvTitle1 and tvTitle2 are typed AppCompatTextView, while the other text fields are
            // plain TextView; each view in the layout must match its declared type.
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the root cast throws
            // ClassCastException unless it is a ConstraintLayout.
            return new ItemInsuranceBinding((ConstraintLayout) rootView, cardLayout, ivLogo, llBottomButton, llCardOverLayText, progressBar2, progressBarLayout, tvButton1, tvImageText, tvOverLayText, tvProgressBar, tvTitle1, tvTitle2);
        }
        // Maps the numeric id kept in id back to its name for the message, for example a name
        // ending in id/progressBarLayout when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
