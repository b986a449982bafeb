/*
 * Binds a ConstraintLayout holding an image and texts. The three-argument constructor finds the
 * title and info image itself by id under the root, while the five-argument one receives them from
 * the caller.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /**
     * The two remaining fields come from searching root for the ids title and ivInfoIcon, so root
     * must contain them for those fields to reference them.
     */
    public FundIconBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.title = ViewBindings.findChildViewById(root, R.id.title);
        this.ivInfoIcon = ViewBindings.findChildViewById(root, R.id.ivInfoIcon);
    }

    /**
     * No lookup here; all five views are taken as given.
     */
    public FundIconBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label, @NonNull AppCompatTextView title, @NonNull AppCompatImageView ivInfoIcon) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.title = title;
        this.ivInfoIcon = ivInfoIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
