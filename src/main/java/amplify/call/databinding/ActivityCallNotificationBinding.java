/*
 * Binds the activity_call_notification layout. inflate builds the tree and passes its root to
 * bind, which finds the single required child and stores it, together with the root, in a new
 * instance whose getRoot returns that root. It follows the same inflate, bind and construct path
 * as the other bindings, with one lookup instead of many.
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

public final class ActivityCallNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashImage;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityCallNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplashImage, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivSplashImage = ivSplashImage;
    this.main = main;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; addView just below does, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallNotificationBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means ivSplashImage was absent, and id then names it for the
    // exception below.
    missingId: {
      id = R.id.ivSplashImage;
      AppCompatImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // Built only after the one lookup succeeds, so ivSplashImage is never null in an instance.
      return new ActivityCallNotificationBinding((ConstraintLayout) rootView, ivSplashImage, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
