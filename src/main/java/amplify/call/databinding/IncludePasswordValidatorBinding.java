/*
 * Wraps the password validator layout, giving typed access to four image views and five text views
 * under a ConstraintLayout root. The inflate overloads build the layout and pass its root to bind,
 * and bind can also take a root that a parent layout already inflated. bind casts the root first,
 * then looks up the nine child ids in field order and throws with the name of the first one
 * absent. Callers update the icons and texts through the public final fields; this class holds no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePasswordValidatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSignUpValidation;

  @NonNull
  public final ImageView ivOneLetter;

  @NonNull
  public final ImageView ivOneNumber;

  @NonNull
  public final ImageView ivSixCharacter;

  @NonNull
  public final ImageView ivSpecialCharacter;

  @NonNull
  public final TextView tvSpecialCharacter;

  @NonNull
  public final TextView tvValidateOneLetter;

  @NonNull
  public final TextView tvValidateOneNumber;

  @NonNull
  public final TextView tvValidateSixChar;

  @NonNull
  public final TextView tvValidationTitle;

  /**
   * Private, so bind is the only caller, and every view passed in has already passed a null check.
   */
  private IncludePasswordValidatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignUpValidation, @NonNull ImageView ivOneLetter,
      @NonNull ImageView ivOneNumber, @NonNull ImageView ivSixCharacter,
      @NonNull ImageView ivSpecialCharacter, @NonNull TextView tvSpecialCharacter,
      @NonNull TextView tvValidateOneLetter, @NonNull TextView tvValidateOneNumber,
      @NonNull TextView tvValidateSixChar, @NonNull TextView tvValidationTitle) {
    this.rootView = rootView;
    this.clSignUpValidation = clSignUpValidation;
    this.ivOneLetter = ivOneLetter;
    this.ivOneNumber = ivOneNumber;
    this.ivSixCharacter = ivSixCharacter;
    this.ivSpecialCharacter = ivSpecialCharacter;
    this.tvSpecialCharacter = tvSpecialCharacter;
    this.tvValidateOneLetter = tvValidateOneLetter;
    this.tvValidateOneNumber = tvValidateOneNumber;
    this.tvValidateSixChar = tvValidateSixChar;
    this.tvValidationTitle = tvValidationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePasswordValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout params then come only from
    // the inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePasswordValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds the root's layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_password_validator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePasswordValidatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // even when child ids are also missing.
      ConstraintLayout clSignUpValidation = (ConstraintLayout) rootView;

      // The lookup order fixes which id is reported: with ivOneLetter and tvValidationTitle both
      // missing, the message names ivOneLetter. A view found under an id but of another type
      // throws ClassCastException at the assignment.
      id = R.id.ivOneLetter;
      ImageView ivOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLetter == null) {
        break missingId;
      }

      id = R.id.ivOneNumber;
      ImageView ivOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivOneNumber == null) {
        break missingId;
      }

      id = R.id.ivSixCharacter;
      ImageView ivSixCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivSixCharacter == null) {
        break missingId;
      }

      id = R.id.ivSpecialCharacter;
      ImageView ivSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvSpecialCharacter;
      TextView tvSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialCharacter == null) {
        break missingId;
      }

      id = R.id.tvValidateOneLetter;
      TextView tvValidateOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateOneLetter == null) {
        break missingId;
      }

      id = R.id.tvValidateOneNumber;
      TextView tvValidateOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateOneNumber == null) {
        break missingId;
      }

      id = R.id.tvValidateSixChar;
      TextView tvValidateSixChar = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateSixChar == null) {
        break missingId;
      }

      id = R.id.tvValidationTitle;
      TextView tvValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument; both casts yield the same object as
      // clSignUpValidation.
      return new IncludePasswordValidatorBinding((ConstraintLayout) rootView, clSignUpValidation,
          ivOneLetter, ivOneNumber, ivSixCharacter, ivSpecialCharacter, tvSpecialCharacter,
          tvValidateOneLetter, tvValidateOneNumber, tvValidateSixChar, tvValidationTitle);
    }
    // If the first eight views are found but tvValidationTitle is not, id holds
    // R.id.tvValidationTitle and the message ends with id/tvValidationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
