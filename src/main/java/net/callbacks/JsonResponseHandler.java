package net.callbacks;

import ads.support.JsonHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the answer text as JSON into the type argument T and delivers it; a failure is passed on
 * as its message.
 */
public abstract class JsonResponseHandler<T> implements StringCallback {

    public abstract void onParsed(T response);

    public abstract void onRawFailure(String error);

    @Override
    public void onFailure(String message) {
        onRawFailure(message == null ? "" : message);
    }

    /**
     * T is read from the direct superclass, so a subclass must name a concrete type argument. Text
     * that is empty or not valid JSON is delivered as null.
     */
    @Override
    public void onJsonResponse(String json) {
        T parsed = null;
        Type superClass = getClass().getGenericSuperclass();
        if (json != null && superClass instanceof ParameterizedType) {
            Type t = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            parsed = JsonHelper.getInstance().<T>fromJsonType(json, t);
        }
        onParsed(parsed);
    }
}
