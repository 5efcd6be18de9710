/*
 * A grab bag of stateless helpers reached from Java as statics: unsigned 64-bit arithmetic,
 * callback-driven walks over script arrays, several composables, reflection callers for property
 * accessors, text and accessibility conversions, chunked logging, query decoding, a UTF-8 probe,
 * writes into an operation list and a shadow modifier. The composables share one shape: open a
 * restart group, fold each argument into a three-bit slot of a dirty mask, either skip or re-read
 * remembered values in a fixed order, then register a restart block carrying the same arguments.
 * computeCaller leans on createFieldCaller, isNotNullProperty and getBoundReceiver to pick a
 * caller for each storage kind. The only shared mutable state is the cached preferences, filled
 * lazily under the object's lock.
 */
package app.util2

import accessibility.AccessibilityActionCompat
import accessibility.NodeInfo
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.Animatable
import binary.MemberSignature
import buffer.Buffer
import buffer.PeekSource
import buffer.RealBufferedSource
import caller.BoundFieldGetter
import caller.BoundFieldSetter
import caller.BoundInstanceCaller
import caller.BoundJvmStaticCaller
import caller.BoundJvmStaticFieldGetter
import caller.BoundJvmStaticFieldSetter
import caller.BoundStaticCaller
import caller.BoundUnboxCaller
import caller.Caller
import caller.FieldCaller
import caller.FieldGetter
import caller.FieldSetter
import caller.MethodCaller
import caller.ThrowingCaller
import caller.UnboxCaller
import changelist.Operations
import collect.SmartList
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.u_2
import composable.ComposableLambdaImpl
import composable.ComposableLambdas
import config.ConfigHolder
import descriptors.ClassKind
import descriptors.Visibilities
import deserialized.DeserializedPropertyDescriptor
import font.FontWeight
import format.Joiner
import functions.Callback
import geometry.Offsets
import gestures.SelectionGestureBlock
import graphics.ColorDefaults
import graphics.Shape
import jvmsig.FieldSignature
import jvmsig.JvmProtoUtils
import jvmsig.MethodSignature
import kotlin.coroutines.EmptyCoroutineContext
import lambdas.ItemContentLambda
import lambdas.StateContentLambda
import layout.LayoutUtils
import lazylayout.LazyItemProvider
import lazylayout.LazyItemRestart
import logging.LogLevel
import logging.LogSettings
import material.TextComposables
import modifier.EmptyModifier
import modifier.UiModifier
import platform.PlatformLocals
import platform.SemanticsChecks
import pointer.PointerInputModifiers
import reflect.DeclarationContainer
import reflect.JavaFieldSignature
import reflect.JavaMethodSignature
import reflect.KotlinPropertySignature
import reflect.KotlinReflectionInternalError
import reflect.MappedKotlinSignature
import reflect.MethodSignatureHolder
import reflect.PropertyAccessor
import reflect.ReflectionNames
import reflect.RuntimeTypeMapper
import reflectutil.ReflectionUtils
import resolve.DescriptorUtils
import resolve.InlineClassUtils
import runtime.Composer
import runtime.ComposerConstants
import runtime.Effects
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import saveable.RememberSaveable
import saveable.SaveableStateHolder
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.MemberScope
import script.ScriptScope
import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.OffsetProvider
import selection.SelectionHandleRestart
import selection.TextFieldSelectionManager
import semantics.AccessibilityAction
import semantics.Role
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProperties
import sheet.SheetDialogRestart
import sheet.SheetDialogWrapper
import sheet.SheetDisposeEffect
import sheet.SheetLambdas
import sheet.SheetProperties
import signatures.JvmMemberSignature
import text.TextRanges
import text.TextStyle
import textfield.TextDragObserver
import textinput.TextFieldValue
import textstyle.TextDirection
import textutil.StringConcat
import timer.TickEffect
import timer.TimerTextRestart
import types.TypeUtils
import unit.Density
import unit.LayoutDirection
import units.TextUnits
import util.LazyValue
import validation.ArgumentChecks
import java.io.EOFException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.UUID

object AppUtils {
    /**
     * Cache filled by getPreferences; public and non-final, so whatever is stored here is what
     * later calls return.
     */
    @JvmField
    var preferences: SharedPreferences? = null

    const val FLAGS_NONE = 0
    const val MODE_NONE = 0
    const val STATE_NONE = 0
    const val KIND_NONE = 0

    @JvmField
    var configHolder: ConfigHolder? = null

