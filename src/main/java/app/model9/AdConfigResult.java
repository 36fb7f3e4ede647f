package app.model9;

import java.util.List;

/**
 * Result of an ad config request: the package it was made for and the keys stored for it.
 */
public class AdConfigResult {

    private String pkg;

    private List<String> items;

    public AdConfigResult() {
    }

    public AdConfigResult(String pkg, List<String> items) {
        this.pkg = pkg;
        this.items = items;
    }

    public String getPkg() {
        return pkg;
    }

    public List<String> getItems() {
        return items;
    }

    public List<String> getItemList() {
        return items;
    }
}
