/*
 * Holds one push message as a Serializable object whose public fields are set directly, with
 * toString printing every field on a single line for logging.
 */
package com.jz.jzdj.app.push;

import android.annotation.SuppressLint;

import java.io.Serializable;

@SuppressLint("ParcelCreator")
public class PushBean implements Serializable {
    public String title;//标题
    public String desc;//内容
    public String img;//图片
    public String event_type;//事件类型
    public String play_url;
    public int push_id;
    public int episodes_id;

    @Override
    public String toString() {
        // String fields are quoted and ints printed bare; a null string shows as null inside the
        // quotes.
        return "PushBean{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", img='" + img + '\'' +
                ", event_type='" + event_type + '\'' +
                ", play_url='" + play_url + '\'' +
                ", push_id=" + push_id +
                ", episodes_id=" + episodes_id +
                '}';
    }
}
