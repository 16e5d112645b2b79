/*
 * Stand-in for the parent-account service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up: nobody is signed in.
 */
package com.jalnoren.plugin.parentcenter;

import android.app.Activity;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.bean.DeviceInfoBean;
import com.jalnoren.bean.UserInfoBean;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.interfaces.ParentCenterService;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method only prints its name and arguments through StandIn.log and then gives a fixed
 * answer, so no state is kept between calls. What setChildId or setNickname stores is never seen
 * by the matching getters. The string getters always give "", every boolean check gives false,
 * getStatus gives 0, getUserInfo gives null, and getDeviceList gives a new empty list.
 */
public class PluginParentCenter extends BaseLifecycleCallbacks implements ParentCenterService {

    @Override
    public List<DeviceInfoBean> getDeviceList() {
        StandIn.log("ParentCenter", "getDeviceList");
        return new ArrayList<>();
    }

    @Override
    public UserInfoBean getUserInfo() {
        StandIn.log("ParentCenter", "getUserInfo");
        return null;
    }

    @Override
    public void setUserInfo(String userName, String userIcon, String user_email, String user_birthday) {
        StandIn.log("ParentCenter", "setUserInfo", userName, userIcon, user_email, user_birthday);
    }

    @Override
    public void sendEvent(String eventContent) {
        StandIn.log("ParentCenter", "sendEvent", eventContent);
    }

    @Override
    public void setChildId(String strId) {
        StandIn.log("ParentCenter", "setChildId", strId);
    }

    @Override
    public void refresh() {
        StandIn.log("ParentCenter", "refresh");
    }

    @Override
    public String getChildId() {
        StandIn.log("ParentCenter", "getChildId");
        return "";
    }

    @Override
    public String getToken() {
        StandIn.log("ParentCenter", "getToken");
        return "";
    }

    @Override
    public String getNickname() {
        StandIn.log("ParentCenter", "getNickname");
        return "";
    }

    @Override
    public String getAvatarUrl() {
        StandIn.log("ParentCenter", "getAvatarUrl");
        return "";
    }

    @Override
    public boolean isLoggedIn() {
        StandIn.log("ParentCenter", "isLoggedIn");
        return false;
    }

    @Override
    public boolean isVip() {
        StandIn.log("ParentCenter", "isVip");
        return false;
    }

    @Override
    public boolean isChildMode() {
        StandIn.log("ParentCenter", "isChildMode");
        return false;
    }

    @Override
    public boolean isPasswordSet() {
        StandIn.log("ParentCenter", "isPasswordSet");
        return false;
    }

    @Override
    public void setNickname(String nickname) {
        StandIn.log("ParentCenter", "setNickname", nickname);
    }

    @Override
    public int getStatus() {
        StandIn.log("ParentCenter", "getStatus");
        return 0;
    }

    @Override
    public void clearSession() {
        StandIn.log("ParentCenter", "clearSession");
    }

    @Override
    public void openParentCenter(Activity activity) {
        StandIn.log("ParentCenter", "openParentCenter", activity);
    }

    @Override
    public void openLogin(Activity activity) {
        StandIn.log("ParentCenter", "openLogin", activity);
    }

    @Override
    public void onWechatResponse(SubscribeMessage.Resp resp) {
        StandIn.log("ParentCenter", "onWechatResponse", resp);
    }

    @Override
    public String getPersonalizedSchedule() {
        StandIn.log("ParentCenter", "getPersonalizedSchedule");
        return "";
    }

    @Override
    public void updateTakeEffect(String str) {
        StandIn.log("ParentCenter", "updateTakeEffect", str);
    }

    @Override
    public String isShowTreasureChest() {
        StandIn.log("ParentCenter", "isShowTreasureChest");
        return "";
    }

    @Override
    public String showUpdateBabyInfoDialog() {
        StandIn.log("ParentCenter", "showUpdateBabyInfoDialog");
        return "";
    }

    @Override
    public void logout() {
        StandIn.log("ParentCenter", "logout");
    }

    @Override
    public void setAutoLogin(boolean autoLogin) {
        StandIn.log("ParentCenter", "setAutoLogin", autoLogin);
    }
}
