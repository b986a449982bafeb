/*
 * Binds the fund_details_table_analysis_view layout. The static inflate methods inflate it, check
 * by id that each required view exists, and pass the nineteen views they found to the short
 * constructor. That constructor fills thirteen more fields by searching under the root again. The
 * long constructor instead takes all thirty-two views as arguments. A missing required view stops
 * inflate with a NullPointerException that names the id, before any binding exists. inflate passes
 * the same root as both rootLayout and rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;
import app.viewutil.ViewLookup;
import androidx.viewbinding.ViewBindings;

public final class FundDetailsTableAnalysisBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * inflate fills this from R.id.footerView. The short constructor looks up that same id again
     * for the plain-View field footerView, so both fields are tied to one id.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RadioGroup holdingsRadioGroup;
    @NonNull
    public final LinearLayout horizontalLayout;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    /**
     * Field names do not follow the ids here. itemImageFirst and itemImageSecond come from
     * R.id.itemImage1 and itemImage2, and the two labels below come from itemLabel1 and
     * itemLabel2.
     */
    @NonNull
    public final AppCompatImageView itemImageFirst;
    @NonNull
    public final AppCompatImageView itemImageSecond;
    @NonNull
    public final AppCompatTextView itemLabelFirst;
    @NonNull
    public final AppCompatTextView itemLabelSecond;
    @NonNull
    public final AppCompatImageView infoIcon;
    /**
     * Found under R.id.ivShareIcon and typed as a LottieAnimationView. The short constructor uses
     * the same id for the ivShareIcon field.
     */
    @NonNull
    public final LottieAnimationView shareAnimation;
    @NonNull
    public final AppCompatImageView swipeIndicator;
    @NonNull
    public final RecyclerView optionsRecycler;
    /**
     * When built by inflate, this is the same object as rootLayout: the inflated root cast again.
     * The constructors do not check that the two match.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final RecyclerView infoRecycler;
    @NonNull
    public final AppCompatTextView seeAllText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This field and the twelve below it are set in one of two ways. The short constructor
     * searches rootLayout by id; the long constructor takes them from its arguments.
     */
    @NonNull
    public final AppCompatImageView ivShareIcon;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /**
     * Typed as a plain View, so any view type under R.id.seeAll fits. inflate binds the same id to
     * seeAllText as an AppCompatTextView.
     */
    @NonNull
    public final View seeAll;

    @NonNull
    public final AppCompatImageView ivSwipeIndicator;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * rgStatsTab, rvChange and the four top/bottom funds views are not among the ids inflate
     * checks. Only the constructor's own search, or the caller of the long constructor, supplies
     * them.
     */
    @NonNull
    public final LinearLayout rgStatsTab;

    @NonNull
    public final RecyclerView rvChange;

    @NonNull
    public final AppCompatImageView ivTopFunds;

    @NonNull
    public final AppCompatTextView tvTopFunds;

    @NonNull
    public final AppCompatImageView ivBottomFunds;

    @NonNull
    public final AppCompatTextView tvBottomFunds;

    @NonNull
    public final View footerView;

    /**
     * Short form, used by inflate. Several arguments of the same type sit side by side: two
     * ConstraintLayouts, image views, text views and recyclers. A swapped call still compiles, so
     * keep the order of inflate's return statement.
     */
    public FundDetailsTableAnalysisBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull ConstraintLayout footerLayout,
                                            @NonNull RadioGroup holdingsRadioGroup,
                                            @NonNull LinearLayout horizontalLayout,
                                            @NonNull HorizontalScrollView horizontalScrollView,
                                            @NonNull AppCompatImageView itemImageFirst,
                                            @NonNull AppCompatImageView itemImageSecond,
                                            @NonNull AppCompatTextView itemLabelFirst,
                                            @NonNull AppCompatTextView itemLabelSecond,
                                            @NonNull AppCompatImageView infoIcon,
                                            @NonNull LottieAnimationView shareAnimation,
                                            @NonNull AppCompatImageView swipeIndicator,
                                            @NonNull RecyclerView optionsRecycler,
                                            @NonNull ConstraintLayout rootContainer,
                                            @NonNull LinearLayout topRow,
                                            @NonNull RecyclerView infoRecycler,
                                            @NonNull AppCompatTextView seeAllText,
                                            @NonNull AppCompatTextView subtitleText,
                                            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.holdingsRadioGroup = holdingsRadioGroup;
        this.horizontalLayout = horizontalLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.itemImageFirst = itemImageFirst;
        this.itemImageSecond = itemImageSecond;
        this.itemLabelFirst = itemLabelFirst;
        this.itemLabelSecond = itemLabelSecond;
        this.infoIcon = infoIcon;
        this.shareAnimation = shareAnimation;
        this.swipeIndicator = swipeIndicator;
        this.optionsRecycler = optionsRecycler;
        this.rootContainer = rootContainer;
        this.topRow = topRow;
        this.infoRecycler = infoRecycler;
        this.seeAllText = seeAllText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Each lookup result is cast to the field's type on assignment, so a view of another type
        // under an id throws ClassCastException here. ivShareIcon accepts the LottieAnimationView
        // found under R.id.ivShareIcon because that class extends AppCompatImageView.
        this.ivShareIcon = ViewBindings.findChildViewById(rootLayout, R.id.ivShareIcon);
        this.ivInfoIcon = ViewBindings.findChildViewById(rootLayout, R.id.ivInfoIcon);
        this.seeAll = ViewBindings.findChildViewById(rootLayout, R.id.seeAll);
        this.ivSwipeIndicator = ViewBindings.findChildViewById(rootLayout, R.id.ivSwipeIndicator);
        this.title = ViewBindings.findChildViewById(rootLayout, R.id.title);
        this.subtitle = ViewBindings.findChildViewById(rootLayout, R.id.subtitle);
        // From rgStatsTab down to tvBottomFunds, the ids are searched only here; inflate's checks
        // do not cover them.
        this.rgStatsTab = ViewBindings.findChildViewById(rootLayout, R.id.rgStatsTab);
        this.rvChange = ViewBindings.findChildViewById(rootLayout, R.id.rvChange);
        this.ivTopFunds = ViewBindings.findChildViewById(rootLayout, R.id.ivTopFunds);
        this.tvTopFunds = ViewBindings.findChildViewById(rootLayout, R.id.tvTopFunds);
        this.ivBottomFunds = ViewBindings.findChildViewById(rootLayout, R.id.ivBottomFunds);
        this.tvBottomFunds = ViewBindings.findChildViewById(rootLayout, R.id.tvBottomFunds);
        this.footerView = ViewBindings.findChildViewById(rootLayout, R.id.footerView);
    }

    /**
     * Takes all thirty-two views as arguments and stores them with no lookup. The caller decides
     * which views fill the last thirteen fields, and must pass them in the order of this parameter
     * list.
     */
    public FundDetailsTableAnalysisBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull ConstraintLayout footerLayout,
                                            @NonNull RadioGroup holdingsRadioGroup,
                                            @NonNull LinearLayout horizontalLayout,
                                            @NonNull HorizontalScrollView horizontalScrollView,
                                            @NonNull AppCompatImageView itemImageFirst,
                                            @NonNull AppCompatImageView itemImageSecond,
                                            @NonNull AppCompatTextView itemLabelFirst,
                                            @NonNull AppCompatTextView itemLabelSecond,
                                            @NonNull AppCompatImageView infoIcon,
                                            @NonNull LottieAnimationView shareAnimation,
                                            @NonNull AppCompatImageView swipeIndicator,
                                            @NonNull RecyclerView optionsRecycler,
                                            @NonNull ConstraintLayout rootContainer,
                                            @NonNull LinearLayout topRow,
                                            @NonNull RecyclerView infoRecycler,
                                            @NonNull AppCompatTextView seeAllText,
                                            @NonNull AppCompatTextView subtitleText,
                                            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView ivShareIcon, @NonNull AppCompatImageView ivInfoIcon, @NonNull View seeAll, @NonNull AppCompatImageView ivSwipeIndicator, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull LinearLayout rgStatsTab, @NonNull RecyclerView rvChange, @NonNull AppCompatImageView ivTopFunds, @NonNull AppCompatTextView tvTopFunds, @NonNull AppCompatImageView ivBottomFunds, @NonNull AppCompatTextView tvBottomFunds, @NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.holdingsRadioGroup = holdingsRadioGroup;
        this.horizontalLayout = horizontalLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.itemImageFirst = itemImageFirst;
        this.itemImageSecond = itemImageSecond;
        this.itemLabelFirst = itemLabelFirst;
        this.itemLabelSecond = itemLabelSecond;
        this.infoIcon = infoIcon;
        this.shareAnimation = shareAnimation;
        this.swipeIndicator = swipeIndicator;
        this.optionsRecycler = optionsRecycler;
        this.rootContainer = rootContainer;
        this.topRow = topRow;
        this.infoRecycler = infoRecycler;
        this.seeAllText = seeAllText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.ivShareIcon = ivShareIcon;
        this.ivInfoIcon = ivInfoIcon;
        this.seeAll = seeAll;
        this.ivSwipeIndicator = ivSwipeIndicator;
        this.title = title;
        this.subtitle = subtitle;
        this.rgStatsTab = rgStatsTab;
        this.rvChange = rvChange;
        this.ivTopFunds = ivTopFunds;
        this.tvTopFunds = tvTopFunds;
        this.ivBottomFunds = ivBottomFunds;
        this.tvBottomFunds = tvBottomFunds;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * As inflate(inflater, parent), adding the new root to parent when attachToParent is true.
     */
    @NonNull
    public static FundDetailsTableAnalysisBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // All lookups run inside the two-argument inflate. addView comes only after they all
        // succeed, so a missing view throws before parent is touched.
        FundDetailsTableAnalysisBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException. With false, parent may be null.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static FundDetailsTableAnalysisBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false means parent, when non-null, only supplies layout
        // params for the root; the root stays detached. The required ids are then checked in turn.
        // The first one not found throws with the fixed prefix plus getResourceName(id), which has
        // the form package:id/name, for example a name ending in id/holdingsRadioGroup.
        View root = inflater.inflate(R.layout.fund_details_table_analysis_view, parent, false);
        // Holds the id being checked, so that each throw can name it.
        int id;
        // Barriers are required in the layout but not kept in the binding.
        id = R.id.barrier;
        // The cast runs before the null check. Casting null succeeds, so a missing view reaches
        // the check, while a view of the wrong type throws ClassCastException here instead.
        Barrier barrier = (Barrier) ViewLookup.findChildView(root, id);
        if (barrier  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.footerView;
        // R.id.footerView is bound here as a ConstraintLayout. The constructor later stores the
        // same id as a plain View in footerView.
        ConstraintLayout footerLayout = (ConstraintLayout) ViewLookup.findChildView(root, id);
        if (footerLayout  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.holdingsRadioGroup;
        RadioGroup holdingsRadioGroup = (RadioGroup) ViewLookup.findChildView(root, id);
        if (holdingsRadioGroup  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.horizontalLayout;
        LinearLayout horizontalLayout = (LinearLayout) ViewLookup.findChildView(root, id);
        if (horizontalLayout  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.horizontalScrollView;
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewLookup.findChildView(root, id);
        if (horizontalScrollView  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemImage1;
        AppCompatImageView itemImageFirst = (AppCompatImageView) ViewLookup.findChildView(root, id);
        if (itemImageFirst  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemImage2;
        AppCompatImageView itemImageSecond = (AppCompatImageView) ViewLookup.findChildView(root, id);
        if (itemImageSecond  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemLabel1;
        AppCompatTextView itemLabelFirst = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (itemLabelFirst  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.itemLabel2;
        AppCompatTextView itemLabelSecond = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (itemLabelSecond  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // R.id.ivInfoIcon fills infoIcon here. The short constructor finds the same id again for
        // ivInfoIcon.
        id = R.id.ivInfoIcon;
        AppCompatImageView infoIcon = (AppCompatImageView) ViewLookup.findChildView(root, id);
        if (infoIcon  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.ivShareIcon;
        LottieAnimationView shareAnimation = (LottieAnimationView) ViewLookup.findChildView(root, id);
        if (shareAnimation  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.ivSwipeIndicator;
        AppCompatImageView swipeIndicator = (AppCompatImageView) ViewLookup.findChildView(root, id);
        if (swipeIndicator  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.optionsRecycler;
        RecyclerView optionsRecycler = (RecyclerView) ViewLookup.findChildView(root, id);
        if (optionsRecycler  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The root is not searched by id; it is the inflated view cast to ConstraintLayout. A root
        // of another type throws ClassCastException at this line, before the remaining lookups.
        ConstraintLayout rootContainer = (ConstraintLayout) root;
        id = R.id.row1;
        // topRow comes from R.id.row1.
        LinearLayout topRow = (LinearLayout) ViewLookup.findChildView(root, id);
        if (topRow  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.rvInfoList;
        // infoRecycler comes from R.id.rvInfoList.
        RecyclerView infoRecycler = (RecyclerView) ViewLookup.findChildView(root, id);
        if (infoRecycler  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.seeAll;
        // seeAllText comes from R.id.seeAll.
        AppCompatTextView seeAllText = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (seeAllText  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (subtitleText  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = R.id.title;
        AppCompatTextView titleText = (AppCompatTextView) ViewLookup.findChildView(root, id);
        if (titleText  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Last check. The binding is built only after every id above, both barriers included, has
        // been found.
        id = R.id.topBarrier;
        Barrier topBarrier = (Barrier) ViewLookup.findChildView(root, id);
        if (topBarrier  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // Arguments must follow the short constructor's parameter list. rootLayout and
        // rootContainer both receive the inflated root.
        return new FundDetailsTableAnalysisBinding((ConstraintLayout) root, footerLayout, holdingsRadioGroup,
                horizontalLayout, horizontalScrollView, itemImageFirst, itemImageSecond,
                itemLabelFirst, itemLabelSecond, infoIcon, shareAnimation,
                swipeIndicator, optionsRecycler, rootContainer, topRow,
                infoRecycler, seeAllText, subtitleText, titleText);
    }
}
