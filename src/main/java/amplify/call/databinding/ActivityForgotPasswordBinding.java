/*
 * Binds the views of the activity_forgot_password layout to typed final fields. The inflate
 * methods inflate without attaching, add the root to a parent when asked, and hand it to bind.
 * bind looks up eight views by ID in a fixed order and throws, naming the ID, at the first absent
 * one. The text field and its enclosing input layout are separate lookups stored in separate
 * fields. main and getRoot refer to the same root ConstraintLayout.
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

/**
 * All fields are final and are set once by the private constructor, so one instance always
 * describes one inflated tree.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final Toolbar tbForgotPassword;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextView tvForgotPasswordDescription;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private; only bind calls it, after all eight lookups have returned views.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForgotPassword, @NonNull TextInputEditText etEmailAddress,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull Toolbar tbForgotPassword, @NonNull TextInputLayout tilEmailAddress,
      @NonNull TextView tvForgotPasswordDescription, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.etEmailAddress = etEmailAddress;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.tbForgotPassword = tbForgotPassword;
    this.tilEmailAddress = tilEmailAddress;
    this.tvForgotPasswordDescription = tvForgotPasswordDescription;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new view. With true it would
    // return the parent, and bind would then look up IDs in the parent's tree.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnForgotPassword;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      // Looked up on its own ID, not through tilEmailAddress. Both must be present, and if this
      // one is absent the exception names it before tilEmailAddress is checked.
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException rather
      // than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.tbForgotPassword;
      Toolbar tbForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbForgotPassword == null) {
        break missingId;
      }

      id = R.id.tilEmailAddress;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordDescription;
      TextView tvForgotPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnForgotPassword,
          etEmailAddress, ivBack, main, mdDivider, tbForgotPassword, tilEmailAddress,
          tvForgotPasswordDescription, tvPageTitle);
    }
    // id holds the lookup that broke out. If tbForgotPassword is the first absent view, the
    // message ends in package:id/tbForgotPassword, and tilEmailAddress and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
