/*
 * Wraps one shared Gson that skips transient and static fields. It is used to serialize objects,
 * parse JSON, and convert an object to another class through a JSON round trip. gson is static and
 * is assigned only in the constructor, so getInstance must run before fromJson, fromJsonType or
 * toJson. Otherwise they dereference a null gson; convertObject checks for null and returns null
 * instead. Constructing another JsonHelper replaces the shared gson.
 */
package ads.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class JsonHelper {

    public static JsonHelper instance;
    public static Gson gson;

    public JsonHelper() {

        gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)
                .create();
    }

    /**
     * Lazy singleton with no locking. The first call builds the instance and, through it, the
     * static gson.
     */
    public static JsonHelper getInstance() {
        if (instance == null)
            instance = new JsonHelper();
        return instance;
    }

    /**
     * Converts by serializing then parsing. For example, an object with fields a=1 and t
     * (transient) becomes {"a":1}, which then fills classOfT's field named a. Fields with no match
     * stay at their defaults. Syntax errors give null.
     */
    public <T> T convertObject(Object object, Class<T> classOfT) {
        if(gson!=null){
            try {
                String objectJson = gson.toJson(object);
                return gson.fromJson(objectJson, classOfT);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Only JsonSyntaxException is caught; other Gson exceptions reach the caller.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes a Type instead of a Class, so generic targets such as lists of a type keep their
     * element type.
     */
    public <T> T fromJsonType(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns "" both for null input and for any serialization exception, so callers cannot tell
     * those cases from each other by the result.
     */
    public String toJson(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
