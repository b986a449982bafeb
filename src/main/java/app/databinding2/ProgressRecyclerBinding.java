/*
 * Holds a ConstraintLayout root with three icons, title and subtitle texts, a progress bar and a
 * recycler list in one object; getRoot hands back the root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout with a progress bar and a list.
 */
public final class ProgressRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIconIv;

    @NonNull
    public final AppCompatImageView secondIconIv;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView subtitleTv;

    /**
     * The parameters come in a different order from the fields: the icon, progress bar and two
     * texts first, then the two app-compat icons, the root seventh and the list last. titleTv and
     * subtitleTv share a type, as do firstIconIv and secondIconIv, so swapping either pair
     * compiles and binds the wrong view.
     */
    public ProgressRecyclerBinding(
            @NonNull ImageView iconIv,
            @NonNull ProgressBar progressBar,
            @NonNull TextView titleTv,
            @NonNull TextView subtitleTv,
            @NonNull AppCompatImageView firstIconIv,
            @NonNull AppCompatImageView secondIconIv,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemsList) {
        // The assignments follow field order rather than parameter order, so each must be checked
        // by name against the signature, not by position.
        this.rootLayout = rootLayout;
        this.firstIconIv = firstIconIv;
        this.secondIconIv = secondIconIv;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.subtitleTv = subtitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
