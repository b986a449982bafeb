package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.utils.SwipeRefreshMotionLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;

/**
 * Home tabs binding
 */
public final class HomeTabsBinding implements ViewBinding {
  /**
   * rootView and swipeLayout share the type SwipeRefreshMotionLayout but are separate fields;
   * getRoot returns rootView only.
   */
  @NonNull
  public final SwipeRefreshMotionLayout rootView;

  @NonNull
  public final MaterialTextView textOne;

  /**
   * listView and bottomListView are separate RecyclerViews; each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final MaterialTextView textTwo;

  @NonNull
  public final MaterialTextView textThree;

  @NonNull
  public final MaterialTextView textFour;

  @NonNull
  public final MaterialTextView labelOne;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final MaterialTextView labelTwo;

  @NonNull
  public final MaterialTextView labelThree;

  @NonNull
  public final MaterialTextView labelFour;

  @NonNull
  public final MaterialTextView labelFive;

  @NonNull
  public final MaterialTextView labelSix;

  @NonNull
  public final MaterialTextView labelSeven;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SwipeRefreshMotionLayout swipeLayout;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * pager and tabLayout are only held side by side; this class does not link them, so any tie
   * between tab selection and the shown page is up to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final MaterialTextView tabTitleOne;

  @NonNull
  public final MaterialTextView tabTitleTwo;

  @NonNull
  public final MaterialTextView tabTitleThree;

  @NonNull
  public final MaterialTextView tabTitleFour;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final LottieAnimationView bottomSwipeLayout;

  /**
   * Twenty-seven views are passed by position and many share the type MaterialTextView, so
   * swapping two arguments still compiles and leaves fields pointing at the wrong views.
   */
  public HomeTabsBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull MaterialTextView textOne, @NonNull RecyclerView listView,
      @NonNull AppCompatImageView menuIcon, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView labelOne, @NonNull AppCompatImageView badgeIcon,
      @NonNull MaterialTextView labelTwo, @NonNull MaterialTextView labelThree,
      @NonNull MaterialTextView labelFour, @NonNull MaterialTextView labelFive,
      @NonNull MaterialTextView labelSix, @NonNull MaterialTextView labelSeven,
      @NonNull MaterialTextView titleText, @NonNull SwipeRefreshMotionLayout swipeLayout,
      @NonNull RecyclerView bottomListView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull ImageView imageView,
      @NonNull AppCompatImageView searchIcon, @NonNull MaterialTextView tabTitleOne,
      @NonNull MaterialTextView tabTitleTwo, @NonNull MaterialTextView tabTitleThree,
      @NonNull MaterialTextView tabTitleFour, @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.listView = listView;
    this.menuIcon = menuIcon;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.labelOne = labelOne;
    this.badgeIcon = badgeIcon;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.titleText = titleText;
    this.swipeLayout = swipeLayout;
    this.bottomListView = bottomListView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.searchIcon = searchIcon;
    this.tabTitleOne = tabTitleOne;
    this.tabTitleTwo = tabTitleTwo;
    this.tabTitleThree = tabTitleThree;
    this.tabTitleFour = tabTitleFour;
    this.footerText = footerText;
    this.bottomSwipeLayout = c.a_2.i(rootView, R.id.bottomSwipeLayout);
  }

  public HomeTabsBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull MaterialTextView textOne, @NonNull RecyclerView listView,
      @NonNull AppCompatImageView menuIcon, @NonNull MaterialTextView textTwo,
      @NonNull MaterialTextView textThree, @NonNull MaterialTextView textFour,
      @NonNull MaterialTextView labelOne, @NonNull AppCompatImageView badgeIcon,
      @NonNull MaterialTextView labelTwo, @NonNull MaterialTextView labelThree,
      @NonNull MaterialTextView labelFour, @NonNull MaterialTextView labelFive,
      @NonNull MaterialTextView labelSix, @NonNull MaterialTextView labelSeven,
      @NonNull MaterialTextView titleText, @NonNull SwipeRefreshMotionLayout swipeLayout,
      @NonNull RecyclerView bottomListView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull ImageView imageView,
      @NonNull AppCompatImageView searchIcon, @NonNull MaterialTextView tabTitleOne,
      @NonNull MaterialTextView tabTitleTwo, @NonNull MaterialTextView tabTitleThree,
      @NonNull MaterialTextView tabTitleFour, @NonNull MaterialTextView footerText, @NonNull LottieAnimationView bottomSwipeLayout) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.listView = listView;
    this.menuIcon = menuIcon;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.labelOne = labelOne;
    this.badgeIcon = badgeIcon;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.titleText = titleText;
    this.swipeLayout = swipeLayout;
    this.bottomListView = bottomListView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.searchIcon = searchIcon;
    this.tabTitleOne = tabTitleOne;
    this.tabTitleTwo = tabTitleTwo;
    this.tabTitleThree = tabTitleThree;
    this.tabTitleFour = tabTitleFour;
    this.footerText = footerText;
    this.bottomSwipeLayout = bottomSwipeLayout;
  }

  /**
   * Returns rootView even though swipeLayout has the same type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
