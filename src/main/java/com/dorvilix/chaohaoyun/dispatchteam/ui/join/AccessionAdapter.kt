/*
 * Lists dispatch teams in a RecyclerView and diffs each submitted list so that only changed rows
 * rebind. Rows count as the same team when their codes match, and they are redrawn when the team
 * values differ. Each holder's binding is inflated once, its agreement control is wired to open
 * the protocol web page, and it is then handed to AccessionViewHolder with the listener that
 * receives row actions.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatchTeamAccessionItemBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class AccessionAdapter(
    private val listeners: AccessionViewHolder.AccessionListener
) : ListAdapter<DispatchTeam, AccessionViewHolder>(object : DiffUtil.ItemCallback<DispatchTeam>() {
    override fun areItemsTheSame(
        oldItem: DispatchTeam,
        newItem: DispatchTeam
    ): Boolean {
        // Identity rests on the code alone, so a team whose other fields change is updated in
        // place rather than removed and reinserted.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(
        oldItem: DispatchTeam,
        newItem: DispatchTeam
    ): Boolean {
        // DispatchTeam's equals decides whether a row with the same code must be rebound.
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(
        holder: AccessionViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccessionViewHolder {

        return DispatchTeamAccessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // The handler is set at creation, not in bind, so it never sees the row's team. The
            // URL takes both the driver code and the dispatcher code from the logged-in user's
            // info.
            agreement.throttleClicks {
                ARouter.getInstance()
                    .build("/web/WebActivity")
                    .withString("web_title_key", "委托服务单")
                    .withBoolean("web_is_need_header", true)
                    .withBoolean("web_is_horizontal", true)
                    .withString(
                        "web_url_key",
                        String.format(
                            AppConfigManager.getH5Url()?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                            UserInfoManager.userInfo?.driver?.code,
                            UserInfoManager.userInfo?.dispatcher?.code
                        )
                    )
                    .navigation(parent.context)
            }
        }.let { binding ->
            AccessionViewHolder(binding = binding, listener = listeners)
        }
    }
}
