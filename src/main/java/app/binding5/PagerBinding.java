/*
 * Binds a paged selection screen under a ConstraintLayout root: back and next icons, an action
 * button, radio buttons and groups, two ViewPager2 instances, text views, more MaterialButtons and
 * two nested bindings for included layouts. inflate inflates the pager layout and passes its root
 * to bind. bind fetches every child by id in a fixed order, builds the SummaryCardBinding and
 * StpFundSelectionLayoutBinding for the two includes, and calls the full constructor. If any id is
 * absent, bind stops at that id and throws a NullPointerException naming it.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class PagerBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView backIcon;

   @NonNull
   public final AppCompatButton actionButton;

   /**
    * This is a nested binding for the included header layout; bind creates it from the included
    * view with SummaryCardBinding.bind.
    */
   @NonNull
   public final SummaryCardBinding headerInclude;

   @NonNull
   public final AppCompatImageView nextIcon;

   @NonNull
   public final AppCompatRadioButton firstRadio;

   @NonNull
   public final AppCompatRadioButton secondRadio;

   @NonNull
   public final RadioGroup radioGroup;

   @NonNull
   public final ViewPager2 viewPager;

   @NonNull
   public final TextView hintText;

   @NonNull
   public final ViewPager2 typePager;

   @NonNull
   public final AppCompatTextView whatIsStp;

   @NonNull
   public final MaterialButton backBtn;

   @NonNull
   public final MaterialButton continueBtn;

   /**
    * Typed only as View, so any view type under that id satisfies bind, and callers that need a
    * specific widget must cast it.
    */
   @NonNull
   public final View helpButton;

   @NonNull
   public final RadioGroup stpSelectionGroup;

   @NonNull
   public final AppCompatRadioButton robo;

   @NonNull
   public final AppCompatRadioButton normal;

   /**
    * The included fund-selection layout is wrapped in its own binding, so its children are reached
    * through that binding.
    */
   @NonNull
   public final StpFundSelectionLayoutBinding fundSelectionLayout;

   /**
    * Takes the ten views common to the layout and finds typePager through normal by id under
    * rootLayout. Each lookup is a separate search of the root's descendants, and the result is
    * stored as findChildViewById returns it.
    */
   public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatButton actionButton, @NonNull SummaryCardBinding headerInclude,
      @NonNull AppCompatImageView nextIcon, @NonNull AppCompatRadioButton firstRadio,
      @NonNull AppCompatRadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull ViewPager2 viewPager, @NonNull TextView hintText) {
      this.rootLayout = rootLayout;
      this.backIcon = backIcon;
      this.actionButton = actionButton;
      this.headerInclude = headerInclude;
      this.nextIcon = nextIcon;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.radioGroup = radioGroup;
      this.viewPager = viewPager;
      this.hintText = hintText;
      this.typePager = ViewBindings.findChildViewById(rootLayout, R.id.typePager);
      this.whatIsStp = ViewBindings.findChildViewById(rootLayout, R.id.whatIsStp);
      this.backBtn = ViewBindings.findChildViewById(rootLayout, R.id.backBtn);
      this.continueBtn = ViewBindings.findChildViewById(rootLayout, R.id.continueBtn);
      this.helpButton = ViewBindings.findChildViewById(rootLayout, R.id.helpButton);
      this.stpSelectionGroup = ViewBindings.findChildViewById(rootLayout, R.id.stpSelectionGroup);
      this.robo = ViewBindings.findChildViewById(rootLayout, R.id.robo);
      this.normal = ViewBindings.findChildViewById(rootLayout, R.id.normal);
      // The included layout is found by its include id, then handed to
      // StpFundSelectionLayoutBinding.bind, which finds that layout's own children.
      this.fundSelectionLayout = StpFundSelectionLayoutBinding.bind(ViewBindings.findChildViewById(rootLayout, R.id.fundSelectionLayout));
   }

   /**
    * Stores all nineteen references as given; bind uses this constructor after every lookup has
    * succeeded.
    */
   public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatButton actionButton, @NonNull SummaryCardBinding headerInclude,
      @NonNull AppCompatImageView nextIcon, @NonNull AppCompatRadioButton firstRadio,
      @NonNull AppCompatRadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull ViewPager2 viewPager, @NonNull TextView hintText, @NonNull ViewPager2 typePager, @NonNull AppCompatTextView whatIsStp, @NonNull MaterialButton backBtn, @NonNull MaterialButton continueBtn, @NonNull View helpButton, @NonNull RadioGroup stpSelectionGroup, @NonNull AppCompatRadioButton robo, @NonNull AppCompatRadioButton normal, @NonNull StpFundSelectionLayoutBinding fundSelectionLayout) {
      this.rootLayout = rootLayout;
      this.backIcon = backIcon;
      this.actionButton = actionButton;
      this.headerInclude = headerInclude;
      this.nextIcon = nextIcon;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.radioGroup = radioGroup;
      this.viewPager = viewPager;
      this.hintText = hintText;
      this.typePager = typePager;
      this.whatIsStp = whatIsStp;
      this.backBtn = backBtn;
      this.continueBtn = continueBtn;
      this.helpButton = helpButton;
      this.stpSelectionGroup = stpSelectionGroup;
      this.robo = robo;
      this.normal = normal;
      this.fundSelectionLayout = fundSelectionLayout;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootLayout;
   }

   @NonNull
   public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false, so inflate returns the pager layout's own root; a non-null
      // parent only supplies layout params.
      View root = inflater.inflate(R.layout.pager, parent, false);
      if (attachToParent) {
         // A true attachToParent needs a non-null parent, because addView is called on it
         // directly. The view is added before bind runs, so if bind then throws, the root is
         // already in the parent.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PagerBinding bind(@NonNull View rootView) {
      // id follows the lookup in progress, so the error after the block can name the missing view.
      int id;
      // A break out of this labeled block skips the return and reaches the throw. The order of
      // lookups decides which id is reported when several are missing: if hintText and robo were
      // both absent, the message would name hintText, since it is checked first.
      missingId:
      {
         id = R.id.backIcon;
         AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
         if (backIcon == null) {
            break missingId;
         }
         id = R.id.actionButton;
         AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
         if (actionButton == null) {
            break missingId;
         }
         id = R.id.headerInclude;
         // The include is looked up as a plain View, and it is bound as a SummaryCardBinding only
         // after it is confirmed to exist.
         View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
         if (headerIncludeView == null) {
            break missingId;
         }
         // SummaryCardBinding.bind is called before nextIcon and the later ids are checked, so any
         // exception it raises comes ahead of the checks on those views.
         SummaryCardBinding headerInclude = SummaryCardBinding.bind(headerIncludeView);
         id = R.id.nextIcon;
         AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
         if (nextIcon == null) {
            break missingId;
         }
         id = R.id.firstRadio;
         AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
         if (firstRadio == null) {
            break missingId;
         }
         id = R.id.secondRadio;
         AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
         if (secondRadio == null) {
            break missingId;
         }
         id = R.id.radioGroup;
         RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
         if (radioGroup == null) {
            break missingId;
         }
         id = R.id.viewPager;
         ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
         if (viewPager == null) {
            break missingId;
         }
         id = R.id.hintText;
         TextView hintText = ViewBindings.findChildViewById(rootView, id);
         if (hintText == null) {
            break missingId;
         }
         id = R.id.typePager;
         ViewPager2 typePager = ViewBindings.findChildViewById(rootView, id);
         if (typePager == null) {
            break missingId;
         }
         id = R.id.whatIsStp;
         AppCompatTextView whatIsStp = ViewBindings.findChildViewById(rootView, id);
         if (whatIsStp == null) {
            break missingId;
         }
         id = R.id.backBtn;
         MaterialButton backBtn = ViewBindings.findChildViewById(rootView, id);
         if (backBtn == null) {
            break missingId;
         }
         id = R.id.continueBtn;
         MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
         if (continueBtn == null) {
            break missingId;
         }
         id = R.id.helpButton;
         View helpButton = ViewBindings.findChildViewById(rootView, id);
         if (helpButton == null) {
            break missingId;
         }
         id = R.id.stpSelectionGroup;
         RadioGroup stpSelectionGroup = ViewBindings.findChildViewById(rootView, id);
         if (stpSelectionGroup == null) {
            break missingId;
         }
         id = R.id.robo;
         AppCompatRadioButton robo = ViewBindings.findChildViewById(rootView, id);
         if (robo == null) {
            break missingId;
         }
         id = R.id.normal;
         AppCompatRadioButton normal = ViewBindings.findChildViewById(rootView, id);
         if (normal == null) {
            break missingId;
         }
         // Unlike headerInclude, the fund-selection include is only checked for presence here; it
         // is bound in the return statement below.
         id = R.id.fundSelectionLayout;
         View fundSelectionLayout = ViewBindings.findChildViewById(rootView, id);
         if (fundSelectionLayout == null) {
            break missingId;
         }
         // The root is cast to ConstraintLayout, so a different top-level type throws
         // ClassCastException. StpFundSelectionLayoutBinding.bind runs as an argument, after every
         // other lookup has passed.
         return new PagerBinding((ConstraintLayout) rootView, backIcon, actionButton, headerInclude, nextIcon, firstRadio, secondRadio, radioGroup, viewPager, hintText, typePager, whatIsStp, backBtn, continueBtn, helpButton, stpSelectionGroup, robo, normal, StpFundSelectionLayoutBinding.bind(fundSelectionLayout));
      }
      // getResourceName yields the package:type/entry form of the id, which is appended to the
      // fixed message prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
