// Stand-in for ByteDance bdinstall (com.bytedance.bdinstall), written from its callers (a copied
// install manager): it registers no device and reports nothing. Plain holder of the ids.
package com.bytedance.bdinstall;

public class DeviceInfo {
    private String bdDid;
    private String installId;
    private String ssid;
    private String clientudid;
    private String openudid;

    public String getBdDid() {
        return bdDid;
    }

    public void setBdDid(String bdDid) {
        this.bdDid = bdDid;
    }

    public String getInstallId() {
        return installId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getClientudid() {
        return clientudid;
    }

    public void setClientudid(String clientudid) {
        this.clientudid = clientudid;
    }

    public String getOpenudid() {
        return openudid;
    }

    public void setOpenudid(String openudid) {
        this.openudid = openudid;
    }
}
