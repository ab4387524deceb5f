/*
 * Hilt entry-point activity that reads a Uri array and a start position from its intent. It then
 * adds a PictureViewerFragment built from them to the container view.
 */
package net.taltatix.base.ui.pictureviewer

import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import net.taltatix.base.R

@AndroidEntryPoint
class PictureViewerActivity : Hilt_PictureViewerActivity() {
    /**
     * Defaults to 0 when the extra is absent.
     */
    private val position: Int
        get() = intent.getIntExtra("POSITION", 0)

    private val images: Array<Uri>?
        get() = intent.getParcelableArrayExtra("IMAGES")?.map { it as Uri }?.toTypedArray()

    private fun showFragment(images: Array<Uri>, position: Int) {
        val fragment = PictureViewerFragment.newInstance(images, position)
        with(supportFragmentManager.beginTransaction()) {
            add(R.id.container, fragment)
            commitNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picture_viewer_activity)
        if (supportFragmentManager.findFragmentById(R.id.container) == null) images?.let { showFragment(it, position) }
    }
}
