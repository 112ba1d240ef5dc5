/*
 * Names the input kinds an editor button can report; NONE is what buttons report unless they
 * override it.
 */
package com.renvaza.editor.common;

public enum EditorInputType {
    NONE,
    H1,
    H4,
    H5
}
