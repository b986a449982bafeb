/*
 * Gives typed access to the start-SIP screen's root CoordinatorLayout, app bar, collapsing
 * toolbar, toolbar, continue button and the included form as a nested SipDetailsFormBinding. Both
 * inflate overloads end in bind. bind checks the ids in field order, and it also binds the
 * included form when it reaches that form. The first view missing at either level raises
 * NullPointerException with that view's id name.
 */
package sip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

/**
 * Views of the start-SIP screen: a collapsing app bar with its toolbar, the included SIP amount
 * and date form, and the continue button.
 */
public final class SipInvestmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar;

  /**
   * This is a nested binding, not a view. Its root is the view with id sipDetailsContainer.
   */
  @NonNull
  public final SipDetailsFormBinding sipDetailsContainer;

  @NonNull
  public final Toolbar toolbar;

  public SipInvestmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton continueBtn,
      @NonNull CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar,
      @NonNull SipDetailsFormBinding sipDetailsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.continueBtn = continueBtn;
    this.missingTxnSubmitCollapsingToolbar = missingTxnSubmitCollapsingToolbar;
    this.sipDetailsContainer = sipDetailsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the screen's root rather than the parent.
    View root = inflater.inflate(R.layout.sip_investment, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails unless every listed child id exists under rootView; the exception names the first
   * missing one.
   */
  @NonNull
  public static SipInvestmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.missingTxnSubmitCollapsingToolbar;
      CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (missingTxnSubmitCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.sipDetailsContainer;
      // Found as a plain View, because it is only a handle for binding the included layout.
      View sipDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sipDetailsContainer == null) {
        break missingId;
      }
      // A child missing inside the form throws from SipDetailsFormBinding.bind, naming the form's
      // id. That happens before toolbar is checked.
      SipDetailsFormBinding binding_sipDetailsContainer = SipDetailsFormBinding.bind(sipDetailsContainer);

      // The toolbar is checked last, so its absence is reported only when the form is complete.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding is passed in, not the raw container view.
      return new SipInvestmentBinding((CoordinatorLayout) rootView, appBar, continueBtn,
          missingTxnSubmitCollapsingToolbar, binding_sipDetailsContainer, toolbar);
    }
    // id holds the outer id that failed. Failures inside the form have already thrown from the
    // nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
