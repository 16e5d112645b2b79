package com.ixdenor.analytics.mobile.iro;

import android.os.Build;

import com.text.cipher.CharGrid;

import org.json.JSONArray;
import org.json.JSONObject;

final class AdConfig {
    private static char gridWidth = '\u0005';
    // Counters that are only shuffled along the control flow and never read for a result.
    private static int branchState = 1;
    private static int branchCounter;
    private static char[] alphabet = {};
    private boolean enabled;
    private boolean flagOne;
    private boolean flagTwo;
    private int limit;
    private int interval;

    AdConfig(String from_ad_server) {
        this.enabled = false;
        this.flagOne = false;
        this.flagTwo = false;
        this.limit = 200;
        this.interval = 10;
        parse(from_ad_server);
    }

    private void parse(String from_ad_server) {
        if (from_ad_server == null) {
            return;
        }
        try {
            JSONObject adConfig = new JSONObject(from_ad_server);
            String status = adConfig.getString(decrypt(2, "", (byte) 59).intern());
            boolean z2 = status.equals(decrypt(40, "", (byte) 66).intern());
            boolean z3 = status.equals(decrypt(40, "", (byte) 43).intern());
            boolean checkExclusions = true;
            if (!status.equals(decrypt(2, "", (byte) 121).intern())) {
                branchState = (branchCounter + 91) % 128;
                if (!z2 && !z3) {
                    checkExclusions = false;
                }
            }
            // Only enabled when neither the SDK version nor the app is excluded.
            if (checkExclusions && !matchesSdkVersion(adConfig) && !matchesAppId(adConfig)) {
                this.enabled = true;
                this.flagOne = z2;
                this.flagTwo = z3;
                if (this.flagTwo) {
                    branchCounter = (branchState + 51) % 128;
                    this.flagOne = true;
                }
            }
            if (adConfig.has(decrypt(2, "", (byte) 25).intern())) {
                int i = adConfig.getInt(decrypt(2, "", (byte) 25).intern());
                if (i >= 100) {
                    branchState = (branchCounter + 117) % 128;
                    if (i <= 1000) {
                        branchCounter = (branchState + 59) % 128;
                        this.limit = i;
                    }
                }
            }
            if (adConfig.has(decrypt(2, "", (byte) 24).intern())) {
                branchState = (branchCounter + 55) % 128;
                this.interval = adConfig.getInt(decrypt(2, "", (byte) 24).intern());
            }
            if (containsAppId(adConfig)) {
                branchState = (branchCounter + 69) % 128;
                ((BridgeAnalytics) MoatAnalytics.getInstance()).enabled = true;
            }
        } catch (Exception e) {
            this.enabled = false;
            this.flagOne = false;
            this.limit = 200;
            ErrorReporter.report(e);
        }
    }

    // True on SDK versions below 16, on listed SDK versions and on parse errors.
    private static boolean matchesSdkVersion(JSONObject adConfig) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (adConfig.has(decrypt(2, "", (byte) 62).intern())) {
                    JSONArray jSONArray = adConfig.getJSONArray(decrypt(2, "", (byte) 62).intern());
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        if (jSONArray.getInt(i) == Build.VERSION.SDK_INT) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        branchState = (branchCounter + 69) % 128;
        return true;
    }

    private static boolean matchesAppId(JSONObject adConfig) {
        try {
            if (!adConfig.has(decrypt(2, "", (byte) 47).intern())) {
                return false;
            }
            String appId = Environment.getInstance().getAppId();
            JSONArray jSONArray = adConfig.getJSONArray(decrypt(2, "", (byte) 47).intern());
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                branchCounter = (branchState + 115) % 128;
                if (jSONArray.getString(i).contentEquals(appId)) {
                    branchCounter = (branchState + 47) % 128;
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    private static boolean containsAppId(JSONObject adConfig) {
        try {
            if (!adConfig.has(decrypt(2, "", (byte) 3).intern())) {
                return false;
            }
            branchState = (branchCounter + 73) % 128;
            String appId = Environment.getInstance().getAppId();
            JSONArray jSONArray = adConfig.getJSONArray(decrypt(2, "", (byte) 3).intern());
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                if (jSONArray.getString(i).contentEquals(appId)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    final boolean isFlagOne() {
        return this.flagOne;
    }

    final boolean isFlagTwo() {
        return this.flagTwo;
    }

    final int getLimit() {
        return this.limit;
    }

    final int getInterval() {
        return this.interval;
    }

    final int getMode() {
        return this.enabled ? Tracking.Mode.ENABLED : Tracking.Mode.DISABLED;
    }

    // Decodes a string pairwise over a character grid; equal pairs are only shifted back.
    private static String decrypt(int i, String str, byte b) {
        char[] toCharArray = str.toCharArray();
        char[] cArr = alphabet;
        char c = gridWidth;
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            branchCounter = (branchState + 99) % 128;
            i--;
            cArr2[i] = (char) (toCharArray[i] - b);
        }
        if (i > 1) {
            branchCounter = (branchState + 125) % 128;
            for (int i2 = 0; i2 < i; i2 += 2) {
                char c2 = toCharArray[i2];
                char c3 = toCharArray[i2 + 1];
                if (c2 == c3) {
                    cArr2[i2] = (char) (c2 - b);
                    cArr2[i2 + 1] = (char) (c3 - b);
                } else {
                    int firstColumn = CharGrid.column(c2, c);
                    int firstRow = CharGrid.row(c2, c);
                    int secondColumn = CharGrid.column(c3, c);
                    int secondRow = CharGrid.row(c3, c);
                    if (firstRow == secondRow) {
                        int nextFirstColumn = CharGrid.next(firstColumn, c);
                        int nextSecondColumn = CharGrid.next(secondColumn, c);
                        cArr2[i2] = cArr[CharGrid.cell(nextFirstColumn, firstRow, c)];
                        cArr2[i2 + 1] = cArr[CharGrid.cell(nextSecondColumn, secondRow, c)];
                    } else if (firstColumn == secondColumn) {
                        int nextFirstRow = CharGrid.next(firstRow, c);
                        int nextSecondRow = CharGrid.next(secondRow, c);
                        cArr2[i2] = cArr[CharGrid.cell(firstColumn, nextFirstRow, c)];
                        cArr2[i2 + 1] = cArr[CharGrid.cell(secondColumn, nextSecondRow, c)];
                    } else {
                        cArr2[i2] = cArr[CharGrid.cell(firstColumn, secondRow, c)];
                        cArr2[i2 + 1] = cArr[CharGrid.cell(secondColumn, firstRow, c)];
                    }
                }
            }
        }
        return new String(cArr2);
    }
}
