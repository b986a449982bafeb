/*
 * Holds views of a detail-list row that the caller finds and passes in. There is no inflate or
 * bind, so the constructor is the only way to build an instance, and getRoot returns the root it
 * was given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the layout item_mini_app_title_image_subtitle (a detail-list row) that its caller
 * looks up itself and passes in; the root is also the clickable container.
 */
public final class TrackCtaCoroutine implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imageValue;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textValue;

    /**
     * Each argument is stored as is; root and container are separate parameters, so nothing here
     * stops a caller from passing the same ConstraintLayout for both.
     */
    public TrackCtaCoroutine(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView imageValue, @NonNull ImageView imgStart,
            @NonNull TextView textStatus, @NonNull TextView textValue) {
        this.rootView = rootView;
        this.container = container;
        this.imageValue = imageValue;
        this.imgStart = imgStart;
        this.textStatus = textStatus;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
