/*
 * Shows a full-screen splash, asks for camera, storage, phone-state and location permissions under
 * request code 200, and moves on once they are granted. The activity's own
 * onRequestPermissionsResult turns the platform's grant array into a list of denied names and
 * passes it to PermissionManager, which then reaches the callback given in requestPermission. On
 * success it waits 1.5 seconds, opens CommonlyAddressActivity when AuthManager.token is non-empty
 * or LoginActivity otherwise, then finishes itself. On denial it only shows a toast and stays on
 * this screen.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyAddressActivity
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.PermissionCallback
import com.dorvilix.chaohaoyun.core.PermissionManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_layout)
        requestPermission()
        ImmersionBar.with(this).fullScreen(true).init()
    }

    fun requestPermission() {
         PermissionManager.instance.requestPermissions(this, 200,
            object : PermissionCallback {
            override fun onSuccess(requestCode: Int, vararg permissions: String) {
                // lifecycleScope ties the wait to this activity, so if it is destroyed during the
                // 1500 ms delay the coroutine is cancelled and no navigation happens.
                lifecycleScope.launch {
                    delay(1500)
                    if (!TextUtils.isEmpty(AuthManager.token)){
                        startActivity(CommonlyAddressActivity::class.java)
                    }else{
                        startActivity(LoginActivity::class.java)
                    }
                    // Runs after either start, so the splash is not left on the back stack.
                    finish()
                }
            }

            override fun onDenied(requestCode: Int, vararg permissions: String) {
                Toast.makeText(this@SplashActivity, getString(com.dorvilix.chaohaoyun.base.R.string.str_permission_refuse_tip), Toast.LENGTH_SHORT).show()
            }

        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
             Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION,
             Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults and permissions are parallel arrays, so index i of one matches index i of
        // the other; for example, grants [GRANTED, DENIED] for [CAMERA, READ_PHONE_STATE] give a
        // denied list holding only READ_PHONE_STATE.
        val deniedPermissions = mutableListOf<String>()
        grantResults.forEachIndexed { index, result ->
            if (result != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[index])
            }
        }

        // 转发结果到PermissionManager
        PermissionManager.instance.onPermissionsResult(
            requestCode,
            permissions,
            deniedPermissions
        )
    }

    /**
     * 跳转页面
     *
     * @param cls 待跳转的页面
     */
    fun startActivity(cls: Class<*>?) {
        // Assigns the activity's own intent property rather than a local, so getIntent()
        // afterwards returns this new Intent.
        intent = Intent(this, cls)
        startActivity(intent)
    }

    /**
     * 跳转页面
     *
     * @param cls    待跳转的页面
     * @param bundle 跳转所携带的信息
     */
    fun startActivity(cls: Class<*>?, bundle: Bundle?) {
        intent = Intent(this, cls)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

}
