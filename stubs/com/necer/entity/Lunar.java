// Stand-in for Lunar (com.necer.entity): a small working replacement written from this app's calls.
package com.necer.entity;

/** Chinese calendar texts for one day, e.g. chineseEra "甲辰", animals "龙", "冬月", "初六". */
public class Lunar {
    public String chineseEra;
    public String animals;
    public String lunarMonthStr;
    public String lunarDayStr;
}
