/*
 * Binds the focused-source detail screen: a LinearLayout holding the base module's shared toolbar
 * layout, an info RecyclerView and an included focused-card layout. bind looks up the three
 * children in order, wrapping the two includes in their own bindings. It returns the binding only
 * when all three are present; otherwise it throws, naming the first missing id.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutFocusedSourceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView focusedSourceInfoRecycler;

  /**
   * The same IncludeFocusedCardBinding type also backs the card in LayoutSourceFocusedItemBinding,
   * so changes to that include affect both screens.
   */
  @NonNull
  public final IncludeFocusedCardBinding includeFocusedSource;

  private LayoutFocusedSourceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull RecyclerView focusedSourceInfoRecycler,
      @NonNull IncludeFocusedCardBinding includeFocusedSource) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.focusedSourceInfoRecycler = focusedSourceInfoRecycler;
    this.includeFocusedSource = includeFocusedSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFocusedSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFocusedSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. parent only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_focused_source_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFocusedSourceDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // LayoutCommonToolbarBinding.bind resolves the toolbar's own children; a failure inside it
      // surfaces before the recycler is looked up.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.focused_source_info_recycler;
      RecyclerView focusedSourceInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (focusedSourceInfoRecycler == null) {
        break missingId;
      }

      id = R.id.include_focused_source;
      View includeFocusedSource = ViewBindings.findChildViewById(rootView, id);
      if (includeFocusedSource == null) {
        break missingId;
      }
      IncludeFocusedCardBinding binding_includeFocusedSource = IncludeFocusedCardBinding.bind(includeFocusedSource);

      return new LayoutFocusedSourceDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          focusedSourceInfoRecycler, binding_includeFocusedSource);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
