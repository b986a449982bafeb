/*
 * Holds typed references to a home screen's views under a SwipeRefreshLayout root: tickers, two
 * tab and pager pairs, several lists, widget views and containers. Instances come only from two
 * constructors. The 25-argument one takes most views and finds the last 14 by ID under the root,
 * while the 39-argument one takes every view directly. Nothing here inflates a layout or checks
 * that a view exists, so a caller of the shorter constructor gets whatever each lookup returns.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raltanex.common.customview.IndTickerView;
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import com.raltanex.common.utils.NestedCoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {

    /**
     * rootView and swipeRefreshLayout are separate SwipeRefreshLayout arguments, and the
     * constructors never relate them, so whether they are one view depends on the caller.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView3;

    /**
     * Typed IndTickerView, not LottieAnimationView, so only IndTickerView members are reachable
     * through lottiePlayer.
     */
    @NonNull
    public final IndTickerView lottiePlayer;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final NestedCoordinatorLayout coordinatorLayout;

    /**
     * widget1 and widget2 are custom views of two distinct classes from the kycwidgets package;
     * welneZo further down is a separate field typed only as View.
     */
    @NonNull
    public final ToastWidgetView widget1;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * tabs and pager form one TabLayout and ViewPager2 pair; exploreTabLayout and exploreViewPager
     * form a second, which the shorter constructor finds by lookup.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * header and root are ConstraintLayouts passed in by both constructors; root is a field
     * distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final WelneZoWidgetView widget2;

    /**
     * Takes the root and 24 child views; the 14 fields after root are filled below by ID lookups
     * under rootView.
     */
    public HomeScreenBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView3,
            @NonNull IndTickerView lottiePlayer,
            @NonNull ImageView imageView19,
            @NonNull NestedCoordinatorLayout coordinatorLayout,
            @NonNull ToastWidgetView widget1, @NonNull AppBarLayout appBar, @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager,
            @NonNull ConstraintLayout header,
            @NonNull WelneZoWidgetView widget2,
            @NonNull RecyclerView recyclerView1,
            @NonNull ConstraintLayout listContainer,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout iconContainer,
            @NonNull TextView titleText,
            @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout tickerContainer,
            @NonNull IndTickerView tickerSmall,
            @NonNull IndTickerView tickerLarge,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView summaryList,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView widgetList,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.lottiePlayer = lottiePlayer;
        this.imageView19 = imageView19;
        this.coordinatorLayout = coordinatorLayout;
        this.widget1 = widget1;
        this.appBar = appBar;
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
        this.widget2 = widget2;
        this.recyclerView1 = recyclerView1;
        this.listContainer = listContainer;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.itemList = itemList;
        this.tickerContainer = tickerContainer;
        this.tickerSmall = tickerSmall;
        this.tickerLarge = tickerLarge;
        this.progressBar = progressBar;
        this.summaryList = summaryList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.widgetList = widgetList;
        this.root = root;
        // These 14 lookups search under the SwipeRefreshLayout root, and this constructor does not
        // throw when one of the IDs is absent.
        this.bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottomBar);
        this.secondList = ViewBindings.findChildViewById(rootView, R.id.secondList);
        this.loadingState = ViewBindings.findChildViewById(rootView, R.id.loadingState);
        this.exploreAppBar = ViewBindings.findChildViewById(rootView, R.id.exploreAppBar);
        this.newView = ViewBindings.findChildViewById(rootView, R.id.newView);
        this.showNewView = ViewBindings.findChildViewById(rootView, R.id.showNewView);
        this.name = ViewBindings.findChildViewById(rootView, R.id.name);
        // totalTicker, ticker and summaryTicker join tickerSmall, tickerLarge and lottiePlayer as
        // IndTickerView fields, told apart only by ID or argument position.
        this.totalTicker = ViewBindings.findChildViewById(rootView, R.id.totalTicker);
        this.ticker = ViewBindings.findChildViewById(rootView, R.id.ticker);
        this.summaryTicker = ViewBindings.findChildViewById(rootView, R.id.summaryTicker);
        this.recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        this.welneZo = ViewBindings.findChildViewById(rootView, R.id.welneZo);
        this.exploreTabLayout = ViewBindings.findChildViewById(rootView, R.id.exploreTabLayout);
        this.exploreViewPager = ViewBindings.findChildViewById(rootView, R.id.exploreViewPager);
    }

    /**
     * Takes every view, including the 14 that the other constructor looks up; no lookup happens
     * here, so the caller decides every field's value.
     */
    public HomeScreenBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView3,
            @NonNull IndTickerView lottiePlayer,
            @NonNull ImageView imageView19,
            @NonNull NestedCoordinatorLayout coordinatorLayout,
            @NonNull ToastWidgetView widget1, @NonNull AppBarLayout appBar, @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager,
            @NonNull ConstraintLayout header,
            @NonNull WelneZoWidgetView widget2,
            @NonNull RecyclerView recyclerView1,
            @NonNull ConstraintLayout listContainer,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout iconContainer,
            @NonNull TextView titleText,
            @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout tickerContainer,
            @NonNull IndTickerView tickerSmall,
            @NonNull IndTickerView tickerLarge,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView summaryList,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView widgetList,
            @NonNull ConstraintLayout root, @NonNull View bottomBar, @NonNull View secondList, @NonNull View loadingState, @NonNull AppBarLayout exploreAppBar, @NonNull View newView, @NonNull View showNewView, @NonNull AppCompatTextView name, @NonNull IndTickerView totalTicker, @NonNull IndTickerView ticker, @NonNull IndTickerView summaryTicker, @NonNull RecyclerView recycler, @NonNull View welneZo, @NonNull TabLayout exploreTabLayout, @NonNull ViewPager2 exploreViewPager) {
        this.rootView = rootView;
        this.lottieAnimationView3 = lottieAnimationView3;
        this.lottiePlayer = lottiePlayer;
        this.imageView19 = imageView19;
        this.coordinatorLayout = coordinatorLayout;
        this.widget1 = widget1;
        this.appBar = appBar;
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
        this.widget2 = widget2;
        this.recyclerView1 = recyclerView1;
        this.listContainer = listContainer;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.itemList = itemList;
        this.tickerContainer = tickerContainer;
        this.tickerSmall = tickerSmall;
        this.tickerLarge = tickerLarge;
        this.progressBar = progressBar;
        this.summaryList = summaryList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.widgetList = widgetList;
        this.root = root;
        // The last 14 arguments go to the same fields the 25-argument constructor fills by lookup.
        this.bottomBar = bottomBar;
        this.secondList = secondList;
        this.loadingState = loadingState;
        this.exploreAppBar = exploreAppBar;
        this.newView = newView;
        this.showNewView = showNewView;
        this.name = name;
        this.totalTicker = totalTicker;
        this.ticker = ticker;
        this.summaryTicker = summaryTicker;
        this.recycler = recycler;
        this.welneZo = welneZo;
        this.exploreTabLayout = exploreTabLayout;
        this.exploreViewPager = exploreViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * tickerSmall and tickerLarge are separate IndTickerView arguments that the class stores and
     * treats alike.
     */
    @NonNull
    public final IndTickerView tickerSmall;

    @NonNull
    public final IndTickerView tickerLarge;

    @NonNull
    public final ConstraintLayout root;

    /**
     * recyclerView1, itemList, summaryList, widgetList and recycler are five RecyclerView fields;
     * both constructors take the first four as arguments, while recycler is an argument only to
     * the longer one.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout iconContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout tickerContainer;

    /**
     * progressBar is always passed in, while loadingState is a plain View filled by lookup or by
     * the longer constructor.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView summaryList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView widgetList;

    /**
     * Fields from bottomBar on are the 14 that the 25-argument constructor finds by ID.
     */
    @NonNull
    public final View bottomBar;

    @NonNull
    public final View secondList;

    @NonNull
    public final View loadingState;

    @NonNull
    public final AppBarLayout exploreAppBar;

    @NonNull
    public final View newView;

    @NonNull
    public final View showNewView;

    /**
     * name is an AppCompatTextView field separate from the TextView titleText.
     */
    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final IndTickerView totalTicker;

    @NonNull
    public final IndTickerView ticker;

    @NonNull
    public final IndTickerView summaryTicker;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed View, so any widget under R.id.welneZo fits; widget2 is the field typed
     * WelneZoWidgetView.
     */
    @NonNull
    public final View welneZo;

    @NonNull
    public final TabLayout exploreTabLayout;

    @NonNull
    public final ViewPager2 exploreViewPager;

}
