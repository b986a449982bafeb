/*
 * Inflates the portfolio summary widget layout and gathers its views into one object of final
 * fields. inflate builds the view tree without attaching it, then looks up every required id in
 * turn under the root. The first id not found stops the search and surfaces as a
 * NullPointerException naming that id. When all are present, the views go to the constructor,
 * which only stores them, and getRoot returns the layout root. Some looked-up views, such as
 * barriers and dividers, must be present but have no field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.chipsview.WidgetDashboardChipsView;
import com.raltanex.common.customview.dividerView.IndDividerView;
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetView;

import app.alraren.AlraRenView;
import in.raltanex.R;

/**
 * Every field is final and set once in the constructor, so a new binding must be built to refer to
 * a freshly inflated tree.
 */
public final class PortfolioSummaryWidgetBinding implements ViewBinding {
  /**
   * The inflated layout root. inflate casts it to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GenericTitleSubtitleImageWidgetView bannerView;

  /**
   * Typed as TextView rather than Button, unlike the header and insight CTAs, so only TextView
   * methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView categoryItemsRv;

  @NonNull
  public final WidgetDashboardChipsView chipsView;

  @NonNull
  public final AppCompatImageView ctaImage;

  @NonNull
  public final AppCompatTextView ctaText;

  @NonNull
  public final AppCompatImageView dropDownImage;

  @NonNull
  public final AppCompatTextView dropDownText;

  @NonNull
  public final LinearLayout featureParent;

  @NonNull
  public final ConstraintLayout graphMediaParent;

  /**
   * A ConstraintLayout Group is not drawn itself. Setting its visibility applies to every view it
   * references, so it shows or hides the views it lists together.
   */
  @NonNull
  public final Group groupChips;

  @NonNull
  public final Button headerCta1;

  @NonNull
  public final Button headerCta2;

  @NonNull
  public final Button headerCta3;

  /**
   * This divider and inactiveStateLayout come from distinct ids, the first spelled inActiveState
   * and the second inactiveState; keep each spelling when matching layout ids.
   */
  @NonNull
  public final IndDividerView inActiveStateDividerView;

  @NonNull
  public final ConstraintLayout inactiveStateLayout;

  /**
   * insIconIv and insIconTop are separate LottieAnimationView instances from different ids, so an
   * animation set on one does not play on the other.
   */
  @NonNull
  public final LottieAnimationView insIconIv;

  @NonNull
  public final LottieAnimationView insIconTop;

  @NonNull
  public final Button insPrimaryCta;

  @NonNull
  public final Button insSecondaryCta;

  @NonNull
  public final MaterialTextView insSubtitleTv;

  @NonNull
  public final MaterialTextView insTitleTv;

  @NonNull
  public final FrameLayout insightParent;

  /**
   * The bar chart and the line chart below are separate MPAndroidChart views. Each needs its own
   * data, and each must be present in the layout.
   */
  @NonNull
  public final BarChart investmentPerformanceChartHolder;

  @NonNull
  public final LineChart investmentPerformanceLineChartHolder;

  @NonNull
  public final AppCompatImageView ivHeaderCta4;

  /**
   * Kept as a plain View, so only View methods such as visibility and background are reachable
   * here without a cast.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final LinearLayout llCta5;

  @NonNull
  public final LinearLayout llDropDown;

  @NonNull
  public final LinearLayout llHorizontalChips;

  @NonNull
  public final LottieAnimationView mediaLottieView;

  @NonNull
  public final MaterialTextView metaInfoTv;

  /**
   * Same type as bannerView but found under its own id, so the two are different view instances.
   */
  @NonNull
  public final GenericTitleSubtitleImageWidgetView parentBannerView;

  @NonNull
  public final AppCompatImageView refreshIv;

  @NonNull
  public final AppCompatTextView rvSubTitle;

  @NonNull
  public final AppCompatTextView rvTitle;

  @NonNull
  public final MaterialTextView subtitle2Tv;

  @NonNull
  public final MaterialTextView subtitleTv;

