/*
 * Event payload for EventBus, carrying an integer code and an optional data value of any type.
 */
package com.belbelio.notepad.base;

import java.io.Serializable;

/**
 * 事件Bean, 处理EventBus的事件
 */
public class BaseEventBean <T> implements Serializable {

    //消息编码
    public int code;

    //消息主题
    public T data;

    public BaseEventBean ( int code ){
        this.code = code;
    }

    public BaseEventBean (int code, T msg ){
        this.code = code;
        this.data = msg;
    }
}