    /** Converts a long holding an unsigned 64-bit value to a double. */
    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
        // The top 53 bits fit a double's mantissa, so they convert without sign trouble; the low
        // 11 bits are added back afterwards. For -1 (all bits set), (2^53-1)*2048 + 2047 gives
        // about 1.8446744073709552E19 after rounding.
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    /** Formats a long holding an unsigned 64-bit value in the given radix. */
    @JvmStatic
    fun unsignedToString(radix: Int, value: Long): String {
        // Non-negative values already read the same signed or unsigned, so only values with the
        // high bit set take the division path below.
        if (value >= 0L) {
            return value.toString(radix)
        }
        val base = radix.toLong()
        // Halving with ushr makes the value positive, so the signed division is valid; shifting
        // back gives a quotient at most one below the true one. For radix 10 and -1 (2^64-1),
        // quotient = 1844674407370955160 and the remainder comes out as 15.
        var quotient = ((value ushr 1) / base) shl 1
        var remainder = value - quotient * base
        // Corrects the undershoot: remainder 15 becomes 5 and the quotient becomes
        // 1844674407370955161.
        if (remainder >= base) {
            remainder -= base
            quotient += 1L
        }
        // The remainder is always below the radix, so it adds exactly one digit; the example
        // yields "18446744073709551615".
        return quotient.toString(radix) + remainder.toString(radix)
    }

