/*
 * Single-method callback that receives a Fragment together with an int position.
 */
package com.dorvilix.chaohaoyun.core;

import androidx.fragment.app.Fragment;

/**
 * Fragment 回调。
 */
public interface FragmentCallback {
    void onFragmentSelected(Fragment fragment, int position);
}
