/*
 * Holds a ConstraintLayout root with a CircleProgressBar and two icons, all passed in by the
 * caller; nothing is looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltanex.common.views.CircleProgressBar;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * leftIcon and rightIcon are both AppCompatImageView and are matched by position, so the left
     * one must come first or the two fields swap.
     */
    public ProgressCardBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CircleProgressBar progressBar, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
