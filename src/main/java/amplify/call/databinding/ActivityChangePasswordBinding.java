/*
 * Wraps the activity_change_password layout: three TextInputLayout and TextInputEditText pairs, a
 * button, a toolbar, a title, a divider and a nested binding for an included validator layout.
 * inflate passes the inflated root to bind. bind resolves the children in a fixed order and builds
 * the include's own binding from its root view along the way. Only when every lookup succeeds does
 * it call the private constructor, so all fields are non-null. The first absent id ends bind with
 * a NullPointerException carrying that id's resource name.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ConstraintLayout clChangePasswordValidation;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * Not a raw view but a second binding object. bind builds it from the included layout's root, so
   * its own fields are reached through this one.
   */
  @NonNull
  public final IncludePasswordValidatorBinding inPasswordValidator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final Toolbar tbChangePassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind. The nested binding arrives here already built.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword,
      @NonNull ConstraintLayout clChangePasswordValidation,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etOldPassword,
      @NonNull IncludePasswordValidatorBinding inPasswordValidator, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull Toolbar tbChangePassword, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilOldPassword,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.clChangePasswordValidation = clChangePasswordValidation;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.inPasswordValidator = inPasswordValidator;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.tbChangePassword = tbChangePassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root is neither attached nor given parent layout params; the caller places
   * it.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null. The inflater
   * itself is always told not to attach.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout. Every other view is found
   * beneath it and cast to the field's type.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in this order with id holding the current one. For example, if tilNewPassword is
    // absent, the block breaks at that id and tilOldPassword and tvPageTitle are never searched.
    missingId: {
      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.clChangePasswordValidation;
      ConstraintLayout clChangePasswordValidation = ViewBindings.findChildViewById(rootView, id);
      if (clChangePasswordValidation == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.inPasswordValidator;
      // The include is found as a plain View, since only its root is needed here. Its children are
      // resolved by the nested binding's own bind.
      View inPasswordValidator = ViewBindings.findChildViewById(rootView, id);
      if (inPasswordValidator == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups. If a later view is
      // missing, this nested binding is discarded along with the rest.
      IncludePasswordValidatorBinding binding_inPasswordValidator = IncludePasswordValidatorBinding.bind(inPasswordValidator);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so it cannot be the missing view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.tbChangePassword;
      Toolbar tbChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tbChangePassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw include view, and rootView serves as both
      // the root and main.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          clChangePasswordValidation, etConfirmPassword, etNewPassword, etOldPassword,
          binding_inPasswordValidator, ivBack, main, mdDivider, tbChangePassword,
          tilConfirmPassword, tilNewPassword, tilOldPassword, tvPageTitle);
    }
    // Turns the last assigned id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
