/*
 * Holds an image and two text views, all passed in by the caller, plus a root ConstraintLayout
 * that comes last in the constructor rather than first; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextPairBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * primaryText and secondaryText share a type, so swapping them compiles and shows up only on
     * screen.
     */
    public ImageTextPairBinding(@NonNull ImageView iconImage, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull ConstraintLayout root) {
        this.rootLayout = root;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
