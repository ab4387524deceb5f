/*
 * Fragment bound to FragmentExpensesAccountingBinding through CoreFragment; initView and initData
 * are empty overrides, so all behavior comes from CoreFragment.
 */
package com.dorvilix.chaohaoyun.transport.fragment;

import com.dorvilix.chaohaoyun.base.CoreFragment;
import com.dorvilix.chaohaoyun.base.databinding.FragmentExpensesAccountingBinding;

public class ExpenseAccountingFragment extends CoreFragment<FragmentExpensesAccountingBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
