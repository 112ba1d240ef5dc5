// Stand-in for Z_TYPE (com.zyao89.view.zloading): a small working replacement written from this app's calls.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /**
     * ZLoading's other animation types are absent in this stub.
     */
    ROTATE_CIRCLE
}
