/*
 * Data holder for one category: a numeric type, a display name and a count in num. The
 * two-argument constructor leaves the count at zero, so a caller must set it later.
 */
package com.belbelio.notepad.bean;

/**
 * 分类
 */
public class ClassifyBean {
    private int type;
    private String name;
    private int num;

    public ClassifyBean() {
    }

    public ClassifyBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
