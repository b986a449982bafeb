/*
 * Holds the views of a screen rooted at a LinearLayout, with an app bar, a toolbar, an action
 * button, a nested scroll view, a list and several text views. Two constructors fill the same
 * final fields. One takes every view from the caller. The other takes eleven views and finds the
 * remaining two, addStocksInvestmentButton and bondsAdd, by id under root. getRoot returns the
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView bottomText;

    /**
     * These two views are typed only as View, so callers must cast before using button-specific
     * methods.
     */
    @NonNull
    public final View addStocksInvestmentButton;

    @NonNull
    public final View bondsAdd;

    /**
     * Finds addStocksInvestmentButton and bondsAdd with ViewBindings.findChildViewById, which
     * searches the views under root by id. The results are stored as returned.
     */
    public ToolbarRecyclerBinding(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
            @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull AppBarLayout appBar,
            @NonNull TextView subtitleText, @NonNull NestedScrollView scrollView, @NonNull TextView headerText,
            @NonNull Toolbar toolbar, @NonNull TextView footerText, @NonNull TextView bottomText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.bottomText = bottomText;
        this.addStocksInvestmentButton = ViewBindings.findChildViewById(root, R.id.addStocksInvestmentButton);
        this.bondsAdd = ViewBindings.findChildViewById(root, R.id.bondsAdd);
    }

    /**
     * Takes all thirteen views directly and performs no lookups, so it fits a caller that has
     * already found the two action views.
     */
    public ToolbarRecyclerBinding(@NonNull LinearLayout root, @NonNull MaterialButton actionButton,
            @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull AppBarLayout appBar,
            @NonNull TextView subtitleText, @NonNull NestedScrollView scrollView, @NonNull TextView headerText,
            @NonNull Toolbar toolbar, @NonNull TextView footerText, @NonNull TextView bottomText, @NonNull View addStocksInvestmentButton, @NonNull View bondsAdd) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.bottomText = bottomText;
        this.addStocksInvestmentButton = addStocksInvestmentButton;
        this.bondsAdd = bondsAdd;
    }

    /**
     * Returns the LinearLayout root rather than any of the other stored views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
