/*
 * Binds a summary screen rooted in a NestedScrollView, with text views, buttons, a checkbox, an
 * image, two LinearLayout groups and a calendar header that has its own binding. bind walks the
 * required IDs in a fixed order and keeps the last tried ID in a shared local. The first absent
 * view ends the walk, and its resource name goes into a NullPointerException. When every view is
 * found, the views and the nested header binding go to the constructor, which only stores them.
 * The root itself fills both rootView and rebalanceSummaryScroll.
 */
package app.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

/**
 * All fields are final and set once in the constructor. The binding holds references only and does
 * not copy the views.
 */
public final class RebalanceSummaryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView executionAgreementText;

  /**
   * A nested binding for the header rather than a single view, so the header's own children are
   * reached through it.
   */
  @NonNull
  public final SwitchCalendarBinding calenderHeader;

  @NonNull
  public final Button rebalanceSummaryBtTransactions;

  @NonNull
  public final TextView rebalanceSummaryFromName;

  @NonNull
  public final TextView rebalanceSummaryFromPause;

  @NonNull
  public final TextView rebalanceSummaryFromSip;

  @NonNull
  public final TextView rebalanceSummaryFromTo;

  @NonNull
  public final TextView rebalanceSummaryOrderLabel;

  @NonNull
  public final LinearLayout rebalanceSummaryOrderRoot;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking it up.
   */
  @NonNull
  public final NestedScrollView rebalanceSummaryScroll;

  @NonNull
  public final TextView rebalanceSummarySubtitle;

  @NonNull
  public final TextView rebalanceSummaryToInv;

  @NonNull
  public final TextView rebalanceSummaryToSip;

  @NonNull
  public final TextView rebalanceSummaryToSipDate;

  @NonNull
  public final TextView rebalanceSummaryToSipLabel;

  @NonNull
  public final LinearLayout rebalanceSummaryToSipRoot;

  @NonNull
  public final ImageView rebalancingSuccess;

  @NonNull
  public final Button rebalancingSummaryCTA;

  @NonNull
  public final CheckBox rebalancingSummaryCheckbox;

  @NonNull
  public final TextView rebalancingSummaryTvDone;

  @NonNull
  public final TextView rebalancingToolbarText;

  /**
   * Unlike rebalanceSummaryScroll, this is a separate NestedScrollView found by ID beneath the
   * root.
   */
  @NonNull
  public final NestedScrollView rebalanceSummaryScrollView;

  /**
   * Stores each argument unchanged and performs no lookups or checks. bind is the path that
   * verifies the views exist before calling this.
   */
  public RebalanceSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView executionAgreementText, @NonNull SwitchCalendarBinding calenderHeader,
      @NonNull Button rebalanceSummaryBtTransactions, @NonNull TextView rebalanceSummaryFromName,
      @NonNull TextView rebalanceSummaryFromPause, @NonNull TextView rebalanceSummaryFromSip,
      @NonNull TextView rebalanceSummaryFromTo, @NonNull TextView rebalanceSummaryOrderLabel,
      @NonNull LinearLayout rebalanceSummaryOrderRoot,
      @NonNull NestedScrollView rebalanceSummaryScroll, @NonNull TextView rebalanceSummarySubtitle,
      @NonNull TextView rebalanceSummaryToInv, @NonNull TextView rebalanceSummaryToSip,
      @NonNull TextView rebalanceSummaryToSipDate, @NonNull TextView rebalanceSummaryToSipLabel,
      @NonNull LinearLayout rebalanceSummaryToSipRoot, @NonNull ImageView rebalancingSuccess,
      @NonNull Button rebalancingSummaryCTA, @NonNull CheckBox rebalancingSummaryCheckbox,
      @NonNull TextView rebalancingSummaryTvDone, @NonNull TextView rebalancingToolbarText, @NonNull NestedScrollView rebalanceSummaryScrollView) {
    this.rootView = rootView;
    this.executionAgreementText = executionAgreementText;
    this.calenderHeader = calenderHeader;
    this.rebalanceSummaryBtTransactions = rebalanceSummaryBtTransactions;
    this.rebalanceSummaryFromName = rebalanceSummaryFromName;
    this.rebalanceSummaryFromPause = rebalanceSummaryFromPause;
    this.rebalanceSummaryFromSip = rebalanceSummaryFromSip;
    this.rebalanceSummaryFromTo = rebalanceSummaryFromTo;
    this.rebalanceSummaryOrderLabel = rebalanceSummaryOrderLabel;
    this.rebalanceSummaryOrderRoot = rebalanceSummaryOrderRoot;
    this.rebalanceSummaryScroll = rebalanceSummaryScroll;
    this.rebalanceSummarySubtitle = rebalanceSummarySubtitle;
    this.rebalanceSummaryToInv = rebalanceSummaryToInv;
    this.rebalanceSummaryToSip = rebalanceSummaryToSip;
    this.rebalanceSummaryToSipDate = rebalanceSummaryToSipDate;
    this.rebalanceSummaryToSipLabel = rebalanceSummaryToSipLabel;
    this.rebalanceSummaryToSipRoot = rebalanceSummaryToSipRoot;
    this.rebalancingSuccess = rebalancingSuccess;
    this.rebalancingSummaryCTA = rebalancingSummaryCTA;
    this.rebalancingSummaryCheckbox = rebalancingSummaryCheckbox;
    this.rebalancingSummaryTvDone = rebalancingSummaryTvDone;
    this.rebalancingToolbarText = rebalancingToolbarText;
    this.rebalanceSummaryScrollView = rebalanceSummaryScrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a NestedScrollView. For any other root, the cast partway through the lookups
   * throws ClassCastException, so in that case missing views further down are never reported.
   */
  @NonNull
  public static RebalanceSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. A break jumps past the return to the code below the
    // block, with id naming the view that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first in this
      // sequence is reported.
      id = R.id.executionAgreementText;
      TextView executionAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (executionAgreementText == null) {
        break missingId;
      }

      // The header is found as a plain View under its own ID and handed to
      // SwitchCalendarBinding.bind. Its absence is therefore reported by this ID rather than by
      // any view inside it.
      id = R.id.item_switch_calender_header;
      View itemSwitchCalenderHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchCalenderHeader == null) {
        break missingId;
      }
      // Runs before the remaining checks, so any exception from the header's own bind surfaces
      // ahead of a missing view further down this list.
      SwitchCalendarBinding calenderHeader = SwitchCalendarBinding.bind(itemSwitchCalenderHeader);

      id = R.id.rebalanceSummaryBtTransactions;
      Button rebalanceSummaryBtTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryBtTransactions == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryFromName;
      TextView rebalanceSummaryFromName = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryFromName == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryFromPause;
      TextView rebalanceSummaryFromPause = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryFromPause == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryFromSip;
      TextView rebalanceSummaryFromSip = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryFromSip == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryFromTo;
      TextView rebalanceSummaryFromTo = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryFromTo == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryOrderLabel;
      TextView rebalanceSummaryOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryOrderLabel == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryOrderRoot;
      LinearLayout rebalanceSummaryOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryOrderRoot == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused here, and id keeps the previous step's value.
      NestedScrollView rebalanceSummaryScroll = (NestedScrollView) rootView;

      id = R.id.rebalanceSummarySubtitle;
      TextView rebalanceSummarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummarySubtitle == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryToInv;
      TextView rebalanceSummaryToInv = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryToInv == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryToSip;
      TextView rebalanceSummaryToSip = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryToSip == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryToSipDate;
      TextView rebalanceSummaryToSipDate = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryToSipDate == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryToSipLabel;
      TextView rebalanceSummaryToSipLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryToSipLabel == null) {
        break missingId;
      }

      id = R.id.rebalanceSummaryToSipRoot;
      LinearLayout rebalanceSummaryToSipRoot = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryToSipRoot == null) {
        break missingId;
      }

      id = R.id.rebalancingSuccess;
      ImageView rebalancingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rebalancingSuccess == null) {
        break missingId;
      }

      id = R.id.rebalancingSummaryCTA;
      Button rebalancingSummaryCTA = ViewBindings.findChildViewById(rootView, id);
      if (rebalancingSummaryCTA == null) {
        break missingId;
      }

      id = R.id.rebalancingSummaryCheckbox;
      CheckBox rebalancingSummaryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rebalancingSummaryCheckbox == null) {
        break missingId;
      }

      id = R.id.rebalancingSummaryTvDone;
      TextView rebalancingSummaryTvDone = ViewBindings.findChildViewById(rootView, id);
      if (rebalancingSummaryTvDone == null) {
        break missingId;
      }

      id = R.id.rebalancingToolbarText;
      TextView rebalancingToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (rebalancingToolbarText == null) {
        break missingId;
      }

      // The last required view. The final return is reached only when this lookup and every
      // earlier one found a view.
      id = R.id.rebalanceSummaryScrollView;
      NestedScrollView rebalanceSummaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rebalanceSummaryScrollView == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list. rebalanceSummaryScroll is
      // the same cast root, so both root fields end up referring to one object.
      return new RebalanceSummaryBinding((NestedScrollView) rootView, executionAgreementText,
          calenderHeader, rebalanceSummaryBtTransactions, rebalanceSummaryFromName,
          rebalanceSummaryFromPause, rebalanceSummaryFromSip, rebalanceSummaryFromTo,
          rebalanceSummaryOrderLabel, rebalanceSummaryOrderRoot, rebalanceSummaryScroll,
          rebalanceSummarySubtitle, rebalanceSummaryToInv, rebalanceSummaryToSip,
          rebalanceSummaryToSipDate, rebalanceSummaryToSipLabel, rebalanceSummaryToSipRoot,
          rebalancingSuccess, rebalancingSummaryCTA, rebalancingSummaryCheckbox,
          rebalancingSummaryTvDone, rebalancingToolbarText, rebalanceSummaryScrollView);
    }
    // Reached only through a break. For example, if every view up to the order label is present
    // but rebalanceSummaryOrderRoot is absent, id is R.id.rebalanceSummaryOrderRoot and the
    // message ends with a name of the form package:id/rebalanceSummaryOrderRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
