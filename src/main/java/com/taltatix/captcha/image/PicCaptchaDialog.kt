/*
 * Shows a slide-puzzle check in a dialog: the user drags a seek bar to move a puzzle piece over a
 * random background in an ImageAuthenticationView. onViewCreated widens the window to screen
 * width, wires the seek bar and the puzzle listener, then loads the first puzzle. Letting go of
 * the bar asks the view to check the piece. A fail shows a message and reloads after one second. A
 * success hides refresh, fires successCallback and dismisses after half a second.
 */
package com.taltatix.captcha.image

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.taltatix.captcha.R
import com.taltatix.captcha.databinding.DialogPicCaptchaBinding
import kotlin.random.Random

class PicCaptchaDialog : DialogFragment() {

    /**
     * resetCaptcha picks one of these at random each time, so a reload can show the same image
     * again.
     */
    private val backgroundIds = arrayOf(
        R.drawable.bg_captcha_1,
        R.drawable.bg_captcha_2,
        R.drawable.bg_captcha_3,
        R.drawable.bg_captcha_4,
        R.drawable.bg_captcha_5
    )

    private var binding: DialogPicCaptchaBinding? = null
    /**
     * Throws if read before onCreateView sets binding, so every method below must run only after
     * the view exists.
     */
    private val mBinding get() = binding!!

    /**
     * Set through newInstance and called once per successful check.
     */
    var successCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPicCaptchaBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            val dm = DisplayMetrics()
            // Takes the full display width so the dialog spans the screen, while the height still
            // follows its content.
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            it.window?.setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
        bindListeners()
        // Listeners are bound first so the reset's progress change goes through the seek bar
        // listener already in place.
        resetCaptcha()
        bindRefreshButton()
        bindCloseButton()
    }

    private fun bindRefreshButton() {
        mBinding.ivRefresh.setOnClickListener { resetCaptcha() }
    }

    private fun bindCloseButton() {
        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    private fun bindListeners() {
        // 拖动滑动条时让拼图跟随移动
        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The piece moves in proportion to progress, e.g. a step of 3 px from the view and
                // progress 40 give 120 px.
                mBinding.captcha.setUnitMoveDistance(mBinding.captcha.calculateUnitDistance(seekBar.max) * progress)
                mBinding.labelSeekbarHint.visibility = View.GONE
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Checking only on release means dragging never fails the puzzle halfway.
                mBinding.captcha.checkPuzzle()
            }
        })
        mBinding.captcha.setPuzzleListener(object : ImageAuthenticationView.PuzzleListener {
            override fun onFail() {
                mBinding.viewShadow.visibility = View.VISIBLE
                mBinding.tvFail.visibility = View.VISIBLE
                // Leaves the fail message up for one second before a fresh puzzle replaces it.
                Handler(Looper.getMainLooper()).postDelayed({ resetCaptcha() }, 1000L)
            }

            override fun onSuccess() {
                mBinding.ivRefresh.visibility = View.GONE
                mBinding.viewShadow.visibility = View.VISIBLE
                mBinding.tvSuccess.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    // Dismisses only if the fragment still has a fragment manager when the delay
                    // ends.
                    if (fragmentManager != null)
                        dismiss()
                }, 500L)
                // Runs at once, before the 500 ms dismiss.
                successCallback?.invoke()
            }
        })
    }

    private fun resetCaptcha() {
        hideFeedback()
        // nextInt(size) gives 0 to size - 1, so the index always stays in range.
        mBinding.captcha.setImageResource(backgroundIds[Random.nextInt(backgroundIds.size)])  // 随机取一个背景图片
        mBinding.captcha.resetPuzzle()
        mBinding.seekbar.progress = 0
        // Shown after the progress reset, because a progress change hides this hint.
        mBinding.labelSeekbarHint.visibility = View.VISIBLE
    }

    private fun hideFeedback() {
        mBinding.viewShadow.visibility = View.GONE
        mBinding.tvFail.visibility = View.GONE
        mBinding.tvSuccess.visibility = View.GONE
    }

    companion object Factory {
        fun newInstance(checkSuccess: () -> Unit): PicCaptchaDialog {
            return PicCaptchaDialog().apply {
                successCallback = checkSuccess
            }
        }
    }
}
