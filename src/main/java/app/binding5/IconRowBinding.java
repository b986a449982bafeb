/*
 * Binds a LinearLayout row holding an icon, a content layout and a check box. One constructor
 * takes the check box from the caller, while the other looks it up by id under root. The lookup
 * finds the box only if it sits in root's subtree.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatCheckBox alternateFundChipCheckbox;

    public IconRowBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout content
    ) {
        this.root = root;
        this.icon = icon;
        this.content = content;
        // The search covers root's children only. If none has this id the field is null, and a
        // view of another type fails the cast at assignment.
        this.alternateFundChipCheckbox = ViewBindings.findChildViewById(root, R.id.alternateFundChipCheckbox);
    }

    public IconRowBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout content
    , @NonNull AppCompatCheckBox alternateFundChipCheckbox) {
        // Stores all four views as given with no lookup, so the check box need not sit under root.
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.alternateFundChipCheckbox = alternateFundChipCheckbox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
