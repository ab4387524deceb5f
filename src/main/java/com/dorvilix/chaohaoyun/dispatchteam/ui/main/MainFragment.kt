/*
 * Builds a tabbed pager. A ViewPager2 adapter creates one child fragment per tab, and
 * TabLayoutMediator labels each tab from the view model's titles. The title array sets both the
 * tab count and the labels, while createTabFragment picks each tab's content, so the two must stay
 * in step.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatchteam.databinding.MainFragmentBinding
import com.dorvilix.chaohaoyun.dispatchteam.ui.invitation.InvitationFragment
import com.dorvilix.chaohaoyun.dispatchteam.ui.join.AccessionFragment
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.google.android.material.tabs.TabLayoutMediator

class MainFragment : BaseFragment<MainFragmentBinding, MainViewModel>() {

    companion object {
        fun create() = MainFragment()
    }

    /**
     * Assigned by initAdapter before setupTabs hands it to the pager.
     */
    var adapter by autoClearedValue<FragmentStateAdapter>()

    override fun initView() {
        setupTabs()
    }

    override fun initData() {
    }

    private fun setupTabs() {
        initAdapter()
        binding.viewPage.adapter = adapter

        // Attached only after the adapter is set, because the mediator needs the pager to already
        // have one.
        TabLayoutMediator(binding.tabLayout, binding.viewPage) { tab, i ->
            tab.text = viewModel.titles[i]
        }.attach()
    }

    private fun initAdapter() {
        // Built with this fragment as owner, so the tab fragments are its child fragments.
        adapter = object : FragmentStateAdapter(this@MainFragment) {
            override fun createFragment(position: Int): Fragment {
                return createTabFragment(position)
            }

            override fun getItemCount(): Int {
                return viewModel.titles.size
            }

        }
    }

    // Tab 0 shows teams to join, tab 1 shows invitations
    private fun createTabFragment(position: Int): Fragment {
        // A title array longer than two reaches the else branch, which throws when that page is
        // created.
        return when (position) {
            0 -> AccessionFragment.newInstance()
            1 -> InvitationFragment.create()
            else -> throw Exception("position异常")
        }
    }

}
