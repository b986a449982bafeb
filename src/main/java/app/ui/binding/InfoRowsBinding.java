/*
 * Binds the info_rows layout, whose ConstraintLayout root holds icons, values and three row
 * layouts, plus a block of sort and filter views. inflate builds the layout and hands it to bind,
 * which requires all twenty-two children and throws naming the first one missing. The
 * twelve-argument constructor takes the row views and searches the root for the eleven sort and
 * filter views. The twenty-three-argument constructor, the one bind uses, takes everything from
 * the caller and searches nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class InfoRowsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * There are four icon fields and four value fields but only three row layouts, rowFirst to
     * rowThird.
     */
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final MaterialTextView valueFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final MaterialTextView valueSecond;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final MaterialTextView valueThird;
    @NonNull
    public final MaterialTextView valueFourth;

    /**
     * This field and the ten after it are filled by an id search in the twelve-argument
     * constructor, and by the caller in the twenty-three-argument one.
     */
    @NonNull
    public final AppCompatTextView sortAndFilterOptionTitleTv;

    @NonNull
    public final AppCompatImageView sortAndFilterOptionTitleIcon;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final AppCompatTextView filterTv;

    @NonNull
    public final AppCompatImageView filterIconIv;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final AppCompatTextView sortTv;

    @NonNull
    public final AppCompatImageView sortIconIv;

    /**
     * Typed as plain View, so the lookup in bind accepts any widget class under this id.
     */
    @NonNull
    public final View filtersApplied;

    @NonNull
    public final AppCompatTextView tvFilters;

    @NonNull
    public final AppCompatImageView ivFilters;

    /**
     * Stores the eleven row views as given, then fills the rest by id from under rootLayout. The
     * root itself is never matched, since the search starts at its children.
     */
    public InfoRowsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconFirst,
            @NonNull LinearLayout rowFirst, @NonNull MaterialTextView valueFirst, @NonNull LinearLayout rowSecond,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull MaterialTextView valueSecond, @NonNull AppCompatImageView iconFourth,
            @NonNull LinearLayout rowThird, @NonNull MaterialTextView valueThird,
            @NonNull MaterialTextView valueFourth) {
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.rowFirst = rowFirst;
        this.valueFirst = valueFirst;
        this.rowSecond = rowSecond;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.valueSecond = valueSecond;
        this.iconFourth = iconFourth;
        this.rowThird = rowThird;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        // Each search returns null when no descendant carries the id, and the field keeps that
        // value as returned. The order of these lines is free, because none uses another's result.
        this.sortAndFilterOptionTitleTv = ViewBindings.findChildViewById(rootLayout, R.id.sortAndFilterOptionTitleTv);
        this.sortAndFilterOptionTitleIcon = ViewBindings.findChildViewById(rootLayout, R.id.sortAndFilterOptionTitleIcon);
        this.filterLayout = ViewBindings.findChildViewById(rootLayout, R.id.filterLayout);
        this.filterTv = ViewBindings.findChildViewById(rootLayout, R.id.filterTv);
        this.filterIconIv = ViewBindings.findChildViewById(rootLayout, R.id.filterIconIv);
        this.sortLayout = ViewBindings.findChildViewById(rootLayout, R.id.sortLayout);
        this.sortTv = ViewBindings.findChildViewById(rootLayout, R.id.sortTv);
        this.sortIconIv = ViewBindings.findChildViewById(rootLayout, R.id.sortIconIv);
        this.filtersApplied = ViewBindings.findChildViewById(rootLayout, R.id.filtersApplied);
        this.tvFilters = ViewBindings.findChildViewById(rootLayout, R.id.tvFilters);
        this.ivFilters = ViewBindings.findChildViewById(rootLayout, R.id.ivFilters);
    }

    /**
     * Takes every view ready-made. bind calls this constructor, so a binding from bind never runs
     * the searches of the other constructor.
     */
    public InfoRowsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconFirst,
            @NonNull LinearLayout rowFirst, @NonNull MaterialTextView valueFirst, @NonNull LinearLayout rowSecond,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull MaterialTextView valueSecond, @NonNull AppCompatImageView iconFourth,
            @NonNull LinearLayout rowThird, @NonNull MaterialTextView valueThird,
            @NonNull MaterialTextView valueFourth, @NonNull AppCompatTextView sortAndFilterOptionTitleTv, @NonNull AppCompatImageView sortAndFilterOptionTitleIcon, @NonNull LinearLayout filterLayout, @NonNull AppCompatTextView filterTv, @NonNull AppCompatImageView filterIconIv, @NonNull LinearLayout sortLayout, @NonNull AppCompatTextView sortTv, @NonNull AppCompatImageView sortIconIv, @NonNull View filtersApplied, @NonNull AppCompatTextView tvFilters, @NonNull AppCompatImageView ivFilters) {
        this.rootLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.rowFirst = rowFirst;
        this.valueFirst = valueFirst;
        this.rowSecond = rowSecond;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.valueSecond = valueSecond;
        this.iconFourth = iconFourth;
        this.rowThird = rowThird;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.sortAndFilterOptionTitleTv = sortAndFilterOptionTitleTv;
        this.sortAndFilterOptionTitleIcon = sortAndFilterOptionTitleIcon;
        this.filterLayout = filterLayout;
        this.filterTv = filterTv;
        this.filterIconIv = filterIconIv;
        this.sortLayout = sortLayout;
        this.sortTv = sortTv;
        this.sortIconIv = sortIconIv;
        this.filtersApplied = filtersApplied;
        this.tvFilters = tvFilters;
        this.ivFilters = ivFilters;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * A shortcut for inflating with no parent and no attachment; the caller must add getRoot()
     * somewhere itself.
     */
    @NonNull
    public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attach flag is always false, so parent only supplies LayoutParams.
     * attachToParent true leads to addView, which needs a non-null parent.
     */
    @NonNull
    public static InfoRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_rows, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs, so a missing child still leaves the inflated
            // view inside parent when the exception is thrown.
            parent.addView(root);
        }
        // bind checks the freshly inflated tree, so the info_rows layout and the id list in bind
        // must stay in step, or every inflate call throws.
        return bind(root);
    }

    /**
     * Looks the children up in the constructor's parameter order: first the eleven row views, then
     * the eleven sort and filter views. For a layout lacking sortTv and tvFilters, sortTv is
     * reached first and the message names it.
     */
    @NonNull
    public static InfoRowsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check jumps past the return to the throw, with id still holding the id of the
        // view that failed.
        missingId:
        {
            id = R.id.iconFirst;
            // The lookup's result is cast to the local's type, so a TextView under this id would
            // throw ClassCastException here.
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }
            id = R.id.rowFirst;
            LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }
            id = R.id.valueFirst;
            MaterialTextView valueFirst = ViewBindings.findChildViewById(rootView, id);
            if (valueFirst == null) {
                break missingId;
            }
            id = R.id.rowSecond;
            LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
            if (rowSecond == null) {
                break missingId;
            }
            id = R.id.iconSecond;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }
            id = R.id.iconThird;
            AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }
            id = R.id.valueSecond;
            MaterialTextView valueSecond = ViewBindings.findChildViewById(rootView, id);
            if (valueSecond == null) {
                break missingId;
            }
            id = R.id.iconFourth;
            AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }
            id = R.id.rowThird;
            LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
            if (rowThird == null) {
                break missingId;
            }
            id = R.id.valueThird;
            MaterialTextView valueThird = ViewBindings.findChildViewById(rootView, id);
            if (valueThird == null) {
                break missingId;
            }
            id = R.id.valueFourth;
            MaterialTextView valueFourth = ViewBindings.findChildViewById(rootView, id);
            if (valueFourth == null) {
                break missingId;
            }
            // From here on, the checks cover views the twelve-argument constructor would otherwise
            // look up by itself. bind treats them as required, so a layout without them cannot be
            // bound this way.
            id = R.id.sortAndFilterOptionTitleTv;
            AppCompatTextView sortAndFilterOptionTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (sortAndFilterOptionTitleTv == null) {
                break missingId;
            }
            id = R.id.sortAndFilterOptionTitleIcon;
            AppCompatImageView sortAndFilterOptionTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortAndFilterOptionTitleIcon == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.filterTv;
            AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }
            id = R.id.filterIconIv;
            AppCompatImageView filterIconIv = ViewBindings.findChildViewById(rootView, id);
            if (filterIconIv == null) {
                break missingId;
            }
            id = R.id.sortLayout;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }
            id = R.id.sortTv;
            AppCompatTextView sortTv = ViewBindings.findChildViewById(rootView, id);
            if (sortTv == null) {
                break missingId;
            }
            id = R.id.sortIconIv;
            AppCompatImageView sortIconIv = ViewBindings.findChildViewById(rootView, id);
            if (sortIconIv == null) {
                break missingId;
            }
            id = R.id.filtersApplied;
            View filtersApplied = ViewBindings.findChildViewById(rootView, id);
            if (filtersApplied == null) {
                break missingId;
            }
            id = R.id.tvFilters;
            AppCompatTextView tvFilters = ViewBindings.findChildViewById(rootView, id);
            if (tvFilters == null) {
                break missingId;
            }
            id = R.id.ivFilters;
            AppCompatImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
            if (ivFilters == null) {
                break missingId;
            }
            // The root cast demands a ConstraintLayout. Another root type fails here, after every
            // child was found.
            return new InfoRowsBinding((ConstraintLayout) rootView, iconFirst, rowFirst, valueFirst, rowSecond, iconSecond, iconThird, valueSecond, iconFourth, rowThird, valueThird, valueFourth, sortAndFilterOptionTitleTv, sortAndFilterOptionTitleIcon, filterLayout, filterTv, filterIconIv, sortLayout, sortTv, sortIconIv, filtersApplied, tvFilters, ivFilters);
        }
        // getResourceName gives the package:type/entry form of id, which is what the error message
        // shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
