/*
 * Holds a ConstraintLayout header with one image and two text views, taking all four from the
 * caller; getRoot hands back the ConstraintLayout so the whole header is attached as one unit.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The image and both texts are plain framework widgets, so callers set their content with
     * setImageResource or setText directly.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ProfileHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
                                @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
