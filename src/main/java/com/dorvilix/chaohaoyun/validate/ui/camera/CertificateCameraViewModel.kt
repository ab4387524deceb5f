/*
 * An empty BaseViewModel subclass that adds no state or behaviour.
 */
package com.dorvilix.chaohaoyun.validate.ui.camera

import com.dorvilix.chaohaoyun.base.BaseViewModel

class CertificateCameraViewModel : BaseViewModel() {
}
