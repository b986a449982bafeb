package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.ExploreFallbackIcon;

public final class ExploreItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView bookmarksIvLogo;

    @NonNull
    public final ExploreFallbackIcon fallbackIcon;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Typed as plain View, so any view kind fits here and only View methods are available without
     * a cast.
     */
    @NonNull
    public final View paySecondry;

    /**
     * Despite its tv prefix this holds a ShapeableImageView, not a text view.
     */
    @NonNull
    public final ShapeableImageView tvInitials;

    @NonNull
    public final MaterialTextView tvPlan;

    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The two ShapeableImageView arguments and the three MaterialTextView arguments are positional
     * and same-typed. A swapped order still compiles.
     */
    public ExploreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView bookmarksIvLogo,
            @NonNull ExploreFallbackIcon fallbackIcon, @NonNull ImageView ivPlay,
            @NonNull View paySecondry, @NonNull ShapeableImageView tvInitials,
            @NonNull MaterialTextView tvPlan, @NonNull MaterialTextView tvSubTitle,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.bookmarksIvLogo = bookmarksIvLogo;
        this.fallbackIcon = fallbackIcon;
        this.ivPlay = ivPlay;
        this.paySecondry = paySecondry;
        this.tvInitials = tvInitials;
        this.tvPlan = tvPlan;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
