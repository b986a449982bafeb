/*
 * Gives callers typed, final references to the nine views of the fd detail layout plus its
 * ConstraintLayout root, so no code elsewhere repeats the id lookups. Both inflate overloads
 * create the view tree and end in bind. bind resolves each id in a fixed order, casts the root and
 * passes all ten views to the constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so bind never returns a binding with a missing view. The
 * object keeps no other state.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_fd_mini_app_explore_fd_detail: the views its callers use, looked up by id. */
public final class FdDetailBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView fdCreditRatingText;

    @NonNull
    public final ImageView fdIcon;

    @NonNull
    public final TextView fdName;

    @NonNull
    public final RatingBar fdRatingScore;

    @NonNull
    public final MaterialTextView indRiskometerText;

    @NonNull
    public final TextView instantPaymentTv;

    @NonNull
    public final TextView interestRate;

    @NonNull
    public final TextView minInvestment;

    @NonNull
    public final TextView tenure;

    /**
     * Stores each argument as given and checks nothing; only bind verifies that the views exist.
     */
    public FdDetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView fdCreditRatingText, @NonNull ImageView fdIcon, @NonNull TextView fdName, @NonNull RatingBar fdRatingScore, @NonNull MaterialTextView indRiskometerText, @NonNull TextView instantPaymentTv, @NonNull TextView interestRate, @NonNull TextView minInvestment, @NonNull TextView tenure) {
        this.rootView = rootView;
        this.fdCreditRatingText = fdCreditRatingText;
        this.fdIcon = fdIcon;
        this.fdName = fdName;
        this.fdRatingScore = fdRatingScore;
        this.indRiskometerText = indRiskometerText;
        this.instantPaymentTv = instantPaymentTv;
        this.interestRate = interestRate;
        this.minInvestment = minInvestment;
        this.tenure = tenure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach false, so a non-null parent gives the root layout
     * params built from it while the root stays detached. addView runs only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static FdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fd_mini_app_explore_fd_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and only the return at
        // its end leaves bind normally.
        missingId:
        {
            // Lookups stop at the first null, so when several views are missing only the earliest
            // in this order is reported; with fdName and tenure both absent, the error names
            // fdName.
            id = R.id.fdCreditRatingText;
            MaterialTextView fdCreditRatingText = ViewBindings.findChildViewById(rootView, id);
            if (fdCreditRatingText == null) {
                break missingId;
            }
            id = R.id.fdIcon;
            ImageView fdIcon = ViewBindings.findChildViewById(rootView, id);
            if (fdIcon == null) {
                break missingId;
            }
            id = R.id.fdName;
            TextView fdName = ViewBindings.findChildViewById(rootView, id);
            if (fdName == null) {
                break missingId;
            }
            id = R.id.fdRatingScore;
            RatingBar fdRatingScore = ViewBindings.findChildViewById(rootView, id);
            if (fdRatingScore == null) {
                break missingId;
            }
            id = R.id.indRiskometerText;
            MaterialTextView indRiskometerText = ViewBindings.findChildViewById(rootView, id);
            if (indRiskometerText == null) {
                break missingId;
            }
            id = R.id.instantPaymentTv;
            TextView instantPaymentTv = ViewBindings.findChildViewById(rootView, id);
            if (instantPaymentTv == null) {
                break missingId;
            }
            id = R.id.interestRate;
            TextView interestRate = ViewBindings.findChildViewById(rootView, id);
            if (interestRate == null) {
                break missingId;
            }
            id = R.id.minInvestment;
            TextView minInvestment = ViewBindings.findChildViewById(rootView, id);
            if (minInvestment == null) {
                break missingId;
            }
            id = R.id.tenure;
            TextView tenure = ViewBindings.findChildViewById(rootView, id);
            if (tenure == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FdDetailBinding((ConstraintLayout) rootView, fdCreditRatingText, fdIcon, fdName, fdRatingScore, indRiskometerText, instantPaymentTv, interestRate, minInvestment, tenure);
        }
        // Reached only after a break, when id holds the absent view's id. getResourceName gives
        // the package:type/entry form, so a missing fdIcon yields a message ending in id/fdIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
