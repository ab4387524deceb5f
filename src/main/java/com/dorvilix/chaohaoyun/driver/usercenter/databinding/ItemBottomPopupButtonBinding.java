/*
 * Binds item_bottom_popup_button, a layout whose root is itself a Button. No child lookup happens,
 * so getRoot and itemBottomPopupOptionBtn return the same Button.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

@SuppressWarnings("ALL")
public final class ItemBottomPopupButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button itemBottomPopupOptionBtn;

  private ItemBottomPopupButtonBinding(@NonNull Button rootView,
      @NonNull Button itemBottomPopupOptionBtn) {
    this.rootView = rootView;
    this.itemBottomPopupOptionBtn = itemBottomPopupOptionBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPopupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPopupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bottom_popup_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPopupButtonBinding bind(@NonNull View rootView) {
    // No lookup would fail here, so a null root is caught explicitly and gives
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Button.
    Button itemBottomPopupOptionBtn = (Button) rootView;

    return new ItemBottomPopupButtonBinding((Button) rootView, itemBottomPopupOptionBtn);
  }
}
