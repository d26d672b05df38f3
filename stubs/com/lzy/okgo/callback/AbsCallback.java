/*
 * Stand-in for OkGo's callback base (see OkGo.java): turns the OkHttp response into T and is told
 * of success or failure on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws IOException;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
