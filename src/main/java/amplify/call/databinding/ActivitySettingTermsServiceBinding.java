/*
 * Binds the views of the terms-of-service settings screen to typed fields, so callers can use them
 * without repeated ID lookups. inflate creates the layout resource and hands the new view to bind;
 * bind can also be called on a tree that is already inflated. bind resolves each required child,
 * stopping at the first one that is absent, and then gives them all to the private constructor,
 * which only stores them. The resulting instance holds fixed references for the life of the view
 * tree.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Instances come only from bind, so every public field is non-null whenever a binding exists.
 */
public final class ActivitySettingTermsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final MaterialCardView clPrivacyTerms;

  @NonNull
  public final ConstraintLayout clTermsService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrivacyArrow;

  @NonNull
  public final ImageView ivTermsServiceArrow;

  /**
   * Filled by casting the root in bind rather than by lookup, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  @NonNull
  public final Toolbar tbTermsService;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsService;

  /**
   * Only assigns fields; bind has already rejected any missing view, so no null checks are needed.
   */
  private ActivitySettingTermsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull MaterialCardView clPrivacyTerms,
      @NonNull ConstraintLayout clTermsService, @NonNull ImageView ivBack,
      @NonNull ImageView ivPrivacyArrow, @NonNull ImageView ivTermsServiceArrow,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull MaterialDivider mdDividerTwo, @NonNull Toolbar tbTermsService,
      @NonNull TextView tvPageTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsService) {
    this.rootView = rootView;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clPrivacyTerms = clPrivacyTerms;
    this.clTermsService = clTermsService;
    this.ivBack = ivBack;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.ivTermsServiceArrow = ivTermsServiceArrow;
    this.main = main;
    this.mdDivider = mdDivider;
    this.mdDividerTwo = mdDividerTwo;
    this.tbTermsService = tbTermsService;
    this.tvPageTitle = tvPageTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsService = tvTermsService;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step dereferences it.
   */
  @NonNull
  public static ActivitySettingTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for that container, while
    // attach set to false keeps the returned view as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_setting_terms_service, parent, false);
    // Attaching happens before binding, so a layout missing a required view can leave the root in
    // parent before bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because bind casts it. A root of another type fails with
   * ClassCastException after the lookups that come before the cast succeed.
   */
  @NonNull
  public static ActivitySettingTermsServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out of this block with id still set to the ID just tried. For
    // example, if tbTermsService is absent, every earlier check passes, the break leaves id equal
    // to R.id.tbTermsService, and that name appears in the exception.
    missingId: {
      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clPrivacyTerms;
      MaterialCardView clPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.clTermsService;
      ConstraintLayout clTermsService = ViewBindings.findChildViewById(rootView, id);
      if (clTermsService == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrivacyArrow;
      ImageView ivPrivacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyArrow == null) {
        break missingId;
      }

      id = R.id.ivTermsServiceArrow;
      ImageView ivTermsServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsServiceArrow == null) {
        break missingId;
      }

      // The root itself is taken by cast because the child lookups search only below it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerTwo;
      MaterialDivider mdDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerTwo == null) {
        break missingId;
      }

      id = R.id.tbTermsService;
      Toolbar tbTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tbTermsService == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsService;
      TextView tvTermsService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsService == null) {
        break missingId;
      }

      // Only reached when every lookup has returned a view; the cast root fills both rootView and
      // main.
      return new ActivitySettingTermsServiceBinding((ConstraintLayout) rootView, clPrivacyPolicy,
          clPrivacyTerms, clTermsService, ivBack, ivPrivacyArrow, ivTermsServiceArrow, main,
          mdDivider, mdDividerTwo, tbTermsService, tvPageTitle, tvPrivacyPolicy, tvTermsService);
    }
    // Converts the numeric ID into its resource name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
