/*
 * Flexible type made of a lower and an upper bound, rendered in raw form. Substitution,
 * nullability changes and refinement each apply to both bounds and build a new instance. Only
 * refineWith marks the result as already refined, which skips the flexibility assertion in the
 * constructor. renderType prints both bounds, rewrites their argument lists with the lower bound's
 * arguments marked "(raw) ", and returns a single text when the two results match.
 */
package app.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.render.MainThreadHandler;
import app.render.SystemBarUtil;

import kotlin.text.StringsKt;

import app.types.base.FlexibleType;
import app.types.base.FlexibleTypeBase;
import app.types.base.JsonUtil;
import app.types.base.TypeArgument;
import app.types.base.TypeArgumentList;
import app.types.base.TypeSubstitution;

import app.types.kinds.ClassDescriptor;
import app.types.kinds.Classifier;

import app.types.match.ClassNameMatcher;

import app.types.ops.TypeOps;

import app.types.refine.FlexibleTypeChecks;
import app.types.refine.TypeRefiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class TypeRenderer extends FlexibleTypeBase implements FlexibleType {
    public TypeRenderer(JsonUtil lowerBound, JsonUtil upperBound) {
        this(lowerBound, upperBound, false);
    }

    @Override
    public TypeRenderer substitute(TypeSubstitution substitution) {
        return new TypeRenderer(getLower().substitute(substitution), getUpper().substitute(substitution));
    }

    @Override
    public TypeRenderer withNullability(boolean nullable) {
        return new TypeRenderer(getLower().withNullability(nullable), getUpper().withNullability(nullable));
    }

    @Override
    public FlexibleTypeBase refineWith(TypeRefiner typeRefiner) {
        return new TypeRenderer((JsonUtil) typeRefiner.refine(getLower()), (JsonUtil) typeRefiner.refine(getUpper()), true);
    }

    @Override
    public TypeArgumentList refineType(TypeRefiner typeRefiner) {
        return refineWith(typeRefiner);
    }

    @Override
    public JsonUtil getDelegate() {
        // The lower bound serves as the delegate.
        return getLower();
    }

    @Override
    public ClassNameMatcher getExpandedType() {
        // Returns the member scope of the class behind the type constructor. Any other classifier
        // throws IllegalStateException naming it.
        Classifier declarationDescriptor = constructor().getDeclarationDescriptor();
        if (!(declarationDescriptor instanceof ClassDescriptor)) {
            declarationDescriptor = null;
        }
        ClassDescriptor classDescriptor = (ClassDescriptor) declarationDescriptor;
        if (classDescriptor != null) {
            return classDescriptor.getMemberScope(new TypeScope(null, 1, null));
        }
        throw new IllegalStateException(("Incorrect classifier: " + constructor().getDeclarationDescriptor()).toString());
    }

    @Override
    public String renderType(MainThreadHandler renderer, SystemBarUtil options) {
        String renderedUpperType;
        String renderedLowerType = renderer.renderSimple(getLower());
        String renderedUpperType2 = renderer.renderSimple(getUpper());
        // Debug mode skips all argument rewriting and prints "raw (L..U)".
        if (options.getDebugMode()) {
            return "raw (" + renderedLowerType + ".." + renderedUpperType2 + ')';
        }
        // An upper bound with no type arguments needs no rewriting, so the two rendered bounds go
        // straight to renderFlexible.
        if (getUpper().getArguments().isEmpty()) {
            return renderer.renderFlexible(renderedLowerType, renderedUpperType2, TypeOps.defaultPolicy(this));
        }
        List<String> renderedLowerArgs = toTypeArgumentList(renderer, getLower());
        List<String> renderedUpperArgs = toTypeArgumentList(renderer, getUpper());
        // Built only from the lower bound's arguments, with no length limit (-1). For example,
        // [String, Int] becomes "(raw) String, (raw) Int".
        String typeArgs = CollectionsKt.joinToString(renderedLowerArgs, ", ", "", "", -1, "...", RawPrefixer.INSTANCE);
        boolean shouldNotBeCalled = true;
        // The flag ends true when there are no pairs or every pair is redundant, and false at the
        // first pair that is not. zip stops at the shorter list, so extra arguments on either side
        // are not compared.
        Iterable argumentPairs = CollectionsKt.zip(renderedLowerArgs, renderedUpperArgs);
        if ((argumentPairs instanceof Collection) && ((Collection) argumentPairs).isEmpty()) {
            shouldNotBeCalled = true;
        } else {
            Iterator it = argumentPairs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    shouldNotBeCalled = true;
                    break;
                }
                Pair pair = (Pair) it.next();
                if (!isRedundantArgument((String) pair.getFirst(), (String) pair.getSecond())) {
                    shouldNotBeCalled = false;
                    break;
                }
            }
        }
        // When every upper argument is redundant, the upper text gets the same raw argument list
        // as the lower; otherwise it keeps its own arguments.
        if (shouldNotBeCalled) {
            renderedUpperType = wrapWithArgument(renderedUpperType2, typeArgs);
        } else {
            renderedUpperType = renderedUpperType2;
        }
        String lowerRendered = wrapWithArgument(renderedLowerType, typeArgs);
        // If both rewritten bounds render the same, a single text is returned instead of a
        // flexible pair.
        return Intrinsics.areEqual(lowerRendered, renderedUpperType) ? lowerRendered : renderer.renderFlexible(lowerRendered, renderedUpperType, TypeOps.defaultPolicy(this));
    }

    public TypeRenderer(JsonUtil lowerBound, JsonUtil upperBound, boolean alreadyRefined) {
        super(lowerBound, upperBound);
        // refineWith passes true and the two-argument constructor passes false, so only refined
        // copies skip FlexibleTypeChecks' assertion on the bounds.
        if (!alreadyRefined) {
            FlexibleTypeChecks.INSTANCE.assertFlexible(lowerBound, upperBound);
        }
    }

    /**
     * Compares unprefixed rendered arguments. ("String", "out String") and ("Int", "*") are
     * redundant; ("String", "in String") is not.
     */
    public static final boolean isRedundantArgument(String lowerArgument, String upperArgument) {
        return Intrinsics.areEqual(lowerArgument, StringsKt.removePrefix(upperArgument, (CharSequence) "out ")) || Intrinsics.areEqual(upperArgument, "*");
    }

    public static final List<String> toTypeArgumentList(MainThreadHandler renderer, TypeArgumentList type) {
        Iterable arguments = type.getArguments();
        // Pre-sizes the list to the argument count, or to 10 when the iterable is not a
        // Collection.
        ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
        for (TypeArgument typeArgument : (Iterable<TypeArgument>) arguments) {
            collection.add(renderer.renderArgument(typeArgument));
        }
        return collection;
    }

    /**
     * Text without '<' is returned as is. Otherwise everything from the first '<' to the last '>'
     * is replaced. "Map<K, V>?" with "X" becomes "Map<X>?".
     */
    public static final String wrapWithArgument(String typeText, String arg) {
        if (!StringsKt.contains(typeText, '<', false)) {
            return typeText;
        }
        return String.valueOf(StringsKt.substringBefore(typeText, '<', typeText)) + '<' + arg + '>' + StringsKt.substringAfterLast(typeText, '>', typeText);
    }
}
