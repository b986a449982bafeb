/*
 * Collects the root LinearLayout of item_tech_stars_my_activity and nine of its child views:
 * images, texts, a plain View, an inner LinearLayout and a MaterialButton. inflate builds the
 * tree, and bind fills each child field by looking its id up under the root, in the order the
 * fields are declared. Once bind returns, each child field is non-null, so callers can use them
 * without checks. If any id is missing, no binding is made and a NullPointerException carries the
 * name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_tech_stars_my_activity: the views its callers use, looked up by id. */
public final class ItemTechStarsMyActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMyActivity;

    @NonNull
    public final AppCompatTextView tvActivity;

    @NonNull
    public final AppCompatTextView tvActivityAmount;

    @NonNull
    public final AppCompatTextView tvDebitCredit;

    @NonNull
    public final AppCompatImageView ivColdStart;

    @NonNull
    public final AppCompatTextView tvActivityDate;

    /**
     * Typed only as View, so the layout may use any view class for this id, and callers get no
     * narrower type.
     */
    @NonNull
    public final View itemDivider;

    /**
     * A LinearLayout found below the root by id like the other children, separate from rootView.
     */
    @NonNull
    public final LinearLayout rootTransactionsList;

    @NonNull
    public final MaterialButton cta2Logo;

    /**
     * Stores what it is given without checks; bind is the path that ensures each argument is
     * non-null.
     */
    public ItemTechStarsMyActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivMyActivity, @NonNull AppCompatTextView tvActivity, @NonNull AppCompatTextView tvActivityAmount, @NonNull AppCompatTextView tvDebitCredit, @NonNull AppCompatImageView ivColdStart, @NonNull AppCompatTextView tvActivityDate, @NonNull View itemDivider, @NonNull LinearLayout rootTransactionsList, @NonNull MaterialButton cta2Logo) {
        this.rootView = rootView;
        this.ivMyActivity = ivMyActivity;
        this.tvActivity = tvActivity;
        this.tvActivityAmount = tvActivityAmount;
        this.tvDebitCredit = tvDebitCredit;
        this.ivColdStart = ivColdStart;
        this.tvActivityDate = tvActivityDate;
        this.itemDivider = itemDivider;
        this.rootTransactionsList = rootTransactionsList;
        this.cta2Logo = cta2Logo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the item's own view, and parent, if any, only
        // supplies layout params. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_tech_stars_my_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of the labeled block on null, so after the
        // block id names the first view not found. If tvActivityAmount and cta2Logo are both
        // absent, the error names tvActivityAmount, because it is checked earlier.
        missingId:
        {
            id = R.id.ivMyActivity;
            AppCompatImageView ivMyActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivMyActivity == null) {
                break missingId;
            }
            id = R.id.tvActivity;
            AppCompatTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }
            id = R.id.tvActivityAmount;
            AppCompatTextView tvActivityAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityAmount == null) {
                break missingId;
            }
            id = R.id.tvDebitCredit;
            AppCompatTextView tvDebitCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvDebitCredit == null) {
                break missingId;
            }
            id = R.id.ivColdStart;
            AppCompatImageView ivColdStart = ViewBindings.findChildViewById(rootView, id);
            if (ivColdStart == null) {
                break missingId;
            }
            id = R.id.tvActivityDate;
            AppCompatTextView tvActivityDate = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityDate == null) {
                break missingId;
            }
            id = R.id.itemDivider;
            // findChildViewById is generic, so the same call returns each target type. A view with
            // the right id but the wrong class fails with ClassCastException at the assignment,
            // not with the missing-id error.
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }
            id = R.id.rootTransactionsList;
            LinearLayout rootTransactionsList = ViewBindings.findChildViewById(rootView, id);
            if (rootTransactionsList == null) {
                break missingId;
            }
            id = R.id.cta2Logo;
            MaterialButton cta2Logo = ViewBindings.findChildViewById(rootView, id);
            if (cta2Logo == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed; the root cast requires the layout's root
            // to be a LinearLayout.
            return new ItemTechStarsMyActivityBinding((LinearLayout) rootView, ivMyActivity, tvActivity, tvActivityAmount, tvDebitCredit, ivColdStart, tvActivityDate, itemDivider, rootTransactionsList, cta2Logo);
        }
        // getResourceName gives the full package:type/name form of the id, so the message shows a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
