package cn.drabevo.songyuhuahui.constant;

/**
 * Fixed server addresses for the user agreement page, the privacy page and the update APK
 * download.
 */
public class GlobalConstants {

    public static String UserAragreementUrl = "http://api.flowerapp.example:8080/api4/user.html";

    public static String UserYinSiUrl = "http://api.flowerapp.example:8080/api4/privacy.html";

    public static String upDateApkUrl = "http://api.flowerapp.example:8080/api4/app/syhc.apk";
}
