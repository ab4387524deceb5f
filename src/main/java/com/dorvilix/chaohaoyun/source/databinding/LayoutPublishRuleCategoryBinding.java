/*
 * Binds the ScrollView-rooted layout_publish_rule_category tree and exposes twenty-nine of its
 * children as typed final fields. These include labels, buttons, checkboxes, radio groups, a note
 * EditText, a RecyclerView and two plain divider views. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and pass the root to bind. bind fetches every
 * child by id in one fixed sequence and keeps the current id in a single variable. The first
 * lookup that returns null aborts construction with a NullPointerException naming that id, so any
 * binding that exists has all twenty-nine references set. After bind the class does no further
 * lookups and holds no other state.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelect;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelectGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable holder: all fields are final and set once in the private constructor, which only bind
 * calls after every lookup has succeeded.
 */
public final class LayoutPublishRuleCategoryBinding implements ViewBinding {
    /**
     * Private root typed ScrollView to match the cast in bind; read it through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SelectInputLabel categoryLabel;

    @NonNull
    public final SelectInputLabel collectionLabel;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MaterialButton dispatcherSelect;

    @NonNull
    public final MaterialButton driverSelect;

    @NonNull
    public final CheckBox goodsCodeStatusCheck;

    @NonNull
    public final MaterialButton goodsCodeStatusSelectButton;

    @NonNull
    public final TextView goodsCodeStatusTip;

    @NonNull
    public final RadioSelectGroup groupPublish;

    @NonNull
    public final RadioSelectGroup groupRole;

    /**
     * Declared as plain View, so the assignment in bind accepts a widget of any class under
     * line_private; only absence fails.
     */
    @NonNull
    public final View linePrivate;

    /**
     * Also a plain View, so like linePrivate it cannot fail on class, only on absence.
     */
    @NonNull
    public final View lineRole;

    /**
     * The field name max is used as it stands; it is a TextView found under R.id.max.
     */
    @NonNull
    public final TextView max;

    @NonNull
    public final TextView multiSelect;

    @NonNull
    public final EditText noteContent;

    @NonNull
    public final TextView noteTile;

    @NonNull
    public final ConstraintLayout privateLayout;

    @NonNull
    public final CheckBox privateSelectLabel;

    @NonNull
    public final TextView privateSelectSub;

    @NonNull
    public final SelectInputLabel projectLabel;

    @NonNull
    public final TextView publishType;

    @NonNull
    public final MaterialCardView publishTypeCard;

    @NonNull
    public final RadioSelect roleDispatcher;

    @NonNull
    public final RadioSelect roleSingle;

    @NonNull
    public final MaterialCardView selectProjectCard;

    @NonNull
    public final ConstraintLayout subCategoryLayout;

    @NonNull
    public final RecyclerView subCategoryList;

    @NonNull
    public final RadioSelect typePrivate;

    @NonNull
    public final RadioSelect typePublic;

