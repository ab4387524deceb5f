/*
 * Binds the source detail layout's views to typed fields so callers can reach them without
 * repeated ID lookups. Callers get an instance through inflate, which builds the view tree and
 * hands it to bind, or by passing an already inflated root straight to bind. bind resolves each
 * required child in a fixed order and wraps the two included layouts in their own bindings. It
 * then either returns a fully populated instance or throws, naming the first ID it could not find.
 * Every field is assigned once in the private constructor, so a returned binding never holds a
 * null view.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.CardTopView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutSourceDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to RelativeLayout, so a layout
     * whose root is another type fails with a ClassCastException and no instance is built.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding rather than a raw view. bind finds the included root by ID and passes
     * it to IncludeOrderBaseInfoBinding.bind, so views inside the include are reached through this
     * object.
     */
    @NonNull
    public final IncludeOrderBaseInfoBinding baseInfo;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final Button btnSecond;

    @NonNull
    public final Button btnThird;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCarrierCode;

    @NonNull
    public final ConstraintLayout llSettlementInfo;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TabLayout tabType;

    /**
     * Like baseInfo, this wraps an included layout. If LayoutCommonToolbarBinding.bind fails on
     * the toolbar's own children, the whole bind call here fails with it.
     */
    @NonNull
    public final LayoutCommonToolbarBinding toolbar;

    @NonNull
    public final CardTopView top;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ViewPager2 vpTypeContent;

    /**
     * Private so that bind is the only way to build an instance. bind passes each argument only
     * after checking it for null, which is what makes the NonNull annotations on the fields hold.
     */
    private LayoutSourceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeOrderBaseInfoBinding baseInfo, @NonNull View bottomLine,
            @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull Button btnThird,
            @NonNull ImageView ivDownload, @NonNull ImageView ivQrCode, @NonNull ImageView ivShare,
            @NonNull View line, @NonNull LinearLayout llCarrierCode,
            @NonNull ConstraintLayout llSettlementInfo, @NonNull RecyclerView rvAddress,
            @NonNull TabLayout tabType, @NonNull LayoutCommonToolbarBinding toolbar,
            @NonNull CardTopView top, @NonNull TextView tvType, @NonNull ViewPager2 vpTypeContent) {
        this.rootView = rootView;
        this.baseInfo = baseInfo;
        this.bottomLine = bottomLine;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.ivDownload = ivDownload;
        this.ivQrCode = ivQrCode;
        this.ivShare = ivShare;
        this.line = line;
        this.llCarrierCode = llCarrierCode;
        this.llSettlementInfo = llSettlementInfo;
        this.rvAddress = rvAddress;
        this.tabType = tabType;
        this.toolbar = toolbar;
        this.top = top;
        this.tvType = tvType;
        this.vpTypeContent = vpTypeContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root that bind received, so attaching or removing it moves every view
        // held by this binding together.
        return rootView;
    }

    @NonNull
    public static LayoutSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching. The returned root is detached, and the caller
        // must place it in a container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so LayoutInflater returns the layout's own root rather than the
        // parent. A given parent still supplies layout parameters. Attaching happens separately
        // below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.layout_source_detail, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSourceDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block lets every failed lookup jump with a single break to the shared throw
        // after it. Only a run that finds all seventeen views reaches the return inside the block.
        missingId: {
            id = R.id.base_info;
            // findChildViewById searches the descendants of rootView, so a listed view may sit at
            // any depth under the root. The result is cast to the declared local type, and a view
            // of a different class under this ID fails with a ClassCastException.
            View baseInfo = ViewBindings.findChildViewById(rootView, id);
            if (baseInfo == null) {
                break missingId;
            }
            // The include is bound right after it is found, so any failure inside
            // IncludeOrderBaseInfoBinding.bind propagates from here before the later IDs in this
            // layout are checked.
            IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btn_first;
            Button btnFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnFirst == null) {
                break missingId;
            }

            id = R.id.btn_second;
            Button btnSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnSecond == null) {
                break missingId;
            }

            id = R.id.btn_third;
            Button btnThird = ViewBindings.findChildViewById(rootView, id);
            if (btnThird == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_carrier_code;
            LinearLayout llCarrierCode = ViewBindings.findChildViewById(rootView, id);
            if (llCarrierCode == null) {
                break missingId;
            }

            id = R.id.ll_settlement_info;
            ConstraintLayout llSettlementInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSettlementInfo == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tab_type;
            TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
            if (tabType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because only the nested binding built from it is kept.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

            id = R.id.top;
            CardTopView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.vp_type_content;
            ViewPager2 vpTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (vpTypeContent == null) {
                break missingId;
            }

            return new LayoutSourceDetailBinding((RelativeLayout) rootView, binding_baseInfo,
                    bottomLine, btnFirst, btnSecond, btnThird, ivDownload, ivQrCode, ivShare, line,
                    llCarrierCode, llSettlementInfo, rvAddress, tabType, binding_toolbar, top,
                    tvType, vpTypeContent);
        }
        // id still holds the value set just before the failed lookup, so the message names the
        // first missing view in lookup order. For example, if btn_first and iv_share were both
        // absent, only btn_first is reported, because the block stops at the first break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
