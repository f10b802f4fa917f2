/*
 * App-wide constants for package id, version, request modes, plus two endpoints.
 */
package com.xw.jjyy.base;

public class Constant {
    public static final int PACKAGE_ID=0;
    public static final int VERSION=1;
    /**
     * REQUEST_REFRESH and VERSION share the value 1.
     */
    public static final int REQUEST_REFRESH=1;
    public static final int REQUEST_MORE=2;
    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static String PROXY_SERVER_URL="";//请求域名
    public static final String PROTOCOL_URL="http://privacy-host.example/secrecy_app.html";
}
