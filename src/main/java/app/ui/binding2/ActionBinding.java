package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an action row: continue button, logo, title and subtitle under a root layout.
 */
public final class ActionBinding implements ViewBinding {
    @NonNull
    public final Button btContinue;
    @NonNull
    public final AppCompatImageView ivLogo1;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvTitle2;
    @NonNull
    public final AppCompatTextView tvTitle1;

    /**
     * The order is root, continue button, logo, title, subtitle. Title and subtitle share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
            @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatTextView tvTitle1,
            @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.ivLogo1 = ivLogo1;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
