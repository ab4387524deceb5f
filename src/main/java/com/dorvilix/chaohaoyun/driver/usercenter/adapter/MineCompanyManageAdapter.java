/*
 * Supplies rows for a RecyclerView list of UserCenterFunctionBean items, writing each bean's name
 * onto a button in the row.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserCenterFunctionBean;

public class MineCompanyManageAdapter extends BaseQuickAdapter<UserCenterFunctionBean, BaseViewHolder> {


    /**
     * Hands the base adapter layout id 0 and null data; because it is protected, only subclasses
     * or this package can construct it.
     */
    protected MineCompanyManageAdapter() {
        super(0,null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserCenterFunctionBean userCenterFunctionBean) {
       baseViewHolder.setText(R.id.user_center_recycler_item_button,userCenterFunctionBean.getName());
    }
}
