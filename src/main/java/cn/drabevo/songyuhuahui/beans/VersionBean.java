/*
 * Holder for an app version record: a version string, a forced-update flag, a description, a
 * download address, a creation time and a numeric software type.
 */
package cn.drabevo.songyuhuahui.beans;

public class VersionBean {

    /**
     * Version : string
     * ForceUpdating : true
     * Description : string
     * DownloadUrl : string
     * CreateTime : string
     */

    private String Version;
    /**
     * Field names start with capitals as in the key list above, while the accessors use normal
     * bean casing.
     */
    private boolean ForceUpdating;
    private String Description;
    private String DownloadUrl;
    /**
     * Kept as a string, so it is neither parsed nor compared as a time here.
     */
    private String CreateTime;
    /**
     * Absent from the key list above; if it is never set, SoftType stays 0.
     */
    private int SoftType;

    public int getSoftType() {
        return SoftType;
    }

    public void setSoftType(int softType) {
        SoftType = softType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public boolean isForceUpdating() {
        return ForceUpdating;
    }

    public void setForceUpdating(boolean ForceUpdating) {
        this.ForceUpdating = ForceUpdating;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
