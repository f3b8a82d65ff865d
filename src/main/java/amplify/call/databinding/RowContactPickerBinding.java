/*
 * Binds the contact picker row layout to fields that hold its container, its user icon, its spacer
 * and three text views. inflate creates the layout, optionally adds it to a parent, and delegates
 * to bind. bind can also be called on a row view that already exists. Lookups run in a fixed
 * order, and the holder is built only when all six succeed, so a returned binding never has a null
 * view field.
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

public final class RowContactPickerBinding implements ViewBinding {
  /**
   * The row's own root view; clContactsPicker below is a child found by id among the root's
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContactsPicker;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final Space spSpace;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCountryFlag;

  private RowContactPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactsPicker, @NonNull AppCompatImageView ivUserIcon,
      @NonNull Space spSpace, @NonNull TextView tvCallNumber, @NonNull TextView tvCallerName,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.clContactsPicker = clContactsPicker;
    this.ivUserIcon = ivUserIcon;
    this.spSpace = spSpace;
    this.tvCallNumber = tvCallNumber;
    this.tvCallerName = tvCallerName;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The explicit addView keeps root as the
    // layout's root instead of the parent the inflater would otherwise return, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.clContactsPicker;
      ConstraintLayout clContactsPicker = ViewBindings.findChildViewById(rootView, id);
      if (clContactsPicker == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.spSpace;
      Space spSpace = ViewBindings.findChildViewById(rootView, id);
      if (spSpace == null) {
        break missingId;
      }

      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      return new RowContactPickerBinding((ConstraintLayout) rootView, clContactsPicker, ivUserIcon,
          spSpace, tvCallNumber, tvCallerName, tvCountryFlag);
    }
    // getResourceName gives the id's full name, such as package:id/ivUserIcon, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
