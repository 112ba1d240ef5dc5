// Stand-in for DateChangeBehavior (com.necer.enumeration): a small working replacement written from this app's calls.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE
}
