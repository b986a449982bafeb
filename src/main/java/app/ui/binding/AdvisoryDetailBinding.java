/*
 * Inflates the advisory detail layout and binds its views into one holder of final fields. inflate
 * checks each required child in a fixed nested order and stops at the first one that is absent,
 * reporting it by resource name through a NullPointerException. The collapsing toolbar is checked
 * for but not kept. The inflated root serves as both rootLayout and coordinator, so getRoot
 * returns that same coordinator layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raltanex.common.customview.webview.AdvancedWebView;

import app.viewutil.ViewFinder;
import in.raltanex.R;

import app.binding.LayoutBinding;

/**
 * A binding class holding the ui components for the {@code activity_advisory_detail_new.xml}.
 */
public final class AdvisoryDetailBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageView imageShare;

    /**
     * Found under the portfolioAppBar id in the layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Found under the portfolioToolbar id in the layout.
     */
    @NonNull
    public final Toolbar toolbar;

    /** the root coordinator layout. */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final AdvancedWebView webText;

    /**
     * Stores the references as given and does no lookup or null check of its own; inflate does
     * those before calling it.
     */
    public AdvisoryDetailBinding(@NonNull CoordinatorLayout rootLayout,
                                 @NonNull ImageView imageShare,
                                 @NonNull AppBarLayout appBar,
                                 @NonNull Toolbar toolbar,
                                 @NonNull CoordinatorLayout coordinator,
                                 @NonNull TextView toolbarText,
                                 @NonNull AdvancedWebView webText
    ) {
        this.rootLayout = rootLayout;
        this.imageShare = imageShare;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.toolbarText = toolbarText;
        this.webText = webText;
    }

    @NonNull
    public static AdvisoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back detached, and the layout attributes on its root
        // tag are not turned into layout params.
        final View rootView = inflater.inflate(R.layout.activity_advisory_detail_new, null, false);
        // id always holds the id being looked up, so the error path after the chain can name
        // whichever view was absent.
        int id = R.id.collapsingToolbar;
        // Only its presence is required; the view itself is not stored in the binding.
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, R.id.collapsingToolbar);
        if (collapsingToolbar != null) {
            id = R.id.imageShare;
            final ImageView imageShare = (ImageView) ViewFinder.findChildViewById(rootView, R.id.imageShare);
            if (imageShare != null) {
                id = R.id.portfolioAppBar;
                final AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(rootView, R.id.portfolioAppBar);
                if (appBar != null) {
                    id = R.id.portfolioToolbar;
                    final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.portfolioToolbar);
                    if (toolbar != null) {
                        // The inflated root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                        id = R.id.toolbarText;
                        final TextView toolbarText = (TextView) ViewFinder.findChildViewById(rootView, R.id.toolbarText);
                        if (toolbarText != null) {
                            id = R.id.webText;
                            final AdvancedWebView webText =
                                    (AdvancedWebView) ViewFinder.findChildViewById(rootView, R.id.webText);
                            if (webText != null) {
                                return new AdvisoryDetailBinding(coordinator,
                                        imageShare, appBar, toolbar, coordinator, toolbarText, webText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to toolbarText and that one returns null, id still
        // equals R.id.toolbarText here, and the message ends with that view's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