  @NonNull
  public final MaterialTextView targetTextOneTv;

  @NonNull
  public final MaterialTextView targetTextTwoTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * A plain View; the lookup accepts any view type under this id.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Declared last and passed last to the constructor. The constructor's parameter order must match
   * the argument order in inflate: many neighbouring parameters share a type, so a swap would
   * still compile.
   */
  @NonNull
  public final LinearLayout titleContainer;

  public PortfolioSummaryWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericTitleSubtitleImageWidgetView bannerView, @NonNull TextView button,
      @NonNull RecyclerView categoryItemsRv, @NonNull WidgetDashboardChipsView chipsView,
      @NonNull AppCompatImageView ctaImage, @NonNull AppCompatTextView ctaText,
      @NonNull AppCompatImageView dropDownImage, @NonNull AppCompatTextView dropDownText,
      @NonNull LinearLayout featureParent, @NonNull ConstraintLayout graphMediaParent,
      @NonNull Group groupChips, @NonNull Button headerCta1, @NonNull Button headerCta2,
      @NonNull Button headerCta3, @NonNull IndDividerView inActiveStateDividerView,
      @NonNull ConstraintLayout inactiveStateLayout, @NonNull LottieAnimationView insIconIv,
      @NonNull LottieAnimationView insIconTop, @NonNull Button insPrimaryCta,
      @NonNull Button insSecondaryCta, @NonNull MaterialTextView insSubtitleTv,
      @NonNull MaterialTextView insTitleTv, @NonNull FrameLayout insightParent,
      @NonNull BarChart investmentPerformanceChartHolder,
      @NonNull LineChart investmentPerformanceLineChartHolder,
      @NonNull AppCompatImageView ivHeaderCta4, @NonNull View listDivider,
      @NonNull LinearLayout llCta5, @NonNull LinearLayout llDropDown,
      @NonNull LinearLayout llHorizontalChips, @NonNull LottieAnimationView mediaLottieView,
      @NonNull MaterialTextView metaInfoTv,
      @NonNull GenericTitleSubtitleImageWidgetView parentBannerView,
      @NonNull AppCompatImageView refreshIv, @NonNull AppCompatTextView rvSubTitle,
      @NonNull AppCompatTextView rvTitle, @NonNull MaterialTextView subtitle2Tv,
      @NonNull MaterialTextView subtitleTv, @NonNull MaterialTextView targetTextOneTv,
      @NonNull MaterialTextView targetTextTwoTv, @NonNull MaterialTextView titleTv,
      @NonNull View viewIndicator, @NonNull LinearLayout titleContainer) {
    // Plain assignments. No field depends on another, so their order here is free.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.button = button;
    this.categoryItemsRv = categoryItemsRv;
    this.chipsView = chipsView;
    this.ctaImage = ctaImage;
    this.ctaText = ctaText;
    this.dropDownImage = dropDownImage;
    this.dropDownText = dropDownText;
    this.featureParent = featureParent;
    this.graphMediaParent = graphMediaParent;
    this.groupChips = groupChips;
    this.headerCta1 = headerCta1;
    this.headerCta2 = headerCta2;
    this.headerCta3 = headerCta3;
    this.inActiveStateDividerView = inActiveStateDividerView;
    this.inactiveStateLayout = inactiveStateLayout;
    this.insIconIv = insIconIv;
    this.insIconTop = insIconTop;
    this.insPrimaryCta = insPrimaryCta;
    this.insSecondaryCta = insSecondaryCta;
    this.insSubtitleTv = insSubtitleTv;
    this.insTitleTv = insTitleTv;
    this.insightParent = insightParent;
    this.investmentPerformanceChartHolder = investmentPerformanceChartHolder;
    this.investmentPerformanceLineChartHolder = investmentPerformanceLineChartHolder;
    this.ivHeaderCta4 = ivHeaderCta4;
    this.listDivider = listDivider;
    this.llCta5 = llCta5;
    this.llDropDown = llDropDown;
    this.llHorizontalChips = llHorizontalChips;
    this.mediaLottieView = mediaLottieView;
    this.metaInfoTv = metaInfoTv;
    this.parentBannerView = parentBannerView;
    this.refreshIv = refreshIv;
    this.rvSubTitle = rvSubTitle;
    this.rvTitle = rvTitle;
    this.subtitle2Tv = subtitle2Tv;
    this.subtitleTv = subtitleTv;
    this.targetTextOneTv = targetTextOneTv;
    this.targetTextTwoTv = targetTextTwoTv;
    this.titleTv = titleTv;
    this.viewIndicator = viewIndicator;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout the constructor received, which is the tree inflate
    // inflated.
    return rootView;
  }

  /**
   * parent is passed to the inflater only and the new tree is never added to it, so the caller
   * must attach getRoot() itself. LayoutInflater allows a null parent, but then the root's layout
   * params from XML are not applied.
   */
  @NonNull
  public static PortfolioSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      AlraRenView parent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. The
    // ConstraintLayout cast further down relies on that.
    View root = inflater.inflate(R.layout.portfolio_summary_widget, parent, false);

    // Holds the id being looked up. It is set before each search, so after a break it still names
    // the view that was missing.
    int id;
    // Labelled block: any break jumps past the return to the error path below, so reaching the
    // return means every lookup succeeded.
    missingId: {
      // findChildViewById searches the views under root and returns null when none has the id. Its
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
      id = R.id.bannerView;
      GenericTitleSubtitleImageWidgetView bannerView = ViewBindings.findChildViewById(root, id);
      if (bannerView == null) {
        break missingId;
      }

      // Barriers are virtual ConstraintLayout helpers positioned from the views they reference.
      // This one gets no field, yet its absence still aborts inflate with the missing-id error.
      id = R.id.barrieInActiveState;
      Barrier barrieInActiveState = ViewBindings.findChildViewById(root, id);
      if (barrieInActiveState == null) {
        break missingId;
      }

      id = R.id.barrierHeaderCta;
      Barrier barrierHeaderCta = ViewBindings.findChildViewById(root, id);
      if (barrierHeaderCta == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.categoryItemsRv;
      RecyclerView categoryItemsRv = ViewBindings.findChildViewById(root, id);
      if (categoryItemsRv == null) {
        break missingId;
      }

      // chipsDivider is likewise required but not stored. Lookups run in this fixed order, so if
      // it and a later view were both missing, only chipsDivider would be named.
      id = R.id.chipsDivider;
      View chipsDivider = ViewBindings.findChildViewById(root, id);
      if (chipsDivider == null) {
        break missingId;
      }

      id = R.id.chipsView;
      WidgetDashboardChipsView chipsView = ViewBindings.findChildViewById(root, id);
      if (chipsView == null) {
        break missingId;
      }

      id = R.id.ctaImage;
      AppCompatImageView ctaImage = ViewBindings.findChildViewById(root, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.ctaText;
      AppCompatTextView ctaText = ViewBindings.findChildViewById(root, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.dropDownImage;
      AppCompatImageView dropDownImage = ViewBindings.findChildViewById(root, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.dropDownText;
      AppCompatTextView dropDownText = ViewBindings.findChildViewById(root, id);
      if (dropDownText == null) {
        break missingId;
      }

      id = R.id.featureParent;
      LinearLayout featureParent = ViewBindings.findChildViewById(root, id);
      if (featureParent == null) {
        break missingId;
      }

      id = R.id.graphMediaParent;
      ConstraintLayout graphMediaParent = ViewBindings.findChildViewById(root, id);
      if (graphMediaParent == null) {
        break missingId;
      }

      // The layout id is group_chips while the field is groupChips, so search the layout XML for
      // the underscore form.
      id = R.id.group_chips;
      Group groupChips = ViewBindings.findChildViewById(root, id);
      if (groupChips == null) {
        break missingId;
      }

      id = R.id.headerCta1;
      Button headerCta1 = ViewBindings.findChildViewById(root, id);
      if (headerCta1 == null) {
        break missingId;
      }

      id = R.id.headerCta2;
      Button headerCta2 = ViewBindings.findChildViewById(root, id);
      if (headerCta2 == null) {
        break missingId;
      }

      id = R.id.headerCta3;
      Button headerCta3 = ViewBindings.findChildViewById(root, id);
      if (headerCta3 == null) {
        break missingId;
      }

      id = R.id.inActiveStateDividerView;
      IndDividerView inActiveStateDividerView = ViewBindings.findChildViewById(root, id);
      if (inActiveStateDividerView == null) {
        break missingId;
      }

      id = R.id.inactiveStateLayout;
      ConstraintLayout inactiveStateLayout = ViewBindings.findChildViewById(root, id);
      if (inactiveStateLayout == null) {
        break missingId;
      }

      id = R.id.insIconIv;
      LottieAnimationView insIconIv = ViewBindings.findChildViewById(root, id);
      if (insIconIv == null) {
        break missingId;
      }

      id = R.id.insIconTop;
      LottieAnimationView insIconTop = ViewBindings.findChildViewById(root, id);
      if (insIconTop == null) {
        break missingId;
      }

      id = R.id.insPrimaryCta;
      Button insPrimaryCta = ViewBindings.findChildViewById(root, id);
      if (insPrimaryCta == null) {
        break missingId;
      }

      id = R.id.insSecondaryCta;
      Button insSecondaryCta = ViewBindings.findChildViewById(root, id);
      if (insSecondaryCta == null) {
        break missingId;
      }

      id = R.id.insSubtitleTv;
      MaterialTextView insSubtitleTv = ViewBindings.findChildViewById(root, id);
      if (insSubtitleTv == null) {
        break missingId;
      }

      id = R.id.insTitleTv;
      MaterialTextView insTitleTv = ViewBindings.findChildViewById(root, id);
      if (insTitleTv == null) {
        break missingId;
      }

      id = R.id.insightParent;
      FrameLayout insightParent = ViewBindings.findChildViewById(root, id);
      if (insightParent == null) {
        break missingId;
      }

      // A BarChart is expected under this id. If the layout held a LineChart here the cast would
      // fail, so the two chart ids must not be swapped.
      id = R.id.investmentPerformanceChartHolder;
      BarChart investmentPerformanceChartHolder = ViewBindings.findChildViewById(root, id);
      if (investmentPerformanceChartHolder == null) {
        break missingId;
      }

      id = R.id.investmentPerformanceLineChartHolder;
      LineChart investmentPerformanceLineChartHolder = ViewBindings.findChildViewById(root, id);
      if (investmentPerformanceLineChartHolder == null) {
        break missingId;
      }

      id = R.id.ivHeaderCta4;
      AppCompatImageView ivHeaderCta4 = ViewBindings.findChildViewById(root, id);
      if (ivHeaderCta4 == null) {
        break missingId;
      }

      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(root, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.llCta5;
      LinearLayout llCta5 = ViewBindings.findChildViewById(root, id);
      if (llCta5 == null) {
        break missingId;
      }

      id = R.id.llDropDown;
      LinearLayout llDropDown = ViewBindings.findChildViewById(root, id);
      if (llDropDown == null) {
        break missingId;
      }

      // llHeaderCta must exist but is not kept. headerCta1 to headerCta3 and ivHeaderCta4 are
      // looked up under root on their own, not through this container.
      id = R.id.llHeaderCta;
      LinearLayout llHeaderCta = ViewBindings.findChildViewById(root, id);
      if (llHeaderCta == null) {
        break missingId;
      }

      id = R.id.llHorizontalChips;
      LinearLayout llHorizontalChips = ViewBindings.findChildViewById(root, id);
      if (llHorizontalChips == null) {
        break missingId;
      }

      id = R.id.mediaLottieView;
      LottieAnimationView mediaLottieView = ViewBindings.findChildViewById(root, id);
      if (mediaLottieView == null) {
        break missingId;
      }

      id = R.id.metaInfoTv;
      MaterialTextView metaInfoTv = ViewBindings.findChildViewById(root, id);
      if (metaInfoTv == null) {
        break missingId;
      }

      id = R.id.parentBannerView;
      GenericTitleSubtitleImageWidgetView parentBannerView = ViewBindings.findChildViewById(root, id);
      if (parentBannerView == null) {
        break missingId;
      }

      id = R.id.refreshIv;
      AppCompatImageView refreshIv = ViewBindings.findChildViewById(root, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.rvSubTitle;
      AppCompatTextView rvSubTitle = ViewBindings.findChildViewById(root, id);
      if (rvSubTitle == null) {
        break missingId;
      }

      id = R.id.rvTitle;
      AppCompatTextView rvTitle = ViewBindings.findChildViewById(root, id);
      if (rvTitle == null) {
        break missingId;
      }

      // stateBarrier, like the other barriers, only has to be present.
      id = R.id.stateBarrier;
      Barrier stateBarrier = ViewBindings.findChildViewById(root, id);
      if (stateBarrier == null) {
        break missingId;
      }

      id = R.id.subtitle2Tv;
      MaterialTextView subtitle2Tv = ViewBindings.findChildViewById(root, id);
      if (subtitle2Tv == null) {
        break missingId;
      }

      // subtitleParent is required here, but the binding exposes subtitleTv and subtitle2Tv
      // directly instead.
      id = R.id.subtitleParent;
      LinearLayout subtitleParent = ViewBindings.findChildViewById(root, id);
      if (subtitleParent == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      MaterialTextView subtitleTv = ViewBindings.findChildViewById(root, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.targetTextOneTv;
      MaterialTextView targetTextOneTv = ViewBindings.findChildViewById(root, id);
      if (targetTextOneTv == null) {
        break missingId;
      }

      id = R.id.targetTextTwoTv;
      MaterialTextView targetTextTwoTv = ViewBindings.findChildViewById(root, id);
      if (targetTextTwoTv == null) {
        break missingId;
      }

      // Worked case: if only titleBarrierVertical were absent, id would be
      // R.id.titleBarrierVertical when the break runs, and the message would end with that id's
      // resource name.
      id = R.id.titleBarrierHorizontal;
      Barrier titleBarrierHorizontal = ViewBindings.findChildViewById(root, id);
      if (titleBarrierHorizontal == null) {
        break missingId;
      }

      id = R.id.titleBarrierVertical;
      Barrier titleBarrierVertical = ViewBindings.findChildViewById(root, id);
      if (titleBarrierVertical == null) {
        break missingId;
      }

      // titleDivider is the last of the required views that get no field.
      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(root, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(root, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(root, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // titleContainer is checked last, after viewIndicator, although the other lookups run
      // roughly in alphabetical order of id.
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(root, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. root is cast to ConstraintLayout, so a layout
      // whose top element is another type throws ClassCastException here.
      return new PortfolioSummaryWidgetBinding((ConstraintLayout) root, bannerView, button,
          categoryItemsRv, chipsView, ctaImage, ctaText, dropDownImage, dropDownText, featureParent,
          graphMediaParent, groupChips, headerCta1, headerCta2, headerCta3, inActiveStateDividerView,
          inactiveStateLayout, insIconIv, insIconTop, insPrimaryCta, insSecondaryCta, insSubtitleTv,
          insTitleTv, insightParent, investmentPerformanceChartHolder,
          investmentPerformanceLineChartHolder, ivHeaderCta4, listDivider, llCta5, llDropDown,
          llHorizontalChips, mediaLottieView, metaInfoTv, parentBannerView, refreshIv, rvSubTitle,
          rvTitle, subtitle2Tv, subtitleTv, targetTextOneTv, targetTextTwoTv, titleTv, viewIndicator,
          titleContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the layout id rather than a number.
    String missingId = root.getResources().getResourceName(id);
    // No partly built binding is returned, and the inflated tree is dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
