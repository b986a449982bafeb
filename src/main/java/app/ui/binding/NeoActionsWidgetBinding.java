/*
 * Groups a MaterialCardView root with an ImageView and two MaterialTextView views, all final and
 * set only by the constructor; nothing here inflates a layout or checks that a view was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class NeoActionsWidgetBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final MaterialTextView tvSubtitle;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Stores each argument unchanged. tvSubtitle comes before tvTitle and both have the same type,
     * so swapped arguments still compile.
     */
    public NeoActionsWidgetBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon, @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
