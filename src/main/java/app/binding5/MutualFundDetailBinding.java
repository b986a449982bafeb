/*
 * Binds a fund detail screen whose root is a MotionLayout. It holds the toolbar icons, a masthead
 * view, a TabLayout with a ViewPager2, two LinearLayouts and a nested MotionLayout. Several views
 * can be reached under two names: each alias field refers to the same object as a primary field,
 * so state set through one name is seen through the other. The two constructors differ only in
 * backBtn and headerGroup. The short constructor copies these from backButton and bottomContainer,
 * while the long one takes them as separate arguments.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import feature.mutualfunds.ui.customviews.MFDetailMasthead;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

public final class MutualFundDetailBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MotionLayout contentMotionLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final MFDetailMasthead masthead;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * backBtn is the same object as backButton only when the short constructor is used. The long
   * constructor may supply a different view.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * From the short constructor, headerGroup is bottomContainer, not headerContainer, so it refers
   * to the bottom LinearLayout.
   */
  @NonNull
  public final LinearLayout headerGroup;

  // The fragment's names for the views it passes in: header is titleText, headerImage closeButton,
  // compareBtn helpIcon, shareBtn infoIcon and wishlistBtn shareButton.
  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView compareBtn;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final AppCompatImageView wishlistBtn;

  /**
   * This constructor takes thirteen views in an order unrelated to the field order. Six arguments
   * are AppCompatImageView, so a swap among them compiles without complaint.
   */
  public MutualFundDetailBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView helpIcon, @NonNull MFDetailMasthead masthead,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout bottomContainer,
      @NonNull AppCompatImageView closeButton, @NonNull MotionLayout contentMotionLayout,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.closeButton = closeButton;
    this.contentMotionLayout = contentMotionLayout;
    this.headerContainer = headerContainer;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.masthead = masthead;
    this.shareButton = shareButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    // Each alias copies a reference already passed in, so no lookup runs. Because every field is
    // final, the two names for a view can never drift apart later.
    this.backBtn = backButton;
    this.headerGroup = bottomContainer;
    this.header = titleText;
    this.headerImage = closeButton;
    this.compareBtn = helpIcon;
    this.shareBtn = infoIcon;
    this.wishlistBtn = shareButton;
  }

  /**
   * backBtn and headerGroup come from their own arguments here. The other five aliases stay tied
   * to their primary views, as they are in the short constructor.
   */
  public MutualFundDetailBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout headerContainer,
      @NonNull AppCompatImageView helpIcon, @NonNull MFDetailMasthead masthead,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatTextView titleText, @NonNull LinearLayout bottomContainer,
      @NonNull AppCompatImageView closeButton, @NonNull MotionLayout contentMotionLayout,
      @NonNull AppCompatImageView infoIcon, @NonNull AppCompatImageView shareButton, @NonNull AppCompatImageView backBtn, @NonNull LinearLayout headerGroup) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.closeButton = closeButton;
    this.contentMotionLayout = contentMotionLayout;
    this.headerContainer = headerContainer;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.masthead = masthead;
    this.shareButton = shareButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.backBtn = backBtn;
    this.headerGroup = headerGroup;
    this.header = titleText;
    this.headerImage = closeButton;
    this.compareBtn = helpIcon;
    this.shareBtn = infoIcon;
    this.wishlistBtn = shareButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
