/*
 * Wraps the views of one contact row built from one of several layouts, with kind recording which
 * one. Both constructors fill the same five view fields. getRoot() then uses kind to cast the
 * shared container to that layout's root type, going through getContainer() for the RelativeLayout
 * cases.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one contact row; kind decides which root type getRoot() returns.
 */
public final class ItemContactBinding implements ViewBinding {
  // Layout variant this binding wraps; decides the type of the root view.
  public final int kind;
  public final ViewGroup container;

  public final View badge;

  /**
   * Typed as View because the first constructor stores a CircleImageView here and the second an
   * AppCompatButton, so cast it according to kind.
   */
  public final View photo;

  public final View subtitle;

  public final AppCompatTextView title;

  public ItemContactBinding(@NonNull ViewGroup container, @NonNull View badge,
      @NonNull CircleImageView photo, @NonNull View subtitle, @NonNull AppCompatTextView title, int kind) {
    this.kind = kind;
    this.container = container;
    this.badge = badge;
    this.photo = photo;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Casts container to RelativeLayout whatever kind is, so it throws ClassCastException when the
   * row was built around a ConstraintLayout, as kind 1 expects.
   */
  public RelativeLayout getContainer() {
    switch (kind) {
      case 0: return (RelativeLayout) container;
      case 1: return (RelativeLayout) container;
      case 2: return (RelativeLayout) container;
      default: return (RelativeLayout) container;
    }
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    switch (kind) {
      case 0: return getContainer();
      // Only kind 1 is cast to ConstraintLayout; a binding made with kind 0 and a RelativeLayout
      // container returns through getContainer() instead.
      case 1: return (ConstraintLayout) container;
      case 2: return getContainer();
      default: return getContainer();
    }
  }

  /**
   * This constructor always sets kind to 2, so getRoot() returns the RelativeLayout passed here.
   */
  public ItemContactBinding(@NonNull RelativeLayout container, @NonNull AppCompatButton photo,
      @NonNull AppCompatImageView badge, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.kind = 2;
    this.container = container;
    this.photo = photo;
    this.badge = badge;
    this.title = title;
    this.subtitle = subtitle;
  }
}
