package com.jz.jzdj.data.response;

import androidx.annotation.Keep;

/** One category tag of a theater, as the detail dialog lists it. */
@Keep
public class TheaterDetailTag {
    private String class_name;

    public String getClass_name() {
        return class_name;
    }
}
