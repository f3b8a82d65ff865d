/*
 * Turns the activity_call_in_coming layout into a typed holder of its views. Both inflate methods
 * build the view tree and hand its root to bind, which looks up each required child by resource id
 * and only then calls the private constructor to store the results in final fields. Callers read
 * the public fields instead of searching the tree themselves, and getRoot gives the top
 * ConstraintLayout to place on screen. Nothing is reassigned after construction, so one binding
 * stays tied to the one view tree it was built from.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCallInComingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final AppCompatImageView ivDialerIcon;

  @NonNull
  public final AppCompatImageView ivHangUp;

  /**
   * Not found by a child lookup: bind casts the root itself to ConstraintLayout, so main and
   * rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space spEmptySpace;

  @NonNull
  public final Space spFive;

  @NonNull
  public final ConstraintLayout spFour;

  @NonNull
  public final Space spOne;

  @NonNull
  public final Space spSeven;

  @NonNull
  public final ConstraintLayout spSix;

  @NonNull
  public final Space spThree;

  @NonNull
  public final ConstraintLayout spTwo;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvIncoming;

  /**
   * Private, so bind is the only way to create an instance; every argument has already passed
   * bind's null checks.
   */
  private ActivityCallInComingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAccept, @NonNull AppCompatImageView ivDialerIcon,
      @NonNull AppCompatImageView ivHangUp, @NonNull ConstraintLayout main,
      @NonNull Space spEmptySpace, @NonNull Space spFive, @NonNull ConstraintLayout spFour,
      @NonNull Space spOne, @NonNull Space spSeven, @NonNull ConstraintLayout spSix,
      @NonNull Space spThree, @NonNull ConstraintLayout spTwo, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvIncoming) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivDialerIcon = ivDialerIcon;
    this.ivHangUp = ivHangUp;
    this.main = main;
    this.spEmptySpace = spEmptySpace;
    this.spFive = spFive;
    this.spFour = spFour;
    this.spOne = spOne;
    this.spSeven = spSeven;
    this.spSix = spSix;
    this.spThree = spThree;
    this.spTwo = spTwo;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvIncoming = tvIncoming;
  }

  /**
   * Narrowed to ConstraintLayout because bind only succeeds when the root is one.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, which the caller must add to a window or container
   * itself.
   */
  @NonNull
  public static ActivityCallInComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters during
   * inflation; parent must be non-null whenever attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityCallInComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_in_coming, parent, false);
    // The view is added before bind runs, so if bind throws for a missing child, the tree is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed child must exist under rootView, and rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityCallInComingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, and later lookups are never tried; for example, if ivAccept is found but ivDialerIcon
    // is not, the block is left with id equal to R.id.ivDialerIcon.
    missingId: {
      id = R.id.ivAccept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDialerIcon;
      AppCompatImageView ivDialerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialerIcon == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      AppCompatImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      // The root needs no search, so this step cannot leave the block early.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.spEmptySpace;
      Space spEmptySpace = ViewBindings.findChildViewById(rootView, id);
      if (spEmptySpace == null) {
        break missingId;
      }

      id = R.id.spFive;
      Space spFive = ViewBindings.findChildViewById(rootView, id);
      if (spFive == null) {
        break missingId;
      }

      id = R.id.spFour;
      ConstraintLayout spFour = ViewBindings.findChildViewById(rootView, id);
      if (spFour == null) {
        break missingId;
      }

      id = R.id.spOne;
      Space spOne = ViewBindings.findChildViewById(rootView, id);
      if (spOne == null) {
        break missingId;
      }

      id = R.id.spSeven;
      Space spSeven = ViewBindings.findChildViewById(rootView, id);
      if (spSeven == null) {
        break missingId;
      }

      id = R.id.spSix;
      ConstraintLayout spSix = ViewBindings.findChildViewById(rootView, id);
      if (spSix == null) {
        break missingId;
      }

      id = R.id.spThree;
      Space spThree = ViewBindings.findChildViewById(rootView, id);
      if (spThree == null) {
        break missingId;
      }

      id = R.id.spTwo;
      ConstraintLayout spTwo = ViewBindings.findChildViewById(rootView, id);
      if (spTwo == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCallerNumber;
      TextView tvCallerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerNumber == null) {
        break missingId;
      }

      id = R.id.tvIncoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups have succeeded.
      return new ActivityCallInComingBinding((ConstraintLayout) rootView, ivAccept, ivDialerIcon,
          ivHangUp, main, spEmptySpace, spFive, spFour, spOne, spSeven, spSix, spThree, spTwo,
          tvCallerName, tvCallerNumber, tvIncoming);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces to callers as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
