/*
 * Renders TypeRenderer values built from two NamedType bounds: a lower bound with concrete
 * arguments and a nullable upper bound with star arguments. Rendering goes through a
 * MainThreadHandler. Outside debug mode, the expected text is the lower bound with each top-level
 * argument prefixed by "(raw) " and a trailing "!". In debug mode, both bounds print in full
 * inside "raw (..)". Building a TypeRenderer from another TypeRenderer must throw
 * IllegalArgumentException.
 */
package app.types;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.render.MainThreadHandler;
import app.render.SystemBarUtil;
import app.types.base.JsonUtil;
import app.types.base.TypeArgument;
import app.types.base.TypeConstructor;
import app.types.base.TypeSubstitution;

/**
 * A raw flexible type renders its bounds with "(raw)" arguments, once when they differ only in
 * nullability.
 */
public class TypeRendererTest {

    /** A named type with arguments; it renders itself the way a type is written in source. */
    private static final class NamedType implements JsonUtil, TypeArgument {
        final String name;
        final List<TypeArgument> arguments;
        final boolean nullable;

        /**
         * Arrays.asList gives a fixed-size list over the varargs; with no arguments it is empty
         * and no brackets are printed.
         */
        NamedType(String name, boolean nullable, TypeArgument... arguments) {
            this.name = name;
            this.nullable = nullable;
            this.arguments = Arrays.asList(arguments);
        }

        @Override
        public TypeConstructor constructor() {
            // TypeConstructor has a single abstract method, so a lambda returning null fills it.
            return () -> null;
        }

        @Override
        public List<TypeArgument> getArguments() {
            return arguments;
        }

        @Override
        public JsonUtil substitute(TypeSubstitution substitution) {
            // Substitution leaves this type unchanged and returns it as is.
            return this;
        }

        @Override
        public JsonUtil withNullability(boolean nullable) {
            // Returns a new NamedType with the same name and arguments, so the original keeps its
            // own nullability.
            return new NamedType(name, nullable, arguments.toArray(new TypeArgument[0]));
        }

        @Override
        public String toString() {
            // Example: Map with arguments String and List<String> prints "Map<String,
            // List<String>>"; each argument prints through its own toString.
            StringBuilder text = new StringBuilder(name);
            if (!arguments.isEmpty()) {
                List<String> args = new ArrayList<>();
                for (TypeArgument argument : arguments) {
                    args.add(argument.toString());
                }
                text.append('<').append(String.join(", ", args)).append('>');
            }
            // "?" is appended after the whole text, closing bracket included, so a nullable Map<*,
            // *> prints "Map<*, *>?".
            return nullable ? text + "?" : text.toString();
        }
    }

    /**
     * Prints as "*" and has no other behaviour.
     */
    private static final TypeArgument STAR = new TypeArgument() {
        @Override
        public String toString() {
            return "*";
        }
    };

    private final MainThreadHandler renderer = new MainThreadHandler();

    @Test
    public void rawMapRendersItsArgumentsAsRawOnce() {
        NamedType any = new NamedType("Any", false);
        // The lower bound is Map<Any, Any> and the upper is Map<*, *>?. The rendered text is the
        // lower bound with each argument prefixed by "(raw) ", followed by "!".
        TypeRenderer type = new TypeRenderer(new NamedType("Map", false, any, any), new NamedType("Map", true, STAR, STAR));

        assertEquals("Map<(raw) Any, (raw) Any>!", type.renderType(renderer, new SystemBarUtil(false)));
    }

    @Test
    public void nestedArgumentsKeepOneClosingBracket() {
        NamedType string = new NamedType("String", false);
        NamedType list = new NamedType("List", false, string);
        // Only the top-level arguments get "(raw) ". The nested List<String> keeps its own ">",
        // followed by Map's ">", and then "!".
        TypeRenderer type = new TypeRenderer(new NamedType("Map", false, string, list), new NamedType("Map", true, STAR, STAR));

        assertEquals("Map<(raw) String, (raw) List<String>>!", type.renderType(renderer, new SystemBarUtil(false)));
    }

    @Test
    public void debugModePrintsBothBoundsUnchanged() {
        NamedType any = new NamedType("Any", false);
        TypeRenderer type = new TypeRenderer(new NamedType("List", false, any), new NamedType("List", true, STAR));

        // Debug form is "raw (" + lower + ".." + upper + ")", with the upper bound keeping its
        // "?".
        assertEquals("raw (List<Any>..List<*>?)", type.renderType(renderer, new SystemBarUtil(true)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFlexibleBoundIsRefused() {
        NamedType any = new NamedType("Any", false);
        // inner is itself a TypeRenderer, so passing it as a bound to the next constructor
        // triggers the exception.
        TypeRenderer inner = new TypeRenderer(any, new NamedType("Any", true));
        new TypeRenderer(inner, new NamedType("Any", true));
    }
}
