package app.types.refine;

import app.types.base.JsonUtil;

/**
 * Refines a type for a module; the default refiner returns the type unchanged.
 */
public class TypeRefiner {
    public Object refine(JsonUtil type) {
        return type;
    }
}
