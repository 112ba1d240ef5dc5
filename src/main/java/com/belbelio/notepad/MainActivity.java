/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.belbelio.notepad;

public class MainActivity {
}
