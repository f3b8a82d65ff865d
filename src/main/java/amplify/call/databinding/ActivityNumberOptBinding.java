/*
 * Binds the widgets of R.layout.activity_number_opt to typed, non-null fields. inflate builds the
 * tree and passes its root to bind, or a caller passes an existing tree to bind directly. bind
 * looks up each child by id, casts the root to ConstraintLayout, and constructs the object only
 * when nothing is absent. The first id whose lookup returns null becomes a NullPointerException
 * naming it, and the ids after it are not checked.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

/**
 * Instances come only from bind through the private constructor, so each public field is already
 * known to be non-null.
 */
public final class ActivityNumberOptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout clOptLayout;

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

  /**
   * Same object as the private root; bind obtains it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final Space spEmpty;

  @NonNull
  public final Toolbar tbNumberVerification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtpLabel;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only stores the references; every null check has already happened in bind.
   */
  private ActivityNumberOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout clOptLayout,
      @NonNull EditText etOptFive, @NonNull EditText etOptFour, @NonNull EditText etOptOne,
      @NonNull EditText etOptSix, @NonNull EditText etOptThree, @NonNull EditText etOptTwo,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull Space spEmpty,
      @NonNull Toolbar tbNumberVerification, @NonNull TextView tvDescription,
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
    this.spEmpty = spEmpty;
    this.tbNumberVerification = tbNumberVerification;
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
  public static ActivityNumberOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityNumberOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, with parent used only for its
    // layout params, so bind gets the real root.
    View root = inflater.inflate(R.layout.activity_number_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, so only that one is reported even when several are
   * missing.
   */
  @NonNull
  public static ActivityNumberOptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.clOptLayout;
      ConstraintLayout clOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOptLayout == null) {
        break missingId;
      }

      // The six etOpt lookups run in alphabetical order of their names (Five, Four, One, Six,
      // Three, Two), not in numeric order; this order only decides which absent id is reported
      // first.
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

      // findChildViewById never matches rootView itself, so the root is cast instead; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.spEmpty;
      Space spEmpty = ViewBindings.findChildViewById(rootView, id);
      if (spEmpty == null) {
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

      // Reached only when every lookup returned non-null; the root field and main end up as the
      // same object.
      return new ActivityNumberOptBinding((ConstraintLayout) rootView, btnVerify, clOptLayout,
          etOptFive, etOptFour, etOptOne, etOptSix, etOptThree, etOptTwo, ivBack, main, mdDivider,
          spEmpty, tbNumberVerification, tvDescription, tvOtpLabel, tvPageTitle);
    }
    // Reached only through a break, with id holding the first absent resource; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
