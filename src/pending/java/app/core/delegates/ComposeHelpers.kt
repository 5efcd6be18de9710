/*
 * Groups unrelated static helpers in the companion object: composables for animated content,
 * buttons and item sections; Kotlin type and reflection helpers for supertype search, serializer
 * lookup and JVM property signatures; text and layout geometry; scrolling; LiveData observation;
 * and overflow-aware long arithmetic. The composables pass a changed bitmask into each call, with
 * one 3-bit slot per parameter, and remap those slots when one calls another, as sectionContent
 * does for dynamicBigSection and animatedContent does for animatedTransitionContent.
 * serializerForType recurses into nested types and ends in serializerForClass, rangeBetween builds
 * on rangeInRect, getPropertySignatureByMask delegates to getPropertySignature, and
 * builtinOverriddenJvmName relies on overriddenBuiltinFor. The only shared mutable state is the
 * dynamite thread and class-loader cache, which getDynamiteClassLoader fills under the
 * ComposeHelpers class monitor.
 */
package app.core.delegates

import actions.CallbackAdapter
import android.os.Build
import android.os.Looper
import android.util.Log
import android.widget.EdgeEffect
import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.lifecycle.LiveData
import animation.AnimSpec
import animation.Animations
import animation.Converters
import animation.Specs
import animation.StateTransition
import animation.Transitions
import approx.Approximation
import builtins.CompiledSerializers
import builtins.ListLikeSerializer
import builtins.MapLikeSerializer
import builtins.ObjectArraySerializer
import builtins.PairLikeSerializer
import builtins.PrimitiveSerializers
import builtins.TripleValueSerializer
import buttons.ButtonLabel
import callbacks.DualCallback
import capture.CaptureSupport
import cells.ItemContentLambda
import checks.Requirements
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.n5_2
import constraints.ConstraintsPacking
import constraints.ScreenDensity
import content.ContentMeasurePolicy
import content.ContentRestarter
import content.ContentScope
import content.ContentTransform
import content.DefaultContentKeys
import content.SizeModifierElement
import content.SizeTransformSpec
import core.LazyValue
import core.LockedLazy
import core.PlainLazy
import core.PublishedLazy
import core.ThreadSafety
import core.Uninitialized
import core.ValuePair
import core.ValueTriple
import debounce.ButtonText
import debounce.DebouncedClick
import debounce.TextButtonRestarter
import descriptors.CallableNode
import descriptors.ClassNode
import descriptors.DeclarationNode
import descriptors.PropertyAccessorNode
import descriptors.PropertyNode
import dynamite.LoaderThread
import edge.EdgeEffectApi31
import edge.EdgeEffectLegacy
import errors.Errors
import functions.SimpleFunctionNode
import geometry.Bounds
import geometry.Offsets
import gestures.GestureElement
import gestures.GestureState
import graphics.Palette
import handlers.GestureHandler
import hierarchy.ClassHierarchy
import host.HostActivity
import host.HostFragment
import immutable.FixedList
import immutable.FixedLists
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.RoundingMode
import java.util.ArrayDeque
import javaclasses.JavaClassNode
import jvmproto.JvmProtoKeys
import jvmproto.PropertySignatureProto
import jvmsig.JvmSignatures
import kotlin.jvm.internal.p0_2
import kotlin.reflect.KClass
import lambdas.ContentLambda
import lambdas.LambdaFactory
import layout.CoordinateBounds
import layout.Coordinates
import material.ButtonStyle
import material.Buttons
import media.FormatBuilder
import media.MediaFormatInfo
import media.MimeNames
import mediacodec.CodecEntry
import mediacodec.CodecRegistry
import mediacodec.DecoderLookupException
import modules.SerializerModule
import names.SimpleName
import nametables.NameTable
import node.NodeSetters
import observers.ResultObserver
import observers.StateObserver
import perf.PerformancePoints
import platform.Locals
import platform.SignatureHelper
import platform.SystemPropsCache
import platform.TouchConfig
import priority.ScrollPriority
import protoext.ProtoExtensions
import protos.PropertyProto
import resolve.DescriptorLookup
import restarts.AnimatedContentRestarter
import rounding.RectRounding
import rows.BigGrid
import rows.HighlightedSlider
import rows.PortraitSlider
import rows.SectionRestarter
import runtime.GroupComposer
import runtime.MutableValue
import runtime.Slots
import runtime.StateFactory
import scrollcapture.CandidateCallback
import scrollcapture.ScrollCandidate
import scrolling.FlingSpec
import scrolling.ScrollTarget
import sections.Section
import semantics.ScrollRange
import semantics.SemanticActions
import semantics.SemanticKeys
import semantics.SemanticNode
import semantics.SemanticRules
import serialization.PolymorphicValueSerializer
import serialization.ValueSerializer
import shapes.CornerShapes
import sigfactory.MemberSigs
import signatures.MemberSig
import spacing.PaddingSpec
import special.FunctionNames
import special.OverridePredicates
import special.PropertyNames
import stdtypes.BuiltinRules
import subtyping.Failures
import subtyping.PathNode
import support.SupportOps
import tables.TypeTable
import textfield.LegacyFieldState
import textlayout.InclusionRules
import textlayout.LayoutResult
import textlayout.MultiLineParagraph
import textlayout.RangePacker
import textlayout.TextRanges
import theme.AppColors
import theme.ThemeLocals
import thunks.Producer
import types.PlainType
import types.ProjectionVariance
import types.ResolvedType
import types.SubstitutionFactory
import types.Substitutor
import types.TypeNullability
import types.TypeRef
import ui.AlignmentSpec
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import unnamed.CommonOps
import vectors.ItemVector
import widgets.BigSectionRestarter
import widgets.ButtonRestarter
import widgets.FixedGrid
import widgets.SeeMoreButton

abstract class ComposeHelpers {
    abstract fun describe(): String

