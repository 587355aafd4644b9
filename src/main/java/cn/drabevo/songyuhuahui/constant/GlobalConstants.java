/*
 * Holds three public static URL strings, each passed through ApiFactory.url once, when the class
 * is first loaded.
 */
package cn.drabevo.songyuhuahui.constant;

import cn.drabevo.songyuhuahui.net.ApiFactory;

public class GlobalConstants {

    public static String UserAragreementUrl = ApiFactory.url("http://api.flowerapp.example:8080/api4/user.html");

    public static String UserYinSiUrl = ApiFactory.url("http://api.flowerapp.example:8080/api4/privacy.html");

    public static String upDateApkUrl = ApiFactory.url("http://api.flowerapp.example:8080/api4/app/syhc.apk");
}
