// Stand-in for OnCancelListener (com.lxj.xpopup.interfaces): a small working replacement written from this app's calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
