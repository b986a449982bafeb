/*
 * Holds a linear root with an icon, a recycler list, an app-compat button and title and subtitle
 * texts, so callers reach every view through one object. getRoot returns the linear root.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a list with an action button.
 */
public final class ListWithActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView subtitleTv;

    /**
     * Stores the views as given, with no lookup. titleTv and subtitleTv are adjacent parameters of
     * the same type, so swapping them compiles and puts each text in the other's field.
     */
    public ListWithActionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView iconIv,
            @NonNull RecyclerView itemsList,
            @NonNull AppCompatButton actionButton,
            @NonNull AppCompatTextView titleTv,
            @NonNull AppCompatTextView subtitleTv) {
        this.rootLayout = rootLayout;
        this.iconIv = iconIv;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
