/*
 * Binds the item_sticky_table_analysis layout. inflate inflates it with no parent, checks three
 * views by id in order, and builds the binding from them and the root. The first missing id ends
 * inflate with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import in.raltanex.R;
import app.viewutil.ViewLookup;

public final class StickyTableAnalysisItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CircleImageView itemImage;
    @NonNull
    public final AppCompatTextView itemLabel;

    public StickyTableAnalysisItemBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull View bottomDivider,
                                           @NonNull CircleImageView itemImage,
                                           @NonNull AppCompatTextView itemLabel) {
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.itemImage = itemImage;
        this.itemLabel = itemLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StickyTableAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are dropped and the root is
        // returned unattached for the caller to add.
        View root = inflater.inflate(R.layout.item_sticky_table_analysis, null, false);
        int id;
        id = R.id.bottomDivider;
        // No cast here, since the field is a plain View; any view type under R.id.bottomDivider
        // passes.
        View bottomDivider = ViewLookup.findChildView(root, id);
        if (bottomDivider  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemImage;
        // The cast runs before the null check. Null passes the cast; a view of a different type
        // throws ClassCastException.
        CircleImageView itemImage = (CircleImageView) ViewLookup.findChildView(root, id);
        if (itemImage  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemLabel;
        AppCompatTextView itemLabel = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (itemLabel  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The root cast to ConstraintLayout happens last, after every id was found.
        return new StickyTableAnalysisItemBinding((ConstraintLayout) root, bottomDivider, itemImage,
                itemLabel);
    }
}
