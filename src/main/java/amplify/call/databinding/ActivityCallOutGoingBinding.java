/*
 * Collects the widgets of the activity_call_out_going layout into one holder so callers reach each
 * one through a typed final field instead of repeated id lookups. Both inflate overloads lead into
 * bind. bind resolves every required child by id, casts the root to ConstraintLayout, and only
 * then calls the private constructor, so no instance ever has a null field. If any child is
 * missing, bind throws a NullPointerException that names the first missing id. The fields are
 * assigned once in the constructor and never change afterwards.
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

public final class ActivityCallOutGoingBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot. bind also passes the same
   * object in as the public field main.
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

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Space spFive;

  /**
   * spFour, spSix and spTwo are typed ConstraintLayout, while spOne, spThree, spFive and spSeven
   * are Space. bind casts each lookup result to the declared type, so a view of another class
   * under one of these ids fails there with a ClassCastException.
   */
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
  public final TextView tvCallState;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCallerNumber;

  @NonNull
  public final TextView tvDial;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ActivityCallOutGoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDial, @NonNull ConstraintLayout clMute,
      @NonNull ConstraintLayout clSpeaker, @NonNull AppCompatImageView ivDial,
      @NonNull AppCompatImageView ivDialerIcon, @NonNull AppCompatImageView ivHangUp,
      @NonNull AppCompatImageView ivMute, @NonNull AppCompatImageView ivSpeaker,
      @NonNull ConstraintLayout main, @NonNull Space spFive,
      @NonNull ConstraintLayout spFour, @NonNull Space spOne, @NonNull Space spSeven,
      @NonNull ConstraintLayout spSix, @NonNull Space spThree, @NonNull ConstraintLayout spTwo,
      @NonNull TextView tvCallState, @NonNull TextView tvCallerName,
      @NonNull TextView tvCallerNumber, @NonNull TextView tvDial, @NonNull TextView tvMute,
      @NonNull TextView tvSpeaker) {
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
    this.tvCallState = tvCallState;
    this.tvCallerName = tvCallerName;
    this.tvCallerNumber = tvCallerNumber;
    this.tvDial = tvDial;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
  }

  /**
   * Meets the ViewBinding contract by returning the root, which the caller then sets as content or
   * attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must place it itself.
   */
  @NonNull
  public static ActivityCallOutGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallOutGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is left to
    // the check below rather than to the inflater.
    View root = inflater.inflate(R.layout.activity_call_out_going, parent, false);
    // addView is called on parent here, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches beneath rootView. The root itself must be a
   * ConstraintLayout, or the cast further down throws a ClassCastException.
   */
  @NonNull
  public static ActivityCallOutGoingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last lookup tried, so when several views are absent only the first in
    // this order is reported. Example: with ivMute and tvDial both missing, the block breaks at
    // ivMute, and tvDial is never looked up.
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

      // main is the root itself, cast rather than looked up, so it needs no null check.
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

      id = R.id.tvCallState;
      TextView tvCallState = ViewBindings.findChildViewById(rootView, id);
      if (tvCallState == null) {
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

      // Reached only after every lookup succeeded. rootView is passed twice, as the private root
      // and as main, so getRoot() and main return the same object.
      return new ActivityCallOutGoingBinding((ConstraintLayout) rootView, clDial, clMute, clSpeaker,
          ivDial, ivDialerIcon, ivHangUp, ivMute, ivSpeaker, main, spFive, spFour, spOne, spSeven,
          spSix, spThree, spTwo, tvCallState, tvCallerName, tvCallerNumber, tvDial, tvMute,
          tvSpeaker);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
