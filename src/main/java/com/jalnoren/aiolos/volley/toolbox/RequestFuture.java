/*
 * Adapts Volley's callback delivery to the blocking Future interface: the request is given this
 * object as both its listener and its error listener, and a caller blocks in get until onResponse
 * or onErrorResponse stores an outcome and calls notifyAll. The result, the error and the ready
 * flag are read and written under the instance monitor. A stored VolleyError surfaces from get as
 * an ExecutionException, thrown unchecked through rethrowUnchecked.
 */
package com.jalnoren.aiolos.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<T> implements Response.ErrorListener,
        Response.Listener<T>, Future<T> {

    private Request<?> request;
    private boolean resultReady = false;
    private T result;
    private VolleyError error;

    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<E>();
    }

    private RequestFuture() {
    }

    public void setRequest(Request<?> request) {
        this.request = request;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Until setRequest has been called there is nothing to cancel, so cancel returns false and
        // isCancelled reports false.
        if (request == null) {
            return false;
        }

        if (!isDone()) {
            request.cancel();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T get() {
        try {
            // doGet rethrows checked exceptions unchecked; this keeps the catch below legal
            if (false) {
                throw (TimeoutException) null;
            }
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        // Sub-millisecond timeouts truncate to 0, so doGet checks once and does not wait; e.g. 2
        // SECONDS becomes 2000 ms.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    /**
     * A null timeout waits without limit, while 0 or a negative value skips waiting. If no outcome
     * is stored after the wait, TimeoutException is thrown.
     */
    private synchronized T doGet(Long timeoutMs) {
        try {
            // The error is checked before the result, so a stored error wins over a delivered
            // response.
            if (error != null) {
                throw new ExecutionException(error);
            }

            if (resultReady) {
                return result;
            }

            if (timeoutMs == null) {
                wait(0);
            } else if (timeoutMs > 0) {
                wait(timeoutMs);
            }

            if (error != null) {
                throw new ExecutionException(error);
            }

            if (!resultReady) {
                throw new TimeoutException();
            }

            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean isCancelled() {
        if (request == null) {
            return false;
        }
        return request.isCanceled();
    }



    @Override
    public synchronized boolean isDone() {
        return resultReady || error != null || isCancelled();
    }


    @Override
    public synchronized void onResponse(T response) {
        resultReady = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError err) {
        error = err;
        notifyAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause; the RuntimeException return type lets callers write throw.
        throw (T) th;
    }
}
