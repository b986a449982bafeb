/*
 * Binds a LinearLayout root that holds a RecyclerView and a WelneZoWidgetView. The inflate
 * overloads create the tree and call bind. bind requires both children, checks them in the order
 * analysisRv then welneZo, and throws naming the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout mini_apps_portfolio_base_for_analysis: the views its callers use, looked up by id. */
public final class MiniAppsPortfolioBaseForAnalysisBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView analysisRv;

    @NonNull
    public final WelneZoWidgetView welneZo;

    public MiniAppsPortfolioBaseForAnalysisBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView analysisRv, @NonNull WelneZoWidgetView welneZo) {
        this.rootView = rootView;
        this.analysisRv = analysisRv;
        this.welneZo = welneZo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniAppsPortfolioBaseForAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniAppsPortfolioBaseForAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root, which is what bind must receive; with
        // true it would return parent instead. Attaching is left to addView.
        View root = inflater.inflate(R.layout.mini_apps_portfolio_base_for_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniAppsPortfolioBaseForAnalysisBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.analysisRv;
            // The generic result is cast to RecyclerView on assignment, so a different view type
            // under analysisRv throws ClassCastException, not the missing-view
            // NullPointerException.
            RecyclerView analysisRv = ViewBindings.findChildViewById(rootView, id);
            if (analysisRv == null) {
                break missingId;
            }
            id = R.id.welneZo;
            WelneZoWidgetView welneZo = ViewBindings.findChildViewById(rootView, id);
            if (welneZo == null) {
                break missingId;
            }
            // Both children were found; the root cast requires a LinearLayout.
            return new MiniAppsPortfolioBaseForAnalysisBinding((LinearLayout) rootView, analysisRv, welneZo);
        }
        // Reached only through a break; getResourceName renders id as package:type/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
