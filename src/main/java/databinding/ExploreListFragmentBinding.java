/*
 * Holds the views of a list screen: a LinearLayout root, a fundsRecycler RecyclerView, heading,
 * filter and years labels, and an empty-response image, header and call-to-action text. There is
 * no inflate or bind method, so the caller finds each view and passes it to the constructor, and
 * getRoot returns the root it was given.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ExploreListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView emptyResponseCta;

    @NonNull
    public final AppCompatTextView emptyResponseHeader;

    @NonNull
    public final AppCompatImageView emptyResponseImage;

    @NonNull
    public final RecyclerView fundsRecycler;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatTextView labelFilter;

    @NonNull
    public final AppCompatTextView labelYears;

    /**
     * Stores the eight references as given; nothing here checks them against ids or against each
     * other.
     */
    public ExploreListFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyResponseCta, @NonNull AppCompatTextView emptyResponseHeader, @NonNull AppCompatImageView emptyResponseImage, @NonNull RecyclerView fundsRecycler, @NonNull AppCompatTextView heading, @NonNull AppCompatTextView labelFilter, @NonNull AppCompatTextView labelYears) {
        this.rootView = rootView;
        this.emptyResponseCta = emptyResponseCta;
        this.emptyResponseHeader = emptyResponseHeader;
        this.emptyResponseImage = emptyResponseImage;
        this.fundsRecycler = fundsRecycler;
        this.heading = heading;
        this.labelFilter = labelFilter;
        this.labelYears = labelYears;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
