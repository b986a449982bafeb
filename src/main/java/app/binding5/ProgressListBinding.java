/*
 * Groups a LinearLayout root with a title TextView, a ProgressBar, a Toolbar and a RecyclerView so
 * a list screen can reach them directly. Views come only through the constructor; nothing is
 * searched for or inflated here.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Stores each argument unchecked; getRoot later returns the same rootView.
     */
    public ProgressListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
