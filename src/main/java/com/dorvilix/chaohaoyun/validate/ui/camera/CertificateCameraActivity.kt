/*
 * Full-screen camera screen that captures one photo and returns it to its caller. A tap on the
 * capture button asks the shared CameraVinHelper for a picture, with this activity as the
 * PhotoResultCallback. onPhotoResult then either finishes with the file's URI or shows a toast and
 * stays open. The camera is released whenever the screen pauses or is destroyed.
 */
package com.dorvilix.chaohaoyun.validate.ui.camera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.base.databinding.LayoutCertificateCameraBinding
import com.dorvilix.chaohaoyun.camera.CameraVinHelper
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.DisplayUtil
import com.dorvilix.chaohaoyun.core.PhotoResultCallback
import java.io.File

@Route(path = "/base/CertificateCameraActivity")
class CertificateCameraActivity : CoreActivity<LayoutCertificateCameraBinding>(), PhotoResultCallback {

    override fun initView() {
        // The preview is 60% of the screen width by 75% of its height, truncated to whole pixels;
        // a 1080x1920 screen gives 648x1440.
        binding.preview.setBoxSize(
            (DisplayUtil.getScreenWidth(this) * 0.6F).toInt(),
            (DisplayUtil.getScreenHeight(this) * 0.75F).toInt()
        )
        binding.ivTake.setOnClickListener {
            // This activity is passed both as the context and as the callback that receives the
            // result.
            CameraVinHelper.getInstance(this).capture(this, this)
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun init() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBar.with(this, false)
        // 全屏Bar
        immersionBar.fullScreen(true)
        immersionBar.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This repeats the release already done in onPause, so it also covers a destroy that
        // pauses first.
        CameraVinHelper.getInstance(this).releaseCamera()
    }

    override fun onPause() {
        super.onPause()
        // Pausing always frees the camera, so another app or screen can open it.
        CameraVinHelper.getInstance(this).releaseCamera()
    }

    override fun onPhotoResult(success: Boolean, filePath: String) {
        if (success) {
            val imageUri = Uri.fromFile(File(filePath))
            // The caller gets the photo as a file URI string under the "data" extra, not as a Uri
            // object.
            setResult(RESULT_OK, Intent().putExtra("data", imageUri.toString()))
            finish()
        } else {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show()
        }
    }
}
