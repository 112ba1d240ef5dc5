// Stand-in for OnInputConfirmListener (com.lxj.xpopup.interfaces): a small working replacement written from this app's calls.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
