/*
 * Creates an Api client on the BASE_URL_KUAIDI address, using ApiFactory's shared setup.
 */
package cn.drabevo.songyuhuahui.net;

public class ApiFactory2 {
    public static Api create() {
        return ApiFactory.create(Api.BASE_URL_KUAIDI);
    }
}
