/*
 * Inflates or wraps the selectable_fno_item_widget layout and exposes its animated checkbox,
 * right-side text, title, subtitle and top card as typed fields. Either inflate overload feeds the
 * inflated root to bind, which finds the five views by id in field order. bind builds the binding
 * only if all five are present; a missing one ends in a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout selectable_fno_item_widget: the views its callers use, looked up by id. */
public final class SelectableFnoItemWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a LottieAnimationView, not a CheckBox, though its id is checkbox.
     */
    @NonNull
    public final LottieAnimationView checkbox;

    /**
     * rightIc is a MaterialTextView, not an image view.
     */
    @NonNull
    public final MaterialTextView rightIc;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialCardView topCard;

    public SelectableFnoItemWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView checkbox, @NonNull MaterialTextView rightIc, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title, @NonNull MaterialCardView topCard) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.rightIc = rightIc;
        this.subtitle = subtitle;
        this.title = title;
        this.topCard = topCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind gets the widget's own root; addView below attaches it
        // if asked.
        View root = inflater.inflate(R.layout.selectable_fno_item_widget, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableFnoItemWidgetBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the block can name it.
        int id;
        missingId:
        {
            id = R.id.checkbox;
            LottieAnimationView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.rightIc;
            MaterialTextView rightIc = ViewBindings.findChildViewById(rootView, id);
            if (rightIc == null) {
                break missingId;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topCard;
            MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }
            // Runs only when all five views exist. A root that is not a ConstraintLayout makes
            // this cast throw ClassCastException.
            return new SelectableFnoItemWidgetBinding((ConstraintLayout) rootView, checkbox, rightIc, subtitle, title, topCard);
        }
        // With checkbox, rightIc and subtitle found but title absent, id is R.id.title and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
