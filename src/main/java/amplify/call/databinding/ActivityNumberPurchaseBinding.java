/*
 * Binds the views of the activity_number_purchase layout to typed, final fields, so callers reach
 * each button, spinner, divider, title and toolbar without their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds every required child by id
 * and fails with a NullPointerException that names the first one absent. The root must be a
 * ConstraintLayout, and it is returned by getRoot and also held as main. The constructor is
 * private and bind calls it only after all lookups succeed, so an instance always holds a full set
 * of views.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ActivityNumberPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes this same object again for main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNumberPurchase;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerCountry;

  @NonNull
  public final MaterialDivider mdDividerFaxNumber;

  @NonNull
  public final MaterialDivider mdDividerState;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spFaxNumberOne;

  @NonNull
  public final Spinner spFaxNumberThree;

  @NonNull
  public final Spinner spFaxNumberTwo;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Toolbar tbNumberPurchase;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvFaxNumberTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvStateTitle;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * view; the argument order must match the order bind passes them.
   */
  private ActivityNumberPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNumberPurchase, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull MaterialDivider mdDividerCountry, @NonNull MaterialDivider mdDividerFaxNumber,
      @NonNull MaterialDivider mdDividerState, @NonNull Spinner spCountry,
      @NonNull Spinner spFaxNumberOne, @NonNull Spinner spFaxNumberThree,
      @NonNull Spinner spFaxNumberTwo, @NonNull Spinner spState,
      @NonNull Toolbar tbNumberPurchase, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvFaxNumberTitle, @NonNull TextView tvPageTitle,
      @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.btnNumberPurchase = btnNumberPurchase;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerCountry = mdDividerCountry;
    this.mdDividerFaxNumber = mdDividerFaxNumber;
    this.mdDividerState = mdDividerState;
    this.spCountry = spCountry;
    this.spFaxNumberOne = spFaxNumberOne;
    this.spFaxNumberThree = spFaxNumberThree;
    this.spFaxNumberTwo = spFaxNumberTwo;
    this.spState = spState;
    this.tbNumberPurchase = tbNumberPurchase;
    this.tvCountryTitle = tvCountryTitle;
    this.tvFaxNumberTitle = tvFaxNumberTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityNumberPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is added nowhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and bind receives
    // the inflated root, not the parent that an attaching inflate would return; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_number_purchase, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it; the return
    // inside runs only when every lookup has found its view.
    missingId: {
      id = R.id.btnNumberPurchase;
      // findChildViewById yields null when no view below rootView has the id; lookups run in
      // alphabetical field order, so if several are absent the first in that order is reported.
      AppCompatButton btnNumberPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberPurchase == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root itself, so it is cast, not looked up, and id keeps its last value; a root
      // that is not a ConstraintLayout ends in ClassCastException instead of the missing-view
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerCountry;
      MaterialDivider mdDividerCountry = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerCountry == null) {
        break missingId;
      }

      id = R.id.mdDividerFaxNumber;
      MaterialDivider mdDividerFaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerFaxNumber == null) {
        break missingId;
      }

      id = R.id.mdDividerState;
      MaterialDivider mdDividerState = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerState == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spFaxNumberOne;
      Spinner spFaxNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (spFaxNumberOne == null) {
        break missingId;
      }

      id = R.id.spFaxNumberThree;
      Spinner spFaxNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (spFaxNumberThree == null) {
        break missingId;
      }

      id = R.id.spFaxNumberTwo;
      Spinner spFaxNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (spFaxNumberTwo == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.tbNumberPurchase;
      Toolbar tbNumberPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tbNumberPurchase == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvFaxNumberTitle;
      TextView tvFaxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaxNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as main, so both fields name one object.
      return new ActivityNumberPurchaseBinding((ConstraintLayout) rootView, btnNumberPurchase,
          ivBack, main, mdDivider, mdDividerCountry, mdDividerFaxNumber, mdDividerState, spCountry,
          spFaxNumberOne, spFaxNumberThree, spFaxNumberTwo, spState, tbNumberPurchase,
          tvCountryTitle, tvFaxNumberTitle, tvPageTitle, tvStateTitle);
    }
    // id still holds the id that failed, because each assignment comes before its lookup;
    // getResourceName gives its package:type/entry name, e.g. the one for R.id.spState when only
    // that spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
