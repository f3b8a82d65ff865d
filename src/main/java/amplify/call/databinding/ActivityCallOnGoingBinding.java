/*
 * Turns the activity_call_on_going layout into a holder of twenty-two public view references plus
 * the private root. Inflation produces the tree, bind resolves each required child by id in
 * declaration order, and the private constructor stores them once in final fields. If any lookup
 * fails, no instance is created and the first missing id in that order is reported by name. The
 * class holds only references: it sets no text, listeners or visibility, so everything shown in
 * these views is written by the caller through the public fields.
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

public final class ActivityCallOnGoingBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with main; the constructor takes both separately, but bind
   * passes the same root for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDial;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final ConstraintLayout clSpeaker;

  @NonNull
  public final AppCompatImageView ivDial;

  @NonNull
  public final AppCompatImageView ivDialerIcon;

  @NonNull
  public final AppCompatImageView ivHangUp;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivSpeaker;

  /**
   * Filled by casting the root in bind, not by a child search.
   */
  @NonNull
  public final ConstraintLayout main;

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
  public final TextView tvDial;

  /**
   * Only the reference is kept here; any duration text is set from outside, since nothing in this
   * class writes to it.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Reachable only from bind, after all twenty-one child lookups have returned non-null views.
   */
  private ActivityCallOnGoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDial, @NonNull ConstraintLayout clMute,
      @NonNull ConstraintLayout clSpeaker, @NonNull AppCompatImageView ivDial,
      @NonNull AppCompatImageView ivDialerIcon, @NonNull AppCompatImageView ivHangUp,
      @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView ivSpeaker,
      @NonNull ConstraintLayout main, @NonNull Space spFive, @NonNull ConstraintLayout spFour,
      @NonNull Space spOne, @NonNull Space spSeven, @NonNull ConstraintLayout spSix,
      @NonNull Space spThree, @NonNull ConstraintLayout spTwo, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvDial, @NonNull TextView tvDuration,
      @NonNull TextView tvMute, @NonNull TextView tvSpeaker) {
    this.rootView = rootView;
    this.clDial = clDial;
    this.clMute = clMute;
    this.clSpeaker = clSpeaker;
    this.ivDial = ivDial;
    this.ivDialerIcon = ivDialerIcon;
    this.ivHangUp = ivHangUp;
    this.ivMute = ivMute;
    this.ivSpeaker = ivSpeaker;
    this.main = main;
    this.spFive = spFive;
    this.spFour = spFour;
    this.spOne = spOne;
    this.spSeven = spSeven;
    this.spSix = spSix;
    this.spThree = spThree;
    this.spTwo = spTwo;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvDial = tvDial;
    this.tvDuration = tvDuration;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
  }

  /**
   * Narrowed to ConstraintLayout, which bind guarantees by casting the root before constructing.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the returned root has no
   * parent yet.
   */
  @NonNull
  public static ActivityCallOnGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and addView attaches afterwards; with
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityCallOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, without attaching, still lets the inflater build layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_call_on_going, parent, false);
    // Attachment happens before bind, so a bind failure leaves the new view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast rather than returning a partly filled binding; the root must also be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityCallOnGoingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the whole block to the error path with id unchanged; for example, if
    // clDial, clMute and clSpeaker are found but ivDial is not, id is R.id.ivDial when the block
    // exits, and tvSpeaker and the rest are never searched.
    missingId: {
      id = R.id.clDial;
      ConstraintLayout clDial = ViewBindings.findChildViewById(rootView, id);
      if (clDial == null) {
        break missingId;
      }

      id = R.id.clMute;
      ConstraintLayout clMute = ViewBindings.findChildViewById(rootView, id);
      if (clMute == null) {
        break missingId;
      }

      id = R.id.clSpeaker;
      ConstraintLayout clSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (clSpeaker == null) {
        break missingId;
      }

      id = R.id.ivDial;
      AppCompatImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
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

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      AppCompatImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      // No lookup and no break here: the root is used directly, so the order of the surrounding
      // lookups is unaffected.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tvDial;
      TextView tvDial = ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and main are the
      // same object.
      return new ActivityCallOnGoingBinding((ConstraintLayout) rootView, clDial, clMute, clSpeaker,
          ivDial, ivDialerIcon, ivHangUp, ivMute, ivSpeaker, main, spFive, spFour, spOne, spSeven,
          spSix, spThree, spTwo, tvCallerName, tvCallerNumber, tvDial, tvDuration, tvMute,
          tvSpeaker);
    }
    // Resolves the last assigned id into its full resource name, for example the package, the id
    // type and the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through a NullPointerException naming that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
