/*
 * Binds the views of the activity_number_verification layout to final typed fields, among them a
 * phone-number EditText, a country-code Spinner, a verify button, a ProgressBar and a toolbar.
 * inflate builds the tree and hands its root to bind, which looks up each child by id and throws a
 * NullPointerException naming the first one not found. A binding exists only when every view was
 * found, and its root doubles as main.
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

public final class ActivityNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  /**
   * Looked up as a child by its own id, unlike main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final Toolbar tbNumberVerification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityNumberVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout clProgressBar,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull ProgressBar pbLoader,
      @NonNull Spinner spCountryCode, @NonNull Toolbar tbNumberVerification,
      @NonNull TextView tvDescription, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clProgressBar = clProgressBar;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.spCountryCode = spCountryCode;
    this.tbNumberVerification = tbNumberVerification;
    this.tvDescription = tvDescription;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor, which is also the field main.
    return rootView;
  }

  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that bind gets the inflated root rather than the parent; parent,
    // when given, only informs layout params.
    View root = inflater.inflate(R.layout.activity_number_verification, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every null check breaks to the code after this block, where id still names the lookup that
    // failed.
    missingId: {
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

      // Taken from rootView by cast, not by lookup, so id is left unchanged, and a root that is
      // not a ConstraintLayout fails with ClassCastException.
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

      id = R.id.tbNumberVerification;
      Toolbar tbNumberVerification = ViewBindings.findChildViewById(rootView, id);
      if (tbNumberVerification == null) {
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

      // The root is passed both as the private root and as main.
      return new ActivityNumberVerificationBinding((ConstraintLayout) rootView, btnVerify,
          clProgressBar, etPhoneNumber, ivBack, main, mdDivider, pbLoader, spCountryCode,
          tbNumberVerification, tvDescription, tvPageTitle);
    }
    // Example: if only pbLoader is absent, id equals R.id.pbLoader here and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
