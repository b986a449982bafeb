/*
 * Inflates or binds item_horizontal_button, whose LinearLayout root must contain a
 * MaterialCardView, an AppCompatTextView and an AppCompatImageView. inflate builds the view tree
 * and passes its root to bind. bind finds the three views in order and builds the binding only if
 * all exist. Otherwise it throws at the first one it cannot find, naming it by its resource name.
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
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_horizontal_button: the views its callers use, looked up by id. */
public final class ItemHorizontalButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCardView mainCard;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Keeps the given references unchanged; the fields are final, so a binding refers to the same
     * four views for its whole life.
     */
    public ItemHorizontalButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView mainCard, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.mainCard = mainCard;
        this.tvTitle1 = tvTitle1;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item's root; with true, the inflater
        // would return parent instead.
        View root = inflater.inflate(R.layout.item_horizontal_button, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null; the one-argument inflate
            // passes false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // mainCard is checked first. A missing card stops the method before tvTitle1 and
            // imageView are looked up.
            id = R.id.mainCard;
            MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
            if (mainCard == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded. The root must be a LinearLayout for
            // the cast to work.
            return new ItemHorizontalButtonBinding((LinearLayout) rootView, mainCard, tvTitle1, imageView);
        }
        // id names the lookup that failed, and getResourceName turns it into a readable
        // package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
