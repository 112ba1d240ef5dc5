// Stand-in for NDate (com.necer.entity): a small working replacement written from this app's calls.
package com.necer.entity;

public class NDate {
    public Lunar lunar;
}
