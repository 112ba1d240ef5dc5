// Stand-in for OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker.contract): a small working replacement written from this app's calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
