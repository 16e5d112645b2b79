package com.jalnoren.utils.callback;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * A Retrofit callback whose failure comes as a message.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(String.valueOf(t.getMessage()));
    }

    public abstract void onFailure(String message);
}
