/*
 * Gives typed, non-null access to the views of the message screen layout, so callers need no
 * per-view id lookups. The inflate overloads build the view tree from R.layout.activity_message,
 * optionally attach it to a parent, and hand the root to bind. bind looks up every required child
 * by id in a fixed order. If any lookup comes back null, it stops there and throws a
 * NullPointerException naming the missing id. Otherwise it passes all the found views to the
 * private constructor, so the fields point at the same view objects that sit in the on-screen
 * tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.vanniktech.emoji.EmojiEditText;

/**
 * Instances can be made only through inflate or bind, because the constructor is private. Every
 * public field refers to a view inside the tree whose top is returned by getRoot().
 */
public final class ActivityMessageBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. It is typed as LinearLayout because bind casts the given
   * root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenSetting;

  @NonNull
  public final LinearLayout clAttachmentContact;

  @NonNull
  public final LinearLayout clAttachmentGallery;

  @NonNull
  public final LinearLayout clAttachmentLocation;

  @NonNull
  public final LinearLayout clAttachmentOption;

  @NonNull
  public final ConstraintLayout clChatOption;

  @NonNull
  public final LinearLayout clChatSentOption;

  @NonNull
  public final ConstraintLayout clImageSelected;

  @NonNull
  public final ConstraintLayout clMessageHeader;

  @NonNull
  public final ConstraintLayout clMessageOption;

  @NonNull
  public final EmojiEditText etTypeMessage;

  @NonNull
  public final ImageView ivAddEmoji;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseMsg;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivCopyMessage;

  @NonNull
  public final ImageView ivDeleteMsg;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPreviewClose;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSentImage;

  @NonNull
  public final LinearLayout llNoPhotoFound;

  /**
   * This is the same object as rootView. bind casts the root itself into this field instead of
   * searching the children for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvChatConversation;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * The type is the AppCompat Toolbar rather than the platform one. The view found under this id
   * must be that class or a subclass, or bind fails with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final Toolbar tbMsg;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgOption;

  @NonNull
  public final TextView tvNoPhotoFound;

  @NonNull
  public final TextView tvNoPhotoFoundDetail;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The constructor only stores references and does no checks of its own. The non-null promise of
   * every field rests on bind having rejected any missing view before it gets here.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOpenSetting, @NonNull LinearLayout clAttachmentContact,
      @NonNull LinearLayout clAttachmentGallery, @NonNull LinearLayout clAttachmentLocation,
      @NonNull LinearLayout clAttachmentOption, @NonNull ConstraintLayout clChatOption,
      @NonNull LinearLayout clChatSentOption, @NonNull ConstraintLayout clImageSelected,
      @NonNull ConstraintLayout clMessageHeader, @NonNull ConstraintLayout clMessageOption,
      @NonNull EmojiEditText etTypeMessage, @NonNull ImageView ivAddEmoji,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivBack, @NonNull ImageView ivCloseMsg,
      @NonNull ImageView ivContact, @NonNull ImageView ivCopyMessage,
      @NonNull ImageView ivDeleteMsg, @NonNull ImageView ivGallery,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPreviewClose,
      @NonNull ImageView ivSelectImage, @NonNull ImageView ivSendMsg,
      @NonNull ImageView ivSentImage, @NonNull LinearLayout llNoPhotoFound,
      @NonNull LinearLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull RecyclerView rvChatConversation, @NonNull RecyclerView rvImageList,
      @NonNull Toolbar tbMsg, @NonNull TextView tvContact, @NonNull TextView tvGallery,
      @NonNull TextView tvLocation, @NonNull TextView tvMsgOption,
      @NonNull TextView tvNoPhotoFound, @NonNull TextView tvNoPhotoFoundDetail,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.clAttachmentContact = clAttachmentContact;
    this.clAttachmentGallery = clAttachmentGallery;
    this.clAttachmentLocation = clAttachmentLocation;
    this.clAttachmentOption = clAttachmentOption;
    this.clChatOption = clChatOption;
    this.clChatSentOption = clChatSentOption;
    this.clImageSelected = clImageSelected;
    this.clMessageHeader = clMessageHeader;
    this.clMessageOption = clMessageOption;
    this.etTypeMessage = etTypeMessage;
    this.ivAddEmoji = ivAddEmoji;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivCloseMsg = ivCloseMsg;
    this.ivContact = ivContact;
    this.ivCopyMessage = ivCopyMessage;
    this.ivDeleteMsg = ivDeleteMsg;
    this.ivGallery = ivGallery;
    this.ivLocation = ivLocation;
    this.ivPreviewClose = ivPreviewClose;
    this.ivSelectImage = ivSelectImage;
    this.ivSendMsg = ivSendMsg;
    this.ivSentImage = ivSentImage;
    this.llNoPhotoFound = llNoPhotoFound;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvChatConversation = rvChatConversation;
    this.rvImageList = rvImageList;
    this.tbMsg = tbMsg;
    this.tvContact = tvContact;
    this.tvGallery = tvGallery;
    this.tvLocation = tvLocation;
    this.tvMsgOption = tvMsgOption;
    this.tvNoPhotoFound = tvNoPhotoFound;
    this.tvNoPhotoFoundDetail = tvNoPhotoFoundDetail;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Returns the top view of the tree, which is the one to place on screen, for example through an
   * Activity's setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML have no container to be resolved
   * against, and nothing is attached. The caller must add the returned root to the screen itself.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The parent is still used to build matching layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws a
    // NullPointerException. Callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * This works on any view already holding this layout's tree, not only one produced by inflate.
   * The root is cast to LinearLayout, and every listed id must be found beneath it.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When a break leaves this labeled block, id still holds the
    // value that failed, and the code after the block turns it into the error message. The label
    // shares its name with the String declared after the block, which is legal because labels and
    // local variables use separate namespaces.
    missingId: {
      id = R.id.btnOpenSetting;
      // findChildViewById searches the children of rootView, not rootView itself. The result's
      // type comes from the variable it is assigned to, so a view of another class carrying this
      // id fails with a ClassCastException rather than the missing-id error.
      AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      // The first null stops all later lookups. Only one missing id is reported, even when several
      // views are absent, and it is the earliest one in this order.
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.clAttachmentContact;
      LinearLayout clAttachmentContact = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentContact == null) {
        break missingId;
      }

      id = R.id.clAttachmentGallery;
      LinearLayout clAttachmentGallery = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentGallery == null) {
        break missingId;
      }

      id = R.id.clAttachmentLocation;
      LinearLayout clAttachmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentLocation == null) {
        break missingId;
      }

      id = R.id.clAttachmentOption;
      LinearLayout clAttachmentOption = ViewBindings.findChildViewById(rootView, id);
      if (clAttachmentOption == null) {
        break missingId;
      }

      id = R.id.clChatOption;
      ConstraintLayout clChatOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatOption == null) {
        break missingId;
      }

      id = R.id.clChatSentOption;
      LinearLayout clChatSentOption = ViewBindings.findChildViewById(rootView, id);
      if (clChatSentOption == null) {
        break missingId;
      }

      id = R.id.clImageSelected;
      ConstraintLayout clImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (clImageSelected == null) {
        break missingId;
      }

      id = R.id.clMessageHeader;
      ConstraintLayout clMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMessageHeader == null) {
        break missingId;
      }

      id = R.id.clMessageOption;
      ConstraintLayout clMessageOption = ViewBindings.findChildViewById(rootView, id);
      if (clMessageOption == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EmojiEditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.ivAddEmoji;
      ImageView ivAddEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmoji == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseMsg;
      ImageView ivCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMsg == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivCopyMessage;
      ImageView ivCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyMessage == null) {
        break missingId;
      }

      id = R.id.ivDeleteMsg;
      ImageView ivDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMsg == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPreviewClose;
      ImageView ivPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewClose == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ivSendMsg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.ivSentImage;
      ImageView ivSentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSentImage == null) {
        break missingId;
      }

      id = R.id.llNoPhotoFound;
      LinearLayout llNoPhotoFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoPhotoFound == null) {
        break missingId;
      }

      // Nothing is looked up here, because the root itself is taken as main. main and getRoot()
      // therefore return the same object, and this step cannot fail or break.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvChatConversation;
      RecyclerView rvChatConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvChatConversation == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tbMsg;
      Toolbar tbMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbMsg == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMsgOption;
      TextView tvMsgOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOption == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFound;
      TextView tvNoPhotoFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFound == null) {
        break missingId;
      }

      id = R.id.tvNoPhotoFoundDetail;
      TextView tvNoPhotoFoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoFoundDetail == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. rootView is cast again for the root
      // field, giving the same object as main.
      return new ActivityMessageBinding((LinearLayout) rootView, btnOpenSetting,
          clAttachmentContact, clAttachmentGallery, clAttachmentLocation, clAttachmentOption,
          clChatOption, clChatSentOption, clImageSelected, clMessageHeader, clMessageOption,
          etTypeMessage, ivAddEmoji, ivAddImage, ivBack, ivCloseMsg, ivContact, ivCopyMessage,
          ivDeleteMsg, ivGallery, ivLocation, ivPreviewClose, ivSelectImage, ivSendMsg, ivSentImage,
          llNoPhotoFound, main, mdDivider, rvChatConversation, rvImageList, tbMsg, tvContact,
          tvGallery, tvLocation, tvMsgOption, tvNoPhotoFound, tvNoPhotoFoundDetail, tvPageTitle);
    }
    // Turns the numeric id left by the failed step into its full resource name, in the
    // package:type/entry form, for example amplify.call:id/tvPageTitle. The message then names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so a layout that lacks a required view fails at bind time
    // instead of later, at the first use of the affected field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
