/*
 * Singleton that sends GET and POST string requests through Volley, keeping one request queue per
 * context class name. Each send picks or creates that queue, makes it the current queue, tags the
 * request with the class name and sets a thirty-second timeout with no retries. cancelRequests
 * cancels by those tags on the current queue.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.jalnoren.aiolos.volley.toolbox.StringRequest;
import com.jalnoren.aiolos.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

class RequestManager {

    private static class InstanceHolder {
        private final static RequestManager INSTANCE = new RequestManager();
    }

    private RequestManager() {

    }

    public static synchronized RequestManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private RequestQueue currentQueue;
    /**
     * Keyed by context class name. Queues are created on first use and never removed, so two
     * instances of the same class share a queue.
     */
    private Map<String, RequestQueue> queues = new HashMap<>();

    /**
     * The queue chosen for this send becomes currentQueue, which is the one cancelRequests acts
     * on.
     */
    public void sendGet(Context context, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        String name = context.getClass().getName();
        // A new queue is created only for an unseen class name; later contexts of that class reuse
        // it.
        if (!queues.containsKey(name)) {
            RequestQueue queue = Volley.newRequestQueue(context);// 获取请求队列
            queues.put(name, queue);
        }
        if (queues.containsKey(name)) {
            currentQueue = queues.get(name);
        }
        if (currentQueue != null) {
            StringRequest request = new StringRequest(Request.Method.GET, url, responseListener, errorListener);//封装一个请求
            request.setTag(name);
            // 设置超时时长
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(30000, 0, 1.0F);
            request.setRetryPolicy(defaultRetryPolicy);
            currentQueue.add(request);// 加入请求队列
        }
    }

    /**
     * 发送post请求
     *
     * @param context
     * @param url
     * @param params
     * @param responseListener
     * @param errorListener
     */
    public void sendPost(Context context, String url, final Map<String, String> params, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        String name = context.getClass().getName();
        if (!queues.containsKey(name)) {
            RequestQueue queue = Volley.newRequestQueue(context);// 获取请求队列
            queues.put(name, queue);
        }
        if (queues.containsKey(name)) {
            currentQueue = queues.get(name);
        }
        if (currentQueue != null) {
            // The anonymous subclass returns the captured params map as the form fields of the
            // POST body.
            StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }
            };//封装一个请求
            request.setTag(name);
            // 设置超时时长
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(30000, 0, 1.0F);
            request.setRetryPolicy(defaultRetryPolicy);
            currentQueue.add(request);// 加入请求队列
        }
    }

    /**
     * Cancels on currentQueue only, using each stored class name as a tag (each request is tagged
     * with its context's class name). Queues stay in the map,
     * and currentQueue is reset so the next send selects a queue again.
     */
    public void cancelRequests() {
        if (currentQueue != null && queues != null && queues.size() > 0) {
            for (String name : queues.keySet()) {
                currentQueue.cancelAll(name);//取消请求
            }
        }
        currentQueue = null;
    }


}
