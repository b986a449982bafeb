/*
 * Inflates a card layout and binds it, including a nested SuggestionCardBinding built from the
 * child with the inner id. Both inflate overloads inflate without attaching and then call bind;
 * only the three-argument overload can add the view to parent. bind requires the inner view, the
 * additional-earning text and the details layout, and throws a NullPointerException naming the
 * first one missing.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import in.raltanex.R;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;

public final class RebalancingSuggestionCardBinding implements ViewBinding {

    @NonNull
    public final CardView root;

    /**
     * A nested binding over the inner child, so that child's own views are reached through this
     * field.
     */
    @NonNull
    public final SuggestionCardBinding inner;

    @NonNull
    public final TextView additionalEarning;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final View suggestionCardDetails;

    @NonNull
    public final View suggestionCardAlternateFunds;

    public RebalancingSuggestionCardBinding(
            @NonNull CardView root,
            @NonNull SuggestionCardBinding inner,
            @NonNull TextView additionalEarning,
            @NonNull LinearLayout details
    , @NonNull View suggestionCardDetails, @NonNull View suggestionCardAlternateFunds) {
        this.root = root;
        this.inner = inner;
        this.additionalEarning = additionalEarning;
        this.details = details;
        this.suggestionCardDetails = suggestionCardDetails;
        this.suggestionCardAlternateFunds = suggestionCardAlternateFunds;
    }

    /**
     * This overload never attaches, whatever parent is; parent only shapes the root's layout
     * parameters.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static RebalancingSuggestionCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent) {
        final View view = inflater.inflate(R.layout.rebalancing_suggestion_card, parent, false);
        return bind(view);
    }

    @NonNull
    public static RebalancingSuggestionCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.rebalancing_suggestion_card, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it,
        // and the returned root is then already one of parent's children.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static RebalancingSuggestionCardBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.inner;
        final View inner = ViewBindings.findChildViewById(rootView, id);
        if (inner != null) {
            // The nested bind runs before the remaining checks, so any exception it throws
            // propagates before a missing earning text or details layout would be reported.
            SuggestionCardBinding suggestionCardBinding = SuggestionCardBinding.bind(inner);
            id = R.id.suggestionCardAdditionalEarning;
            final TextView additionalEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (additionalEarning != null) {
                id = R.id.suggestionCardDetails;
                final LinearLayout details = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (details != null) {
                    // Uses the same id as details, so suggestionCardDetails and details refer to
                    // one view, typed here only as View.
                    View suggestionCardDetails = ViewBindings.findChildViewById(rootView, R.id.suggestionCardDetails);
                    // Not checked for null, so the field is null when the layout has no view with
                    // this id.
                    View suggestionCardAlternateFunds = ViewBindings.findChildViewById(rootView, R.id.suggestionCardAlternateFunds);
                    return new RebalancingSuggestionCardBinding((CardView) rootView, suggestionCardBinding, additionalEarning, details, suggestionCardDetails, suggestionCardAlternateFunds);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
