/*
 * Binds the include_oil_gas_setting layout into final public fields: a LinearLayout root, a
 * Switch, a SelectInputLabel and a route TextView. inflate creates the tree and passes it to bind.
 * bind finds the three children in order and fails on the first one absent, so an instance always
 * holds all three.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class IncludeOilGasSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swIsDistribution;

  /**
   * Typed as SelectInputLabel, so the view under R.id.tvProportion must be that class or a
   * subclass of it, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SelectInputLabel tvProportion;

  @NonNull
  public final TextView tvRoute;

  private IncludeOilGasSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch swIsDistribution, @NonNull SelectInputLabel tvProportion,
      @NonNull TextView tvRoute) {
    this.rootView = rootView;
    this.swIsDistribution = swIsDistribution;
    this.tvProportion = tvProportion;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOilGasSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOilGasSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params; the manual addView below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_oil_gas_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOilGasSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.swIsDistribution;
      Switch swIsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (swIsDistribution == null) {
        break missingId;
      }

      id = R.id.tvProportion;
      SelectInputLabel tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      return new IncludeOilGasSettingBinding((LinearLayout) rootView, swIsDistribution,
          tvProportion, tvRoute);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    // getResourceName turns that ID into a "package:type/entry" name, e.g. one ending in
    // "id/tvRoute" when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
