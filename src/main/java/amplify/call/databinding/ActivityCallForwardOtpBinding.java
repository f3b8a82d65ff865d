/*
 * Keeps typed references to the views of the call-forward OTP layout, which include six separate
 * EditText fields for code entry alongside a verify button, toolbar and labels. inflate never lets
 * the inflater attach the view; if asked, it adds the root to the parent itself and then calls
 * bind. bind resolves each required child by id in a fixed order and throws with the first missing
 * id's name, so a returned binding always has every field filled. The root is stored both as
 * rootView and as main.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCallForwardOtpBinding implements ViewBinding {
  /**
   * This is what getRoot returns; bind casts the same root view for both rootView and main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout clOptLayout;

  /**
   * The six code fields are separate EditText views; nothing in this class links them or orders
   * them by digit.
   */
  @NonNull
  public final EditText etOptFive;

  @NonNull
  public final EditText etOptFour;

  @NonNull
  public final EditText etOptOne;

  @NonNull
  public final EditText etOptSix;

  @NonNull
  public final EditText etOptThree;

  @NonNull
  public final EditText etOptTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final Toolbar tbForwardingOtp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtpLabel;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Parameters follow alphabetical field order, so the six code fields arrive as Five, Four, One,
   * Six, Three, Two. Callers of this private constructor must match that order exactly.
   */
  private ActivityCallForwardOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout clOptLayout,
      @NonNull EditText etOptFive, @NonNull EditText etOptFour, @NonNull EditText etOptOne,
      @NonNull EditText etOptSix, @NonNull EditText etOptThree, @NonNull EditText etOptTwo,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull Toolbar tbForwardingOtp, @NonNull TextView tvDescription,
      @NonNull TextView tvOtpLabel, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clOptLayout = clOptLayout;
    this.etOptFive = etOptFive;
    this.etOptFour = etOptFour;
    this.etOptOne = etOptOne;
    this.etOptSix = etOptSix;
    this.etOptThree = etOptThree;
    this.etOptTwo = etOptTwo;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.tbForwardingOtp = tbForwardingOtp;
    this.tvDescription = tvDescription;
    this.tvOtpLabel = tvOtpLabel;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallForwardOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallForwardOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root itself, which
    // bind then needs.
    View root = inflater.inflate(R.layout.activity_call_forward_otp, parent, false);
    // Passing true with a null parent reaches addView on null, so true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallForwardOtpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The layout id is spelled clOptLayout, and the lookup must match it exactly.
      id = R.id.clOptLayout;
      ConstraintLayout clOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOptLayout == null) {
        break missingId;
      }

      // The code fields are checked in alphabetical order, not digit order. If etOptOne and
      // etOptFive are both absent, the exception names etOptFive because it is checked first.
      id = R.id.etOptFive;
      EditText etOptFive = ViewBindings.findChildViewById(rootView, id);
      if (etOptFive == null) {
        break missingId;
      }

      id = R.id.etOptFour;
      EditText etOptFour = ViewBindings.findChildViewById(rootView, id);
      if (etOptFour == null) {
        break missingId;
      }

      id = R.id.etOptOne;
      EditText etOptOne = ViewBindings.findChildViewById(rootView, id);
      if (etOptOne == null) {
        break missingId;
      }

      id = R.id.etOptSix;
      EditText etOptSix = ViewBindings.findChildViewById(rootView, id);
      if (etOptSix == null) {
        break missingId;
      }

      id = R.id.etOptThree;
      EditText etOptThree = ViewBindings.findChildViewById(rootView, id);
      if (etOptThree == null) {
        break missingId;
      }

      id = R.id.etOptTwo;
      EditText etOptTwo = ViewBindings.findChildViewById(rootView, id);
      if (etOptTwo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast is unchecked; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.tbForwardingOtp;
      Toolbar tbForwardingOtp = ViewBindings.findChildViewById(rootView, id);
      if (tbForwardingOtp == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOtpLabel;
      TextView tvOtpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpLabel == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups succeed, so every public field holds a
      // found view.
      return new ActivityCallForwardOtpBinding((ConstraintLayout) rootView, btnVerify, clOptLayout,
          etOptFive, etOptFour, etOptOne, etOptSix, etOptThree, etOptTwo, ivBack, main, mdDivider,
          tbForwardingOtp, tvDescription, tvOtpLabel, tvPageTitle);
    }
    // The failing id is converted to its full resource name for the message. If only tvPageTitle
    // is missing, the fourteen earlier checks pass and the message names tvPageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
