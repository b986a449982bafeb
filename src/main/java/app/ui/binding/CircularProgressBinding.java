/*
 * Groups a ConstraintLayout root with an avatar image, two text views and a progress bar, so code
 * holding the binding can update them directly. Only a constructor and getRoot exist here; nothing
 * inflates or searches. Whoever builds the binding must supply views already taken from one
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.indwidget.creditCardRalviTia.views.CircularImageView2;
import androidx.viewbinding.ViewBinding;

public final class CircularProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircularImageView2 avatarImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the five views as given, with no checks beyond the parameter types.
     */
    public CircularProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircularImageView2 avatarImage,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
