/*
 * Binds a scrolling summary layout whose ScrollView root holds five info rows:
 * driverLicenseLayout, drivingLicenseLayout, idCardLayout, qualificationLayout and roadLayout. All
 * five rows are bound as ValidateTextMoreInfoItemBinding. The inflate overloads route through
 * bind, which walks the rows in that fixed order. It binds each row's inner views before moving to
 * the next row and throws at the first row that cannot be found. Callers reach each row's inner
 * views through the matching public field, since the five rows share one item binding type.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateIdentityAllInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ValidateTextMoreInfoItemBinding driverLicenseLayout;

  @NonNull
  public final ValidateTextMoreInfoItemBinding drivingLicenseLayout;

  @NonNull
  public final ValidateTextMoreInfoItemBinding idCardLayout;

  @NonNull
  public final ValidateTextMoreInfoItemBinding qualificationLayout;

  @NonNull
  public final ValidateTextMoreInfoItemBinding roadLayout;

  private ValidateIdentityAllInfoBinding(@NonNull ScrollView rootView,
      @NonNull ValidateTextMoreInfoItemBinding driverLicenseLayout,
      @NonNull ValidateTextMoreInfoItemBinding drivingLicenseLayout,
      @NonNull ValidateTextMoreInfoItemBinding idCardLayout,
      @NonNull ValidateTextMoreInfoItemBinding qualificationLayout,
      @NonNull ValidateTextMoreInfoItemBinding roadLayout) {
    this.rootView = rootView;
    this.driverLicenseLayout = driverLicenseLayout;
    this.drivingLicenseLayout = drivingLicenseLayout;
    this.idCardLayout = idCardLayout;
    this.qualificationLayout = qualificationLayout;
    this.roadLayout = roadLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the ScrollView comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.validate_identity_all_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityAllInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.driverLicenseLayout;
      // Rows are resolved top to bottom in this fixed order; the order decides which id the error
      // reports when several rows are missing.
      View driverLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLayout == null) {
        break missingId;
      }
      // Each row's nested bind runs as soon as the row is found, so an inner fault in an early row
      // is raised before later rows are even looked up.
      ValidateTextMoreInfoItemBinding binding_driverLicenseLayout = ValidateTextMoreInfoItemBinding.bind(driverLicenseLayout);

      id = R.id.drivingLicenseLayout;
      View drivingLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLayout == null) {
        break missingId;
      }
      ValidateTextMoreInfoItemBinding binding_drivingLicenseLayout = ValidateTextMoreInfoItemBinding.bind(drivingLicenseLayout);

      // For example, if idCardLayout is absent, the two license rows already bound are dropped and
      // the error names idCardLayout, even if later rows are also missing.
      id = R.id.idCardLayout;
      View idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }
      ValidateTextMoreInfoItemBinding binding_idCardLayout = ValidateTextMoreInfoItemBinding.bind(idCardLayout);

      id = R.id.qualificationLayout;
      View qualificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLayout == null) {
        break missingId;
      }
      ValidateTextMoreInfoItemBinding binding_qualificationLayout = ValidateTextMoreInfoItemBinding.bind(qualificationLayout);

      id = R.id.roadLayout;
      View roadLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadLayout == null) {
        break missingId;
      }
      // Reaching this point means all five rows and their inner views were found; nothing partial
      // is ever returned.
      ValidateTextMoreInfoItemBinding binding_roadLayout = ValidateTextMoreInfoItemBinding.bind(roadLayout);

      // The root cast needs a ScrollView; the other shown bindings use ConstraintLayout or
      // LinearLayout roots, so a wrong layout fails here.
      return new ValidateIdentityAllInfoBinding((ScrollView) rootView, binding_driverLicenseLayout,
          binding_drivingLicenseLayout, binding_idCardLayout, binding_qualificationLayout,
          binding_roadLayout);
    }
    // id is whichever row lookup last broke out of the block, so the message names one row only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
