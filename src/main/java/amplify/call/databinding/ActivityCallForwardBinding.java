/*
 * Keeps typed references to the views of the call-forward layout: a verify button, phone-number
 * field, country-code spinner, progress container and loader, toolbar and text views. inflate
 * inflates without attaching, optionally adds the root to the given parent, and then delegates to
 * bind. bind resolves every required child by id before building the object, so a binding either
 * exists with all fields non-null or is never returned. The root doubles as the main field.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ActivityCallForwardBinding implements ViewBinding {
  /**
   * This is what getRoot returns; it is identical to main because both come from casting the same
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is taken as the root view itself rather than found by id, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final Toolbar tbForwarding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Arguments follow the field names in alphabetical order, with the root first; bind must pass
   * them in that same order.
   */
  private ActivityCallForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout clProgressBar,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull ProgressBar pbLoader,
      @NonNull Spinner spCountryCode, @NonNull Toolbar tbForwarding, @NonNull TextView tvDescription,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clProgressBar = clProgressBar;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.spCountryCode = spCountryCode;
    this.tbForwarding = tbForwarding;
    this.tvDescription = tvDescription;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so inflate gets the layout root back and can pass it
    // to bind.
    View root = inflater.inflate(R.layout.activity_call_forward, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallForwardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a failure leaves the offending id ready for the
      // message.
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This unchecked cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.spCountryCode;
      Spinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = R.id.tbForwarding;
      Toolbar tbForwarding = ViewBindings.findChildViewById(rootView, id);
      if (tbForwarding == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, so every final field is set
      // to a real view.
      return new ActivityCallForwardBinding((ConstraintLayout) rootView, btnVerify, clProgressBar,
          etPhoneNumber, ivBack, main, mdDivider, pbLoader, spCountryCode, tbForwarding,
          tvDescription, tvPageTitle);
    }
    // The resource name replaces the bare integer id in the message. For example, a missing
    // spCountryCode leaves id at R.id.spCountryCode after btnVerify through pbLoader were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
