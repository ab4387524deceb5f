/*
 * Stand-in for BGAQRCode's ZBar scan view (cn.bingoogolapple.qrcode.zbar): the scan view that the
 * layouts place; the decoding is QRCodeView's, by ZXing.
 */
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
