/*
 * Serializable version reply with public fields: a status, a message and a nested data object
 * describing one version.
 */
package cn.drabevo.songyuhuahui.beans;

import java.io.Serializable;

public class VersionNewBean implements Serializable {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int id;
        public String version;
        public int isForce;
        public int platform;
    }
}
