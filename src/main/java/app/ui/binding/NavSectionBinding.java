/*
 * Holds a LinearLayout root, a LottieAnimationView and a TextView in final fields, set once by the
 * constructor with no checks. Nothing here inflates or searches a tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class NavSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView ivNav;

    @NonNull
    public final TextView tvNavLabel;

    public NavSectionBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ivNav, @NonNull TextView tvNavLabel) {
        this.rootView = rootView;
        this.ivNav = ivNav;
        this.tvNavLabel = tvNavLabel;
    }

    /**
     * Returns the root typed as LinearLayout instead of View, which the ViewBinding interface
     * allows through a covariant return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
