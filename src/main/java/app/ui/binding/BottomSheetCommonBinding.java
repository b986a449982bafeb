/*
 * Groups a ConstraintLayout root with three TextViews, two MaterialButtons and two ImageViews into
 * one ViewBinding whose getRoot returns that root. Every field is final and set once by the
 * constructor, so the views a binding refers to never change for its life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomSheetCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView commonSheetContent;

    @NonNull
    public final TextView commonSheetContentSmall;

    @NonNull
    public final MaterialButton commonSheetCta;

    @NonNull
    public final ImageView commonSheetIvClose;

    @NonNull
    public final MaterialButton commonSheetSecondary;

    @NonNull
    public final TextView commonSheetTitle;

    @NonNull
    public final ImageView ivLogo;

    public BottomSheetCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commonSheetContent, @NonNull TextView commonSheetContentSmall, @NonNull MaterialButton commonSheetCta, @NonNull ImageView commonSheetIvClose, @NonNull MaterialButton commonSheetSecondary, @NonNull TextView commonSheetTitle, @NonNull ImageView ivLogo) {
        this.rootView = rootView;
        this.commonSheetContent = commonSheetContent;
        this.commonSheetContentSmall = commonSheetContentSmall;
        this.commonSheetCta = commonSheetCta;
        this.commonSheetIvClose = commonSheetIvClose;
        this.commonSheetSecondary = commonSheetSecondary;
        this.commonSheetTitle = commonSheetTitle;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
