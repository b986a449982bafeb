/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: a back button, a
 * search field, a list, labels and three view groups. It has no inflate or bind method. The caller
 * supplies all fifteen views to the constructor, which stores each as given, and getRoot returns
 * the root passed first.
 */
package app.binding5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of activity_search_funds, which SearchFundsActivity looks up itself and passes in. */
public final class ActivitySearchFundsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final AppCompatTextView emptyResponseCta;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding or
     * showing it changes all of them at once; the same holds for fundsGroup and switchInfoGroup.
     */
    @NonNull
    public final Group emptyResponseGroup;

    @NonNull
    public final AppCompatTextView emptyResponseHeader;

    @NonNull
    public final AppCompatImageView emptyResponseImage;

    @NonNull
    public final Group fundsGroup;

    @NonNull
    public final RecyclerView fundsRecycler;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatTextView labelFilter;

    @NonNull
    public final AppCompatTextView labelYears;

    @NonNull
    public final AppCompatEditText searchBar;

    @NonNull
    public final Group switchInfoGroup;

    @NonNull
    public final AppCompatTextView switchSubtitle;

    @NonNull
    public final AppCompatTextView switchTitle;

    /**
     * After rootView the arguments come in alphabetical order, the same order as the fields;
     * several share the Group or text view types, so a call must match them by position.
     */
    public ActivitySearchFundsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView emptyResponseCta, @NonNull Group emptyResponseGroup, @NonNull AppCompatTextView emptyResponseHeader, @NonNull AppCompatImageView emptyResponseImage, @NonNull Group fundsGroup, @NonNull RecyclerView fundsRecycler, @NonNull AppCompatTextView header, @NonNull AppCompatTextView labelFilter, @NonNull AppCompatTextView labelYears, @NonNull AppCompatEditText searchBar, @NonNull Group switchInfoGroup, @NonNull AppCompatTextView switchSubtitle, @NonNull AppCompatTextView switchTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emptyResponseCta = emptyResponseCta;
        this.emptyResponseGroup = emptyResponseGroup;
        this.emptyResponseHeader = emptyResponseHeader;
        this.emptyResponseImage = emptyResponseImage;
        this.fundsGroup = fundsGroup;
        this.fundsRecycler = fundsRecycler;
        this.header = header;
        this.labelFilter = labelFilter;
        this.labelYears = labelYears;
        this.searchBar = searchBar;
        this.switchInfoGroup = switchInfoGroup;
        this.switchSubtitle = switchSubtitle;
        this.switchTitle = switchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to the constructor, the top of this layout's view
        // tree.
        return rootView;
    }
}
