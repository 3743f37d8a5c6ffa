/*
 * A binding for the settings screen: thirteen required views, set once by the constructor, with
 * getRoot returning root. Most are AppCompatTextView entries, and the screen also holds a
 * TemplateView and a layoutAdView container.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** The settings screen (activity_setting). */
public final class ActivitySettingBinding implements ViewBinding {
  public final RelativeLayout root;

  public final LinearLayoutCompat layoutAdView;

  public final RelativeLayout layoutUserCode;

  /**
   * templateView comes from the native-ads templates library and is a separate field from the
   * layoutAdView container.
   */
  public final TemplateView templateView;

  public final AppCompatTextView textViewClearChatList;

  public final AppCompatTextView textViewExportChatList;

  public final AppCompatTextView textViewPrivacyPolicy;

  public final AppCompatTextView textViewRateUs;

  public final AppCompatTextView textViewRestorePremium;

  public final AppCompatTextView textViewTermOfUse;

  public final AppCompatTextView textViewTokenShop;

  public final AppCompatTextView textViewUserCode;

  public final AppCompatTextView textViewVersion;

  public ActivitySettingBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayoutCompat layoutAdView, @NonNull RelativeLayout layoutUserCode,
      @NonNull TemplateView templateView, @NonNull AppCompatTextView textViewClearChatList,
      @NonNull AppCompatTextView textViewExportChatList,
      @NonNull AppCompatTextView textViewPrivacyPolicy, @NonNull AppCompatTextView textViewRateUs,
      @NonNull AppCompatTextView textViewRestorePremium,
      @NonNull AppCompatTextView textViewTermOfUse, @NonNull AppCompatTextView textViewTokenShop,
      @NonNull AppCompatTextView textViewUserCode, @NonNull AppCompatTextView textViewVersion) {
    // No argument is checked; the @NonNull marks only guide tools and Kotlin callers, so a null
    // passed from Java is stored unchanged and fails at first use.
    this.root = root;
    this.layoutAdView = layoutAdView;
    this.layoutUserCode = layoutUserCode;
    this.templateView = templateView;
    this.textViewClearChatList = textViewClearChatList;
    this.textViewExportChatList = textViewExportChatList;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewRateUs = textViewRateUs;
    this.textViewRestorePremium = textViewRestorePremium;
    this.textViewTermOfUse = textViewTermOfUse;
    this.textViewTokenShop = textViewTokenShop;
    this.textViewUserCode = textViewUserCode;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns root, the same object as the root field, so both name one view.
    return root;
  }
}
