/*
 * Binds one language row made of a container, a tick image, a plain View with id line, and the two
 * language-name texts, under a relative-layout root. bind looks up five children by id and takes
 * the root itself as parentView. It returns a binding only when every lookup succeeded; otherwise
 * it throws, naming the absent id. Both inflate overloads produce the view tree and pass it to
 * bind.
 */
package com.chat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.android.R;

public final class LayoutLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final ImageView languageSelectionTick;

  /**
   * Declared as plain View, so any widget type under the id line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView tvLanguageEnglishName;

  @NonNull
  public final TextView tvLanguageOrignalName;

  private LayoutLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout languageContainer, @NonNull ImageView languageSelectionTick,
      @NonNull View line, @NonNull RelativeLayout parentView,
      @NonNull TextView tvLanguageEnglishName, @NonNull TextView tvLanguageOrignalName) {
    this.rootView = rootView;
    this.languageContainer = languageContainer;
    this.languageSelectionTick = languageSelectionTick;
    this.line = line;
    this.parentView = parentView;
    this.tvLanguageEnglishName = tvLanguageEnglishName;
    this.tvLanguageOrignalName = tvLanguageOrignalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the layout params from the root's XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bind fails on the first absent child, in this order: container, tick, line, then the two
    // texts. For example, if both texts are missing, the message names tv_language_english_name.
    missingId: {
      id = R.id.language_container;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.language_selection_tick;
      ImageView languageSelectionTick = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionTick == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the two
      // text lookups run.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.tv_language_english_name;
      TextView tvLanguageEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_language_orignal_name;
      TextView tvLanguageOrignalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageOrignalName == null) {
        break missingId;
      }

      return new LayoutLanguageSelectionBinding((RelativeLayout) rootView, languageContainer,
          languageSelectionTick, line, parentView, tvLanguageEnglishName, tvLanguageOrignalName);
    }
    // Builds the message from the resource name of whichever id was assigned last before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
