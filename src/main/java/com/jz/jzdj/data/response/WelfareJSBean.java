/*
 * Holds one welfare response as mutable fields with plain getters and setters, which read and
 * write those fields without any checks.
 */
package com.jz.jzdj.data.response;

import java.util.List;

public class WelfareJSBean {
    /**
     * Like make and trigger, this starts at 0 when never set.
     */
    public int type;

    public int make;
    public int trigger;

    public String button_text;

    public String title;
    /**
     * Starts at 1 when constructed, so getButton_type returns 1 until a setter changes it.
     */
    public int button_type = 1;

    /**
     * Starts at 2 when constructed, unlike the other int fields, which start at 0.
     */
    public int handle_type = 2;
    /**
     * Stays null until set, so callers of getHighlight must handle null.
     */
    public List<String> highlight;

    public String content;

    public int getType() {
        return type;
    }

    public List<String> getHighlight() {
        return highlight;
    }

    public int getButton_type() {
        return button_type;
    }

    public int getHandle_type() {
        return handle_type;
    }

    public String getButton_text() {
        return button_text;
    }

    public int getMake() {
        return make;
    }

    public int getTrigger() {
        return trigger;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getHighlight.
     */
    public void setHighlight(List<String> highlight) {
        this.highlight = highlight;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public void setHandle_type(int handle_type) {
        this.handle_type = handle_type;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setMake(int make) {
        this.make = make;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
