/*
 * Holds the four views of a bottom sheet: a LinearLayout root, a RecyclerView and two Material
 * text views, each a public final field set once by the constructor. The class has no inflate or
 * bind method, so whoever inflates the layout must find these views and pass them in.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class BottomSheetDematHoldingAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView alertListRv;

    @NonNull
    public final MaterialTextView subtitleTv;

    @NonNull
    public final MaterialTextView titleTv;

    public BottomSheetDematHoldingAlertBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView alertListRv, @NonNull MaterialTextView subtitleTv, @NonNull MaterialTextView titleTv) {
        this.rootView = rootView;
        this.alertListRv = alertListRv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