    @JvmStatic
    fun reduce(array: e_2, scope: ScriptScope, args: ArrayList<*>, forward: Boolean): o_2? {
        // Accepts one or two arguments: the callback expression and an optional initial value; any
        // other count throws before anything is evaluated.
        ArgumentChecks.requireAtLeast(1, "reduce", args)
        ArgumentChecks.requireAtMost(2, "reduce", args)
        val callbackArg = args[0] as o_2
        // Arguments arrive unevaluated and are evaluated in the caller's scope; only a result of
        // type i is accepted as the callback.
        val callback = (scope.evaluator as u_2).c(scope, callbackArg)
        if (callback !is i) {
            throw IllegalArgumentException("Callback should be a method")
        }
        var accumulator: o_2?
        if (args.size == 2) {
            val initialArg = args[1] as o_2
            accumulator = (scope.evaluator as u_2).c(scope, initialArg)
            if (accumulator is g_2) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        } else {
            // With no initial value, an empty array cannot seed the accumulator, so it fails here
            // instead of returning null.
            if (array.n() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            accumulator = null
        }
        val length = array.n()
        // forward walks 0..length-1, otherwise length-1..0; end is inclusive in both directions.
        var index = if (forward) 0 else length - 1
        val end = if (forward) length - 1 else 0
        val step = if (forward) 1 else -1
        // Without an initial value, the element at the starting index seeds the accumulator and
        // the walk starts one step further on.
        if (accumulator == null) {
            accumulator = array.o(index)
            index += step
        }
        // Multiplying by step makes one test cover both directions: forward with length 3 visits
        // 0,1,2, and backward gives (0-2)*-1 = 2 ≥ 0 first, then visits 2,1,0.
        while ((end - index) * step >= 0) {
            if (array.q(index)) {
                val element = array.o(index)
                // The callback receives accumulator, element, the index wrapped in h_2, and the
                // array itself; its result becomes the next accumulator.
                accumulator = callback.b(scope, Arrays.asList(accumulator, element, h_2(index.toDouble()), array))
                if (accumulator is g_2) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            index += step
        }
        return accumulator
    }

    /**
     * Calls the callback for every present element; stops at the first result equal to [stopValue]
     * and keeps only results equal to [keepValue] when it is given.
     */
    @JvmStatic
    fun collectCallbackResults(array: e_2, scope: ScriptScope, callback: n_2, stopValue: Boolean?, keepValue: Boolean?): e_2 {
        val result = e_2()
        // Visits indices in the order the array's iterator yields them; an index for which q is
        // false is passed over without calling the callback.
        val indices = array.m()
        while (indices.hasNext()) {
            val index = indices.next() as Int
            if (!array.q(index)) {
                continue
            }
            val element = array.o(index)
            val value = callback.b(scope, Arrays.asList(element, h_2(index.toDouble()), array))
            // A null stopValue never matches, so the walk then runs to the end; a match stops
            // before the result is stored.
            if (value.zze().equals(stopValue)) {
                break
            }
            if (keepValue != null && !value.zze().equals(keepValue)) {
                continue
            }
            // Results keep their source index, so the returned array can have gaps where elements
            // were skipped or filtered out.
            result.p(index, value)
        }
        return result
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
        // The mask drops the sign extension of the low half: for second = -0.0f the bits
        // 0x80000000 would widen to 0xFFFFFFFF80000000 and overwrite the high half without it.
        return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (firstBits shl 32)
    }

    @JvmStatic
    fun sheetDialog(
        onDismissRequest: Callback,
        properties: SheetProperties,
        backProgress: Animatable,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
    ) {
        // Each parameter owns three bits of changed and dirty: 4 means changed, 2 means unchanged,
        // and a zero slot means the caller did not know, so the composer is asked.
        composer.startRestartGroup(1254951810)
        var dirty: Int
        // A zero slot is filled by comparing against the stored value; onDismissRequest and
        // content use changedInstance, properties uses changed.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(properties)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val progressChanged =
                if ((changed and 0x200) == 0) composer.changed(backProgress) else composer.changedInstance(backProgress)
            dirty = dirty or (if (progressChanged) 256 else 128)
        }
        val dirtyAll =
            if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty
        // 0x493 keeps bit 0 and the low two bits of every slot; 1170 (0x492) is reached only when
        // all four slots read unchanged, and even then it skips only if the composer allows
        // skipping.
        if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
            val density = composer.consume(PlatformLocals.localDensity) as Density
            val layoutDirection = composer.consume(PlatformLocals.localLayoutDirection) as LayoutDirection
            // Captured so the dialog's own composition is a child of this one and sees its locals.
            val compositionContext = RuntimeFunctions.rememberCompositionContext(composer)
            // Wrapping content in updated state lets the already built dialog draw the latest
            // content without being rebuilt.
            val currentContent = RuntimeFunctions.rememberUpdatedState(content, composer)
            val dialogId =
                RememberSaveable.rememberSaveable(arrayOf<Any>(), null, SheetLambdas.randomUuid, composer, 3072, 6) as UUID
            var scopeHolder = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // rememberedValue hands back the next slot in order, so these reads and writes must
            // keep the same sequence on every run or slots would be mismatched.
            if (scopeHolder === empty) {
                val newScope = Effects.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                val holder = ScopeHolder(newScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as ScopeHolder).coroutineScope
            // Masks Configuration.uiMode with the night bits; only the night-yes value (0x20)
            // turns darkTheme on.
            val uiMode = (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).uiMode and 0x30
            var darkTheme = true
            if (uiMode != 32) {
                darkTheme = false
            }
            val viewOrDensityChanged = composer.changed(view) or composer.changed(density)
            var dialog = composer.rememberedValue()
            // A new window wrapper is built only on first run or when the host view or density
            // changes; other argument changes go through the update effect below.
            if (viewOrDensityChanged || dialog === empty) {
                val wrapper = SheetDialogWrapper(
                    onDismissRequest, properties, view, layoutDirection, density, dialogId, backProgress, coroutineScope, darkTheme,
                )
                dialog = wrapper
                val contentLambda = StateContentLambda(currentContent, 14)
                val wrappedContent = ComposableLambdaImpl(contentLambda, -1560960657, true)
                val layout = wrapper.layout
                // The parent context must be set before createComposition, which otherwise needs
                // the view attached to a window.
                layout.setParentCompositionContext(compositionContext)
                layout.content.value = wrappedContent
                layout.shouldCreateCompositionOnAttachedToWindow = true
                if (layout.parentContext == null && !layout.isAttachedToWindow) {
                    throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                }
                layout.createComposition()
                composer.updateRememberedValue(dialog)
            }
            val sheetDialog = dialog as SheetDialogWrapper
            val dialogChanged = composer.changedInstance(sheetDialog)
            var disposeEffect = composer.rememberedValue()
            // The dispose effect is rebuilt whenever the dialog instance changes, so disposal
            // always targets the current wrapper.
            if (dialogChanged || disposeEffect === empty) {
                disposeEffect = SheetDisposeEffect(sheetDialog, 1)
                composer.updateRememberedValue(disposeEffect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.disposableEffect(sheetDialog, disposeEffect as Function1<Any?, Any?>, composer)
            // Rebuilds the update action when the dialog, the dismiss callback (slot 0 == 4), the
            // properties (slot 1 == 32) or the layout direction changes.
            val parametersChanged = composer.changedInstance(sheetDialog) or ((dirtyAll and 0xe) == 4) or
                ((dirtyAll and 0x70) == 32) or composer.changed(layoutDirection)
            var updateEffect = composer.rememberedValue()
            if (parametersChanged || updateEffect === empty) {
                val update = androidx.fragment.app.n_2(sheetDialog, onDismissRequest, properties, layoutDirection, 4)
                composer.updateRememberedValue(update)
                updateEffect = update
            }
            // Passed to Effects.sideEffect on every pass that is not skipped, so the dialog
            // receives the current callback, properties and direction.
            Effects.sideEffect(updateEffect as Callback, composer)
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            // The restart block reruns this function with the same arguments when only this scope
            // needs recomposition.
            recomposeScope.updateBlock = SheetDialogRestart(onDismissRequest, properties, backProgress, content, changed)
        }
    }

    @JvmStatic
    fun selectionHandle(
        isStartHandle: Boolean,
        direction: TextDirection,
        manager: TextFieldSelectionManager,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1344558920)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(isStartHandle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(direction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
        }
        // 0x93 covers bit 0 and three slots; 146 (0x92) means isStartHandle, direction and manager
        // all read unchanged.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val startFlags = dirty and 0xe
            // startFlags == 4 means isStartHandle changed; the observer, the provider and the
            // gesture block are each rebuilt only when their own inputs change.
            val observerChanged = (startFlags == 4) or composer.changed(manager)
            var observer = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (observerChanged || observer === empty) {
                observer = HandleDragObserver(manager, isStartHandle)
                composer.updateRememberedValue(observer)
            }
            val dragObserver = observer as TextDragObserver
            val providerChanged = composer.changedInstance(manager) or (startFlags == 4)
            var provider = composer.rememberedValue()
            if (providerChanged || provider === empty) {
                provider = HandlePositionProvider(manager, isStartHandle)
                composer.updateRememberedValue(provider)
            }
            val offsetProvider = provider as OffsetProvider
            // Read on every pass that is not skipped, since the selection can flip direction
            // without any argument changing.
            val reversed = TextRanges.isReversed(manager.value.selection)
            val dragObserverChanged = composer.changedInstance(dragObserver)
            var gestureBlock = composer.rememberedValue()
            if (dragObserverChanged || gestureBlock === empty) {
                gestureBlock = SelectionGestureBlock(dragObserver, null, 28)
                composer.updateRememberedValue(gestureBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val pointerBlock = gestureBlock as Function2<Any?, Any?, Any?>
            // Shifting dirty left by three moves the isStartHandle and direction slots up one
            // place (0x70 and 0x380), matching their positions as that call's second and third
            // arguments; the mask drops the manager flags.
            com.bumptech.glide.f_2.f(
                offsetProvider,
                isStartHandle,
                direction,
                reversed,
                0L,
                PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, dragObserver, pointerBlock),
                composer,
                (dirty shl 3) and 0x3f0,
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = SelectionHandleRestart(isStartHandle, direction, manager, changed)
        }
    }

    @JvmStatic
    fun tickingText(
        time: Long,
        modifier: UiModifier,
        color: Long,
        onTick: Callback,
        fontSizeSp: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var fontSize = fontSizeSp
        composer.startRestartGroup(-1184165050)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(time)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(color)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onTick)) 2048 else 1024)
        }
        // Bit 4 of defaults marks fontSizeSp as omitted; its slot is then set to 0x6000, which
        // satisfies the unchanged test below.
        val fontSizeDefault = defaults and 0x10
        if (fontSizeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(fontSize)) 16384 else 8192)
        }
        // 0x2493 checks bit 0 and all five slots; 9362 (0x2492) means every argument is unchanged,
        // and only then may the body be skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (fontSizeDefault != 0) {
                fontSize = 14
            }
            var state = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (state === empty) {
                state = RuntimeFunctions.mutableStateOf("")
                composer.updateRememberedValue(state)
            }
            val textState = state as MutableState<*>
            val currentText = textState.value
            // The effect is rebuilt when time (slot 0 == 4) or onTick (slot 3 == 0x800) changed;
            // modifier, color and size only affect the drawn text.
            val keysChanged = ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048)
            var effect = composer.rememberedValue()
            if (keysChanged || effect === empty) {
                val tick = TickEffect(time, onTick, textState, null)
                composer.updateRememberedValue(tick)
                effect = tick
            }
            // Keyed on the current text, so each new text value relaunches the effect; the text
            // state itself is remembered once and never replaced.
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(currentText, effect as Function2<Any?, Any?, Any?>, composer)
            val text = textState.value as String
            val weight = FontWeight.EMPHASIS
            val size = TextUnits.sp(fontSize)
            // The modifier's flags sit in the second slot here as well, so dirty and 0x70 passes
            // them through unshifted.
            TextComposables.text(
                text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                TextStyle(color, size, weight, null, 0L, 3, 0L, 16744440), composer, dirty and 0x70, 0, 65532,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            // Receives fontSize after a default has been applied, along with the original defaults
            // mask.
            recomposeScope.updateBlock = TimerTextRestart(time, modifier, color, onTick, fontSize, changed, defaults)
        }
    }

    @JvmStatic
    fun lazyItem(
        itemProvider: LazyItemProvider,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1439843069)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemProvider)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(stateHolder)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(index)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(key)) 2048 else 1024) else dirty
        // 1170 means itemProvider, stateHolder, index and key all read unchanged; otherwise the
        // item content is provided under key, so the state holder saves and restores per key
        // rather than per index.
        if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (stateHolder as SaveableStateHolder).saveableStateProvider(
                key,
                ComposableLambdas.rememberComposableLambda(980966366, ItemContentLambda(index, itemProvider, key), composer),
                composer,
                48,
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateBlock = LazyItemRestart(itemProvider, stateHolder, index, key, changed)
        }
    }

    /** Builds the caller that reads ([isGetter]) or writes a property through its accessor. */
    @JvmStatic
    fun computeCaller(accessor: PropertyAccessor, isGetter: Boolean): Caller {
        // Local properties have no runtime accessor, so they get a caller that only throws.
        if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(accessor.property.signature)) {
            return ThrowingCaller.INSTANCE
        }
        val signature = RuntimeTypeMapper.mapPropertySignature(accessor.property.descriptor)
        val caller: Caller
        if (signature is KotlinPropertySignature) {
            val nameResolver = signature.nameResolver
            val proto = signature.signatureProto
            var method: Method? = null
            // Bit 4 of the signature proto says a getter is recorded and bit 8 a setter; without
            // the bit there is no method to look up.
            val methodProto = if (isGetter) {
                if ((proto.bitField and 4) == 4) proto.getter else null
            } else if ((proto.bitField and 8) == 8) {
                proto.setter
            } else {
                null
            }
            if (methodProto != null) {
                method = accessor.property.container.findMethodBySignature(
                    nameResolver.getString(methodProto.name),
                    nameResolver.getString(methodProto.desc),
                )
            }
            // No accessor method: either a private underlying property of an inline class read by
            // its unbox method, or a backing field, which must exist or this throws.
            if (method == null) {
                if (InlineClassUtils.isUnderlyingPropertyOfInlineClass(accessor.property.descriptor) &&
                    accessor.property.descriptor.visibility == Visibilities.PRIVATE
                ) {
                    val inlineClass = ReflectionUtils.toInlineClass(accessor.property.descriptor.containingDeclaration)
                        ?: throw KotlinReflectionInternalError("Underlying property of inline class " + accessor.property + " should have a field")
                    val unboxMethod = ReflectionUtils.getUnboxMethod(inlineClass, accessor.property.descriptor)
                    caller = if (accessor.isBound) {
                        BoundUnboxCaller(getBoundReceiver(accessor), unboxMethod)
                    } else {
                        UnboxCaller(unboxMethod, listOf(unboxMethod.declaringClass))
                    }
                } else {
                    val field = (accessor.property.javaField as LazyValue).value as Field?
                        ?: throw KotlinReflectionInternalError("No accessors or field is found for property " + accessor.property)
                    caller = createFieldCaller(accessor, isGetter, field)
                }
            } else {
                // Instance methods go through the receiver: the bound receiver when the reference
                // is bound, otherwise one supplied at call time.
                caller = if (!Modifier.isStatic(method.modifiers)) {
                    if (accessor.isBound) BoundInstanceCaller(getBoundReceiver(accessor), method) else MethodCaller(method, false, 6)
                } else if (accessor.property.descriptor.annotations.hasAnnotation(ReflectionNames.JVM_STATIC)) {
                    if (accessor.isBound) BoundJvmStaticCaller(method) else MethodCaller(method)
                } else {
                    if (accessor.isBound) BoundStaticCaller(getBoundReceiver(accessor), method) else MethodCaller(method, 2)
                }
            }
        } else if (signature is JavaFieldSignature) {
            caller = createFieldCaller(accessor, isGetter, signature.field)
        } else {
            // Any other kind of signature ends in a thrown g0.
            if (signature !is JavaMethodSignature) {
                if (signature !is MappedKotlinSignature) {
                    throw androidx.fragment.app.g0(0)
                }
                val methodSignature: MethodSignatureHolder
                if (isGetter) {
                    methodSignature = signature.getterSignature
                } else {
                    methodSignature = signature.setterSignature
                        ?: throw KotlinReflectionInternalError("No setter found for property " + accessor.property)
                }
                val container = accessor.property.container
                val jvmSignature = methodSignature.jvmSignature
                val method = container.findMethodBySignature(jvmSignature.name, jvmSignature.desc)
                    ?: throw KotlinReflectionInternalError("No accessor found for property " + accessor.property)
                Modifier.isStatic(method.modifiers)
                // This branch returns directly and does not pass the caller through
                // createValueClassAwareCaller.
                if (accessor.isBound) {
                    return BoundInstanceCaller(getBoundReceiver(accessor), method)
                }
                return MethodCaller(method, false, 6)
            }
            val accessorMethod: Method
            if (isGetter) {
                accessorMethod = signature.getter
            } else {
                accessorMethod = signature.setter
                    ?: throw KotlinReflectionInternalError("No source found for setter of Java method property: " + signature.getter)
            }
            caller = if (accessor.isBound) {
                BoundInstanceCaller(getBoundReceiver(accessor), accessorMethod)
            } else {
                MethodCaller(accessorMethod, 0)
            }
        }
        // Every caller from the other branches is wrapped so that value-class arguments and
        // results are handled around the raw call.
        return ReflectionUtils.createValueClassAwareCaller(caller, accessor.descriptor, false)
    }

    @JvmStatic
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extracted = ExtractedText()
        val text = value.annotatedString.text
        extracted.text = text
        extracted.startOffset = 0
        extracted.partialEndOffset = text.length
        // -1 here tells the input method that the report holds the full text rather than a partial
        // change.
        extracted.partialStartOffset = -1
        val selection = value.selection
        // min and max make selectionStart never exceed selectionEnd, even for a selection dragged
        // backwards.
        extracted.selectionStart = TextRanges.min(selection)
        extracted.selectionEnd = TextRanges.max(selection)
        // 1 marks single-line text.
        extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
        return extracted
    }

    @JvmStatic
    fun addPageActions(info: NodeInfo, node: SemanticsNode) {
        val config = node.unmergedConfig
        val props = config.props
        // The node must be enabled and must not carry the role with value 8; each page action
        // present is then exposed with its own label under the platform action id.
        val role = config.props.get(SemanticsProperties.ROLE) as Role?
        if (SemanticsChecks.isEnabled(node) && (role == null || role.value != 8)) {
            val pageUp = props.get(SemanticsActions.PAGE_UP) as AccessibilityAction?
            if (pageUp != null) {
                info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.label))
            }
            val pageDown = props.get(SemanticsActions.PAGE_DOWN) as AccessibilityAction?
            if (pageDown != null) {
                info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.label))
            }
            val pageLeft = props.get(SemanticsActions.PAGE_LEFT) as AccessibilityAction?
            if (pageLeft != null) {
                info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.label))
            }
            val pageRight = props.get(SemanticsActions.PAGE_RIGHT) as AccessibilityAction?
            if (pageRight != null) {
                info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.label))
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun getPreferences(context: Context): SharedPreferences? {
        // Synchronized so concurrent first calls create the instance once; a later context
        // argument is ignored once the cache is filled.
        if (preferences == null) {
            // Device-protected storage is available before the user unlocks the device; mode 0 is
            // MODE_PRIVATE.
            preferences = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0)
        }
        return preferences
    }

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float {
        // Checks min first, so with min greater than max the result is min: clamp(5, 10, 0)
        // returns 10.
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun createFieldCaller(accessor: PropertyAccessor, isGetter: Boolean, field: Field): FieldCaller {
        val descriptor = accessor.property.descriptor
        val container = descriptor.containingDeclaration
        // Fields of a companion object of an ordinary class are reached through the instance.
        var checkStatic = true
        // Such fields are kept on the static path only for companions of interfaces or annotation
        // classes, unless the proto marks the property as moved from an interface companion.
        if (DescriptorUtils.isCompanionObject(container)) {
            val outer = container.containingDeclaration
            if (!DescriptorUtils.isKind(outer, ClassKind.INTERFACE) && !DescriptorUtils.isKind(outer, ClassKind.ANNOTATION_CLASS) ||
                descriptor is DeserializedPropertyDescriptor && JvmProtoUtils.isMovedFromInterfaceCompanion(descriptor.proto)
            ) {
                checkStatic = false
            }
        }
        // Static fields need no receiver; JvmStatic properties get their dedicated field callers,
        // bound or not.
        if (checkStatic && Modifier.isStatic(field.modifiers)) {
            if (accessor.property.descriptor.annotations.hasAnnotation(ReflectionNames.JVM_STATIC)) {
                if (isGetter) {
                    if (accessor.isBound) {
                        return BoundJvmStaticFieldGetter(field, false)
                    }
                    return FieldGetter(field, true, 1)
                }
                if (accessor.isBound) {
                    return BoundJvmStaticFieldSetter(field, isNotNullProperty(accessor), false)
                }
                return FieldSetter(field, isNotNullProperty(accessor), true, 1)
            }
            // Static fields without JvmStatic get the plain static field callers, whether the
            // reference is bound or not.
            if (isGetter) {
                return FieldGetter(field, false, 2)
            }
            return FieldSetter(field, isNotNullProperty(accessor), false, 2)
        }
        if (isGetter) {
            if (accessor.isBound) {
                return BoundFieldGetter(field, getBoundReceiver(accessor))
            }
            return FieldGetter(field, true, 0)
        }
        if (accessor.isBound) {
            return BoundFieldSetter(field, isNotNullProperty(accessor), getBoundReceiver(accessor))
        }
        return FieldSetter(field, isNotNullProperty(accessor), true, 0)
    }

    @JvmStatic
    fun isNotNullProperty(accessor: PropertyAccessor): Boolean {
        return !TypeUtils.isNullable(accessor.property.descriptor.type)
    }

    /** Combines scopes into one, flattening nested chains and skipping empty scopes. */
    @JvmStatic
    fun createChainedScope(debugName: String, scopes: Iterable<MemberScope>): MemberScope {
        val flattened = SmartList<MemberScope>()
        for (scope in scopes) {
            // The empty scope adds nothing, and a chained scope contributes its members directly,
            // so chains never nest inside the result.
            if (scope !== EmptyScope.INSTANCE) {
                if (scope is ChainedScope) {
                    flattened.addAll(scope.scopes)
                    continue
                }
                flattened.add(scope)
            }
        }
        // Zero scopes give the empty scope and one scope is returned as is, so a chain is only
        // built for two or more; [empty, A, chain(B, C)] becomes chain(A, B, C).
        val count = flattened.count
        if (count != 0) {
            if (count != 1) {
                return ChainedScope(debugName, flattened.toTypedArray())
            }
            return flattened[0]
        }
        return EmptyScope.INSTANCE
    }

    /** Rebuilds the query of a URL with decoded names and twice-decoded values; parts without '=' are dropped. */
    @JvmStatic
    fun decodeQueryParameters(url: String): String {
        // Example: "x?q=%2541&z" splits into "q=%2541" and "z"; the value is decoded twice
        // ("%2541" to "%41" to "A"), "z" has no '=' and is dropped, giving "x?q=A".
        val base = url.substringBefore("?")
        val pairs = url.substringAfter("?").split("&")
        val decoded = ArrayList<String>()
        for (pair in pairs) {
            // limit = 2 keeps any further '=' inside the value; URLDecoder also turns '+' into a
            // space.
            val parts = pair.split("=", limit = 2)
            val entry: String?
            if (parts.size == 2) {
                val name = parts[0]
                val charset = StandardCharsets.UTF_8
                entry = StringConcat.concat(
                    URLDecoder.decode(name, charset.name()),
                    "=",
                    URLDecoder.decode(URLDecoder.decode(parts[1], charset.name()), charset.name()),
                )
            } else {
                entry = null
            }
            if (entry != null) {
                decoded.add(entry)
            }
        }
        if (!decoded.isEmpty()) {
            return StringConcat.concat(base, "?", decoded.joinToString("&"))
        }
        return base
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        // Priority 6 is Log.ERROR, so the message passes the filter in logChunked.
        logChunked(6, tag, message)
    }

    @JvmStatic
    fun checkErrorLevel() {
        LogSettings.current.containsLevel(LogLevel.ERROR)
    }

    @JvmStatic
    fun toMemberSignature(signature: JvmMemberSignature): MemberSignature {
        // Method signatures join name and descriptor directly ("get()I"), fields put '#' between
        // them ("count#I"); any other kind throws g0.
        if (signature is MethodSignature) {
            val name = signature.name
            val desc = signature.desc
            return MemberSignature(name + desc)
        }
        if (signature !is FieldSignature) {
            throw androidx.fragment.app.g0(0)
        }
        val name = signature.name
        val desc = signature.desc
        return MemberSignature(Joiner.join(name, '#', desc))
    }

    @JvmStatic
    fun getBoundReceiver(accessor: PropertyAccessor): Any? {
        val property = accessor.property
        // The stored bound receiver is coerced against the property descriptor before it is handed
        // to a caller.
        return ReflectionUtils.coerceReceiver(property.boundReceiver, property.descriptor)
    }

    /** Checks up to 16 code points of the buffer for control characters other than whitespace. */
    @JvmStatic
    fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            // Reads through a PeekSource over the buffer instead of reading the buffer itself.
            val peek = PeekSource(buffer)
            val source = RealBufferedSource(peek)
            var count = 0L
            while (count < 16L && !source.exhausted()) {
                source.require(1L)
                val sourceBuffer = source.buffer
                val first = sourceBuffer.getByte(0L).toInt()
                // The lead byte gives the code point's length: 110xxxxx needs 2 bytes, 1110xxxx 3,
                // 11110xxx 4; require throws EOFException when the bytes run out.
                if ((first and 0xe0) == 192) {
                    source.require(2L)
                } else if ((first and 0xf0) == 224) {
                    source.require(3L)
                } else if ((first and 0xf8) == 240) {
                    source.require(4L)
                }
                // Example: a tab or newline passes as whitespace, while a NUL or ESC makes the
                // result false at once.
                val codePoint = sourceBuffer.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                count += 1L
            }
            // An empty buffer, or 16 clean code points, counts as UTF-8.
            return true
        } catch (e: EOFException) {
            // Truncated code point.
        }
        // Reached only after a truncated code point, for example a buffer that ends with a lone
        // three-byte lead byte.
        return false
    }

    /** Whether the selection handle lies inside the visible bounds of the text field. */
    @JvmStatic
    fun isHandleVisible(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        val state = manager.state
        if (state != null) {
            val coordinates = state.layoutCoordinates
            if (coordinates != null) {
                val bounds = LayoutUtils.visibleBounds(coordinates)
                val position = manager.getHandlePosition(isStartHandle)
                val left = bounds.left
                val right = bounds.right
                val x = Offsets.getX(position)
                // Both edges are inclusive, so a handle exactly on the border counts as visible; a
                // missing state or missing coordinates gives false.
                if (left <= x && x <= right) {
                    val top = bounds.top
                    val bottom = bounds.bottom
                    val y = Offsets.getY(position)
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    @JvmStatic
    fun copyOf(values: FloatArray): FloatArray {
        // A shallow copy, so changes to the result never reach the source array.
        return values.clone()
    }

    /** Logs the message, split into lines of at most 4000 characters; priorities below DEBUG are dropped. */
    @JvmStatic
    fun logChunked(priority: Int, tag: String, message: String) {
        // Priority 3 is Log.DEBUG. Splitting goes by character count, not at line breaks: 9000
        // characters become writes of 4000, 4000 and 1000.
        if (priority >= 3) {
            if (message.length > 4000) {
                logChunked(priority, tag, message.substring(0, 4000))
                logChunked(priority, tag, message.substring(4000))
                return
            }
            Log.println(priority, tag, message)
        }
    }

    /** Stores an object argument of the most recently pushed operation. */
    @JvmStatic
    fun setObject(operations: Operations, parameter: Int, value: Any?) {
        // Object arguments of the last pushed op start at objectArgsSize minus its objectCount:
        // with size 7 and count 3, parameter 1 lands at index 5. There must be at least one op,
        // and parameter must be below its objectCount.
        operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objectCount + parameter] = value
    }

    @JvmStatic
    fun setObjects(operations: Operations, first: Int, firstValue: Any?, second: Int, secondValue: Any?) {
        // Computes the same start index once and writes both parameters relative to it.
        val base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objectCount
        val args = operations.objectArgs
        args[first + base] = firstValue
        args[base + second] = secondValue
    }

    @JvmStatic
    fun shadow(modifier: UiModifier, elevation: Float, shape: Shape, defaults: Int): UiModifier {
        val clip: Boolean
        if ((defaults and 4) != 0) {
            // Bit 4 of defaults marks clip as omitted; it then defaults to clipping only for
            // positive elevation, since Float.compare puts NaN above zero and -0f below it.
            clip = java.lang.Float.compare(elevation, 0f) > 0
        } else {
            clip = false
        }
        val color = ColorDefaults.DEFAULT_SHADOW_COLOR
        // No positive elevation and no clipping means nothing to draw, so the original modifier is
        // returned without a new element.
        if (java.lang.Float.compare(elevation, 0f) <= 0 && !clip) {
            return modifier
        }
        // The default shadow color is used for both color arguments.
        return modifier.then(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
    }
}
