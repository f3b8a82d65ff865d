/*
 * Holds the views of the row_selected_images layout so callers reach its image view through a
 * typed field instead of repeated lookups. Both inflate overloads funnel into bind, and bind can
 * also be handed a view that already exists. bind looks up the child by id and builds the holder,
 * or throws when the child is absent, so a returned binding always has a non-null ivSelectedImage.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowSelectedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectedImage;

  private RowSelectedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectedImage) {
    this.rootView = rootView;
    this.ivSelectedImage = ivSelectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so when attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_selected_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectedImagesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path below, which
    // turns the id into its resource name for the message.
    missingId: {
      id = R.id.ivSelectedImage;
      AppCompatImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowSelectedImagesBinding((ConstraintLayout) rootView, ivSelectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
