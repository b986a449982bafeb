package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.dividerView.IndDividerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a titled list section with an icon, an IndDividerView, a RecyclerView, and an action
 * text with its icon.
 */
public final class DividerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final IndDividerView divider;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Arguments run subtitle, divider, title, icon, recycler, actionText, actionIcon, unlike the
     * field order. subtitle, title and actionText are all MaterialTextView, so swapping them
     * compiles and binds the wrong text.
     */
    public DividerListBinding(@NonNull ConstraintLayout root,
                              @NonNull MaterialTextView subtitle,
                              @NonNull IndDividerView divider,
                              @NonNull MaterialTextView title,
                              @NonNull ImageView icon,
                              @NonNull RecyclerView recycler,
                              @NonNull MaterialTextView actionText,
                              @NonNull AppCompatImageView actionIcon) {
        this.root = root;
        this.subtitle = subtitle;
        this.divider = divider;
        this.title = title;
        this.icon = icon;
        this.recycler = recycler;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
