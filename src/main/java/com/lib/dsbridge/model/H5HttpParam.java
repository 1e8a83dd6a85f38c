/*
 * Plain holder for the values JsAsyncApi.getHttpParam sends to the page: device maker, oaid,
 * platform code, logged-in user, web user agent, app version name and X_App_Id. JsAsyncApi fills
 * it through the setters, and fastjson turns it into the JSON string handed to the script, so
 * renaming a field or getter can change what the page receives.
 */
package com.lib.dsbridge.model;

import com.lib.base_module.user.UserBean;

public class H5HttpParam {

    public String manufacturer;
    public String oaid;
    public String platform;
    public UserBean user;
    public String user_agent;
    public String version_name;
    public String X_App_Id;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getOaid() {
        return oaid;
    }

    public String getPlatform() {
        return platform;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getX_App_Id() {
        return X_App_Id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setX_App_Id(String x_App_Id) {
        X_App_Id = x_App_Id;
    }
}
