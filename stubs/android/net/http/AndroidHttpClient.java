/*
 * Stand-in for android.net.http.AndroidHttpClient, which left the Android SDK with the legacy Apache
 * HTTP client and is not in android-all. It is Apache HttpClient's DefaultHttpClient with the given
 * user agent.
 */
package android.net.http;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient {

    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient client = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }
}
