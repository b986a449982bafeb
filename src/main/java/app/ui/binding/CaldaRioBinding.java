/*
 * Binds the views of the fragment_new_explore_detail_base layout, whose root is a MotionLayout,
 * into one immutable holder. inflate builds the tree without attaching it and passes it to bind.
 * bind finds each required child by id, throws with the resource name of the first missing one,
 * and otherwise calls the constructor. Some fields are filled from ids whose names differ from the
 * field names, and two fields share one id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import com.google.android.material.button.MaterialButton;

public final class CaldaRioBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final CircleImageView mainImage;

  @NonNull
  public final ViewPager2 portfolioPager;

  @NonNull
  public final TabLayout portfolioTabs;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final View portfolioMasthead;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are stored in the order given. Many share a type (four labels, three
   * AppCompatImageView buttons, two TabLayouts), so the compiler will not catch two of them
   * swapped.
   */
  public CaldaRioBinding(@NonNull MotionLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView headingText,
      @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4,
      @NonNull CircleImageView mainImage,
      @NonNull ViewPager2 portfolioPager, @NonNull TabLayout portfolioTabs,
      @NonNull AppCompatImageView searchButton, @NonNull AppCompatImageView shareButton, @NonNull AppCompatImageView searchBtn, @NonNull View portfolioMasthead, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.mainImage = mainImage;
    this.portfolioPager = portfolioPager;
    this.portfolioTabs = portfolioTabs;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.searchBtn = searchBtn;
    this.portfolioMasthead = portfolioMasthead;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaldaRioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_new_explore_detail_base, parent, false);
    return bind(rootView);
  }

  @NonNull
  public static CaldaRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headingTv;
      AppCompatTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // highlighter, horizontalGuide and verticalGuide are checked only for presence. A layout
      // lacking any of them fails the bind, but none of them reaches the constructor.
      id = R.id.highlighter;
      View highlighter = ViewBindings.findChildViewById(rootView, id);
      if (highlighter == null) {
        break missingId;
      }

      id = R.id.horizontalGuide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.mainImage;
      CircleImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MotionLayout throws
      // ClassCastException only after backButton through mainImage were all found. If one of those
      // is missing, that is reported first, through the NullPointerException path.
      MotionLayout root = (MotionLayout) rootView;

      id = R.id.portfolioPager;
      ViewPager2 portfolioPager = ViewBindings.findChildViewById(rootView, id);
      if (portfolioPager == null) {
        break missingId;
      }

      id = R.id.portfolioTabs;
      TabLayout portfolioTabs = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTabs == null) {
        break missingId;
      }

      // searchButton and searchBtn both come from R.id.searchBtn in the same tree, so both fields
      // refer to the same view.
      id = R.id.searchBtn;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      id = R.id.portfolioMasthead;
      View portfolioMasthead = ViewBindings.findChildViewById(rootView, id);
      if (portfolioMasthead == null) {
        break missingId;
      }
      // tabLayout and portfolioTabs are found by different ids, so they are two separate
      // TabLayouts.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The root that was already cast is passed instead of rootView, so the constructor receives
      // the MotionLayout type its field needs.
      return new CaldaRioBinding(root, backButton, descriptionText,
          headingText, label1, label2, label3, label4, mainImage, portfolioPager,
          portfolioTabs, searchButton, shareButton, searchBtn, portfolioMasthead, tabLayout);
    }
    // Example: a layout without shareBtn breaks with id equal to R.id.shareBtn, and
    // getResourceName turns that id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
