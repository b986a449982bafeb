/*
 * Holds the views of a LinearLayout-rooted screen with a collapsing app bar made of an
 * AppBarLayout, a CollapsingToolbarLayout and a Toolbar. It also holds a progress bar, a message,
 * a Material check box, an action button, a title and two nested ValueBinding objects. The
 * constructor only stores what it is given; nothing is looked up or inflated here.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialCheckBox consentCheckBox;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * A nested binding object, not a view: its views are reached through it. footerSection below
     * is a second, separate instance of the same type.
     */
    @NonNull
    public final ValueBinding headerSection;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ValueBinding footerSection;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores arguments by position. Both nested bindings share one type, so swapping headerSection
     * and footerSection compiles unnoticed and exchanges which section each field points to.
     */
    public MainScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
            @NonNull MaterialCheckBox consentCheckBox, @NonNull AppCompatButton actionButton,
            @NonNull ValueBinding headerSection, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
            @NonNull ProgressBar progressBar, @NonNull ValueBinding footerSection,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.consentCheckBox = consentCheckBox;
        this.actionButton = actionButton;
        this.headerSection = headerSection;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.footerSection = footerSection;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
