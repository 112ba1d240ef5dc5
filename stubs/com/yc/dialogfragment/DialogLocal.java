// Stand-in for DialogLocal (com.yc.dialogfragment): a small working replacement written from this app's calls.
package com.yc.dialogfragment;

public enum DialogLocal {
    CENTER,
    BOTTOM
}
