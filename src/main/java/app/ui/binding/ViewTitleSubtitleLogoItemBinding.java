/*
 * Holds the views of one item exactly as the caller supplies them. There is no inflate or bind
 * here, so finding the views in the layout is up to whoever constructs the binding. getRoot hands
 * back the LinearLayout passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_title_subtitle_logo_item: a button card and a data card in one view (one of
 * them is hidden), with title, subtitle and status texts, a title icon, two button icons and a
 * separator.
 */
public final class ViewTitleSubtitleLogoItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView button1;

    @NonNull
    public final AppCompatImageView button2;

    @NonNull
    public final AppCompatImageView ivButtonCard1;

    @NonNull
    public final ConstraintLayout layoutButtonCard;

    @NonNull
    public final ConstraintLayout layoutDataCard;

    @NonNull
    public final AppCompatImageView titleIcon;

    @NonNull
    public final TextView tvButtonCardText;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvSubtitleStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any view in the layout can serve as the separator.
     */
    @NonNull
    public final View viewSeparator;

    public ViewTitleSubtitleLogoItemBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView button1, @NonNull AppCompatImageView button2,
            @NonNull AppCompatImageView ivButtonCard1, @NonNull ConstraintLayout layoutButtonCard,
            @NonNull ConstraintLayout layoutDataCard, @NonNull AppCompatImageView titleIcon,
            @NonNull TextView tvButtonCardText, @NonNull TextView tvSubtitle,
            @NonNull TextView tvSubtitleStatus, @NonNull TextView tvTitle,
            @NonNull View viewSeparator) {
        this.root = root;
        this.button1 = button1;
        this.button2 = button2;
        this.ivButtonCard1 = ivButtonCard1;
        this.layoutButtonCard = layoutButtonCard;
        this.layoutDataCard = layoutDataCard;
        this.titleIcon = titleIcon;
        this.tvButtonCardText = tvButtonCardText;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitleStatus = tvSubtitleStatus;
        this.tvTitle = tvTitle;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
