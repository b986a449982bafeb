/*
 * Holds a RelativeLayout root and four child views passed straight to the constructor. It has no
 * inflate or bind methods, so it checks nothing: whoever constructs it must find the views, pass
 * them in the constructor's order, and make sure none is null.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/** Binding for IncludedHeader: the views its caller looks up, in the order it passes them. */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialCardView bottomView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * title and subtitle share the TextView type, so swapping them at a call site compiles and
     * binds them the wrong way round.
     */
    public IncludedHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull MaterialCardView bottomView, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.bottomView = bottomView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
