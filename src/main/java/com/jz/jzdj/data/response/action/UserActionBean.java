/*
 * Mutable record of user session data: identifiers, text timestamps, numeric login and logout
 * stamps, and durations, each behind a plain getter and setter. Unlike TheaterActionBean, most
 * String fields start as empty strings and two ints start at non-zero values, so a fresh instance
 * already carries these defaults.
 */
package com.jz.jzdj.data.response.action;

public class UserActionBean {
    /**
     * These String fields start as empty strings, so their getters return non-null values until a
     * setter is passed null.
     */
    private String   uid                = "";
    private String   link_id            = "";
    private String   register_time      = "";
    private String   open_time          = "";
    /**
     * The login and logout stamps are longs while the two durations are ints, so values needing
     * more than 32 bits fit only in the stamps.
     */
    private long     login_timestamp    = 0;
    private long     logout_time_stamp  = 0;
    private int      duration           = 0;
    private int      stay_duration      = 0;
    /**
     * Starts at 2 rather than 0, so an instance whose setScene was never called reads 2.
     */
    private int      scene              = 2;
    private String   created_time       = "";
    private String   created_at         = "";
    private String   device_type        = "";
    /**
     * Starts at 1; setVideo_record can overwrite it with any int.
     */
    private int      video_record       = 1;
    /**
     * vip_first_at and expiration_date have no initializer, so unlike the other Strings they read
     * as null until set.
     */
    private String   vip_first_at;
    private String   expiration_date;

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getDevice_type() {
        return device_type;
    }

    public int getDuration() {
        return duration;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getLink_id() {
        return link_id;
    }

    public long getLogin_timestamp() {
        return login_timestamp;
    }

    public long getLogout_time_stamp() {
        return logout_time_stamp;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getRegister_time() {
        return register_time;
    }

    public int getScene() {
        return scene;
    }

    public int getStay_duration() {
        return stay_duration;
    }

    public String getUid() {
        return uid;
    }

    public int getVideo_record() {
        return video_record;
    }

    public String getVip_first_at() {
        return vip_first_at;
    }

    /**
     * Setters assign without checks, so passing null to a String setter undoes that field's
     * empty-string default.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public void setLogin_timestamp(long login_timestamp) {
        this.login_timestamp = login_timestamp;
    }

    public void setLogout_time_stamp(long logout_time_stamp) {
        this.logout_time_stamp = logout_time_stamp;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setStay_duration(int stay_duration) {
        this.stay_duration = stay_duration;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo_record(int video_record) {
        this.video_record = video_record;
    }

    public void setVip_first_at(String vip_first_at) {
        this.vip_first_at = vip_first_at;
    }
}
