/*
 * Mutable record of a theater-related action. It holds plain fields that are read and written only
 * through matching getter and setter pairs, with no validation, no derived values and no shared
 * state.
 */
package com.jz.jzdj.data.response.action;

public class TheaterActionBean {
    /**
     * String fields have no initializer, so each reads as null until its setter runs.
     */
    private String created_at;
    private String created_time;
    /**
     * Int fields other than complete also start at Java's default of 0.
     */
    private int   duration;
    /**
     * Dates and times are kept as Strings, so their format is whatever the caller set; nothing
     * here parses them.
     */
    private String expiration_date;
    private int    from_type;
    private String from_type_id;
    private String name;
    private int    num;
    private String register_time;
    private int    scene;
    private int    theater_id;
    private String uid;
    private String vip_first_at;
    /**
     * The explicit 0 equals the default an int field gets anyway, so getComplete returns 0 for an
     * instance whose setter was never called.
     */
    private int complete =0;

    /**
     * Getters return the stored field directly, with no conversion or fallback.
     */
    public int getComplete() {
        return complete;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getDuration() {
        return duration;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public int getFrom_type() {
        return from_type;
    }

    public String getFrom_type_id() {
        return from_type_id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getRegister_time() {
        return register_time;
    }

    public int getScene() {
        return scene;
    }

    public int getTheater_id() {
        return theater_id;
    }

    public String getUid() {
        return uid;
    }

    public String getVip_first_at() {
        return vip_first_at;
    }

    /**
     * Setters store the argument as given: ints get no range check, and a null String replaces any
     * earlier value.
     */
    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setFrom_type_id(String from_type_id) {
        this.from_type_id = from_type_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setTheater_id(int theater_id) {
        this.theater_id = theater_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVip_first_at(String vip_first_at) {
        this.vip_first_at = vip_first_at;
    }
}
