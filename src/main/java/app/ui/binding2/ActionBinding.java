package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Holds an action row: button, icon, title and subtitle under a root layout.
 */
public final class ActionBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The order is root, button, icon, title, subtitle. Title and subtitle share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public ActionBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
