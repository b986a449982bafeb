/*
 * Gives callers typed references to the bond_detail_title layout: a LinearLayout root with the
 * name and category texts, a rating text, a RatingBar and an inner chipLayoutHolder layout.
 * Inflation always passes through bind, which looks up the five ids in field order. bind returns a
 * binding only when all five views exist and otherwise throws, naming the first absent one.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bond_detail_title: the bond detail title row, looked up by id. */
public final class BondDetailTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView bondRating;

    @NonNull
    public final RatingBar bondRatingBar;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final LinearLayout chipLayoutHolder;

    public BondDetailTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView bondRating, @NonNull RatingBar bondRatingBar, @NonNull TextView categoryText, @NonNull LinearLayout chipLayoutHolder) {
        this.rootView = rootView;
        this.name = name;
        this.bondRating = bondRating;
        this.bondRatingBar = bondRatingBar;
        this.categoryText = categoryText;
        this.chipLayoutHolder = chipLayoutHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BondDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a root with no parent: nothing is attached and no parent layout
        // params are used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BondDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.bond_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BondDetailTitleBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the error path with id left on that view. Example: if
        // name resolves but bondRating does not, the message names bondRating and the later three
        // lookups are skipped.
        missingId:
        {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.bondRating;
            TextView bondRating = ViewBindings.findChildViewById(rootView, id);
            if (bondRating == null) {
                break missingId;
            }
            id = R.id.bondRatingBar;
            RatingBar bondRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (bondRatingBar == null) {
                break missingId;
            }
            id = R.id.categoryText;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.chipLayoutHolder;
            // chipLayoutHolder is a LinearLayout distinct from rootView; the lookup searches the
            // views under the root, so it is never the root itself.
            LinearLayout chipLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (chipLayoutHolder == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, a separate view from
            // chipLayoutHolder.
            return new BondDetailTitleBinding((LinearLayout) rootView, name, bondRating, bondRatingBar, categoryText, chipLayoutHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
