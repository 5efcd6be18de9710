/*
 * Packs many unrelated one-argument callbacks into a single Function1 that picks its body by
 * caseIndex, casting the captured object and the argument to what that body expects. The bodies
 * include list and pager drag handling, text scroll clamping, lazy type-parameter and class
 * resolution, class deserialization, upper-bound erasure, nullability qualifier propagation,
 * reflective annotation loading and alignment-line collection, plus a few small wrappers. A caller
 * must pair each caseIndex with a capture of the matching type, or invoke fails with a cast error.
 * The secondary constructors fix the index at 13 or 14 and keep only their first argument.
 */
package app.functions

import android.content.res.Resources
import android.view.View
import androidx.camera.core.CameraX
import androidx.collection.IntObjectMap
import com.google.android.gms.internal.measurement.g4_2
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * capture is the one object each case works on, and caseIndex selects the body in invoke; both are
 * public JVM fields and never change after construction.
 */
class DispatchLambda(
    @JvmField val capture: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the pager target-page callback (case 13) from the scroll scope; the scroll config is
     * accepted but not stored.
     */
    constructor(scrollScope: pager.PagerScrollScope, config: gestures.ScrollConfig) : this(scrollScope, 13)

    /**
     * Builds case 14 around the descriptor alone; the erasure options, type and attributes are
     * accepted but not stored.
     */
    constructor(
        descriptor: descriptors.ClassDescriptor?,
        options: erasure.ErasureOptions,
        type: types.SimpleTypeModel,
        attributes: erasure.ErasureAttributes,
    ) : this(descriptor, 14)

    /**
     * The meaning of p1 depends on caseIndex, and so does the result: side-effect cases return
     * Unit, lookup cases may return null, and any index not listed falls through to the else
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // p1 is the pointer delta; it is negated so a positive drag becomes a negative
                // scroll, and the final result is negated back so the caller gets consumption in
                // its own sign.
                val pointerScrollDelta = (p1 as Number).toFloat()
                val state = capture as ListScrollState
                var scrollDelta = -pointerScrollDelta
                // At an edge in the drag direction scrollDelta is zeroed, no state changes and the
                // method returns 0.
                if (scrollDelta < 0f && !state.canScrollForward() || scrollDelta > 0f && !state.canScrollBackward()) {
                    scrollDelta = 0f
                } else {
                    // Leftovers of up to half a pixel may remain from an earlier drag; anything
                    // larger means an earlier pass did not finish, and this check turns it into an
                    // IllegalStateException.
                    check(abs(state.scrollToBeConsumed) <= 0.5f) {
                        "entered drag with non-zero pending scroll: ${state.scrollToBeConsumed}"
                    }
                    state.scrollToBeConsumed += scrollDelta
                    // Only a total above half a pixel is acted on; for example 0.3 pending plus a
                    // 0.4 drag gives 0.7, which rounds to 1 pixel below.
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val layoutInfo = state.layoutInfoState.value as ListMeasureResult
                        val toBeConsumed = state.scrollToBeConsumed
                        // Items move by whole pixels, so the shift uses this rounded value, while
                        // toBeConsumed keeps the exact amount for the prefetch delta.
                        val pixelsToOffset = toBeConsumed.roundToInt()
                        // Shift the visible items in place when the scroll stays inside them, else remeasure
                        run shifted@{
                            val viewportEnd = layoutInfo.viewportEndOffset
                            val viewportStart = layoutInfo.viewportStartOffset
                            val orientation = layoutInfo.orientation
                            val visibleItems = layoutInfo.visibleItems
                            // A pending remeasure or an empty viewport rules out the in-place
                            // shift, so control drops to the remeasure request at the end of the
                            // block.
                            if (!layoutInfo.remeasureNeeded && !visibleItems.isEmpty()) {
                                val firstVisible = layoutInfo.firstVisibleItem
                                if (firstVisible != null) {
                                    // The first visible item must stay first: its new scroll
                                    // offset has to stay inside its own size plus spacing; offset
                                    // 10 with a shift of 15 gives -5 and forces a remeasure.
                                    val newOffset = layoutInfo.firstVisibleItemScrollOffset - pixelsToOffset
                                    if (newOffset >= 0 && newOffset < firstVisible.mainAxisSizeWithSpacings) {
                                        val first = visibleItems.first() as ListMeasuredItem
                                        val last = visibleItems.last() as ListMeasuredItem
                                        // Both branches compare against a positive magnitude (a
                                        // negative shift is negated), and the smaller of the
                                        // first-item and last-item gaps must exceed it for the
                                        // shift to be taken.
                                        val canShift = if (pixelsToOffset < 0) {
                                            min(
                                                g4_2.v(first, orientation) + first.mainAxisSize - viewportStart,
                                                g4_2.v(last, orientation) + last.mainAxisSize - viewportEnd,
                                            ) > -pixelsToOffset
                                        } else {
                                            min(
                                                viewportStart - g4_2.v(first, orientation),
                                                viewportEnd - g4_2.v(last, orientation),
                                            ) > pixelsToOffset
                                        }
                                        if (canShift) {
                                            // From here the cached result is edited in place
                                            // instead of measured again, so the first-item offset,
                                            // every item offset and the flags below must all move
                                            // by the same pixelsToOffset.
                                            layoutInfo.firstVisibleItemScrollOffset -= pixelsToOffset
                                            val size = visibleItems.size
                                            for (index in 0 until size) {
                                                val item = visibleItems[index] as ListMeasuredItem
                                                val vertical = item.isVertical
                                                val offset = item.offset
                                                // Each offset packs two 32-bit coordinates in one
                                                // Long, the upper half read with shr 32 and the
                                                // lower half with the low mask; vertical items move
                                                // the lower half, horizontal items the upper half,
                                                // and the other half is kept as is.
                                                item.offset = platform.PlatformUtils.packOffset(
                                                    if (vertical) (offset shr 32).toInt() else (offset shr 32).toInt() + pixelsToOffset,
                                                    if (vertical) (offset and 0xffffffffL).toInt() + pixelsToOffset else (offset and 0xffffffffL).toInt(),
                                                )
                                                val placeableCount = item.placeables.size
                                                for (placeableIndex in 0 until placeableCount) {
                                                    // Each placeable of the item is reported to the
                                                    // item's animator after its offset moves.
                                                    item.animator.onPlacement(placeableIndex, item.key)
                                                }
                                            }
                                            // consumedScroll records what this shift took, so the
                                            // result handed to applyMeasureResult reflects it.
                                            layoutInfo.consumedScroll = pixelsToOffset
                                            // A positive shift moves content away from the start,
                                            // so scrolling backward becomes possible; this path
                                            // only raises the flag and never clears it.
                                            if (!layoutInfo.canScrollBackward && pixelsToOffset > 0) {
                                                layoutInfo.canScrollBackward = true
                                            }
                                            // The edited result is applied and remeasureTrigger
                                            // invalidated; prefetch then gets the difference
                                            // between the amount before and the amount still
                                            // pending after the apply.
                                            state.applyMeasureResult(layoutInfo, true)
                                            common.SharedOps.invalidate(state.remeasureTrigger)
                                            state.notifyPrefetch(toBeConsumed - state.scrollToBeConsumed, layoutInfo)
                                            return@shifted
                                        }
                                    }
                                }
                            }
                            // Fallback: remeasurement is nullable, so when it is absent no
                            // remeasure is requested, but prefetch is still told the difference
                            // against the current layout info.
                            state.remeasurement?.requestRemeasure()
                            state.notifyPrefetch(toBeConsumed - state.scrollToBeConsumed, state.currentLayoutInfo())
                        }
                    }
                    // Anything still pending beyond half a pixel was not consumed, so it is taken
                    // out of scrollDelta and cleared; for a pointer delta of 10 with -3 left over,
                    // scrollDelta goes from -10 to -7 and the caller gets 7.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        scrollDelta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0f
                    }
                }
                -scrollDelta
            }
            1 -> {
                // Creates a type parameter for the element from the resolver's context and owner;
                // no lookup takes place in this case.
                val typeParameter = p1 as reflection.TypeParameterElement
                val resolver = capture as lazyjava.TypeParameterResolver
                resolution.TypeParameterFactory.create(resolver.context, typeParameter, resolver.owner)
            }
            2 -> {
                val typeParameter = p1 as reflection.TypeParameterEntry
                val resolver = capture as lazyjava.IndexedTypeParameterResolver
                // indices maps each type parameter this resolver owns to its position; a parameter
                // missing from the map yields null instead of a new descriptor.
                val index = (resolver.indices as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (index != null) {
                    val context = resolver.context as lazyjava.ResolutionContext
                    val owner = resolver.owner as descriptors.DeclarationDescriptor
                    val components = context.components as lazyjava.ResolutionComponents
                    val childContext = com.bumptech.glide.d_2.j(
                        lazyjava.ResolutionContext(components, resolver, context.delegate as Lazy<*>),
                        owner.annotations,
                    )
                    // The stored index is relative to this resolver, so indexOffset is added;
                    // index 1 with an offset of 2 becomes 3.
                    lazyclasses.LazyTypeParameter(childContext, typeParameter, resolver.indexOffset + index, owner)
                } else {
                    null
                }
            }
            3 -> {
                val cause = p1 as Throwable?
                val pending = capture as signals.PendingSignal
                // The continuation is cancelled with the given cause, which may be null, and then
                // dropped so a later call finds nothing to cancel.
                pending.continuation?.cancel(cause)
                pending.continuation = null
                Unit
            }
            4 -> {
                val packageName = p1 as names.QualifiedName
                val finder = capture as builtins.PackageFinder
                // A found package is initialized with the finder's components before it is
                // returned; a miss returns null without initializing anything.
                val found = finder.find(packageName)
                if (found != null) {
                    found.initialize(finder.components)
                }
                found
            }
            5 -> {
                val key = p1 as serialization.ClassLookupKey
                val deserializer = capture as serialization.ClassDeserializer
                val classRef = key.classRef
                val components = deserializer.components
                // Registered class factories get the first chance, in order; the first non-null
                // result is returned and deserialization is skipped.
                for (factory in components.classFactories) {
                    val created = factory.create(classRef)
                    if (created != null) return created
                }
                // Classes listed in excludedClasses are never deserialized here and yield null.
                if (serialization.ClassDeserializer.excludedClasses.contains(classRef)) return null
                // Class data carried in the key is preferred over a lookup; if neither supplies
                // it, the result is null.
                val classData = key.classData ?: components.classDataFinder.find(classRef) ?: return null
                val nameTable = classData.nameTable
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val source = classData.source
                val outerClass = classRef.outerClass()
                // A top-level class gets a new context built inside a package fragment, while a
                // nested class reuses the context of its outer class.
                val context = if (outerClass == null) {
                    val fragments = ArrayList<descriptors.PackageFragment>()
                    components.packageProvider.collectFragments(classRef.packageName(), fragments)
                    // Take the first fragment that is not deserialized or whose scope declares the class
                    val fragment = fragments.firstOrNull { candidate ->
                        if (candidate !is deserialized.DeserializedPackage) return@firstOrNull true
                        val shortName = classRef.shortName()
                        val scope = candidate.scope
                        scope != null && scope.classNames().contains(shortName)
                    } ?: return null
                    // The fresh context takes its type table and version requirements from the
                    // class proto, together with the chosen fragment.
                    serialization.DeserializationContext(
                        components,
                        nameTable,
                        fragment,
                        tables.TypeTable(classProto.typeTable),
                        versions.VersionRequirementFactory.create(classProto.versionRequirementTable),
                        metadataVersion,
                        null,
                        null,
                        emptyList<Any?>(),
                    )
                } else {
                    // The outer class is resolved through the same classes function with no class
                    // data, so each level of nesting resolves its enclosing class first.
                    val outer = deserializer.classes.invoke(serialization.ClassLookupKey(outerClass, null)) as descriptors.ClassDescriptor?
                    val outerDescriptor = outer as? deserializedclass.DeserializedClass ?: return null
                    if (!outerDescriptor.scope().classNames().contains(classRef.shortName())) return null
                    outerDescriptor.context
                }
                deserializedclass.DeserializedClass(context, classProto, nameTable, metadataVersion, source)
            }
            6 -> {
                val entry = p1 as Map.Entry<*, *>
                // The entry's value must be a View; the result tells whether the captured
                // collection holds the value derived from that view.
                val view = entry.value as View
                (capture as Collection<Any?>).contains(androidx.core.view.r0_2.f(view))
            }
            // p1 is ignored; the captured CameraX's initializeFuture is returned as is.
            7 -> (capture as CameraX).initializeFuture
            // Cases 8, 9 and 28 ignore p1 and wrap the captured object in an EffectCallback, each
            // with its own integer tag.
            8 -> effects.EffectCallback(capture as effects.EffectNode, 0)
            9 -> effects.EffectCallback(capture as effects.EffectModifier, 2)
            10 -> {
                // A method passes only if the holder's filter accepts it and it is not one of the
                // Object methods redeclared on an interface, as tested by isObjectMethod.
                val method = p1 as reflection.MethodElement
                ((capture as lazyclasses.MemberFilterHolder).filter as Function1<Any?, Any?>).invoke(method) as Boolean &&
                    !method.isObjectMethod()
            }
            11 -> {
                // A new scope is built on each call, and whether ownerRef is non-null is passed in
                // as a flag.
                val lazyClass = capture as lazyclasses.LazyClass
                lazyclasses.LazyClassScope(
                    lazyClass.context,
                    lazyClass,
                    lazyClass.classElement,
                    lazyClass.ownerRef != null,
                    lazyClass.mainScope,
                )
            }
            12 -> {
                // p1 is the drag in pixels; the result is the amount reported back, which differs
                // from the input only when the position gets clamped.
                var dragAmount = (p1 as Number).toFloat()
                val state = capture as pager.PagerState
                // The absolute position is the current page's start plus the offset fraction in
                // pixels; page 3 with 100 px per page and fraction 0.25 gives 325.
                val currentPagePosition = state.currentPage().toLong() * state.pageSizeWithSpacing()
                val scrollPosition = state.scrollPosition
                val absolutePosition =
                    (scrollPosition.offsetFraction.read() * state.pageSizeWithSpacing()).roundToLong() + currentPagePosition
                // Fractions of a pixel carry over between calls: a remainder of 0.3 plus a drag of
                // 1.4 gives 1.7, which moves 2 pixels and leaves -0.3 for the next call.
                val toBeConsumed = state.scrollRemainder + dragAmount
                val pixelsToOffset = toBeConsumed.roundToLong()
                state.scrollRemainder = toBeConsumed - pixelsToOffset
                // Drags smaller than 0.0001 change only the remainder and are returned unchanged.
                if (!(abs(dragAmount) < 0.0001f)) {
                    val potentialPosition = absolutePosition + pixelsToOffset
                    // The target is clamped to the allowed range, and any clamp marks the drag as
                    // failed; 325 plus 50 against a maximum of 350 consumes only 25.
                    val coercedPosition = potentialPosition.coerceIn(state.minScrollOffset, state.maxScrollOffset)
                    val didDragFail = potentialPosition != coercedPosition
                    val consumed = coercedPosition - absolutePosition
                    val consumedFloat = consumed.toFloat()
                    state.lastDelta = consumedFloat
                    // Direction flags are rewritten only when something moved, so a zero-pixel
                    // step keeps the last direction.
                    if (abs(consumed) != 0L) {
                        state.scrolledForward.value = consumedFloat > 0f
                        state.scrolledBackward.value = consumedFloat < 0f
                    }
                    val layoutInfo = state.layoutInfoState.value as pager.PagerMeasureResult
                    val delta = consumed.toInt()
                    // Layout offsets run opposite to the scroll position, so pages move by the
                    // negated consumed amount.
                    val scrollDelta = -delta
                    val viewportEnd = layoutInfo.viewportEndOffset
                    val viewportStart = layoutInfo.viewportStartOffset
                    val visiblePages = layoutInfo.visiblePages
                    val pageSizeWithSpacing = layoutInfo.pageSize + layoutInfo.pageSpacing
                    // Shift the visible pages in place when the scroll stays inside them, else remeasure
                    run shifted@{
                        if (!layoutInfo.remeasureNeeded && !visiblePages.isEmpty() && layoutInfo.firstVisiblePage != null) {
                            // The first visible page must keep its place: its scroll offset after
                            // the move has to stay within one page plus spacing.
                            val newOffset = layoutInfo.firstVisiblePageScrollOffset - scrollDelta
                            if (newOffset >= 0 && newOffset < pageSizeWithSpacing) {
                                // A zero page size yields no fraction change instead of a division
                                // by zero.
                                val fractionDelta = if (pageSizeWithSpacing != 0) {
                                    scrollDelta.toFloat() / pageSizeWithSpacing
                                } else {
                                    0f
                                }
                                val newFraction = layoutInfo.currentPageOffsetFraction - fractionDelta
                                // The shift is taken only while the offset fraction stays strictly
                                // between -0.5 and 0.5; a fraction of 0.4 with 20 px consumed on
                                // 100 px pages reaches 0.6, the current page would change, and the
                                // code remeasures instead.
                                if (layoutInfo.currentPage != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                    val first = visiblePages.first() as pager.MeasuredPage
                                    val last = visiblePages.last() as pager.MeasuredPage
                                    // As with lists, the smaller gap between the first or last
                                    // page and the viewport edges must exceed the move, so that
                                    // the set of visible pages stays the same.
                                    val canShift = if (scrollDelta < 0) {
                                        min(
                                            first.offset + pageSizeWithSpacing - viewportStart,
                                            last.offset + pageSizeWithSpacing - viewportEnd,
                                        ) > -scrollDelta
                                    } else {
                                        min(viewportStart - first.offset, viewportEnd - last.offset) > scrollDelta
                                    }
                                    if (canShift) {
                                        // The fraction, the first-page offset and every visible
                                        // page and extra page before and after are shifted
                                        // together, so the cached result stays consistent without
                                        // measuring.
                                        layoutInfo.currentPageOffsetFraction -= fractionDelta
                                        layoutInfo.firstVisiblePageScrollOffset -= scrollDelta
                                        val size = visiblePages.size
                                        for (index in 0 until size) {
                                            (visiblePages[index] as pager.MeasuredPage).applyScrollDelta(scrollDelta)
                                        }
                                        val pagesBefore = layoutInfo.extraPagesBefore
                                        val beforeCount = pagesBefore.size
                                        for (index in 0 until beforeCount) {
                                            (pagesBefore[index] as pager.MeasuredPage).applyScrollDelta(scrollDelta)
                                        }
                                        val pagesAfter = layoutInfo.extraPagesAfter
                                        val afterCount = pagesAfter.size
                                        for (index in 0 until afterCount) {
                                            (pagesAfter[index] as pager.MeasuredPage).applyScrollDelta(scrollDelta)
                                        }
                                        // A positive move makes scrolling backward possible; this
                                        // path only raises the flag and never clears it.
                                        if (!layoutInfo.canScrollBackward && scrollDelta > 0) {
                                            layoutInfo.canScrollBackward = true
                                        }
                                        // The edited result is applied and the remeasure trigger
                                        // invalidated, which ends the drag without a layout pass.
                                        state.applyMeasureResult(layoutInfo, true)
                                        common.SharedOps.invalidate(state.remeasureTrigger)
                                        return@shifted
                                    }
                                }
                            }
                        }
                        // Fallback: the fraction advances by delta over the page size, the same
                        // amount the shift path adds, and a remeasure is requested only if a
                        // remeasurement element is present.
                        val owner = scrollPosition.state
                        val offsetFraction = scrollPosition.offsetFraction
                        val fractionDelta = if (owner.pageSizeWithSpacing() == 0) 0f else delta.toFloat() / owner.pageSizeWithSpacing()
                        offsetFraction.write(offsetFraction.read() + fractionDelta)
                        (state.remeasurementState.value as layout.LayoutElement?)?.requestRemeasure()
                    }
                    // When the position was clamped, only the consumed pixels are reported;
                    // otherwise the full drag, including its rounded-off fraction, counts as
                    // consumed.
                    dragAmount = if (didDragFail) consumed.toFloat() else dragAmount
                }
                dragAmount
            }
            13 -> {
                // p1 is a pixel delta converted to whole pages: 240 px with 100 px pages gives
                // 2.4, which rounds to 2, and a zero page size gives 0.
                val delta = (p1 as Number).toFloat()
                val state = (capture as pager.PagerScrollScope).state
                val pageOffset = (if (state.pageSizeWithSpacing() != 0) delta / state.pageSizeWithSpacing() else 0f).roundToInt()
                // The target is the current page plus that offset, clamped into the valid page
                // range before it is stored.
                val targetPage = state.coerceInPageRange(state.currentPage() + pageOffset)
                state.targetPageState.setIntValue(targetPage)
                Unit
            }
            14 -> {
                val descriptor = capture as descriptors.ClassDescriptor?
                if (descriptor != null) {
                    resolveutil.DescriptorOps.defaultTypeOf(descriptor)
                }
                null
            }
            15 -> {
                val supertypes = p1 as types.SupertypesState
                val typeConstructor = capture as types.TypeConstructorBase
                // loopChecker runs before the supertypes are read; its return value is not used
                // here.
                typeConstructor.loopChecker()
                var allSupertypes = supertypes.allSupertypes as Collection<*>
                // An empty supertype set is replaced by the constructor's default supertype, or by
                // an empty list when there is none.
                if (allSupertypes.isEmpty()) {
                    allSupertypes = typeConstructor.defaultSupertypeIfEmpty()?.let { listOf(it) } ?: emptyList<Any?>()
                }
                // processSupertypes takes a List, so any other collection is copied first; the
                // result replaces supertypesWithoutCycles on the given state.
                val list = allSupertypes as? List<*> ?: allSupertypes.toList()
                supertypes.supertypesWithoutCycles = typeConstructor.processSupertypes(list)
                Unit
            }
            16 -> {
                val refiner = p1 as typecheck.TypeRefiner
                val intersection = capture as types.IntersectionConstructor
                var changed = false
                val updatedIntersectionTypes = intersection.types.map {
                    changed = true
                    it.refine(refiner)
                }
                var refined: types.IntersectionConstructor? = null
                // With no types mapped, the type is created from the original intersection
                // unchanged.
                if (changed) {
                    val alternative = intersection.alternative?.refine(refiner)
                    // The refined types go into a LinkedHashSet, which keeps their order and drops
                    // duplicates that refinement may produce; the alternative is refined as well.
                    refined = types.IntersectionConstructor(LinkedHashSet(updatedIntersectionTypes))
                    refined.alternative = alternative
                }
                (refined ?: intersection).createType()
            }
            17 -> {
                val request = p1 as types.ErasureRequest
                val eraser = capture as bounds.UpperBoundEraser
                val typeParameter = request.typeParameter
                val attributes = request.attributes
                val visited = attributes.visitedTypeParameters
                // A type parameter whose original is already among the visited ones is part of a
                // cycle and gets the erroneous bound.
                if (visited != null && visited.contains(typeParameter.original())) {
                    eraser.erroneousBound(attributes)
                } else {
                    val defaultType = typeParameter.defaultType()
                    // Every type parameter reachable from the default type is collected in
                    // insertion order and mapped to a projection, which is then substituted into
                    // the upper bounds.
                    val collected = LinkedHashSet<descriptors.TypeParameter>()
                    common.SharedOps.collectTypeParameters(defaultType, defaultType, collected, visited)
                    val substitution = collected.associate { parameter ->
                        val projection = if (visited != null && visited.contains(parameter)) {
                            // Parameters already visited become star projections instead of being
                            // erased again.
                            types.TypeUtilities.starProjection(parameter, attributes)
                        } else {
                            // Other parameters are erased recursively with this type parameter
                            // added to the visited set, so any path back to it stops at the cycle
                            // check above.
                            val current = attributes.visitedTypeParameters
                            projections.ProjectionFactory.computeProjection(
                                parameter,
                                attributes,
                                eraser.erasedBound(
                                    parameter,
                                    erasure.ErasureAttributes.copyWith(
                                        attributes,
                                        null,
                                        false,
                                        if (current != null) current + typeParameter else setOf(typeParameter),
                                        null,
                                        47,
                                    ),
                                ),
                            )
                        }
                        parameter.typeConstructor() to projection
                    }
                    // The substituted bounds are expected to collapse to a single bound; more than
                    // one fails the require, and none gives the erroneous bound.
                    val erasedBounds = eraser.substituteBounds(
                        types.Substitutor(types.MappedSubstitution(substitution, 1)),
                        typeParameter.upperBounds,
                        attributes,
                    )
                    if (!erasedBounds.isEmpty()) {
                        require(erasedBounds.size == 1) {
                            "Should only be one computed upper bound if no need to intersect all bounds"
                        }
                        erasedBounds.single()
                    } else {
                        eraser.erroneousBound(attributes)
                    }
                }
            }
            18 -> {
                val entry = p1 as nullability.TypeWithQualifiers
                val qualifiers = entry.qualifiers
                val type = entry.type
                val computation = capture as nullability.QualifierComputation
                // In strict mode a type outside the classic model throws, and an erased type
                // yields null before any further work.
                if (computation.strict && type != null) {
                    if (type !is types.TypeModel) {
                        val message = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                        throw IllegalArgumentException(
                            com.sdk.getidlib.internal.a_2.p(kotlin.jvm.internal.p0_2.a, type.javaClass, message).toString()
                        )
                    }
                    if (type is erasure.ErasedType) return null
                }
                // A null type has no arguments to annotate and yields null.
                if (type == null) return null
                // A flexible type is read through its lower bound; if that is null, or the type is
                // neither simple nor flexible, the plain simple-type conversion is used.
                var simpleType = typecheck.TypeSystemOps.asSimpleType(type)
                if (simpleType == null) {
                    val flexibleType = typecheck.TypeSystemOps.asFlexibleType(type)
                    if (flexibleType != null) {
                        simpleType = typecheck.TypeSystemOps.lowerBound(flexibleType)
                        if (simpleType == null) {
                            simpleType = typecheck.TypeSystemOps.asSimpleType(type)
                        }
                    } else {
                        simpleType = typecheck.TypeSystemOps.asSimpleType(type)
                    }
                }
                // Without a constructor there are no parameters to pair with arguments, so the
                // result is null.
                val typeConstructor = typecheck.TypeSystemOps.constructorOf(simpleType) ?: return null
                val parameters = typeConstructor.parameters as Iterable<*>
                if (type !is types.TypeModel) {
                    val message = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                    throw IllegalArgumentException(
                        com.sdk.getidlib.internal.a_2.p(kotlin.jvm.internal.p0_2.a, type.javaClass, message).toString()
                    )
                }
                val arguments = type.arguments() as Iterable<*>
                // Parameters are paired with arguments by position and the shorter list sets the
                // length; each pair yields one entry for that argument.
                parameters.zip(arguments) { parameter, argument ->
                    val projection = argument as types.TypeProjectionModel
                    val typeParameter = parameter as descriptors.TypeParameter
                    // A star projection has no type, so its entry keeps the parent's qualifiers
                    // with a null type.
                    if (typecheck.TypeSystemOps.isStarProjection(projection)) {
                        nullability.TypeWithQualifiers(null, qualifiers, typeParameter)
                    } else {
                        // Otherwise the parent's qualifiers are merged with the argument type's
                        // own annotations by the components' qualifier extractor.
                        val argumentType = typecheck.TypeSystemOps.typeOf(projection)
                        val merged = ((computation.context as lazyjava.ResolutionContext).components as lazyjava.ResolutionComponents)
                            .qualifierExtractor.extractAndMerge(qualifiers, argumentType.annotations)
                        nullability.TypeWithQualifiers(argumentType, merged, typeParameter)
                    }
                }
            }
            19 -> {
                val descriptor = p1 as descriptors.CallableDescriptor
                // The captured parameter's index picks the parameter at the same position in the
                // given callable, and that parameter's type is returned; an index past its
                // parameters throws.
                val parameterIndex = (capture as descriptorimpl.ValueParameter).index
                (descriptor.valueParameters()[parameterIndex] as descriptorimpl.VariableBase).type
            }
            20 -> {
                val receiver = p1 as semantics.SemanticsReceiver
                val key = selection.SelectionKeys.handleInfo
                val position = (capture as selection.SelectionHandle).position()
                // The handle is recorded in the semantics as a cursor at the handle's current
                // position.
                receiver.put(key, selection.HandleInfo(textinput.HandleKind.Cursor, position, 2, true))
                Unit
            }
            21 -> {
                val matrix = (p1 as graphics.TransformMatrix).values
                val coordinates = capture as placement.PlacedCoordinates
                // Detached coordinates leave the matrix as it was; attached ones transform it to
                // screen space through their root.
                if (coordinates.isAttached()) {
                    placement.PlacementSupport.rootOf(coordinates).transformToScreen(coordinates, matrix)
                }
                Unit
            }
            22 -> {
                var delta = (p1 as Number).toFloat()
                val scrollState = capture as textinput.TextScrollState
                val offset = scrollState.offset
                // The delta is clamped so the offset stays between 0 and the maximum: offset 90,
                // maximum 100 and delta 20 give 10, and the clamped delta is both applied and
                // returned.
                val pendingDrag = offset.read() + delta
                val maximum = scrollState.maximum
                if (pendingDrag > maximum.read()) {
                    delta = maximum.read() - offset.read()
                } else if (pendingDrag < 0f) {
                    delta = -offset.read()
                }
                offset.write(offset.read() + delta)
                delta
            }
            23 -> {
                val backendResult = p1 as reflectload.ReflectClassSource
                val loader = capture as annotationload.AnnotationLoader
                // The method and property maps are passed to the member visitor, and all three
                // maps are wrapped in the returned MemberAnnotations.
                val methodAnnotations = HashMap<Any?, Any?>()
                val propertyAnnotations = HashMap<Any?, Any?>()
                val parameterAnnotations = HashMap<Any?, Any?>()
                val memberAnnotations = visitors.MemberAnnotationVisitor(loader, methodAnnotations, propertyAnnotations)
                val klass = backendResult.klass
                // Each declared method is keyed by its name followed by a descriptor made of '(',
                // the parameter type descriptors, ')' and the return type descriptor.
                for (method in klass.declaredMethods) {
                    val name = names.SimpleName.identifier(method.name)
                    val descriptor = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        descriptor.append(reflection.ReflectSignatures.descriptorOf(parameterType))
                    }
                    val signature = descriptor.append(")").append(reflection.ReflectSignatures.descriptorOf(method.returnType)).toString()
                    val visitorResult = com.google.firebase.messaging.w_2(
                        memberAnnotations,
                        signatures.MemberSignature(name.asString() + signature),
                    )
                    for (annotation in method.declaredAnnotations) {
                        annotationargs.AnnotationArgs.visitAnnotation(visitorResult, annotation)
                    }
                    val annotationsByParameter = method.parameterAnnotations
                    // Parameter annotations are visited index by index, and a null visitor for an
                    // annotation skips its arguments.
                    for (index in annotationsByParameter.indices) {
                        for (annotation in annotationsByParameter[index]) {
                            val classN = annotation.annotationClass.java
                            val parameterVisitor = visitorResult.y0(
                                index,
                                reflection.ReflectSignatures.classRefOf(classN),
                                reflectload.ReflectAnnotationSource(annotation),
                            )
                            if (parameterVisitor != null) {
                                annotationargs.AnnotationArgs.visitArguments(parameterVisitor, annotation, classN)
                            }
                        }
                    }
                    visitorResult.c()
                }
                for (declaredConstructor in klass.declaredConstructors) {
                    // Constructors use the reserved constructor name, and their descriptor always
                    // ends in V because they return void.
                    val name = names.ReservedNames.constructorName
                    val descriptor = StringBuilder("(")
                    for (parameterType in declaredConstructor.parameterTypes) {
                        descriptor.append(reflection.ReflectSignatures.descriptorOf(parameterType))
                    }
                    val signature = descriptor.append(")V").toString()
                    val visitorResult = com.google.firebase.messaging.w_2(
                        memberAnnotations,
                        signatures.MemberSignature(name.asString() + signature),
                    )
                    for (annotation in declaredConstructor.declaredAnnotations) {
                        annotationargs.AnnotationArgs.visitAnnotation(visitorResult, annotation)
                    }
                    val annotationsByParameter = declaredConstructor.parameterAnnotations
                    // An empty annotation array means there is nothing to shift or visit.
                    if (annotationsByParameter.size != 0) {
                        // Synthetic leading parameters carry no annotations, so shift the indices past them
                        val shift = declaredConstructor.parameterTypes.size - annotationsByParameter.size
                        for (index in annotationsByParameter.indices) {
                            for (annotation in annotationsByParameter[index]) {
                                val classN = annotation.annotationClass.java
                                val parameterVisitor = visitorResult.y0(
                                    index + shift,
                                    reflection.ReflectSignatures.classRefOf(classN),
                                    reflectload.ReflectAnnotationSource(annotation),
                                )
                                if (parameterVisitor != null) {
                                    annotationargs.AnnotationArgs.visitArguments(parameterVisitor, annotation, classN)
                                }
                            }
                        }
                    }
                    visitorResult.c()
                }
                for (field in klass.declaredFields) {
                    val name = names.SimpleName.identifier(field.name)
                    val typeDescriptor = reflection.ReflectSignatures.descriptorOf(field.type)
                    // Fields are keyed by name, '#' and their type descriptor.
                    val propertySignature = signatures.MemberSignature(strings.StringJoin.join(name.asString(), '#', typeDescriptor))
                    // Annotations loaded for the field are collected here and stored under the
                    // field's signature only when at least one was loaded.
                    val loaded = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val classN = annotation.annotationClass.java
                        val classId = reflection.ReflectSignatures.classRefOf(classN)
                        val annotationSource = reflectload.ReflectAnnotationSource(annotation)
                        val annotationVisitor = (memberAnnotations.loader as annotationload.AnnotationLoader)
                            .loadAnnotation(classId, annotationSource, loaded)
                        if (annotationVisitor != null) {
                            annotationargs.AnnotationArgs.visitArguments(annotationVisitor, annotation, classN)
                        }
                    }
                    if (!loaded.isEmpty()) {
                        (memberAnnotations.fieldAnnotations as HashMap<Any?, Any?>).put(propertySignature, loaded)
                    }
                }
                signatures.MemberAnnotations(methodAnnotations, propertyAnnotations, parameterAnnotations)
            }
            24 -> {
                val owner = p1 as layout.AlignmentOwner
                val calculator = capture as layout.AlignmentCalculator
                // Owners that are not placed contribute nothing.
                if (owner.isPlaced()) {
                    // Dirty alignment lines are recomputed by laying out the children before their
                    // values are read.
                    if (owner.alignmentLines().dirty) {
                        owner.layoutChildren()
                    }
                    // Each line value is first added at the owner's inner coordinator.
                    for (entry in owner.alignmentLines().lineValues.entries) {
                        layout.AlignmentCalculator.addAlignmentLine(
                            calculator,
                            entry.key as placement.AlignmentKey,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator(),
                        )
                    }
                    // Walk up from the owner's wrapper to the calculator owner's coordinator
                    var coordinator = owner.innerCoordinator().wrappedBy
                    // Each coordinator between the owner and the calculator owner's inner
                    // coordinator adds its own lines at the positions the calculator reports; the
                    // loop relies on reaching that coordinator through wrappedBy.
                    while (coordinator != (calculator.owner as layout.AlignmentOwner).innerCoordinator()) {
                        for (line in calculator.linesFor(coordinator).keys) {
                            val alignmentKey = line as placement.AlignmentKey
                            layout.AlignmentCalculator.addAlignmentLine(
                                calculator,
                                alignmentKey,
                                calculator.positionFor(coordinator, alignmentKey),
                                coordinator,
                            )
                        }
                        coordinator = coordinator.wrappedBy
                    }
                }
                Unit
            }
            // The captured layout element takes the new density from p1.
            25 -> {
                (capture as layout.LayoutElement).updateDensity(p1 as units.DensityInfo)
                Unit
            }
            // True when the captured map has an entry for the semantics element's id.
            26 -> (capture as IntObjectMap<*>).containsKey((p1 as semantics.SemanticsElement).id)
            // The node description is built with the captured Resources.
            27 -> platform.PlatformUtils.describeNode(p1 as semantics.SemanticsElement, capture as Resources)
            28 -> effects.EffectCallback(capture as platform.ViewEffectHost, 7)
            else -> {
                // Only the call that flips the shared flag from false to true sends; while the
                // flag stays true, further calls send nothing, and trySend neither suspends nor
                // has its result checked.
                if (platform.PlatformFlags.dispatchScheduled.compareAndSet(false, true)) {
                    (capture as channels.EventSink<Unit>).trySend(Unit)
                }
                Unit
            }
        }
    }

    // True for toString, hashCode and equals(Object) declared on an interface
    private fun reflection.MethodElement.isObjectMethod(): Boolean {
        // member() must be a Method here, and its declaring class decides whether the name checks
        // run at all.
        val declaringClass = (member() as Method)
            .declaringClass

        @Suppress("RedundantIf")
        if (!declaringClass.isInterface) return false
        val name = name().asString()
        // toString and hashCode count only in their no-argument form.
        return when (name) {
            "toString", "hashCode" -> valueParameters().isEmpty()
            "equals" -> {
                // equals matches only when its single parameter's type is a classifier type whose
                // class is java.lang.Object; any other parameter, or a parameter count other than
                // one, gives false.
                val type = (valueParameters().singleOrNull() as reflection.ValueParameterElement?)?.type
                type is reflection.ClassifierTypeElement &&
                    type.classifier.let { it is reflection.ClassElement && it.fqName().asString() == "java.lang.Object" }
            }
            else -> false
        }
    }
}
