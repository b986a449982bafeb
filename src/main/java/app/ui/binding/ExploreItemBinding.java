/*
 * Holds the views of an explore list item: logo, fallback icon, play icon, title texts and a set
 * of extra decorations. There is no bind or inflate here, so a caller builds it through one of two
 * constructors. The nine-argument form takes the core views and finds seven more under the root by
 * id. The sixteen-argument form takes every view explicitly. getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.ExploreFallbackIcon;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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
     * Typed as plain View, so whatever view carries this id in the layout fits without a cast.
     */
    @NonNull
    public final View paySecondry;

    /**
     * Despite its name, this is an image view.
     */
    @NonNull
    public final ShapeableImageView tvInitials;

    @NonNull
    public final MaterialTextView tvPlan;

    @NonNull
    public final MaterialTextView tvSubTitle;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final View divider;

    /**
     * Takes the nine core views and fills titleText, footerText, badge, subtitleText, avatar,
     * thumbnail and divider by id lookup under rootView.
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
        // Stores whatever findChildViewById returns for each id, with no presence check like the
        // one the static factories in other bindings perform.
        this.titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        this.footerText = ViewBindings.findChildViewById(rootView, R.id.footerText);
        this.badge = ViewBindings.findChildViewById(rootView, R.id.badge);
        this.subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
        this.avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        this.thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
        // Because the lookup searches the whole subtree of rootView, a view with this id nested at
        // any depth is found.
        this.divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    }

    /**
     * Takes all sixteen views explicitly and performs no lookups; the caller is responsible for
     * passing matching views.
     */
    public ExploreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView bookmarksIvLogo,
            @NonNull ExploreFallbackIcon fallbackIcon, @NonNull ImageView ivPlay,
            @NonNull View paySecondry, @NonNull ShapeableImageView tvInitials,
            @NonNull MaterialTextView tvPlan, @NonNull MaterialTextView tvSubTitle,
            @NonNull MaterialTextView tvTitle, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView footerText, @NonNull AppCompatImageView badge, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView thumbnail, @NonNull View divider) {
        // Field values come only from the arguments, so two bindings made from the same root share
        // view objects.
        this.rootView = rootView;
        this.bookmarksIvLogo = bookmarksIvLogo;
        this.fallbackIcon = fallbackIcon;
        this.ivPlay = ivPlay;
        this.paySecondry = paySecondry;
        this.tvInitials = tvInitials;
        this.tvPlan = tvPlan;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.titleText = titleText;
        this.footerText = footerText;
        this.badge = badge;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.divider = divider;
    }

    /**
     * Returns the same object as the public rootView field, widened to View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
