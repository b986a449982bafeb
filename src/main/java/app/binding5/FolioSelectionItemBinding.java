/*
 * Inflates or wraps the layout folio_selection_item, a LinearLayout root holding eleven views: a
 * check box, eight text views, an image and an inner LinearLayout. Both inflate overloads hand the
 * new root to bind, which resolves the views by id in constructor order and throws on the first
 * one missing, naming its resource. A returned binding therefore has every field pointing at a
 * view found under that root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout folio_selection_item: the views its callers use, looked up by id. */
public final class FolioSelectionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * An AppCompatCheckBox, so its checked state is read and set through the CompoundButton
     * methods.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView labelCurrentValue;

    @NonNull
    public final AppCompatTextView labelGoalLinked;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView goal;

    @NonNull
    public final AppCompatTextView labelFolioId;

    @NonNull
    public final AppCompatTextView recommendedLabel;

    @NonNull
    public final AppCompatImageView alertIcon;

    @NonNull
    public final AppCompatTextView alertTv;

    @NonNull
    public final AppCompatTextView alertCta;

    /**
     * A LinearLayout rather than a text view, looked up apart from alertCta, so both must carry
     * their own ids in the layout.
     */
    @NonNull
    public final LinearLayout alertCtaParent;

    /**
     * Eleven views follow the root in a fixed order. Eight of them share the type
     * AppCompatTextView, so a swapped pair still compiles and only shows up on screen.
     */
    public FolioSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView labelCurrentValue, @NonNull AppCompatTextView labelGoalLinked, @NonNull AppCompatTextView amount, @NonNull AppCompatTextView goal, @NonNull AppCompatTextView labelFolioId, @NonNull AppCompatTextView recommendedLabel, @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView alertTv, @NonNull AppCompatTextView alertCta, @NonNull LinearLayout alertCtaParent) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.labelCurrentValue = labelCurrentValue;
        this.labelGoalLinked = labelGoalLinked;
        this.amount = amount;
        this.goal = goal;
        this.labelFolioId = labelFolioId;
        this.recommendedLabel = recommendedLabel;
        this.alertIcon = alertIcon;
        this.alertTv = alertTv;
        this.alertCta = alertCta;
        this.alertCtaParent = alertCtaParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolioSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FolioSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root rather than parent, which
        // bind needs for its cast. The addView below attaches it, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.folio_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FolioSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so a break leaves id naming the view that
        // was not found.
        missingId:
        {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.labelCurrentValue;
            AppCompatTextView labelCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (labelCurrentValue == null) {
                break missingId;
            }
            id = R.id.labelGoalLinked;
            AppCompatTextView labelGoalLinked = ViewBindings.findChildViewById(rootView, id);
            if (labelGoalLinked == null) {
                break missingId;
            }
            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.goal;
            AppCompatTextView goal = ViewBindings.findChildViewById(rootView, id);
            if (goal == null) {
                break missingId;
            }
            id = R.id.labelFolioId;
            AppCompatTextView labelFolioId = ViewBindings.findChildViewById(rootView, id);
            if (labelFolioId == null) {
                break missingId;
            }
            id = R.id.recommendedLabel;
            AppCompatTextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
            if (recommendedLabel == null) {
                break missingId;
            }
            // Worked case: with the check box and the six text views above present but no
            // alertIcon, the break fires with id equal to R.id.alertIcon and the last three
            // lookups never run.
            id = R.id.alertIcon;
            AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }
            id = R.id.alertTv;
            AppCompatTextView alertTv = ViewBindings.findChildViewById(rootView, id);
            if (alertTv == null) {
                break missingId;
            }
            id = R.id.alertCta;
            AppCompatTextView alertCta = ViewBindings.findChildViewById(rootView, id);
            if (alertCta == null) {
                break missingId;
            }
            id = R.id.alertCtaParent;
            LinearLayout alertCtaParent = ViewBindings.findChildViewById(rootView, id);
            if (alertCtaParent == null) {
                break missingId;
            }
            // The cast needs the root itself to be a LinearLayout. Any other root type fails here
            // with ClassCastException, not the missing-id message.
            return new FolioSelectionItemBinding((LinearLayout) rootView, checkBox, labelCurrentValue, labelGoalLinked, amount, goal, labelFolioId, recommendedLabel, alertIcon, alertTv, alertCta, alertCtaParent);
        }
        // getResourceName gives the id's full resource name, which is appended to the fixed prefix
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
