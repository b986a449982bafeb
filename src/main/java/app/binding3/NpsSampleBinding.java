/*
 * Keeps the views of one sample card rooted in a ConstraintLayout: a call-to-action button, close
 * and sample images, and title, subtitle and about texts. The caller looks up all eight views and
 * passes them in. The binding only stores them and returns the root.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class NpsSampleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialButton btCta;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSample;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvLabelAbout;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Copies each argument to its field in argument order; no view is checked or searched for.
     */
    public NpsSampleBinding(@NonNull ConstraintLayout layout, @NonNull MaterialButton btCta, @NonNull ImageView ivClose, @NonNull ImageView ivSample, @NonNull TextView tvAbout, @NonNull TextView tvLabelAbout, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.layout = layout;
        this.btCta = btCta;
        this.ivClose = ivClose;
        this.ivSample = ivSample;
        this.tvAbout = tvAbout;
        this.tvLabelAbout = tvLabelAbout;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}
