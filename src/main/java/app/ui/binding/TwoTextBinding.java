/*
 * Holds a root TextView and a subtitle TextView passed to the constructor, with seeAll set to the
 * root; getRoot returns that root text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView subtitle;

    /** The root text under the name the see-all footers use for it. */
    @NonNull
    public final TextView seeAll;

    public TwoTextBinding(@NonNull TextView root, @NonNull TextView subtitle) {
        this.root = root;
        this.subtitle = subtitle;
        this.seeAll = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
