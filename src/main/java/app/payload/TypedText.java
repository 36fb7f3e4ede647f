/*
 * Mutable holder of an int type, a text and a label, whose toString writes its fields as JSON
 * through Gson.
 */
package app.payload;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class TypedText {
    public int type;
    public String text;
    public String label;

    public TypedText(int type, String text, String label) {
        this.type = type;
        this.text = text;
        this.label = label;
    }

    public String getText() {
        // Null text reads as an empty string, so callers need no null check.
        return text == null ? "" : text;
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
