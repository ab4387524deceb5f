/*
 * Wraps the view tree of layout_address_select_city as a RelativeLayout root plus typed references
 * to eleven named descendants, one of which is the shared toolbar held as its own nested binding.
 * Both inflate overloads end in bind, which looks up every child by id in a fixed order and builds
 * the object only when all of them are present. Otherwise it throws, naming the first id it could
 * not find. Every public field is final and points into the same tree that getRoot returns, so a
 * replaced tree needs a new binding.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.widget.SlideLetterView;

public final class LayoutAddressSelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCityCurrent;

  @NonNull
  public final View addressCityCurrentLine;

  @NonNull
  public final SlideLetterView addressCityLetterView;

  @NonNull
  public final RecyclerView addressCityList;

  @NonNull
  public final RelativeLayout addressCityNormalContent;

  @NonNull
  public final RecyclerView addressCitySearchResult;

  @NonNull
  public final GridView addressCitySearchResultGrid;

  @NonNull
  public final EditText addressCitySelectSearch;

  /**
   * Holds a nested binding, not a View: bind finds the child with id address_city_select_toolbar
   * and passes it to LayoutCommonToolbarBinding.bind.
   */
  @NonNull
  public final LayoutCommonToolbarBinding addressCitySelectToolbar;

  @NonNull
  public final GridView addressCitySentimentGrid;

  @NonNull
  public final TextView addressCitySentimentTitle;

  private LayoutAddressSelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityCurrent, @NonNull View addressCityCurrentLine,
      @NonNull SlideLetterView addressCityLetterView, @NonNull RecyclerView addressCityList,
      @NonNull RelativeLayout addressCityNormalContent,
      @NonNull RecyclerView addressCitySearchResult,
      @NonNull GridView addressCitySearchResultGrid, @NonNull EditText addressCitySelectSearch,
      @NonNull LayoutCommonToolbarBinding addressCitySelectToolbar,
      @NonNull GridView addressCitySentimentGrid, @NonNull TextView addressCitySentimentTitle) {
    this.rootView = rootView;
    this.addressCityCurrent = addressCityCurrent;
    this.addressCityCurrentLine = addressCityCurrentLine;
    this.addressCityLetterView = addressCityLetterView;
    this.addressCityList = addressCityList;
    this.addressCityNormalContent = addressCityNormalContent;
    this.addressCitySearchResult = addressCitySearchResult;
    this.addressCitySearchResultGrid = addressCitySearchResultGrid;
    this.addressCitySelectSearch = addressCitySelectSearch;
    this.addressCitySelectToolbar = addressCitySelectToolbar;
    this.addressCitySentimentGrid = addressCitySentimentGrid;
    this.addressCitySentimentTitle = addressCitySentimentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to false, it returns this
    // layout's own root rather than the parent, which is what bind needs. A non-null parent still
    // supplies layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_address_select_city, parent, false);
    // If attachToParent is true but parent is null, the call to parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressSelectCityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names only
    // the first one checked. For example, a layout lacking both address_city_list and
    // address_city_search_result reports address_city_list.
    missingId: {
      id = R.id.address_city_current;
      // findChildViewById returns null when no descendant of rootView has this id. The assignment
      // also fixes the type, so a view of another class under this id throws ClassCastException
      // rather than the missing-view message.
      TextView addressCityCurrent = ViewBindings.findChildViewById(rootView, id);
      if (addressCityCurrent == null) {
        break missingId;
      }

      id = R.id.address_city_current_line;
      View addressCityCurrentLine = ViewBindings.findChildViewById(rootView, id);
      if (addressCityCurrentLine == null) {
        break missingId;
      }

      id = R.id.address_city_letter_view;
      SlideLetterView addressCityLetterView = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLetterView == null) {
        break missingId;
      }

      id = R.id.address_city_list;
      RecyclerView addressCityList = ViewBindings.findChildViewById(rootView, id);
      if (addressCityList == null) {
        break missingId;
      }

      id = R.id.address_city_normal_content;
      RelativeLayout addressCityNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (addressCityNormalContent == null) {
        break missingId;
      }

      id = R.id.address_city_search_result;
      RecyclerView addressCitySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySearchResult == null) {
        break missingId;
      }

      id = R.id.address_city_search_result_grid;
      GridView addressCitySearchResultGrid = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySearchResultGrid == null) {
        break missingId;
      }

      id = R.id.address_city_select_search;
      EditText addressCitySelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySelectSearch == null) {
        break missingId;
      }

      id = R.id.address_city_select_toolbar;
      View addressCitySelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySelectToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // unchanged. If a later lookup fails, this nested binding is simply dropped.
      LayoutCommonToolbarBinding binding_addressCitySelectToolbar = LayoutCommonToolbarBinding.bind(addressCitySelectToolbar);

      id = R.id.address_city_sentiment_grid;
      GridView addressCitySentimentGrid = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySentimentGrid == null) {
        break missingId;
      }

      id = R.id.address_city_sentiment_title;
      TextView addressCitySentimentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressCitySentimentTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException, not a missing-view error.
      return new LayoutAddressSelectCityBinding((RelativeLayout) rootView, addressCityCurrent,
          addressCityCurrentLine, addressCityLetterView, addressCityList, addressCityNormalContent,
          addressCitySearchResult, addressCitySearchResultGrid, addressCitySelectSearch,
          binding_addressCitySelectToolbar, addressCitySentimentGrid, addressCitySentimentTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
