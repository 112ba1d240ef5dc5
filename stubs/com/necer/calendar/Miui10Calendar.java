// Stand-in for Miui10Calendar (com.necer.calendar): a small working replacement written from this app's calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike NCalendar's Miui10Calendar, this stub does not fold into a week view.
 */
public class Miui10Calendar extends BaseCalendar {

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
