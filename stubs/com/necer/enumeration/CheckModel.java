// Stand-in for CheckModel (com.necer.enumeration): a small working replacement written from this app's calls.
package com.necer.enumeration;

public enum CheckModel {
    /**
     * NCalendar's other check modes are absent in this stub.
     */
    SINGLE_DEFAULT_CHECKED
}