    companion object {
        /**
         * Cached result of getDynamiteClassLoader. It stays null until a non-null context class
         * loader has been read, so later calls keep retrying until then, and it is written only
         * inside the ComposeHelpers class monitor.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read. It is set after each thread search, possibly
         * to null when the search found nothing, and is read under the same class monitor.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        @JvmStatic
        fun getPropertySignatureByMask(proto: PropertyProto, nameTable: NameTable, typeTable: TypeTable, mask: Int): MemberSig? {
            // Bit 8 of mask turns off the field lookup and bit 0x10 turns off the synthetic-method
            // lookup; requireFieldFlag is always true here. For example, mask 0 asks for both, so
            // the field path wins, while mask 8 leaves only the synthetic-method path.
            return getPropertySignature(proto, nameTable, typeTable, (mask and 8) == 0, (mask and 0x10) == 0, true)
        }

        @JvmStatic
        fun rangeInRect(state: LegacyFieldState, rect: Bounds, granularity: Int): Long {
            // Both a laid-out paragraph set and attached coordinates are needed; if either is
            // missing, TextRanges.EMPTY is returned instead of a range.
            val proxy = state.layoutProxy()
            val paragraphs: MultiLineParagraph? = if (proxy != null) proxy.result.paragraphs else null
            val coordinates = state.layoutCoordinates()
            if (paragraphs != null && coordinates != null) {
                // mapFromWindow(0L) gives the point where the window origin lands in the field's
                // local space. Translating the rectangle by it moves a window-space rectangle into
                // the paragraphs' coordinates before the hit test runs at the requested
                // granularity.
                return paragraphs.rangeForRect(rect.translate(coordinates.mapFromWindow(0L)), granularity, InclusionRules.STANDARD)
            }
            return TextRanges.EMPTY
        }

        @JvmStatic
        fun hasMatchingSuperclass(classNode: ClassNode, member: DeclarationNode): Boolean {
            // The member must be declared inside a class, because the cast fails with
            // ClassCastException otherwise. That class's default type is the supertype being
            // searched for.
            val targetType: TypeRef = (member.containing() as ClassNode).defaultType()
            // Walks up the chain of superclasses of classNode. Java classes are stepped over
            // without a search, and the walk returns false once the chain runs out.
            var current: ClassNode? = ClassHierarchy.superclassOf(classNode)
            while (current != null) {
                if (current !is JavaClassNode) {
                    // A missing default type aborts with IllegalArgumentException instead of
                    // skipping this superclass.
                    val start: PlainType? = current.defaultType()
                    if (start == null) {
                        val message = String.format(
                            "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype"
                        )
                        throw IllegalArgumentException(message)
                    }
                    // Breadth-first walk over the supertypes until the target type constructor is reached.
                    val queue = ArrayDeque<PathNode>()
                    var found: ResolvedType? = null
                    // Each PathNode remembers the node it was reached from, so the path from the
                    // start type to a match can be replayed for substitution.
                    queue.add(PathNode(start, null))
                    val targetCtor = targetType.typeCtor()
                    while (!queue.isEmpty()) {
                        val node = queue.poll()
                        var substituted: TypeRef = node.type
                        val ctor = substituted.typeCtor()
                        // A null constructor on either side is reported through
                        // Failures.reportNull and then aborts with NullPointerException.
                        if (ctor == null) {
                            Failures.reportNull(3)
                            throw NullPointerException()
                        }
                        if (targetCtor == null) {
                            Failures.reportNull(4)
                            throw NullPointerException()
                        }
                        // When this is not the target yet, every direct supertype is queued behind
                        // this node. Shallower supertypes are therefore compared before deeper
                        // ones, and the first match lies on a shortest path.
                        if (ctor != targetCtor) {
                            for (supertype in ctor.getSupertypes()) {
                                queue.add(PathNode(supertype, node))
                            }
                            continue
                        }
                        // On a match, the found supertype is rewritten by walking back along the
                        // path. Each earlier step's type arguments are substituted into it and
                        // nullability accumulates, so a single nullable step makes the result
                        // nullable.
                        var nullable = substituted.isMarkedNullable()
                        var step = node.previous
                        while (step != null) {
                            val stepType = step.type
                            val factory = SubstitutionFactory.DEFAULT
                            // If any argument of the step is a projection (not INVARIANT), the
                            // substitution captures those arguments and the result is replaced by
                            // the upper bound of its approximation. Otherwise a plain substitution
                            // is used.
                            val hasProjection = stepType.typeArguments().any { it.variance() != ProjectionVariance.INVARIANT }
                            substituted = if (hasProjection) {
                                val substitution = CaptureSupport.wrapCapturing(factory.create(stepType.typeCtor(), stepType.typeArguments()))
                                Approximation.approximateCaptured(Substitutor(substitution).safeSubstitute(substituted, ProjectionVariance.INVARIANT)).upper as TypeRef
                            } else {
                                val substitution = factory.create(stepType.typeCtor(), stepType.typeArguments())
                                Substitutor(substitution).safeSubstitute(substituted, ProjectionVariance.INVARIANT)
                            }
                            nullable = nullable || stepType.isMarkedNullable()
                            step = step.previous
                        }
                        val resultCtor = substituted.typeCtor()
                        if (resultCtor == null) {
                            Failures.reportNull(3)
                            throw NullPointerException()
                        }
                        // Substitution must leave the type constructor unchanged; a mismatch is
                        // reported as an AssertionError that shows both constructors.
                        if (resultCtor != targetCtor) {
                            throw AssertionError(
                                "Type constructors should be equals!\nsubstitutedSuperType: " +
                                    Failures.describe(resultCtor) + ", \n\nsupertype: " + Failures.describe(targetCtor) +
                                    " \n" + resultCtor.equals(targetCtor)
                            )
                        }
                        // Only the existence of a match is used below; the substituted type itself
                        // is never returned.
                        found = TypeNullability.withNullability(substituted, nullable)
                        break
                    }
                    // The first superclass that reaches the target decides the result: true for a
                    // non-built-in class and false for a built-in one, with no look further up.
                    if (found != null) {
                        return !BuiltinRules.isBuiltIn(current)
                    }
                }
                current = ClassHierarchy.superclassOf(current)
            }
            return false
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType values 20 to 24, 29 and 30 are the seven punctuation categories
            // (dash, start, end, connector, other, initial quote and final quote), so any Unicode
            // punctuation code point returns true.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
            // Character.isWhitespace is false for U+00A0 NO-BREAK SPACE, so that code point is
            // added explicitly.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        @JvmStatic
        fun isHorizontalWhitespace(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                // Types 13 and 14 are the line-separator and paragraph-separator categories, and
                // code point 10 is the line feed. Excluding them leaves whitespace that separates
                // within a line: a space or a no-break space returns true, while '\n' returns
                // false.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createLazy(mode: ThreadSafety, initializer: Producer): LazyValue {
            // Uninitialized.VALUE is stored as the initial value of the two variants built here;
            // LockedLazy receives only the initializer.
            val uninitialized = Uninitialized.VALUE
            // The choice follows the enum's ordinal, not its name: 0 gives LockedLazy, 1 gives
            // PublishedLazy and 2 gives PlainLazy. Reordering ThreadSafety's constants would
            // change which class each mode gets.
            return when (mode.ordinal) {
                0 -> LockedLazy(initializer)
                1 -> {
                    val lazy = PublishedLazy()
                    lazy.initializer = initializer
                    lazy.value = uninitialized
                    lazy
                }
                2 -> {
                    val lazy = PlainLazy()
                    lazy.initializer = initializer
                    lazy.value = uninitialized
                    lazy
                }
                else -> throw androidx.fragment.app.g0(0)
            }
        }

        @JvmStatic
        fun applyWhenEnabled(
            modifier: UiModifier, state: GestureState, handler: GestureHandler, density: ScreenDensity,
            flingSpec: FlingSpec, enabled: Boolean, composer: GroupComposer, changed: Int
        ): UiModifier {
            // When disabled, the modifier is returned unchanged, but an empty replace group is
            // still opened and closed under its own key. The two branches therefore keep separate
            // group structures when enabled toggles.
            if (!enabled) {
                composer.startReplaceGroup(-1890658823)
                composer.end(false)
                return modifier
            }
            composer.startReplaceGroup(-1890632411)
            // Each input has a 3-bit slot in changed: state at 0x70, handler at 0x380, the
            // constant false at 0xc00, density at 0xe000 and flingSpec at 0x70000. A slot holding
            // 2 forces a rebuild, a slot holding 1 or 3 adds nothing without asking, and any other
            // value is settled by asking the composer.
            val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(state)) || (changed and 0x30) == 32) or
                ((((changed and 0x380) xor 0x180) > 256 && composer.changed(handler)) || (changed and 0x180) == 256) or
                ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (changed and 0xc00) == 2048) or
                ((((changed and 0xe000) xor 0x6000) > 16384 && composer.changed(density)) || (changed and 0x6000) == 16384) or
                ((((changed and 0x70000) xor 0x30000) > 131072 && composer.changed(flingSpec)) || (changed and 0x30000) == 131072)
            // The GestureElement is cached in the composition slot and rebuilt only when an input
            // is flagged or on first composition (Slots.EMPTY). Otherwise the same element
            // instance is chained onto the modifier.
            var element = composer.rememberedValue()
            if (invalid || element === Slots.EMPTY) {
                element = GestureElement(state, handler, density, flingSpec)
                composer.updateRememberedValue(element)
            }
            val result = modifier.then(element as GestureElement)
            composer.end(false)
            return result
        }

        @JvmStatic
        fun observeResult(
            owner: HostFragment, data: LiveData<*>, onValue: Function1<Any?, Any?>,
            onError: Function1<Any?, Any?>?, onLoading: Producer?, mask: Int
        ) {
            // Bit 4 of mask replaces onError with null and bit 8 replaces onLoading with null,
            // whatever was passed; onValue is always used.
            val errorHandler = if ((mask and 4) != 0) null else onError
            val loadingHandler = if ((mask and 8) != 0) null else onLoading
            // Passing the fragment as LiveData owner ties delivery to its lifecycle, and the same
            // fragment is also handed to ResultObserver.
            data.observe(owner, ResultObserver(loadingHandler, onValue, errorHandler, owner))
        }

        @JvmStatic
        fun observeInActivity(owner: HostActivity, data: LiveData<*>, onValue: Function1<Any?, Any?>, onError: Function1<Any?, Any?>?, mask: Int) {
            // The same bit-4 rule as in observeResult applies; there is no loading handler, and
            // DualCallback receives the two handlers after its first argument.
            val errorHandler = if ((mask and 4) != 0) null else onError
            data.observe(owner, DualCallback(4, onValue, errorHandler))
        }

        @JvmStatic
        fun observeInFragment(owner: HostFragment, data: LiveData<*>, onValue: Function1<Any?, Any?>, onError: Function1<Any?, Any?>?, mask: Int) {
            // The same bit-4 rule applies; StateObserver also receives the fragment next to the
            // two handlers.
            val errorHandler = if ((mask and 4) != 0) null else onError
            data.observe(owner, StateObserver(onValue, errorHandler, owner, 0))
        }

        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // On API 31 and later the platform result is returned. Older levels call the legacy
            // pull, ignore its result and return deltaDistance unchanged.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPull(effect, deltaDistance, displacement)
            }
            EdgeEffectLegacy.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun rawClassOf(type: Type): Class<*> {
            // Resolves a reflective Type to the Class behind it by recursion. Parameterized types
            // use their raw type, wildcards their first upper bound (Object for a '? super'
            // wildcard), and generic arrays their component type, so List<String>[] yields List
            // and not an array class.
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                return rawClassOf(type.rawType)
            }
            if (type is WildcardType) {
                return rawClassOf(type.upperBounds.first())
            }
            // Any other Type, such as a type variable, ends in IllegalArgumentException with a
            // message built from the argument and its runtime class.
            if (type !is GenericArrayType) {
                val builder = StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                    .append(type).append(" has type ")
                val message = com.sdk.getidlib.internal.a_2.p(p0_2.a, type.javaClass, builder)
                throw IllegalArgumentException(message)
            }
            return rawClassOf(type.genericComponentType)
        }

        @JvmStatic
        fun serializerForClass(module: SerializerModule, javaClass: Class<*>, arguments: List<ValueSerializer>): ValueSerializer? {
            // Lookup order is a compiled serializer for the class and argument serializers, then
            // the primitive table keyed by KClass, then the module's contextual entry; the first
            // non-null result wins.
            val argumentArray = arguments.toTypedArray()
            val compiled = CompiledSerializers.find(javaClass, *argumentArray)
            if (compiled != null) {
                return compiled
            }
            val kotlinClass = javaClass.kotlin
            val builtin = PrimitiveSerializers.BY_CLASS[kotlinClass] as ValueSerializer?
            if (builtin == null) {
                val contextual = module.contextual(kotlinClass, arguments)
                // An interface with nothing registered falls back to polymorphic serialization;
                // any other class with no match returns null.
                if (contextual == null && javaClass.isInterface) {
                    return PolymorphicValueSerializer(javaClass.kotlin)
                }
                return contextual
            }
            return builtin
        }

        // Multiplies two longs, saturating at Long.MIN_VALUE / Long.MAX_VALUE on overflow.
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // A number's leading-zero count plus that of its complement tells how many high bits
            // are pure sign. A total above 65 means the magnitudes are small enough that a * b
            // cannot overflow. For example, 3 * 4 gives 62 + 0 + 61 + 0 = 123, so 12 is returned
            // directly.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) {
                return a * b
            }
            // The limit is Long.MAX_VALUE when the signs match. When they differ, the shifted sign
            // bit adds 1, which wraps to Long.MIN_VALUE, the saturated result for a negative
            // product.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // A total below 64 means the product overflows, and MIN_VALUE times a negative number
            // overflows too, so both go straight to the limit. Otherwise the product is checked by
            // dividing back. For example, a = 2^62 and b = 4 give 1 + 0 + 61 + 0 = 62, so
            // Long.MAX_VALUE is returned.
            if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val product = a * b
                if (a == 0L || product / a == b) {
                    return product
                }
            }
            return limit
        }

        @JvmStatic
        suspend fun scrollByAmount(target: ScrollTarget, amount: Float): Float {
            // scrollBy runs inside a scroll session opened at Default priority and reports the
            // amount actually consumed, which may be less than amount. That value is returned once
            // the session's block has finished.
            var consumed = 0f
            target.scroll(ScrollPriority.Default) {
                consumed = scrollBy(amount)
            }
            return consumed
        }

        @JvmStatic
        fun serializerForType(module: SerializerModule, type: Type, failOnMissing: Boolean): ValueSerializer? {
            // Each branch builds serializers for nested types first. With failOnMissing true they
            // come from n5_2.x; with false the recursive lookup is used, and a null for any part
            // makes the whole result null.
            if (type is GenericArrayType) {
                var componentType = type.genericComponentType
                // A wildcard component is replaced by its first upper bound before the element
                // lookup.
                if (componentType is WildcardType) {
                    componentType = componentType.upperBounds.first()
                }
                val elementSerializer: ValueSerializer
                if (failOnMissing) {
                    elementSerializer = n5_2.x(module, componentType)
                } else {
                    elementSerializer = serializerForType(module, componentType, false) ?: return null
                }
                val kotlinClass: KClass<*>
                // The array serializer needs a KClass for the element. A parameterized component
                // uses its raw class; any other component must already be a KClass, or an
                // IllegalStateException is thrown.
                if (componentType is ParameterizedType) {
                    kotlinClass = (componentType.rawType as Class<*>).kotlin
                } else {
                    if (componentType !is KClass<*>) {
                        val builder = StringBuilder("unsupported type in GenericArray: ")
                        val message = com.sdk.getidlib.internal.a_2.p(p0_2.a, componentType.javaClass, builder)
                        throw IllegalStateException(message)
                    }
                    kotlinClass = componentType
                }
                return ObjectArraySerializer(kotlinClass, elementSerializer)
            }
            if (type is Class<*>) {
                // Arrays of objects get an ObjectArraySerializer, while primitive arrays and all
                // other classes go to serializerForClass with no type arguments.
                if (type.isArray && !type.componentType.isPrimitive) {
                    val componentType = type.componentType
                    val elementSerializer: ValueSerializer
                    if (failOnMissing) {
                        elementSerializer = n5_2.x(module, componentType)
                    } else {
                        elementSerializer = serializerForType(module, componentType, false) ?: return null
                    }
                    return ObjectArraySerializer(componentType.kotlin, elementSerializer)
                }
                return serializerForClass(module, type, emptyList())
            }
            if (type is ParameterizedType) {
                val rawType = type.rawType as Class<*>
                val typeArguments = type.actualTypeArguments
                val serializers: ArrayList<ValueSerializer>
                // Builds one serializer per actual type argument, in order. The indexes used below
                // assume the argument count of the matched type, for example two for Map and three
                // for ValueTriple.
                if (!failOnMissing) {
                    serializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        val serializer = serializerForType(module, argument, false) ?: return null
                        serializers.add(serializer)
                    }
                } else {
                    serializers = ArrayList(typeArguments.size)
                    for (argument in typeArguments) {
                        serializers.add(n5_2.x(module, argument))
                    }
                }
                // Set is tested first because every Set is also a Collection and would otherwise
                // take the list branch. Both end in ListLikeSerializer, but with a different
                // second argument.
                if (Set::class.java.isAssignableFrom(rawType)) {
                    return ListLikeSerializer(serializers[0], 2)
                }
                // A type that is neither a List nor a Collection is matched against Map,
                // Map.Entry, ValuePair and ValueTriple in that order. A type matching none of them
                // goes to serializerForClass with the argument serializers.
                if (!List::class.java.isAssignableFrom(rawType) && !Collection::class.java.isAssignableFrom(rawType)) {
                    if (Map::class.java.isAssignableFrom(rawType)) {
                        return MapLikeSerializer(serializers[0], serializers[1], 1)
                    }
                    if (Map.Entry::class.java.isAssignableFrom(rawType)) {
                        return PairLikeSerializer(serializers[0], serializers[1], 0)
                    }
                    if (ValuePair::class.java.isAssignableFrom(rawType)) {
                        return PairLikeSerializer(serializers[0], serializers[1], 1)
                    }
                    if (ValueTriple::class.java.isAssignableFrom(rawType)) {
                        return TripleValueSerializer(serializers[0], serializers[1], serializers[2])
                    }
                    return serializerForClass(module, rawType, serializers.map { it })
                }
                // Lists and other collections share ListLikeSerializer, with 0 as its second
                // argument.
                return ListLikeSerializer(serializers[0], 0)
            }
            // Other Type kinds, such as type variables, are rejected with
            // IllegalArgumentException.
            if (type !is WildcardType) {
                val builder = StringBuilder("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument ")
                    .append(type).append(" has type ")
                val message = com.sdk.getidlib.internal.a_2.p(p0_2.a, type.javaClass, builder)
                throw IllegalArgumentException(message)
            }
            // A wildcard is served by its first upper bound, and that lookup runs with
            // failOnMissing set to true whatever was passed in.
            return serializerForType(module, type.upperBounds.first(), true)
        }

        @JvmStatic
        fun transformedBounds(coordinates: Coordinates): Bounds {
            // Offsets travel as one Long holding two float bit patterns, with x in the high 32
            // bits and y in the low 32. The local rectangle's top-left and bottom-right corners
            // are packed, mapped to root coordinates and unpacked into the result.
            val local = CoordinateBounds.boundsOf(coordinates)
            val left = local.left
            val top = local.top
            val leftBits = left.toRawBits().toLong()
            // The mask on the low half stops a negative float's sign-extended bits from spilling
            // into the x half; the shift by 32 already discards them for the high half.
            val topLeft = coordinates.mapToRoot((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val right = local.right
            val bottom = local.bottom
            val bottomRight = coordinates.mapToRoot((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            // Only these two corners are mapped, so the result is the box they span after mapping.
            return Bounds(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun collectScrollableNodes(node: SemanticNode, depth: Int, callback: CandidateCallback) {
            // Depth-first traversal with an explicit stack. Children are pushed in order and
            // popped from the end, so the last child of a node is examined first.
            val stack = ItemVector(arrayOfNulls<SemanticNode>(16))
            var children = node.children(false, false)
            while (true) {
                stack.addAll(stack.size, children)
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return
                    }
                    size--
                    val child = stack.removeAt(size) as SemanticNode
                    // Transparent or excluded nodes are dropped together with their whole subtree,
                    // and so are nodes whose pixel bounds are empty.
                    val transparent = SemanticRules.isTransparent(child)
                    val config = child.config
                    val props = config.props
                    if (!transparent && !props.containsKey(SemanticKeys.EXCLUDED)) {
                        // A node that passes those checks must have a coordinator; otherwise an
                        // IllegalStateException is thrown.
                        val coordinator = child.coordinator()
                            ?: throw Errors.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = RectRounding.toPixelBounds(CoordinateBounds.boundsOf(coordinator))
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            // A node counts as scrollable only if it has a SCROLL_BY action and a
                            // SCROLL_RANGE whose max value, read by invoking it, is above 0. A
                            // range with max 0 is treated like a plain container.
                            val scrollBy = config.props.get(SemanticActions.SCROLL_BY) as Function2<*, *, *>?
                            val range = props.get(SemanticKeys.SCROLL_RANGE) as ScrollRange?
                            if (scrollBy != null && range != null && ((range.maxValue as Producer).invoke() as Number).toFloat() > 0.0f) {
                                // A scrollable node is reported one level deeper than depth and
                                // then searched by a recursive call at that new depth, so nested
                                // scrollables carry increasing depths. Its children are not pushed
                                // onto this stack.
                                val nextDepth = depth + 1
                                callback.invoke(ScrollCandidate(child, nextDepth, bounds, coordinator))
                                collectScrollableNodes(child, nextDepth, callback)
                                continue
                            }
                            // A visible, non-scrollable node contributes its children at the same
                            // depth: the break returns to the outer loop, which pushes them before
                            // popping continues.
                            children = child.children(false, false)
                            break
                        }
                    }
                }
            }
        }

        // Maps a zero-based ordinal to its value in 1..3, falling back to 1.
        @JvmStatic
        fun typeFromOrdinal(ordinal: Int): Int {
            // For example, 2 gives 3, while -1 and 7 both reach the fallback.
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        // Finds or starts the "GmsDynamite" thread and caches its context class loader.
        @JvmStatic
        fun getDynamiteClassLoader(): ClassLoader? {
            // The whole lookup runs under the ComposeHelpers class monitor, so concurrent callers
            // wait and then see the cached loader.
            synchronized(ComposeHelpers::class.java) {
                if (dynamiteClassLoader == null) {
                    var thread = dynamiteThread
                    var loader: ClassLoader? = null
                    // The thread search runs only while no thread is cached, and it looks under
                    // the main looper thread's group.
                    if (thread == null) {
                        val mainGroup = Looper.getMainLooper().thread.threadGroup
                        if (mainGroup != null) {
                            // Enumeration of groups and threads is serialized on the Void class
                            // object, which acts as a process-wide lock.
                            synchronized(Void::class.java) {
                                try {
                                    val groupCount = mainGroup.activeGroupCount()
                                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                                    mainGroup.enumerate(groups)
                                    var loaderGroup: ThreadGroup? = null
                                    // The array is sized from an active-group estimate taken just
                                    // before enumerate. The first child group named
                                    // "dynamiteLoader" is reused; otherwise a new group with that
                                    // name is created under the main group.
                                    for (i in 0 until groupCount) {
                                        val candidate = groups[i]!!
                                        if ("dynamiteLoader" == candidate.name) {
                                            loaderGroup = candidate
                                            break
                                        }
                                    }
                                    if (loaderGroup == null) {
                                        loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                                    }
                                    val threadCount = loaderGroup.activeCount()
                                    val threads = arrayOfNulls<Thread>(threadCount)
                                    loaderGroup.enumerate(threads)
                                    // Inside that group, a thread named "GmsDynamite" is reused if
                                    // present; otherwise a LoaderThread with that name is started
                                    // with a null context class loader.
                                    for (i in 0 until threadCount) {
                                        val candidate = threads[i]!!
                                        if ("GmsDynamite" == candidate.name) {
                                            thread = candidate
                                            break
                                        }
                                    }
                                    if (thread == null) {
                                        val created = LoaderThread("GmsDynamite", loaderGroup)
                                        thread = created
                                        created.contextClassLoader = null
                                        created.start()
                                    }
                                } catch (e: SecurityException) {
                                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                                }
                            }
                        }
                        // A null result is cached as null, so the search runs again on the next
                        // call.
                        dynamiteThread = thread
                    }
                    val lockThread = thread
                    if (lockThread != null) {
                        // The context class loader is read while holding the thread's own monitor;
                        // a SecurityException is logged and leaves the loader null.
                        synchronized(lockThread) {
                            try {
                                loader = dynamiteThread!!.contextClassLoader
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                            }
                        }
                    }
                    // A null loader leaves the cache empty. The next call then skips the thread
                    // search, since the thread is cached, and only re-reads the context class
                    // loader.
                    dynamiteClassLoader = loader
                }
                // Returns the cached loader, or null if none could be read.
                return dynamiteClassLoader
            }
        }

        @JvmStatic
        fun animatedContent(
            targetState: Char?, modifier: UiModifier?, transitionSpec: Function1<Any?, Any?>, contentAlignment: AlignmentSpec?,
            label: String?, contentKey: Function1<Any?, Any?>?, content: ContentLambda, composer: GroupComposer, changed: Int
        ) {
            composer.startRestartGroup(2132720749)
            // Only targetState is compared by the composer, giving 4 when changed and 2 otherwise
            // in the lowest slot. The constant 0x36c30 fills the other parameters' slots, so none
            // of them is compared.
            val dirty = changed or (if (composer.changed(targetState)) 4 else 2) or 0x36c30
            val currentModifier: UiModifier?
            val currentAlignment: AlignmentSpec?
            val currentLabel: String?
            val currentContentKey: Function1<Any?, Any?>?
            if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentModifier = modifier
                currentAlignment = contentAlignment
                currentLabel = label
                currentContentKey = contentKey
            } else {
                val defaultKey = DefaultContentKeys.IDENTITY
                // A transition on targetState is created or updated under the label
                // "AnimatedContent". The content is then composed through
                // animatedTransitionContent with EmptyModifier and the identity key, not with the
                // modifier, alignment, label or contentKey given.
                val transition = Transitions.update(targetState, "AnimatedContent", composer, (dirty and 0xe) or 0x30, 0)
                val emptyModifier = EmptyModifier.INSTANCE
                animatedTransitionContent(transition, emptyModifier, transitionSpec, defaultKey, content, composer, 224688)
                // These defaults, not the arguments, are what the restart scope captures after a
                // full run.
                currentAlignment = Alignments.DEFAULT
                currentModifier = emptyModifier
                currentContentKey = defaultKey
                currentLabel = "AnimatedContent"
            }
            val scope = composer.endRestartGroup()
            // endRestartGroup returns null when the group cannot be recomposed on its own.
            // Otherwise the restarter re-invokes this function with the captured values and the
            // original changed mask.
            if (scope != null) {
                scope.block = AnimatedContentRestarter(targetState, currentModifier, transitionSpec, currentAlignment, currentLabel, currentContentKey, content, changed)
            }
        }

        @JvmStatic
        fun animatedTransitionContent(
            transition: StateTransition, modifier: UiModifier, transitionSpec: Function1<Any?, Any?>,
            contentKey: Function1<Any?, Any?>, content: ContentLambda, composer: GroupComposer, changed: Int
        ) {
            composer.startRestartGroup(-114689412)
            // dirty gathers one 3-bit slot per parameter. Where the caller left a slot at zero,
            // the composer is asked and adds the higher value (4, 32, 256 and so on) for changed
            // or the lower one for unchanged. Alignments.DEFAULT is compared in the alignment
            // slot.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(Alignments.DEFAULT)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // Skips when no examined slot shows a change and the composer permits skipping; the
            // restart block is still installed below.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.consume(Locals.DENSITY) as ScreenDensity
                // transitionChanged is true when the transition's slot says changed. It forces a
                // new ContentScope, item list and content map, so state from the previous
                // transition is dropped.
                val transitionChanged = (dirty and 0xe) == 4
                var scopeValue = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (transitionChanged || scopeValue === empty) {
                    scopeValue = ContentScope(transition)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as ContentScope
                var listValue = composer.rememberedValue()
                if (transitionChanged || listValue === empty) {
                    // items lists the states currently composed, starting with the transition's
                    // current state.
                    val list = StateList<Any?>()
                    listValue = list
                    list.addAll(arrayOf<Any?>(transition.currentState()).toList())
                    composer.updateRememberedValue(listValue)
                }
                val items = listValue as StateList<Any?>
                var mapValue = composer.rememberedValue()
                if (transitionChanged || mapValue === empty) {
                    mapValue = mutableScatterMapOf<Any?, Any?>()
                    composer.updateRememberedValue(mapValue)
                }
                val contentByKey = mapValue as MutableScatterMap<Any?, Any?>
                val currentState = transition.currentState()
                val targetState = transition.targetState
                // The current state must always be in items; if it is not, the list is reset to it
                // alone.
                if (!items.contains(currentState)) {
                    items.clear()
                    items.add(transition.currentState())
                }
                // At rest (current equals target), the list shrinks to the single current state.
                // The content map is cleared unless it holds exactly one entry, keyed by a state
                // other than the current one.
                if (transition.currentState() == targetState.value) {
                    if (items.size != 1 || items[0] != transition.currentState()) {
                        items.clear()
                        items.add(transition.currentState())
                    }
                    if (contentByKey.size != 1 || contentByKey.containsKey(transition.currentState())) {
                        contentByKey.clear()
                    }
                }
                // A new target replaces the item whose contentKey equals the target's key, or is
                // appended when none matches. For example, items [A] become [A, B] if A and B have
                // distinct keys, or [B] if they share a key.
                if (transition.currentState() != targetState.value && !items.contains(targetState.value)) {
                    val iterator = items.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.invoke(iterator.next()) == contentKey.invoke(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        items.add(targetState.value)
                    } else {
                        items[index] = targetState.value
                    }
                }
                // The content map is reused only if both the target and the current state already
                // have entries. Otherwise it is rebuilt with one remembered content lambda per
                // item, each wrapping that item together with the transition, spec, scope and full
                // item list.
                if (contentByKey.containsKey(targetState.value) && contentByKey.containsKey(transition.currentState())) {
                    composer.startReplaceGroup(915535767)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(912931457)
                    contentByKey.clear()
                    val count = items.size
                    for (i in 0 until count) {
                        val item = items[i]
                        contentByKey[item] = LambdaFactory.remember(
                            885640742, ItemContentLambda(transition, item, transitionSpec, scope, items, content, 3), composer
                        )
                    }
                    composer.end(false)
                }
                val segment = transition.segment()
                // The ContentTransform is recomputed from transitionSpec when the transition
                // segment or the scope changes, so the spec is consulted once per segment and not
                // on every recomposition.
                val scopeChanged = composer.changed(scope)
                val transformInvalid = composer.changed(segment) or scopeChanged
                var transformValue = composer.rememberedValue()
                if (transformInvalid || transformValue === empty) {
                    transformValue = transitionSpec.invoke(scope) as ContentTransform
                    composer.updateRememberedValue(transformValue)
                }
                val transform = transformValue as ContentTransform
                val scopeTransition = scope.transition
                val scopeChangedAgain = composer.changed(scope)
                var animateSizeValue = composer.rememberedValue()
                if (scopeChangedAgain || animateSizeValue === empty) {
                    // shouldAnimateSize is remembered per scope. It turns false whenever the
                    // scope's transition is at rest and true while running if the transform has a
                    // size transform; otherwise it keeps its old value.
                    animateSizeValue = StateFactory.mutableState(false)
                    composer.updateRememberedValue(animateSizeValue)
                }
                val shouldAnimateSize = animateSizeValue as MutableValue
                val sizeTransformState = StateFactory.rememberUpdated(transform.sizeTransform, composer)
                if (scopeTransition.currentState() == scopeTransition.targetState.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransformState.value != null) {
                    shouldAnimateSize.value = true
                }
                val animateSize = shouldAnimateSize.value as Boolean
                var sizeModifier: UiModifier = EmptyModifier.INSTANCE
                // Size animation adds a clip plus a SizeModifierElement driven by a child size
                // animation of the scope's transition. The element is rebuilt only when that
                // animation object changes.
                if (animateSize) {
                    composer.startReplaceGroup(249037309)
                    val sizeAnimation = Transitions.childAnimation(scope.transition, Converters.SIZE, null, composer, 0, 2)
                    val animationChanged = composer.changed(sizeAnimation)
                    var elementValue = composer.rememberedValue()
                    if (animationChanged || elementValue === empty) {
                        sizeTransformState.value as SizeTransformSpec?
                        elementValue = SupportOps.clipped(sizeModifier).then(SizeModifierElement(scope, sizeAnimation, sizeTransformState))
                        composer.updateRememberedValue(elementValue)
                    }
                    sizeModifier = elementValue as UiModifier
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(249353726)
                    composer.end(false)
                }
                val combined = modifier.then(sizeModifier)
                var policyValue = composer.rememberedValue()
                // The measure policy is created once per slot and is not keyed on scope.
                if (policyValue === empty) {
                    policyValue = ContentMeasurePolicy(scope)
                    composer.updateRememberedValue(policyValue)
                }
                val policy = policyValue as ContentMeasurePolicy
                // From here a layout node is emitted. It is reused or created, then given the
                // measure policy, the composition locals, the compound key hash (set only on
                // insert or when it differs from the stored one) and the materialized modifier.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(combined, composer)
                val constructor = NodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                StateFactory.applyUpdate(policy, NodeSetters.SET_MEASURE_POLICY, composer)
                StateFactory.applyUpdate(locals, NodeSetters.SET_LOCALS, composer)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CommonOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                StateFactory.applyUpdate(materialized, NodeSetters.SET_MODIFIER, composer)
                composer.startReplaceGroup(-1491001814)
                val itemCount = items.size
                // Each item is composed inside a movable group keyed by contentKey(item), so its
                // content keeps its state when its position in items changes. An item with no
                // entry in the map opens an empty replace group instead.
                for (i in 0 until itemCount) {
                    val item = items[i]
                    composer.startMovableGroup(1908315325, contentKey.invoke(item))
                    val itemContent = contentByKey.get(item) as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        composer.startReplaceGroup(-971711888)
                    } else {
                        composer.startReplaceGroup(1908317105)
                        itemContent.invoke(composer, 0)
                    }
                    composer.end(false)
                    composer.end(false)
                }
                // Closes the replace group around the item loop; end(true) then closes the layout
                // node started above.
                composer.end(false)
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ContentRestarter(transition, modifier, transitionSpec, contentKey, content, changed)
            }
        }

        @JvmStatic
        fun cornerButton(modifier: UiModifier, onClick: Producer, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(184123300)
            // Only modifier and onClick are tracked. The modifier's slot is asked only when the
            // caller left it empty, while onClick is always compared by instance.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(onClick)) 32 else 16)
            // shouldExecute receives bit 0 and a flag that is true when the tracked slots differ
            // from the unchanged pattern; when it returns false, the group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val sizedModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(modifier, 48f), 32f)
                val colorsLocal = ThemeLocals.COLORS
                // Both color arguments are the theme's accent, read from ThemeLocals.COLORS in the
                // current composition.
                val colors = ButtonStyle.colors(
                    (composer.consume(colorsLocal) as AppColors).accent, (composer.consume(colorsLocal) as AppColors).accent, composer, 0, 12
                )
                val zero = 0f
                // Content padding and all three elevation values are zero. The shape gives 4 to
                // the first and last arguments of CornerShapes.rounded and 0 to the middle two.
                val padding = PaddingSpec(zero, zero, zero, zero)
                val elevation = ButtonStyle.elevation(zero, zero, zero, composer, 438, 24)
                val corner = 4f
                // onClick's slot moves from bits 4-6 of dirty to bits 1-3 of the button's mask,
                // matching its position as the first argument.
                Buttons.button(
                    onClick, sizedModifier, false, elevation, CornerShapes.rounded(corner, zero, zero, corner), null, colors, padding,
                    ButtonLabel.CONTENT, composer, ((dirty shr 3) and 0xe) or 0x36000000, 76
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRestarter(modifier, onClick, changed, 1)
            }
        }

        @JvmStatic
        fun debouncedTextButton(
            text: String, onClick: Producer, debounceMillis: Long, modifier: UiModifier, textColor: Long,
            composer: GroupComposer, changed: Int
        ) {
            composer.startRestartGroup(1472915064)
            // debounceMillis gets the constant 0x180 in its slot and text has no check, so a
            // change to text alone is seen only through the caller's changed bits. onClick,
            // modifier and textColor are compared.
            val dirty = changed or (if (composer.changedInstance(onClick)) 32 else 16) or 0x180 or
                (if (composer.changed(modifier)) 2048 else 1024) or (if (composer.changedLong(textColor)) 16384 else 8192)
            var currentDebounce = debounceMillis
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // lastClick, a state starting at 0L, is remembered for the life of this slot and
                // handed to the click wrapper, so it survives recompositions and onClick changes.
                var lastClickValue = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (lastClickValue === empty) {
                    lastClickValue = StateFactory.mutableState(0L)
                    composer.updateRememberedValue(lastClickValue)
                }
                val lastClick = lastClickValue as MutableValue
                val colors = ButtonStyle.colors(Palette.BACKGROUND, 0L, composer, 6, 14)
                val padding = androidx.compose.foundation.layout.a_2.a(0.0f, 3)
                val onClickChanged = (dirty and 0x70) == 32
                var clickValue = composer.rememberedValue()
                // The DebouncedClick wrapper is rebuilt only when onClick's instance changes, and
                // it is constructed with 1000L rather than debounceMillis.
                if (onClickChanged || clickValue === empty) {
                    clickValue = DebouncedClick(1000L, onClick, lastClick, 1)
                    composer.updateRememberedValue(clickValue)
                }
                // The label lambda captures textColor and text. The modifier's slot moves from
                // bits 10-12 of dirty to bits 4-6 of the button's mask.
                Buttons.button(
                    clickValue as Producer, modifier, false, null, null, null, colors, padding,
                    LambdaFactory.remember(807148136, ButtonText(textColor, text), composer), composer,
                    ((dirty shr 6) and 0x70) or 0x36000000, 124
                )
                // The restarter therefore receives 1000 after a full run, and the original
                // debounceMillis only when the body was skipped.
                currentDebounce = 1000L
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextButtonRestarter(text, onClick, currentDebounce, modifier, textColor, changed)
            }
        }

        @JvmStatic
        fun sectionContent(
            section: Section, items: ArrayList<Any?>, onMore: Function1<Any?, Any?>, showMore: Boolean, addBottomInset: Boolean,
            enabled: Boolean, onItemClick: Function1<Any?, Any?>, onItemEvent: Function1<Any?, Any?>, composer: GroupComposer, changed: Int
        ) {
            composer.startRestartGroup(1288719656)
            // EmptyModifier fills the first slot and each later argument has its own slot. The
            // literal true takes the slot at 0xe000, while enabled is never compared.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(EmptyModifier.INSTANCE)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(section)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMore)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showMore)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(addBottomInset)) 1048576 else 524288)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemEvent)) 536870912 else 268435456)
            }
            if (composer.shouldExecute(dirty and 1, (0x12092493 and dirty) != 302589074)) {
                // Dispatches on the section's layoutType string, and an unrecognized value is
                // composed the same way as "DEFAULT_SLIDER". Each branch opens its own replace
                // group, so switching type swaps the whole subtree.
                when (section.layoutType) {
                    "DEFAULT_SLIDER" -> {
                        composer.startReplaceGroup(1509051559)
                        // Each call below builds a mask for the callee by shifting slots into the
                        // callee's positions. For example, items' slot at bits 7-9 becomes bits
                        // 4-6 through shr 3, and onItemClick's at bits 25-27 becomes bits 7-9
                        // through shr 18.
                        com.bumptech.glide.e_2.a(
                            items, onItemClick, onMore, onItemEvent, composer,
                            (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 18) and 0x380) or (dirty and 0x1c00) or ((dirty shr 15) and 0xe000)
                        )
                        composer.end(false)
                    }
                    "PORTRAIT_SLIDER" -> {
                        composer.startReplaceGroup(1509038768)
                        PortraitSlider.show(
                            items, onItemClick, onMore, onItemEvent, composer,
                            (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 18) and 0x380) or (dirty and 0x1c00) or ((dirty shr 15) and 0xe000)
                        )
                        composer.end(false)
                    }
                    "POPULAR" -> {
                        composer.startReplaceGroup(1509074319)
                        val shifted = dirty shr 21
                        n4_2.c(
                            items, onItemClick, onItemEvent, onMore, composer,
                            ((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (dirty and 0x1c00)
                        )
                        composer.end(false)
                    }
                    "DEFAULT_FIXED" -> {
                        composer.startReplaceGroup(1509057711)
                        val shifted = dirty shr 3
                        FixedGrid.show(
                            items, onItemClick, false, false, true, true, onMore, onItemEvent, composer,
                            (dirty and 0xe) or 0x186c00 or (shifted and 0x70) or ((dirty shr 18) and 0x380) or ((dirty shl 3) and 0x70000) or
                                ((dirty shl 12) and 0x1c00000) or (shifted and 0xe000000),
                            0
                        )
                        composer.end(false)
                    }
                    "BRANDED_GAMES" -> {
                        composer.startReplaceGroup(1509079579)
                        // Only the first six items are passed (fewer if the list is shorter),
                        // together with the section's header and footer.
                        com.bumptech.glide.d_2.a(items.take(6), onItemClick, onItemEvent, section.header, section.footer, composer, (dirty shr 21) and 0x3f0)
                        composer.end(false)
                    }
                    "DOUBLE_SLIDER" -> {
                        composer.startReplaceGroup(1509069792)
                        val shifted = dirty shr 21
                        com.bumptech.glide.f_2.a(items, onItemClick, onItemEvent, composer, ((dirty shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380))
                        composer.end(false)
                    }
                    "PORTRAIT_SLIDER_HIGHLIGHTED" -> {
                        composer.startReplaceGroup(1509045823)
                        val shifted = dirty shr 3
                        HighlightedSlider.show(
                            items, onMore, onItemEvent, composer,
                            (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((dirty shr 18) and 0x1c00)
                        )
                        composer.end(false)
                    }
                    "DYNAMIC_BIG" -> {
                        composer.startReplaceGroup(1509024888)
                        // Splits the items into chunks of 15.
                        val chunks = ArrayList<List<Any?>>()
                        var start = 0
                        // For 32 items the chunks are [0,15), [15,30) and [30,32); an empty list
                        // gives no chunks.
                        while (start <= items.size - 1) {
                            val end = start + 15
                            chunks.add(items.subList(start, end.coerceAtMost(items.size)))
                            start = end
                        }
                        val shifted = dirty shr 6
                        // dynamicBigSection receives the chunks plus showMore and addBottomInset.
                        // The mask moves their slots and the callbacks' slots into its own
                        // parameter order.
                        dynamicBigSection(
                            chunks, showMore, addBottomInset, onMore, onItemClick, onItemEvent, composer,
                            ((dirty shl 6) and 0x70000) or ((dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)) or
                                (0x380000 and shifted) or (shifted and 0x1c00000)
                        )
                        composer.end(false)
                    }
                    else -> {
                        composer.startReplaceGroup(1509087741)
                        com.bumptech.glide.e_2.a(
                            items, onItemClick, onMore, onItemEvent, composer,
                            (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 18) and 0x380) or (dirty and 0x1c00) or ((dirty shr 15) and 0xe000)
                        )
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionRestarter(section, items, onMore, showMore, addBottomInset, enabled, onItemClick, onItemEvent, changed)
            }
        }

        @JvmStatic
        fun dynamicBigSection(
            chunks: ArrayList<List<Any?>>, showMore: Boolean, addBottomInset: Boolean, onMore: Function1<Any?, Any?>,
            onItemClick: Function1<Any?, Any?>, onItemEvent: Function1<Any?, Any?>, composer: GroupComposer, changed: Int
        ) {
            composer.startRestartGroup(-162331637)
            val emptyModifier = EmptyModifier.INSTANCE
            // Uses the same slot scheme: EmptyModifier first, then chunks, a literal true,
            // showMore, addBottomInset and the three callbacks.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(emptyModifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(chunks)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showMore)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(addBottomInset)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMore)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemEvent)) 8388608 else 4194304)
            }
            var isFirst = false
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startReplaceGroup(-1381868365)
                // isFirst is true only for a chunk whose indexOf is 0, meaning the first chunk or
                // one equal to it, and it is reset after each BigGrid call.
                for (chunk in chunks) {
                    chunks.indexOf(chunk)
                    chunks.size
                    if (chunks.indexOf(chunk) == 0) {
                        isFirst = true
                    }
                    val shifted = dirty shr 6
                    BigGrid.show(false, chunk, isFirst, onItemClick, onItemEvent, composer, (dirty and 0xe) or (shifted and 0xe000) or (shifted and 0x70000))
                    isFirst = false
                }
                composer.end(false)
                // The see-more button appears only when showMore is set and at least one chunk
                // exists. Its padded modifier uses 10 and then either 60 with addBottomInset or 10
                // without it.
                if (showMore && !chunks.isEmpty()) {
                    composer.startReplaceGroup(112172209)
                    val spacing = 10f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                        emptyModifier, 0.0f, spacing, 0.0f, if (addBottomInset) 60f else spacing, 5
                    )
                    // The click adapter around onMore is rebuilt only when onMore's slot says
                    // changed.
                    val onMoreChanged = (dirty and 0x70000) == 131072
                    var clickValue = composer.rememberedValue()
                    if (onMoreChanged || clickValue === Slots.EMPTY) {
                        clickValue = CallbackAdapter(onMore, 13)
                        composer.updateRememberedValue(clickValue)
                    }
                    SeeMoreButton.show(paddedModifier, clickValue as Producer, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(112646726)
                    composer.end(false)
                    androidx.compose.foundation.layout.a_2.l(emptyModifier, 0.0f, 0.0f, 0.0f, 100f, 7)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BigSectionRestarter(chunks, showMore, addBottomInset, onMore, onItemClick, onItemEvent, changed)
            }
        }

        @JvmStatic
        fun rangeBetween(state: LegacyFieldState, startRect: Bounds, endRect: Bounds, granularity: Int): Long {
            val startRange = rangeInRect(state, startRect, granularity)
            // If either rectangle hits no text (a collapsed range), the whole result is
            // TextRanges.EMPTY. The end rectangle is not examined when the start one already
            // fails.
            if (TextRanges.isCollapsed(startRange)) {
                return TextRanges.EMPTY
            }
            val endRange = rangeInRect(state, endRect, granularity)
            if (TextRanges.isCollapsed(endRange)) {
                return TextRanges.EMPTY
            }
            // The start comes from the high 32 bits of the start range and the end from the low 32
            // bits of the end range, packed together. For example, start range (4, 9) and end
            // range (20, 27) give (4, 27).
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            return RangePacker.pack(min, Math.max(end, end))
        }

        @JvmStatic
        fun isDirectionBoundary(layout: LayoutResult, offset: Int): Boolean {
            // Away from the line's ends, a boundary is where the bidi direction changes between
            // offset - 1 and offset. At a line start or end the previous character is not used,
            // and the bidi direction at offset is compared with the paragraph direction instead.
            val line = layout.lineForOffset(offset)
            return if (offset != layout.lineStart(line) && offset != layout.lineEnd(line, false)) {
                layout.bidiDirection(offset) != layout.bidiDirection(offset - 1)
            } else {
                layout.paragraphDirection(offset) != layout.bidiDirection(offset)
            }
        }

        @JvmStatic
        fun adjustIndex(index: Int, start: Int, end: Int, reversed: Boolean): Int {
            // An empty or inverted range (start >= end) gives 0 when reversed and end - start
            // otherwise.
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            // Forward, an index at or past start returns index - start. Below start, it returns 0
            // when index >= end - start and index itself otherwise. For example, with start 5 and
            // end 10, index 7 gives 2 and index 3 gives 3.
            if (if (!reversed) start <= index else end - start > index) {
                if (!reversed) {
                    return index - start
                }
            } else {
                // Reversed, an index below end - start is returned unchanged. Otherwise the result
                // is end - start when index < start, else index - start. For example, start 5 and
                // end 10 give 3 for index 3 and 2 for index 7, while start 5 and end 7 give 2 for
                // index 3.
                if (if (reversed) start > index else end - start <= index) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                if (reversed) {
                    return index - start
                }
            }
            return index
        }

        @JvmStatic
        fun alpha(modifier: UiModifier, alpha: Float): UiModifier {
            // Full opacity returns the same modifier instance without adding anything to it.
            if (alpha == 1.0f) {
                return modifier
            }
            return androidx.compose.ui.graphics.a_2.c(modifier, alpha, null, 520187)
        }

        @JvmStatic
        suspend fun animateScrollByAmount(target: ScrollTarget, amount: Float, spec: AnimSpec): Float {
            var consumed = 0f
            target.scroll(ScrollPriority.Default) {
                var previous = 0f
                // Animates a value from 0 to amount. On each frame the scroll request is the gap
                // between the animated value and the total consumed so far, so a frame that
                // consumes less is made up on the next one. For example, with amount 100, 30 is
                // consumed at value 30, and at value 70 the request is 40.
                Animations.animate(0f, amount, spec) { value ->
                    previous += scrollBy(value - previous)
                }
                // Returns what was actually consumed, which is below amount if scrollBy consumed
                // less than it was asked for.
                consumed = previous
            }
            return consumed
        }

        @JvmStatic
        suspend fun animateScrollByAmountDefault(target: ScrollTarget, amount: Float): Float {
            // Uses the spring returned by Specs.springDefault as the animation spec.
            return animateScrollByAmount(target, amount, Specs.springDefault(7, null))
        }

        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is only possible when both operands share a sign and the sum's sign
            // differs. For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws an
            // ArithmeticException whose message is built from both operands.
            if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
                throw ArithmeticException(
                    CommonOps.appendLong(
                        b, ")",
                        de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.m(a, "overflow: checkedAdd(", ", ")
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun createListenerKey(listener: Any?, listenerType: String?): ListenerHolder.ListenerKey<Any?> {
            // Both checks run before the key is built; a null listener or an empty type fails
            // inside Requirements with the given message.
            Requirements.requireNonNull(listener, "Listener must not be null")
            Requirements.requireNotEmpty(listenerType, "Listener type must not be empty")
            return ListenerHolder.ListenerKey(listener, listenerType)
        }

        @JvmStatic
        fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
            // Truncating division comes first, and a zero divisor throws ArithmeticException here.
            // The rounding mode only matters when the remainder is non-zero.
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0L) {
                // signum is 1 when the operands share a sign and -1 otherwise, which is the
                // direction away from zero for the true quotient. For example, -7 / 2 gives
                // quotient -3, remainder -1 and signum -1, so FLOOR moves to -4 while CEILING
                // keeps -3.
                val signum = ((dividend xor divisor) shr 63).toInt() or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        // Inside this branch the remainder is non-zero, so UNNECESSARY always
                        // throws.
                        if (remainder != 0L) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        // comparison equals 2|remainder| - |divisor|: a positive value means past
                        // halfway and zero means an exact tie. For example, 7 / 2 is a tie with
                        // quotient 3, so HALF_UP and HALF_EVEN (3 is odd) give 4 while HALF_DOWN
                        // keeps 3; 5 / 2 under HALF_EVEN stays 2.
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (comparison == 0L) {
                            mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L)
                        } else {
                            comparison > 0L
                        }
                    }
                    else -> throw AssertionError()
                }
                return if (increment) quotient + signum else quotient
            }
            return quotient
        }

        // Returns 2 if an AVC decoder covers the reference performance point, 1 if decoders report points but none covers it, else 0.
        @JvmStatic
        fun checkAvcPerformance(secure: Boolean): Int {
            // Only the first decoder in the combined list (primary MIME decoders first, then the
            // alternative ones) with a non-empty performance-point list decides between 2 and 1;
            // decoders after it are not examined. A DecoderLookupException at any point yields 0.
            try {
                val builder = FormatBuilder()
                builder.sampleMimeType = MimeNames.normalize("video/avc")
                val format = MediaFormatInfo(builder)
                val mimeType = format.sampleMimeType
                if (mimeType != null) {
                    val decoders = CodecRegistry.decodersFor(mimeType, secure, false)
                    val alternativeMimeType = CodecRegistry.alternativeMimeType(format)
                    val alternatives = if (alternativeMimeType == null) FixedList.EMPTY else CodecRegistry.decodersFor(alternativeMimeType, secure, false)
                    val listBuilder = FixedLists.builder()
                    listBuilder.addAll(decoders)
                    listBuilder.addAll(alternatives)
                    val all = listBuilder.build()
                    for (i in 0 until all.count) {
                        val capabilities = (all.get(i) as CodecEntry).capabilities
                        if (capabilities != null) {
                            val videoCapabilities = capabilities.videoCapabilities
                            if (videoCapabilities != null) {
                                val performancePoints = videoCapabilities.supportedPerformancePoints
                                if (performancePoints != null && !performancePoints.isEmpty()) {
                                    // The reference point is obtained after
                                    // PerformancePoints.prepare() and tested with covers() against
                                    // each advertised point.
                                    PerformancePoints.prepare()
                                    val reference = PerformancePoints.reference()
                                    for (j in 0 until performancePoints.size) {
                                        if (performancePoints[j].covers(reference)) {
                                            return 2
                                        }
                                    }
                                    return 1
                                }
                            }
                        }
                    }
                }
            } catch (e: DecoderLookupException) {
            }
            return 0
        }

        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The prioritized dimension, height, is clamped to 262142 unless unbounded, and its
            // effective size picks the cap on width. Below 8191 width may reach 262142; below
            // 32767 the cap is 65534; below 65535 it is 32766; otherwise it is 8190.
            var otherLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val infinity = Int.MAX_VALUE
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // focus is the max height, or the min height when the max is unbounded. For example,
            // maxHeight 40000 gives focus 40000, so widths are capped at 32766: maxWidth 100000
            // becomes 32766, while an unbounded maxWidth stays Int.MAX_VALUE.
            val focus = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            if (focus >= 8191) {
                if (focus < 32767) {
                    otherLimit = 65534
                } else if (focus < 65535) {
                    otherLimit = 32766
                } else {
                    if (focus >= 262143) {
                        ConstraintsPacking.invalidSize(focus)
                        throw androidx.fragment.app.g0(0)
                    }
                    otherLimit = 8190
                }
            }
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(otherLimit, maxWidth) else infinity
            return ConstraintsPacking.pack(Math.min(otherLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirror of fitPrioritizingHeight with width and height swapped: width keeps up to
            // 262142 and its size selects the cap on height. For example, minWidth 0 and maxWidth
            // 5000 give focus 5000, which is below 8191, so heights may reach 262142.
            var otherLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val infinity = Int.MAX_VALUE
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val focus = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            if (focus >= 8191) {
                if (focus < 32767) {
                    otherLimit = 65534
                } else if (focus < 65535) {
                    otherLimit = 32766
                } else {
                    if (focus >= 262143) {
                        ConstraintsPacking.invalidSize(focus)
                        throw androidx.fragment.app.g0(0)
                    }
                    otherLimit = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(otherLimit, maxHeight) else infinity
            return ConstraintsPacking.pack(clampedMinWidth, clampedMaxWidth, Math.min(otherLimit, minHeight), clampedMaxHeight)
        }

        // Binary GCD.
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // Both inputs must be non-negative. Zero acts as identity, so gcd(0, 9) is 9.
            SupportOps.checkNonNegative(a, "a")
            SupportOps.checkNonNegative(b, "b")
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // The common power of two is set aside as min(aTwos, bTwos), and both values are
            // reduced to odd numbers.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr bTwos
            while (x != y) {
                // Each pass keeps y as min(x, y) and sets x to |x - y| with its factors of two
                // removed, so both stay odd and shrink until equal. Trace for 12 and 18: x = 3 and
                // y = 9; delta -6 gives y = 3 and x = 6 >> 1 = 3; the result is 3 << 1 = 6.
                val delta = x - y
                // minDeltaOrZero is delta when delta is negative and 0 otherwise, so the next two
                // lines compute |delta| and min(x, y) without branching.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return x shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun edgeEffectDistance(effect: EdgeEffect): Float {
            // Before API 31 there is no reported distance, and 0 is returned.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.distance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                // The SystemProperties class and its getBoolean method are looked up by reflection
                // once and cached in SystemPropsCache.
                if (SystemPropsCache.propertiesClass == null) {
                    SystemPropsCache.propertiesClass = Class.forName("android.os.SystemProperties")
                }
                if (SystemPropsCache.getBooleanMethod == null) {
                    val propertiesClass = SystemPropsCache.propertiesClass
                    SystemPropsCache.getBooleanMethod = propertiesClass?.getDeclaredMethod(
                        "getBoolean", String::class.java, Boolean::class.javaPrimitiveType
                    )
                }
                val method = SystemPropsCache.getBooleanMethod
                // Reads the "debug.layout" property with false as the default. A non-Boolean
                // result, or any exception such as the class being absent, gives false.
                val result: Any? = method?.invoke(null, "debug.layout", java.lang.Boolean.FALSE)
                return (result as? Boolean) == true
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun builtinOverriddenJvmName(callable: CallableNode): String? {
            // Only built-in callables are considered; for others, or when no overridden built-in
            // is found, null is returned.
            val overridden = if (BuiltinRules.isBuiltIn(callable)) overriddenBuiltinFor(callable) else null
            if (overridden != null) {
                val resolved = DescriptorLookup.propertyOrSelf(overridden)
                if (resolved is PropertyNode) {
                    BuiltinRules.isBuiltIn(resolved)
                    // For a property, the first overridden declaration satisfying FIELD_PROPERTY
                    // is looked up, and its fully qualified name is mapped to a special name.
                    val propertyOverride = DescriptorLookup.firstOverridden(DescriptorLookup.propertyOrSelf(resolved), OverridePredicates.FIELD_PROPERTY)
                    if (propertyOverride != null) {
                        val name = PropertyNames.BY_FQ_NAME.get(DescriptorLookup.fqName(propertyOverride)) as SimpleName?
                        if (name != null) {
                            return name.asText()
                        }
                    }
                } else if (resolved is SimpleFunctionNode) {
                    val namesBySignature = FunctionNames.BY_SIGNATURE
                    // For a function, the mapping key is its JVM signature, and a function without
                    // one returns null.
                    val signature = SignatureHelper.jvmSignature(resolved)
                    val name = if (signature == null) null else namesBySignature.get(signature) as SimpleName?
                    if (name != null) {
                        return name.asText()
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun lineAt(paragraphs: MultiLineParagraph, position: Long, touchConfig: TouchConfig?): Int {
            // Without a touch config the slop is 0, so only hits exactly inside the line's band
            // and the text width count.
            val slop = if (touchConfig != null) touchConfig.slop() else 0.0f
            val line = paragraphs.lineForVertical(Offsets.y(position))
            // The position must lie between the line's top and bottom widened by slop, and within
            // [-slop, width + slop] horizontally; otherwise -1 is returned. For example, if
            // lineForVertical picks a line with top 100 and bottom 120 and slop is 8, y 95 is
            // accepted and y 130 is rejected.
            if (!(Offsets.y(position) < paragraphs.lineTop(line) - slop) && !(Offsets.y(position) > paragraphs.lineBottom(line) + slop) &&
                !(Offsets.x(position) < -slop) && !(Offsets.x(position) > paragraphs.width + slop)
            ) {
                return line
            }
            return -1
        }

        @JvmStatic
        fun overriddenBuiltinFor(declaration: DeclarationNode): DeclarationNode? {
            // A name filter runs first: the declaration's name must be in
            // FunctionNames.ORIGINAL_NAMES, or its property's name must be in
            // PropertyNames.SHORT_NAMES.
            if (FunctionNames.ORIGINAL_NAMES.contains(declaration.name) ||
                PropertyNames.SHORT_NAMES.contains(DescriptorLookup.propertyOrSelf(declaration).name)
            ) {
                // Properties and their accessors search with PROPERTY_LIKE and simple functions
                // with FUNCTION_LIKE. Any other declaration kind gives null even when the name
                // matches.
                if (declaration is PropertyNode || declaration is PropertyAccessorNode) {
                    return DescriptorLookup.firstOverridden(declaration, OverridePredicates.PROPERTY_LIKE)
                }
                if (declaration is SimpleFunctionNode) {
                    return DescriptorLookup.firstOverridden(declaration, OverridePredicates.FUNCTION_LIKE)
                }
            }
            return null
        }

        @JvmStatic
        fun getPropertySignature(
            proto: PropertyProto, nameTable: NameTable, typeTable: TypeTable, field: Boolean, synthetic: Boolean, requireFieldFlag: Boolean
        ): MemberSig? {
            // Without the JVM property-signature extension, null is returned.
            val signature = ProtoExtensions.extensionOrNull(proto, JvmProtoKeys.PROPERTY_SIGNATURE) as PropertySignatureProto?
            if (signature != null) {
                // field takes precedence: when it is set, only the field signature is tried, and
                // its absence yields null with no fallback to the synthetic method.
                if (field) {
                    val fieldSignature = JvmSignatures.fieldSignature(proto, nameTable, typeTable, requireFieldFlag)
                    if (fieldSignature != null) {
                        return MemberSigs.fromJvm(fieldSignature)
                    }
                } else if (synthetic && (signature.bitField and 2) == 2) {
                    val method = signature.syntheticMethod
                    val name = nameTable.getString(method.nameIndex)
                    val descriptor = nameTable.getString(method.descIndex)
                    return MemberSig(name + descriptor)
                }
            }
            return null
        }
    }
}
