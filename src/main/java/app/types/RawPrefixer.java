/*
 * Kotlin one-argument function that prefixes its string with "(raw) ". TypeRenderer passes the
 * shared INSTANCE to joinToString to mark each raw type argument.
 */
package app.types;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RawPrefixer extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final RawPrefixer INSTANCE = new RawPrefixer();

    public RawPrefixer() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public final CharSequence invoke(String str) {
        String it = str;
        return "(raw) " + it;
    }
}
