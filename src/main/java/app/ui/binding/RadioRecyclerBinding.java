/*
 * Holds the views of a layout with two RecyclerViews, a RadioGroup, a call-to-action container and
 * a card container typed as TorvaTraWidgetViewHolder. The constructor stores each view as given,
 * and getRoot returns the LinearLayout root. There is no lookup or inflate here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.torvaTraWidget.TorvaTraWidgetViewHolder;

public final class RadioRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOptions;

    /**
     * A LinearLayout like rootView; it is a separate field and may be a different view.
     */
    @NonNull
    public final LinearLayout ctaParent;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView ssiOptionsRv;

    /**
     * Typed as TorvaTraWidgetViewHolder, so callers get that type directly without a
     * cast.
     */
    @NonNull
    public final TorvaTraWidgetViewHolder cardContainer;

    /**
     * rvOptions and ssiOptionsRv share the type RecyclerView, so argument order alone decides
     * which list each field holds.
     */
    public RadioRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOptions,
            @NonNull LinearLayout ctaParent, @NonNull RadioGroup radioGroup,
            @NonNull RecyclerView ssiOptionsRv,
            @NonNull TorvaTraWidgetViewHolder cardContainer) {
        this.rootView = rootView;
        this.rvOptions = rvOptions;
        this.ctaParent = ctaParent;
        this.radioGroup = radioGroup;
        this.ssiOptionsRv = ssiOptionsRv;
        this.cardContainer = cardContainer;
    }

    /**
     * Returns the rootView field widened to View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
