package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class IconTextDividerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView messageText;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * topDivider and bottomDivider are both plain View and sit next to each other, so swapping
     * those two arguments compiles and puts each divider in the other's place.
     */
    public IconTextDividerBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView iconImage,
                                   @NonNull MaterialTextView messageText,
                                   @NonNull View topDivider,
                                   @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
