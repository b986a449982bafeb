/*
 * Gives callers typed access to the carousel layout's pager indicator and recycler without
 * repeated lookups. Either inflate call builds the view tree and hands it to bind. bind finds the
 * two required children by id, fails on the first one missing, and passes them to the constructor.
 * The constructor stores each view under two field names, so indicator and indicatorDorreVia hold
 * one object, recyclerView and rvPortfolioSummary hold another, and layout, container and rootView
 * are all the same root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_home_carousel_widget: the views its callers use, looked up by id. */
public final class ViewHomeCarouselWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    // The same views under the layout ids the home carousel widget reads them by
    // (indicator_portfolio_cards as indicatorDorreVia, rv_portfolio_summary).
    @NonNull
    public final ScrollingPagerIndicator indicatorDorreVia;

    @NonNull
    public final RecyclerView rvPortfolioSummary;

    @NonNull
    public final LinearLayout container;

    /**
     * bind passes the root view as both rootView and layout, so layout and container refer to the
     * root itself, not to a child. Changing one of these three fields' views changes all three.
     */
    public ViewHomeCarouselWidgetBinding(@NonNull LinearLayout rootView, @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.indicatorDorreVia = indicator;
        this.rvPortfolioSummary = recyclerView;
        this.container = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeCarouselWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeCarouselWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters here and the attach is
        // done by hand just below. As a result, parent must be non-null whenever attachToParent is
        // true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_home_carousel_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeCarouselWidgetBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found. For example, with the indicator present but rv_portfolio_summary absent, the
        // exception names rv_portfolio_summary.
        int id;
        missingId:
        {
            id = R.id.indicator_portfolio_cards;
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.rv_portfolio_summary;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout; any other root type makes this cast throw
            // a ClassCastException.
            return new ViewHomeCarouselWidgetBinding((LinearLayout) rootView, indicator, (LinearLayout) rootView, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
