/*
 * Gives typed access to the my-activity item's root LinearLayout and seven children: an image,
 * four text views, a plain View and a RecyclerView. Inflation always ends in bind. bind looks up
 * the children in field order and stops at the first one missing, so the NullPointerException
 * names only that id even if later ones are absent too. A child of the wrong class fails with
 * ClassCastException when it is assigned.
 */
package rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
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
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvAmount;

    /**
     * Typed only as View, so a child of any view class with this id is accepted.
     */
    @NonNull
    public final View typeface;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Typed as RecyclerView, so the child with this id must be one.
     */
    @NonNull
    public final RecyclerView backgroundTintList;

    /**
     * The fields are assigned as passed, without checks; bind checks them.
     */
    public ItemTechStarsMyActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivMyActivity, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvAmount, @NonNull View typeface, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvType, @NonNull RecyclerView backgroundTintList) {
        this.rootView = rootView;
        this.ivMyActivity = ivMyActivity;
        this.tvDescription = tvDescription;
        this.tvAmount = tvAmount;
        this.typeface = typeface;
        this.tvDate = tvDate;
        this.tvType = tvType;
        this.backgroundTintList = backgroundTintList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so there is no attaching and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root and not the parent.
        View root = inflater.inflate(R.layout.item_tech_stars_my_activity, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechStarsMyActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps to the throw, and id still holds the lookup that failed.
        missingId:
        {
            // The lookup order matches the field order. If ivMyActivity and tvDate are both
            // missing, only ivMyActivity is reported.
            id = R.id.ivMyActivity;
            AppCompatImageView ivMyActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivMyActivity == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            // Any view type is accepted here, matching the View field.
            id = R.id.typeface;
            View typeface = ViewBindings.findChildViewById(rootView, id);
            if (typeface == null) {
                break missingId;
            }
            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // A child with this id that is not a RecyclerView throws ClassCastException on this
            // assignment, not the missing-id exception.
            id = R.id.backgroundTintList;
            RecyclerView backgroundTintList = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTintList == null) {
                break missingId;
            }
            // This is reached only when all seven lookups found a view.
            return new ItemTechStarsMyActivityBinding((LinearLayout) rootView, ivMyActivity, tvDescription, tvAmount, typeface, tvDate, tvType, backgroundTintList);
        }
        // The message gives the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
