/*
 * Holds the views of a card under a LinearLayout root: a button, a ConstraintLayout, start and end
 * icons, a ProgressBar, title and subtitle texts, two FrameLayouts and a close icon. The caller
 * supplies all eleven views, which are stored unchanged. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final AppCompatImageView closeIcon;

    public final LinearLayout rootLayout;

    /**
     * iconStart, iconEnd and closeIcon share one type, as do topFrame and bottomFrame and the two
     * texts, so argument order is the only thing keeping each group apart.
     */
    public ProgressCardBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconStart,
            @NonNull AppCompatImageView iconEnd,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame,
            @NonNull AppCompatImageView closeIcon) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
