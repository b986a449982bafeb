/*
 * Holds the views of a FrameLayout-rooted item: a label, an icon and a badge container, plus a
 * LinearLayout, an edit field and an image used for search. The four-argument constructor takes
 * the first three children from the caller and fetches the three search views by id from under the
 * root. The seven-argument constructor takes all of them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final LinearLayout searchParent;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivSearch;

    public FrameItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText,
            @NonNull ImageView iconView, @NonNull FrameLayout badgeContainer) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.badgeContainer = badgeContainer;
        // Each lookup scans rootLayout's children and their subtrees, and gives null when nothing
        // matches. The field keeps the value as returned; none of the three lookups depends on
        // another.
        this.searchParent = ViewBindings.findChildViewById(rootLayout, R.id.searchParent);
        this.etSearch = ViewBindings.findChildViewById(rootLayout, R.id.etSearch);
        this.ivSearch = ViewBindings.findChildViewById(rootLayout, R.id.ivSearch);
    }

    /**
     * No lookups happen here, so the search fields hold exactly the views passed in.
     */
    public FrameItemBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText,
            @NonNull ImageView iconView, @NonNull FrameLayout badgeContainer, @NonNull LinearLayout searchParent, @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivSearch) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.badgeContainer = badgeContainer;
        this.searchParent = searchParent;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
