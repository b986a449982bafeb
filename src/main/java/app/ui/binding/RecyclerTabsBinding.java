package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. All fields are final, so each view reference is fixed for the
 * life of the binding.
 */
public final class RecyclerTabsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RecyclerView secondRecyclerView;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final ConstraintLayout footerLayout;

    /**
     * Several parameters share a type: two RecyclerViews, two text views and two
     * ConstraintLayouts. Swapped arguments still compile, so keep calls in this exact order.
     */
    public RecyclerTabsBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView imageView,
        @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView secondRecyclerView,
        @NonNull TabLayout tabLayout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
