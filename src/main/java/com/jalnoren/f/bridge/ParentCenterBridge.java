/*
 * Forwards parent-center account, child, profile, UI and WeChat-response calls to the
 * ParentCenterService found under one name, fetching it again on every call rather than holding
 * it. Each method is a null check followed by one delegation, so a missing service never throws
 * here but yields a fallback: null for the list, the bean and most strings, false for booleans, -1
 * for getStatus, an empty string for isShowTreasureChest and "0" for showUpdateBabyInfoDialog.
 * Commands such as setUserInfo or logout simply do nothing without the service, and no error
 * reaches the caller.
 */
package com.jalnoren.f.bridge;

import android.app.Activity;

import com.jalnoren.bean.DeviceInfoBean;
import com.jalnoren.bean.UserInfoBean;
import com.jalnoren.plugins.interfaces.ParentCenterService;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

import java.util.List;

/**
 * 家长中心相关
 */
public class ParentCenterBridge extends ProxyBase {

    /**
     * This is the shared lookup key for every method in the class, so changing it redirects all of
     * them at once.
     */
    private static final String PARENT_CENTER_SERVICE_NAME = "ParentCenter";

    /**
     * 获取家长中心设备列表
     */
    public static List<DeviceInfoBean> getDeviceList() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Returns null, not an empty list, when the service is missing, so callers must check
            // before iterating.
            return null;
        } else {
            return parentCenter.getDeviceList();
        }
    }

    /**
     * 获取用户信息
     *
     * @return userInfo
     */
    public static UserInfoBean getUserInfo() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Returns null when the service is absent, so callers reading fields from the bean
            // need a null check.
            return null;
        } else {
            return parentCenter.getUserInfo();
        }
    }

    /**
     * 修改用户信息
     */
    public static void setUserInfo(String userName, String userIcon, String user_email, String user_birthday) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // The four profile values are forwarded exactly as given; nothing is validated or
            // trimmed here.
            parentCenter.setUserInfo(userName, userIcon, user_email, user_birthday);
        }
    }


    /**
     * 发送事件
     *
     * @param eventContent 事件内容
     */
    public static void sendEvent(String eventContent) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // eventContent is passed through unchanged. Without a service the event is dropped,
            // not queued.
            parentCenter.sendEvent(eventContent);
        }
    }

    /**
     * 设置当前的 ChildId
     *
     * @param strId childId
     */
    public static void setChildId(String strId) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // Setting a child id does nothing without a service, so a later getChildId still
            // returns null.
            parentCenter.setChildId(strId);
        }
    }

    /**
     * 刷新
     */
    public static void refresh() {
        // Nothing is returned to tell the caller whether the refresh actually ran.
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.refresh();
        }
    }

    /**
     * 获取 ChildId
     */
    public static String getChildId() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return null;
        } else {
            return parentCenter.getChildId();
        }
    }

    /**
     * 获取 Token
     */
    public static String getToken() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Null when absent, unlike isShowTreasureChest(), which falls back to an empty string.
            return null;
        } else {
            return parentCenter.getToken();
        }
    }

    /**
     * 获取 Nickname
     */
    public static String getNickname() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return null;
        } else {
            return parentCenter.getNickname();
        }
    }

    /**
     * 获取 AvatarUrl
     */
    public static String getAvatarUrl() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return null;
        } else {
            return parentCenter.getAvatarUrl();
        }
    }

    /**
     * 是否已登录
     */
    public static boolean isLoggedIn() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // A missing service reads as logged out.
            return false;
        } else {
            return parentCenter.isLoggedIn();
        }
    }

    /**
     * 是否为VIP用户
     */
    public static boolean isVip() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // As with isLoggedIn, a missing service reads as false here and in the two checks
            // below.
            return false;
        } else {
            return parentCenter.isVip();
        }
    }

    /**
     * 是否为孩子模式
     */
    public static boolean isChildMode() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return false;
        } else {
            return parentCenter.isChildMode();
        }
    }

    /**
     * 是否设置了密码
     */
    public static boolean isPasswordSet() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return false;
        } else {
            return parentCenter.isPasswordSet();
        }
    }

    /**
     * 设置昵称
     *
     * @param nickname 昵称
     */
    public static void setNickname(String nickname) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.setNickname(nickname);
        }
    }

    /**
     * 获取 Status
     */
    public static int getStatus() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // -1 marks a missing service, and a service that itself returned -1 would look the
            // same to the caller.
            return -1;
        } else {
            return parentCenter.getStatus();
        }
    }

    /**
     * 清除 Session
     */
    public static void clearSession() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.clearSession();
        }
    }

    //----------------- UI -------------------

    /**
     * 打开家长中心
     */
    public static void openParentCenter(Activity activity) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // The activity is passed straight through. With no service nothing opens and nothing
            // is reported back.
            parentCenter.openParentCenter(activity);
        }
    }

    /**
     * 打开登陆界面
     */
    public static void openLogin(Activity activity) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.openLogin(activity);
        }
    }

    //------------------- WX -------------------

    public static void onWechatResponse(SubscribeMessage.Resp resp) {
        // Hands the WeChat subscribe-message response to the service. When the service is missing,
        // the response is dropped.
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.onWechatResponse(resp);
        }
    }

    /**
     * 获取个性化日程
     */
    public static String getPersonalizedSchedule() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Returns null when the service is absent, like the other string getters except
            // isShowTreasureChest and showUpdateBabyInfoDialog.
            return null;
        } else {
            return parentCenter.getPersonalizedSchedule();
        }
    }

    /**
     * Forwards str unchanged to the service's updateTakeEffect, and does nothing without a
     * service.
     */
    public static void updateTakeEffect(String str) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            parentCenter.updateTakeEffect(str);
        }
    }

    /**
     * 是否显示宝箱
     */
    public static String isShowTreasureChest() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Returns an empty string, not null, when the service is missing, so callers can
            // compare the result without a null check.
            return "";
        } else {
            return parentCenter.isShowTreasureChest();
        }
    }

    /**
     * 显示更新宝宝信息的对话框
     */
    public static String showUpdateBabyInfoDialog() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            // Returns the string "0" when the service is missing, rather than null or an empty
            // string.
            return "0";
        } else {
            return parentCenter.showUpdateBabyInfoDialog();
        }
    }

    /**
     * 登出
     */
    public static void logout() {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // This bridge method calls only the service's logout; it does not call clearSession
            // itself.
            parentCenter.logout();
        }
    }

    /**
     * 设置是否自动登录
     */
    public static void setAutoLogin(boolean autoLogin) {
        ParentCenterService parentCenter = lookupService(PARENT_CENTER_SERVICE_NAME);
        if (parentCenter == null) {
            return;
        } else {
            // The flag is forwarded as given. Without a service, this method does not store the
            // setting anywhere.
            parentCenter.setAutoLogin(autoLogin);
        }
    }
}
