/*
 * The parent center: the user's session, profile and status flags, the device list, and events
 * sent to it. Screens open from a given Activity, and a SubscribeMessage response is passed in
 * through onWechatResponse.
 */
package com.jalnoren.plugins.interfaces;

import android.app.Activity;
import com.jalnoren.bean.DeviceInfoBean;
import com.jalnoren.bean.UserInfoBean;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import java.util.List;

public interface ParentCenterService {
    List<DeviceInfoBean> getDeviceList();

    UserInfoBean getUserInfo();

    /**
     * All four profile fields go in as strings in one call.
     */
    void setUserInfo(String userName, String userIcon, String user_email, String user_birthday);

    void sendEvent(String eventContent);

    void setChildId(String strId);

    void refresh();

    String getChildId();

    String getToken();

    String getNickname();

    String getAvatarUrl();

    boolean isLoggedIn();

    boolean isVip();

    boolean isChildMode();

    boolean isPasswordSet();

    void setNickname(String nickname);

    /**
     * The status is a bare int whose values the interface leaves open.
     */
    int getStatus();

    void clearSession();

    void openParentCenter(Activity activity);

    void openLogin(Activity activity);

    void onWechatResponse(SubscribeMessage.Resp resp);

    String getPersonalizedSchedule();

    void updateTakeEffect(String str);

    String isShowTreasureChest();

    String showUpdateBabyInfoDialog();

    /**
     * logout sits beside clearSession and setAutoLogin as separate calls.
     */
    void logout();

    void setAutoLogin(boolean autoLogin);
}
