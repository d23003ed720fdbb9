package com.dorraria.gabayguro.config;

import com.dorraria.gabayguro.BuildConfig;
import com.pusher.client.PusherOptions;

import java.net.URI;

/**
 * API locations. Each getX(path) turns a url_* string resource into the relative path of its
 * endpoint; the resources already hold the full relative path, so it is returned as is.
 */
public class Url {

    /**
     * BuildConfig.BASE_URL, or the JVM system property "gabayguro.baseUrl" when set (runs and tests
     * point it at a local server). Always ends with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty("gabayguro.baseUrl", BuildConfig.BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * When "gabayguro.baseUrl" is set, Pusher connects (unencrypted) to that host and port instead of
     * the cluster set before; otherwise the options are left as they are.
     */
    public static PusherOptions pusher(PusherOptions options) {
        String url = System.getProperty("gabayguro.baseUrl");
        if (url == null) return options;
        URI uri = URI.create(url);
        return options.setHost(uri.getHost()).setWsPort(uri.getPort() < 0 ? 80 : uri.getPort()).setEncrypted(false);
    }

    /**
     * The base-URL setting without its closing "/" when "gabayguro.baseUrl" is set, in place of the
     * fixed host that a download or page names; otherwise that host.
     */
    public static String host(String fixedHost) {
        String url = System.getProperty("gabayguro.baseUrl");
        return url == null ? fixedHost : url.replaceAll("/+$", "");
    }

    public static String dlVideo(String path) { return path; }
    public static String finishCourse(String path) { return path; }
    public static String getAllAnnouncements(String path) { return path; }
    public static String getAllBadge(String path) { return path; }
    public static String getAllComment(String path) { return path; }
    public static String getAllCourses(String path) { return path; }
    public static String getAllRedeem(String path) { return path; }
    public static String getAllResources(String path) { return path; }
    public static String getAnnouncements(String path) { return path; }
    public static String getBalance(String path) { return path; }
    public static String getBinding(String path) { return path; }
    public static String getCategory(String path) { return path; }
    public static String getChatThread(String path) { return path; }
    public static String getCheckLogin(String path) { return path; }
    public static String getCheckStatus(String path) { return path; }
    public static String getConnectFB(String path) { return path; }
    public static String getConnectGoogle(String path) { return path; }
    public static String getConnectOffice365(String path) { return path; }
    public static String getCourse(String path) { return path; }
    public static String getCourseDetails(String path) { return path; }
    public static String getCreateChat(String path) { return path; }
    public static String getCreateComment(String path) { return path; }
    public static String getCreateMessage(String path) { return path; }
    public static String getEnroll(String path) { return path; }
    public static String getExternal(String path) { return path; }
    public static String getFbLogin(String path) { return path; }
    public static String getForgotPassword(String path) { return path; }
    public static String getGoogleLogin(String path) { return path; }
    public static String getLogin(String path) { return path; }
    public static String getLogout(String path) { return path; }
    public static String getMyBadge(String path) { return path; }
    public static String getMyProfile(String path) { return path; }
    public static String getNotification(String path) { return path; }
    public static String getPaybill(String path) { return path; }
    public static String getPaybillsList(String path) { return path; }
    public static String getPaymentAPI(String path) { return path; }
    public static String getRedeem(String path) { return path; }
    public static String getRefreshToken(String path) { return path; }
    public static String getRegister(String path) { return path; }
    public static String getRemove(String path) { return path; }
    public static String getRemoveAll(String path) { return path; }
    public static String getResources(String path) { return path; }
    public static String getScholar(String path) { return path; }
    public static String getSearchUser(String path) { return path; }
    public static String getSendOTP(String path) { return path; }
    public static String getSlider(String path) { return path; }
    public static String getTransactionHistory(String path) { return path; }
    public static String getUpdateAvatar(String path) { return path; }
    public static String getUpdateBanner(String path) { return path; }
    public static String getUpdatePassword(String path) { return path; }
    public static String getUpdateProfile(String path) { return path; }
    public static String getVerifyOTP(String path) { return path; }
    public static String getWalletPoints(String path) { return path; }
    public static String geyMyChats(String path) { return path; }
    public static String watchVideo(String path) { return path; }
}
