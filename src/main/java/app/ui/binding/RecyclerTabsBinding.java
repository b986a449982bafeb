/*
 * Holds three RecyclerViews, two TabLayouts, a view-all control and several texts under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up every child by id in
 * constructor-argument order, throwing a NullPointerException that names the first one missing.
 * Each field has its own id, so recyclerView and recycler, or tabLayout and tabsContainer, are
 * separate views rather than aliases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTabsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RecyclerView secondRecyclerView;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    /**
     * footerLayout is a child ConstraintLayout found by its own id, separate from rootLayout.
     */
    @NonNull public final ConstraintLayout footerLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final MaterialButton viewAllCta;

    @NonNull
    public final AppCompatTextView tvViewAll;

    @NonNull
    public final AppCompatImageView ivViewAll;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TabLayout tabsContainer;

    /**
     * Fourteen arguments are stored unchanged; because three RecyclerViews and two TabLayouts
     * share types, bind's call must pass them in exactly this order.
     */
    public RecyclerTabsBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ImageView imageView,
        @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView secondRecyclerView,
        @NonNull TabLayout tabLayout,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull ConstraintLayout footerLayout, @NonNull RecyclerView recycler, @NonNull MaterialButton viewAllCta, @NonNull AppCompatTextView tvViewAll, @NonNull AppCompatImageView ivViewAll, @NonNull AppCompatTextView title, @NonNull TabLayout tabsContainer) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.recycler = recycler;
        this.viewAllCta = viewAllCta;
        this.tvViewAll = tvViewAll;
        this.ivViewAll = ivViewAll;
        this.title = title;
        this.tabsContainer = tabsContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens separately; when
        // attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.recycler_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTabsBinding bind(@NonNull View rootView) {
        // id holds the id being tried; if only secondRecyclerView and title are absent, the break
        // happens at secondRecyclerView, so the message ends with id/secondRecyclerView.
        int id;
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            // recycler has its own id, so a layout that has recyclerView but no recycler still
            // fails here.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.viewAllCta;
            // viewAllCta must be a MaterialButton; tvViewAll and ivViewAll are separate text and
            // image views checked after it.
            MaterialButton viewAllCta = ViewBindings.findChildViewById(rootView, id);
            if (viewAllCta == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }
            id = R.id.ivViewAll;
            AppCompatImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAll == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tabsContainer;
            // tabsContainer must also be a TabLayout, and it is held apart from tabLayout.
            TabLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecyclerTabsBinding((ConstraintLayout) rootView, imageView, recyclerView, secondRecyclerView, tabLayout, titleText, subtitleText, footerLayout, recycler, viewAllCta, tvViewAll, ivViewAll, title, tabsContainer);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
