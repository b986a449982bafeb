package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class IndAssurePageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ctaLeft;

    @NonNull
    public final ImageView ctaRight;

    @NonNull
    public final ConstraintLayout root;

    /** The same view as root, under the name the header view paints its background through. */
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final MaterialTextView heading;

    @NonNull
    public final ImageView renveMexIv;

    @NonNull
    public final MaterialTextView subheading;

    public IndAssurePageHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ctaLeft, @NonNull ImageView ctaRight, @NonNull ConstraintLayout root, @NonNull MaterialTextView heading, @NonNull ImageView renveMexIv, @NonNull MaterialTextView subheading) {
        this.rootView = rootView;
        this.ctaLeft = ctaLeft;
        this.ctaRight = ctaRight;
        this.root = root;
        this.background = root;
        this.heading = heading;
        this.renveMexIv = renveMexIv;
        this.subheading = subheading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
