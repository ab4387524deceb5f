/*
 * Binds the layout_add_feedback layout, whose RelativeLayout root holds a toolbar and a bottom
 * button bar brought in as nested bindings, plus a NumberEditText for content and a
 * SelectInputLabel type selector. inflate builds the tree and hands it to bind, which resolves the
 * four ids in order. For the two included layouts, bind finds the include root and then calls that
 * layout's own bind. An instance is returned only when every lookup succeeds.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.NumberEditText;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

/**
 * @description  意见反馈编辑页面
 */
public final class LayoutAddFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included bottom button layout, so its views are reached as fields of
   * this object rather than looked up again.
   */
  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final NumberEditText etContent;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SelectInputLabel tvType;

  private LayoutAddFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull NumberEditText etContent,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull SelectInputLabel tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etContent = etContent;
    this.toolbar = toolbar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. A true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested class binds the include root found above and resolves the views inside it. The
      // nested bind runs before later ids here are checked, so anything it throws propagates past
      // this method's missingId report.
      LayoutCommonBottomButtonBinding bindingBottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.et_content;
      NumberEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding bindingToolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tv_type;
      SelectInputLabel tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutAddFeedbackBinding((RelativeLayout) rootView, bindingBottom, etContent,
          bindingToolbar, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
