/*
 * Keeps references to the views of a screen whose root is a CoordinatorLayout, so callers can set
 * them up without id lookups. The screen has an app bar, a toolbar, a RecyclerView list, a
 * constraint content area, a frame container and several text views. The constructor stores each
 * view in a final field, and getRoot returns the coordinator for whatever hosts the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView bottomText;

    /**
     * Arguments are positional. titleText, subtitleText and bottomText are all TextView, so they
     * must be passed in exactly this order; a swap compiles and puts text in the wrong place.
     */
    public CoordinatorListBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull AppBarLayout appBar, @NonNull ConstraintLayout constraintContent,
            @NonNull CoordinatorLayout frameParent,
            @NonNull FrameLayout frameContainer, @NonNull TextView bottomText) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.constraintContent = constraintContent;
        this.frameContainer = frameContainer;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
