/*
 * Shows the app's download entries for Android and iOS, each as a labelled row whose action opens
 * an image dialog for that entry's url. The entry lists come from AppConfigManager's config, read
 * lazily the first time onCreate touches them. If the config, its appConfig, its downloads or a
 * platform's list is null, that section gets no rows. addDownloadViews inflates one row per entry
 * through qrCodeItemView and appends them to the given container in list order.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.ActivityApplicationDownloadBinding
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.QrCodeItemLayoutBinding
import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class ApplicationDownloadActivity : AppCompatActivity() {

    lateinit var binding: ActivityApplicationDownloadBinding
    /**
     * Evaluated once on first access and then cached. It is null if any link in the chain is null,
     * and then both init methods add nothing.
     */
    val downloads by lazy { AppConfigManager.getConfig()?.appConfig?.downloads }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned here before the init calls below, because each of them reads
        // it.
        binding = ActivityApplicationDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitleLayout()
        initAndroidDownloads()
        initIosDownloads()
    }

    private fun initTitleLayout() {
        binding.titleLayout.apply {
            title.text = "应用下载"
            back.throttleClicks {
                onBackPressed()
            }
        }
    }

    fun initAndroidDownloads() {
        downloads?.android?.let { downloads ->
            addDownloadViews(downloads, binding.androidLayout)
        }
    }

    fun initIosDownloads() {
        downloads?.ios?.let { downloads ->
            addDownloadViews(downloads, binding.iosLayout)
        }
    }

    fun addDownloadViews(list: List<AppConfigBean.Download>, parentView: ViewGroup) {
        list.forEach { download ->
            val view = qrCodeItemView(download, parentView)
            parentView.addView(view)
        }
    }

    fun qrCodeItemView(download: AppConfigBean.Download, parentView: ViewGroup): View {
        // attachToRoot is false so the row takes the parent's layout params without being added
        // yet. Adding it here as well would make the later addView fail, because the view would
        // already have a parent.
        val itemBinding = QrCodeItemLayoutBinding.inflate(layoutInflater, parentView, false)
        itemBinding.nameView.text = download.label

        // An entry with a null url still shows its label, but its action view gets no click
        // handler.
        download.url?.let { imageUrl ->
            itemBinding.actionView.throttleClicks {
                showImageDialog(imageUrl)
            }
        }
        return itemBinding.root
    }

    private fun showImageDialog(url: String) {
        ImageDialog(this).apply {
            setImageUrl(url)
            show()
        }
    }
}