    /**
     * Parameter order matches the lookup order in bind one to one, so adding a view means updating
     * the field, this signature, the assignment list and the new call together.
     */
    private LayoutPublishRuleCategoryBinding(@NonNull ScrollView rootView,
            @NonNull SelectInputLabel categoryLabel, @NonNull SelectInputLabel collectionLabel,
            @NonNull TextView countText, @NonNull MaterialButton dispatcherSelect,
            @NonNull MaterialButton driverSelect, @NonNull CheckBox goodsCodeStatusCheck,
            @NonNull MaterialButton goodsCodeStatusSelectButton, @NonNull TextView goodsCodeStatusTip,
            @NonNull RadioSelectGroup groupPublish, @NonNull RadioSelectGroup groupRole,
            @NonNull View linePrivate, @NonNull View lineRole, @NonNull TextView max,
            @NonNull TextView multiSelect, @NonNull EditText noteContent, @NonNull TextView noteTile,
            @NonNull ConstraintLayout privateLayout, @NonNull CheckBox privateSelectLabel,
            @NonNull TextView privateSelectSub, @NonNull SelectInputLabel projectLabel,
            @NonNull TextView publishType, @NonNull MaterialCardView publishTypeCard,
            @NonNull RadioSelect roleDispatcher, @NonNull RadioSelect roleSingle,
            @NonNull MaterialCardView selectProjectCard, @NonNull ConstraintLayout subCategoryLayout,
            @NonNull RecyclerView subCategoryList, @NonNull RadioSelect typePrivate,
            @NonNull RadioSelect typePublic) {
        this.rootView = rootView;
        this.categoryLabel = categoryLabel;
        this.collectionLabel = collectionLabel;
        this.countText = countText;
        this.dispatcherSelect = dispatcherSelect;
        this.driverSelect = driverSelect;
        this.goodsCodeStatusCheck = goodsCodeStatusCheck;
        this.goodsCodeStatusSelectButton = goodsCodeStatusSelectButton;
        this.goodsCodeStatusTip = goodsCodeStatusTip;
        this.groupPublish = groupPublish;
        this.groupRole = groupRole;
        this.linePrivate = linePrivate;
        this.lineRole = lineRole;
        this.max = max;
        this.multiSelect = multiSelect;
        this.noteContent = noteContent;
        this.noteTile = noteTile;
        this.privateLayout = privateLayout;
        this.privateSelectLabel = privateSelectLabel;
        this.privateSelectSub = privateSelectSub;
        this.projectLabel = projectLabel;
        this.publishType = publishType;
        this.publishTypeCard = publishTypeCard;
        this.roleDispatcher = roleDispatcher;
        this.roleSingle = roleSingle;
        this.selectProjectCard = selectProjectCard;
        this.subCategoryLayout = subCategoryLayout;
        this.subCategoryList = subCategoryList;
        this.typePrivate = typePrivate;
        this.typePublic = typePublic;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishRuleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root's layout attributes are then not
        // applied against any container until the caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishRuleCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is forced to false here so that inflate returns the layout's own root
        // rather than the parent, which bind needs; the parent still supplies layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.layout_publish_rule_category, parent, false);
        // Attaching is done by hand after inflating; with attachToRoot true, a null parent would
        // fail on the addView call.
        if (attachToRoot) {
            parent.addView(root);
        }
        // Any missing child makes bind throw, so this overload either returns a full binding or
        // propagates that exception; if it was attached first, the view stays in the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutPublishRuleCategoryBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A break from any check jumps straight past the constructor call to the code that reports
        // id, so id always names the lookup that failed.
        missingId: {
            // The first absent view in this order wins; e.g. if category_label is present but
            // collection_label and count_text are both missing, the message names
            // collection_label.
            id = R.id.category_label;
            // findChildViewById is generic, so the cast to SelectInputLabel happens at this
            // assignment; a different widget class under this id raises ClassCastException rather
            // than the missing-view error.
            SelectInputLabel categoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (categoryLabel == null) {
                break missingId;
            }

            id = R.id.collection_label;
            SelectInputLabel collectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (collectionLabel == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.dispatcher_select;
            MaterialButton dispatcherSelect = ViewBindings.findChildViewById(rootView, id);
            if (dispatcherSelect == null) {
                break missingId;
            }

            id = R.id.driver_select;
            MaterialButton driverSelect = ViewBindings.findChildViewById(rootView, id);
            if (driverSelect == null) {
                break missingId;
            }

            id = R.id.goods_code_status_check;
            CheckBox goodsCodeStatusCheck = ViewBindings.findChildViewById(rootView, id);
            if (goodsCodeStatusCheck == null) {
                break missingId;
            }

            id = R.id.goods_code_status_select_button;
            MaterialButton goodsCodeStatusSelectButton = ViewBindings.findChildViewById(rootView, id);
            if (goodsCodeStatusSelectButton == null) {
                break missingId;
            }

            id = R.id.goods_code_status_tip;
            TextView goodsCodeStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (goodsCodeStatusTip == null) {
                break missingId;
            }

            id = R.id.group_publish;
            RadioSelectGroup groupPublish = ViewBindings.findChildViewById(rootView, id);
            if (groupPublish == null) {
                break missingId;
            }

            id = R.id.group_role;
            RadioSelectGroup groupRole = ViewBindings.findChildViewById(rootView, id);
            if (groupRole == null) {
                break missingId;
            }

            // The target type is View, so this check guards only against absence, never against
            // class.
            id = R.id.line_private;
            View linePrivate = ViewBindings.findChildViewById(rootView, id);
            if (linePrivate == null) {
                break missingId;
            }

            id = R.id.line_role;
            View lineRole = ViewBindings.findChildViewById(rootView, id);
            if (lineRole == null) {
                break missingId;
            }

            id = R.id.max;
            TextView max = ViewBindings.findChildViewById(rootView, id);
            if (max == null) {
                break missingId;
            }

            id = R.id.multi_select;
            TextView multiSelect = ViewBindings.findChildViewById(rootView, id);
            if (multiSelect == null) {
                break missingId;
            }

            id = R.id.note_content;
            // The cast to EditText happens here at assignment; a view of another class under
            // note_content throws ClassCastException before the null check runs.
            EditText noteContent = ViewBindings.findChildViewById(rootView, id);
            if (noteContent == null) {
                break missingId;
            }

            id = R.id.note_tile;
            TextView noteTile = ViewBindings.findChildViewById(rootView, id);
            if (noteTile == null) {
                break missingId;
            }

            id = R.id.private_layout;
            ConstraintLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
            if (privateLayout == null) {
                break missingId;
            }

            id = R.id.private_select_label;
            CheckBox privateSelectLabel = ViewBindings.findChildViewById(rootView, id);
            if (privateSelectLabel == null) {
                break missingId;
            }

            id = R.id.private_select_sub;
            TextView privateSelectSub = ViewBindings.findChildViewById(rootView, id);
            if (privateSelectSub == null) {
                break missingId;
            }

            id = R.id.project_label;
            SelectInputLabel projectLabel = ViewBindings.findChildViewById(rootView, id);
            if (projectLabel == null) {
                break missingId;
            }

            id = R.id.publish_type;
            TextView publishType = ViewBindings.findChildViewById(rootView, id);
            if (publishType == null) {
                break missingId;
            }

            id = R.id.publish_type_card;
            MaterialCardView publishTypeCard = ViewBindings.findChildViewById(rootView, id);
            if (publishTypeCard == null) {
                break missingId;
            }

            id = R.id.role_dispatcher;
            RadioSelect roleDispatcher = ViewBindings.findChildViewById(rootView, id);
            if (roleDispatcher == null) {
                break missingId;
            }

            id = R.id.role_single;
            RadioSelect roleSingle = ViewBindings.findChildViewById(rootView, id);
            if (roleSingle == null) {
                break missingId;
            }

            id = R.id.select_project_card;
            MaterialCardView selectProjectCard = ViewBindings.findChildViewById(rootView, id);
            if (selectProjectCard == null) {
                break missingId;
            }

            id = R.id.sub_category_layout;
            ConstraintLayout subCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (subCategoryLayout == null) {
                break missingId;
            }

            id = R.id.sub_category_list;
            // A RecyclerView found here has no adapter or layout manager set by this class; the
            // caller must supply both.
            RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (subCategoryList == null) {
                break missingId;
            }

            id = R.id.type_private;
            RadioSelect typePrivate = ViewBindings.findChildViewById(rootView, id);
            if (typePrivate == null) {
                break missingId;
            }

            id = R.id.type_public;
            RadioSelect typePublic = ViewBindings.findChildViewById(rootView, id);
            if (typePublic == null) {
                break missingId;
            }

            // Runs only when all twenty-nine lookups returned non-null; the ScrollView cast throws
            // ClassCastException if the layout's root element is another class.
            return new LayoutPublishRuleCategoryBinding((ScrollView) rootView, categoryLabel,
                    collectionLabel, countText, dispatcherSelect, driverSelect, goodsCodeStatusCheck,
                    goodsCodeStatusSelectButton, goodsCodeStatusTip, groupPublish, groupRole,
                    linePrivate, lineRole, max, multiSelect, noteContent, noteTile, privateLayout,
                    privateSelectLabel, privateSelectSub, projectLabel, publishType, publishTypeCard,
                    roleDispatcher, roleSingle, selectProjectCard, subCategoryLayout, subCategoryList,
                    typePrivate, typePublic);
        }
        // getResourceName converts the numeric id back into its package:id/name form, so the
        // message gives the readable entry name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null; no partially built binding
        // ever reaches callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
