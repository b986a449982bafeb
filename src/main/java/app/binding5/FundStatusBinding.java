/*
 * Binds a ConstraintLayout holding an image, a text, an inner ConstraintLayout and three more
 * views. The four-argument constructor finds heading, ic and item by id under the root, and the
 * seven-argument one takes them from the caller.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatImageView ic;

    @NonNull
    public final View item;

    /**
     * Arguments come in the order icon, text, root, container, unlike the field order. root and
     * container are both ConstraintLayout, so passing them swapped compiles, and the lookups then
     * search the inner layout.
     */
    public FundStatusBinding(@NonNull ImageView icon, @NonNull TextView text,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout container) {
        this.root = root;
        this.text = text;
        this.icon = icon;
        this.container = container;
        this.heading = ViewBindings.findChildViewById(root, R.id.heading);
        this.ic = ViewBindings.findChildViewById(root, R.id.ic);
        this.item = ViewBindings.findChildViewById(root, R.id.item);
    }

    /**
     * Same argument order as above, with the three extra views appended and no lookup.
     */
    public FundStatusBinding(@NonNull ImageView icon, @NonNull TextView text,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatTextView heading, @NonNull AppCompatImageView ic, @NonNull View item) {
        this.root = root;
        this.text = text;
        this.icon = icon;
        this.container = container;
        this.heading = heading;
        this.ic = ic;
        this.item = item;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
