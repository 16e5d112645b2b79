package com.jalnoren.manager;

import com.google.gson.Gson;
import com.jalnoren.bean.DefaultSelfAdBean;
import com.jalnoren.f.bridge.JalnorenAdProxy;

/**
 * The cross-promotion ("introduction") entries of the app's default self-ad data.
 */
public class IntroductionManager {

    private static final IntroductionManager INSTANCE = new IntroductionManager();

    public static IntroductionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The introduction entries as JSON, or "" when the ad data has none.
     */
    public String getIntroduction() {
        DefaultSelfAdBean data = new Gson().fromJson(JalnorenAdProxy.getDefaultData(0), DefaultSelfAdBean.class);
        if (data == null || data.getIntroduction() == null) return "";
        return new Gson().toJson(data.getIntroduction());
    }
}
