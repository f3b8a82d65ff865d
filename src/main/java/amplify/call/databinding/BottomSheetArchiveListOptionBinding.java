/*
 * Binds the views of the bottom_sheet_archive_list_option layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind finds each required child by id,
 * then passes them with the root, cast to ConstraintLayout, to the private constructor. A binding
 * exists only after every lookup has succeeded, so each public view field is set once and is never
 * null; getRoot gives the caller the tree to display.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetArchiveListOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ConstraintLayout clBlockContact;

  @NonNull
  public final AppCompatImageView ivArchive;

  @NonNull
  public final AppCompatImageView ivBlockContact;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvBlockContact;

  private BottomSheetArchiveListOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArchive, @NonNull ConstraintLayout clBlockContact,
      @NonNull AppCompatImageView ivArchive, @NonNull AppCompatImageView ivBlockContact,
      @NonNull TextView tvArchive, @NonNull TextView tvBlockContact) {
    this.rootView = rootView;
    this.clArchive = clArchive;
    this.clBlockContact = clBlockContact;
    this.ivArchive = ivArchive;
    this.ivBlockContact = ivBlockContact;
    this.tvArchive = tvArchive;
    this.tvBlockContact = tvBlockContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArchiveListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArchiveListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, and bind searches the right tree; the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_archive_list_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArchiveListOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. For example, if
    // clBlockContact is absent, clArchive passes, id is left as R.id.clBlockContact, and the code
    // after the block throws. Lookups run in a fixed order, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.clArchive;
      ConstraintLayout clArchive = ViewBindings.findChildViewById(rootView, id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.clBlockContact;
      ConstraintLayout clBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (clBlockContact == null) {
        break missingId;
      }

      id = R.id.ivArchive;
      AppCompatImageView ivArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.ivBlockContact;
      AppCompatImageView ivBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContact == null) {
        break missingId;
      }

      id = R.id.tvArchive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tvBlockContact;
      TextView tvBlockContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockContact == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetArchiveListOptionBinding((ConstraintLayout) rootView, clArchive,
          clBlockContact, ivArchive, ivBlockContact, tvArchive, tvBlockContact);
    }
    // Converts the int id to its full resource name, of the form package:id/entry, so the message
    // names the view (for example ".../id/clBlockContact") rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
