/*
 * Inflates the row_chat_conversation layout and binds its LinearLayout root to thirteen required
 * child views: two LinearLayouts, four CardViews, four AppCompatImageViews, one plain ImageView
 * and two TextViews. Creation goes from inflate to bind, which looks up each child by id in field
 * order and passes them, all non-null, to the private constructor. A single missing id aborts the
 * whole bind with a NullPointerException naming that id, so callers never see a half-filled
 * binding.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowChatConversationBinding implements ViewBinding {
  /**
   * Unlike the other row bindings here, the root and getRoot's return type are LinearLayout, not
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clChatReceive;

  @NonNull
  public final LinearLayout clChatSent;

  @NonNull
  public final CardView cvChatReceiveImageUrl;

  @NonNull
  public final CardView cvChatReceiveTextUrl;

  @NonNull
  public final CardView cvChatSentImageUrl;

  @NonNull
  public final CardView cvChatSentTextUrl;

  @NonNull
  public final AppCompatImageView ivChatReceiveImageUrl;

  @NonNull
  public final AppCompatImageView ivChatReceiveTextUrl;

  @NonNull
  public final AppCompatImageView ivChatSentImageUrl;

  @NonNull
  public final AppCompatImageView ivChatSentTextUrl;

  /**
   * Typed as a plain ImageView, unlike the other image fields here, so AppCompat-specific methods
   * are not reachable through it.
   */
  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvChatReceive;

  @NonNull
  public final TextView tvChatSent;

  /**
   * Private; bind is the only caller and passes thirteen checked children in positional order.
   * Same-typed neighbours, such as the four CardViews, could be swapped without any compile error.
   */
  private RowChatConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clChatReceive, @NonNull LinearLayout clChatSent,
      @NonNull CardView cvChatReceiveImageUrl, @NonNull CardView cvChatReceiveTextUrl,
      @NonNull CardView cvChatSentImageUrl, @NonNull CardView cvChatSentTextUrl,
      @NonNull AppCompatImageView ivChatReceiveImageUrl,
      @NonNull AppCompatImageView ivChatReceiveTextUrl,
      @NonNull AppCompatImageView ivChatSentImageUrl, @NonNull AppCompatImageView ivChatSentTextUrl,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvChatReceive, @NonNull TextView tvChatSent) {
    this.rootView = rootView;
    this.clChatReceive = clChatReceive;
    this.clChatSent = clChatSent;
    this.cvChatReceiveImageUrl = cvChatReceiveImageUrl;
    this.cvChatReceiveTextUrl = cvChatReceiveTextUrl;
    this.cvChatSentImageUrl = cvChatSentImageUrl;
    this.cvChatSentTextUrl = cvChatSentTextUrl;
    this.ivChatReceiveImageUrl = ivChatReceiveImageUrl;
    this.ivChatReceiveTextUrl = ivChatReceiveTextUrl;
    this.ivChatSentImageUrl = ivChatSentImageUrl;
    this.ivChatSentTextUrl = ivChatSentTextUrl;
    this.ivUserIcon = ivUserIcon;
    this.tvChatReceive = tvChatReceive;
    this.tvChatSent = tvChatSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent, if non-null, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.row_chat_conversation, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup so the failing one remains after a break. For
      // example, if tvChatSent is missing, all twelve earlier views are found and thrown away, and
      // the message names tvChatSent.
      id = R.id.clChatReceive;
      LinearLayout clChatReceive = ViewBindings.findChildViewById(rootView, id);
      if (clChatReceive == null) {
        break missingId;
      }

      id = R.id.clChatSent;
      LinearLayout clChatSent = ViewBindings.findChildViewById(rootView, id);
      if (clChatSent == null) {
        break missingId;
      }

      id = R.id.cvChatReceiveImageUrl;
      CardView cvChatReceiveImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvChatReceiveImageUrl == null) {
        break missingId;
      }

      id = R.id.cvChatReceiveTextUrl;
      CardView cvChatReceiveTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvChatReceiveTextUrl == null) {
        break missingId;
      }

      id = R.id.cvChatSentImageUrl;
      CardView cvChatSentImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvChatSentImageUrl == null) {
        break missingId;
      }

      id = R.id.cvChatSentTextUrl;
      CardView cvChatSentTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvChatSentTextUrl == null) {
        break missingId;
      }

      id = R.id.ivChatReceiveImageUrl;
      AppCompatImageView ivChatReceiveImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivChatReceiveImageUrl == null) {
        break missingId;
      }

      id = R.id.ivChatReceiveTextUrl;
      AppCompatImageView ivChatReceiveTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivChatReceiveTextUrl == null) {
        break missingId;
      }

      id = R.id.ivChatSentImageUrl;
      AppCompatImageView ivChatSentImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSentImageUrl == null) {
        break missingId;
      }

      id = R.id.ivChatSentTextUrl;
      AppCompatImageView ivChatSentTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSentTextUrl == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      // Assigned as ImageView, so an AppCompatImageView with this id would also bind, being a
      // subclass.
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvChatReceive;
      TextView tvChatReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReceive == null) {
        break missingId;
      }

      id = R.id.tvChatSent;
      TextView tvChatSent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new RowChatConversationBinding((LinearLayout) rootView, clChatReceive, clChatSent,
          cvChatReceiveImageUrl, cvChatReceiveTextUrl, cvChatSentImageUrl, cvChatSentTextUrl,
          ivChatReceiveImageUrl, ivChatReceiveTextUrl, ivChatSentImageUrl, ivChatSentTextUrl,
          ivUserIcon, tvChatReceive, tvChatSent);
    }
    // Only reached through a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind, and both inflate overloads through it, declare no
    // throws clause yet can fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
