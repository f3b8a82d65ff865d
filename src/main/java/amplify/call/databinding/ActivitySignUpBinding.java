/*
 * Binds the sign-up layout to typed fields, including a nested binding for an included
 * password-validator layout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up eighteen children by id in order. One of them, the included layout's root, is
 * handed to IncludePasswordValidatorBinding.bind, and only the binding that call returns is
 * stored. The first null lookup stops everything and becomes a NullPointerException naming the
 * missing id. A successful call yields an instance whose fields are all non-null.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root view passed to bind, exposed by getRoot and identical to main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clSignUpValidation;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etSignUpConfirmPassword;

  @NonNull
  public final TextInputEditText etSignUpPassword;

  /**
   * Unlike the other fields, this is a binding object, not a view. It is produced by
   * IncludePasswordValidatorBinding.bind from the view found under R.id.inPasswordValidator.
   */
  @NonNull
  public final IncludePasswordValidatorBinding inPasswordValidator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a separate lookup: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final Toolbar tbSignUp;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilSignUpConfirmPassword;

  @NonNull
  public final TextInputLayout tilSignUpPassword;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSignUpDescription;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignUp, @NonNull ConstraintLayout clProgressBar,
      @NonNull ConstraintLayout clSignUpValidation, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etSignUpConfirmPassword,
      @NonNull TextInputEditText etSignUpPassword,
      @NonNull IncludePasswordValidatorBinding inPasswordValidator, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull ProgressBar pbLoader, @NonNull Toolbar tbSignUp,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilSignUpConfirmPassword, @NonNull TextInputLayout tilSignUpPassword,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSignUpDescription) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.clProgressBar = clProgressBar;
    this.clSignUpValidation = clSignUpValidation;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etSignUpConfirmPassword = etSignUpConfirmPassword;
    this.etSignUpPassword = etSignUpPassword;
    this.inPasswordValidator = inPasswordValidator;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.pbLoader = pbLoader;
    this.tbSignUp = tbSignUp;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilSignUpConfirmPassword = tilSignUpConfirmPassword;
    this.tilSignUpPassword = tilSignUpPassword;
    this.tvPageTitle = tvPageTitle;
    this.tvSignUpDescription = tvSignUpDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container supplies layout params to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the sign-up layout's root, not the
    // parent. When attachToParent is true the root is added manually afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. On a break it still holds the id of the view that was
    // missing.
    int id;
    // Every lookup follows the same pattern: assign id, search, and break to the error lines on
    // null. The first absent view in this sequence is the one reported.
    missingId: {
      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.clSignUpValidation;
      ConstraintLayout clSignUpValidation = ViewBindings.findChildViewById(rootView, id);
      if (clSignUpValidation == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etSignUpConfirmPassword;
      TextInputEditText etSignUpConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etSignUpPassword;
      TextInputEditText etSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpPassword == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under its include id before anything is
      // done with its contents.
      id = R.id.inPasswordValidator;
      View inPasswordValidator = ViewBindings.findChildViewById(rootView, id);
      if (inPasswordValidator == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above passes. If it throws, its exception
      // propagates out of this method directly instead of through the missingId path. The views
      // after this one are then never searched.
      IncludePasswordValidatorBinding binding_inPasswordValidator = IncludePasswordValidatorBinding.bind(inPasswordValidator);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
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

      id = R.id.tbSignUp;
      Toolbar tbSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tbSignUp == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilSignUpConfirmPassword;
      TextInputLayout tilSignUpConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilSignUpConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilSignUpPassword;
      TextInputLayout tilSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilSignUpPassword == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSignUpDescription;
      TextView tvSignUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpDescription == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded and the nested binding was built.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignUp, clProgressBar,
          clSignUpValidation, etFirstName, etLastName, etSignUpConfirmPassword, etSignUpPassword,
          binding_inPasswordValidator, ivBack, main, mdDivider, pbLoader, tbSignUp, tilFirstName,
          tilLastName, tilSignUpConfirmPassword, tilSignUpPassword, tvPageTitle, tvSignUpDescription);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    // getResourceName itself throws Resources.NotFoundException for an id these resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. For example, dropping etLastName from the
    // layout would make the message end with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
