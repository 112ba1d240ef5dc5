/*
 * Holds two endpoint URL constants that share one path and query string but differ in scheme and
 * host.
 */
package com.belbelio.notepad.util;

public class Contacts {
    public static final String url ="https://web.activity-host.example/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=小米";
    public static final String MockUrl ="http://web.activity-host-alt.example/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=小米";
}
