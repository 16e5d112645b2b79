package com.jalnoren.utils.callback;

/**
 * The answer about an ad's app.
 */
public class AdResponse {

    private final String packageName;

    public AdResponse(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
