/*
 * Holds ten views of a portfolio widget: a LinearLayout root, three images, three IndTickerView
 * values and three text views. It has no inflate or bind, so the views are created and found
 * elsewhere and handed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class PortfolioWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView descriptionIcon;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ImageView imgTrend;

    @NonNull
    public final IndTickerView pointChange;

    @NonNull
    public final IndTickerView changeValue;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final IndTickerView worthValue;

    public PortfolioWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView descriptionIcon, @NonNull ImageView imgEnd, @NonNull ImageView imgTrend, @NonNull IndTickerView pointChange, @NonNull IndTickerView changeValue, @NonNull TextView description, @NonNull TextView subtitle, @NonNull MaterialTextView title, @NonNull IndTickerView worthValue) {
        this.rootView = rootView;
        this.descriptionIcon = descriptionIcon;
        this.imgEnd = imgEnd;
        this.imgTrend = imgTrend;
        this.pointChange = pointChange;
        this.changeValue = changeValue;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.worthValue = worthValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout passed to the constructor.
        return rootView;
    }
}
