/*
 * Packs many unrelated zero-argument callbacks into one class. Each ComposerStub stores an integer
 * kind plus up to two captured values, and invoke dispatches on kind to a branch that casts those
 * values to the types that branch expects and then runs its logic. Kinds 0 to 28 have their own
 * branches, and any other kind falls to the last branch. A captured value of the wrong type for
 * its kind fails with ClassCastException at the cast inside invoke, not at construction.
 */
package app.functions

import app.functions.d_2
import app.functions.m_2
import app.functions.p_2
import app.functions.s0_2
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.opengl.GLES20
import android.view.KeyEvent
import android.view.MotionEvent
import app.casino.ui.d1_2
import com.google.android.gms.internal.measurement.d4_2
import e30.b1_2
import app.actions.b2_2
import app.actions.e2_2
import app.actions.h1_2
import app.actions.y0_2
import g3.a2_2
import g3.g1_2
import g3.y1_2
import h3.g2_2
import h3.i2_2
import h3.l1_2
import j10.u1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import t1.c1_2

/**
 * Zero-argument callback whose body is chosen by [kind]; [first] and [second] are the values it captured.
 */
class ComposerStub(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 7 callback, keeping cellular as first and holder as second; settings is not
     * stored.
     */
    constructor(cellular: b20.c0_2, settings: v10.s_2, holder: Ref.ObjectRef<*>) : this(7, cellular, holder)

    /**
     * Builds the kind 18 callback with messenger as first and handler as second; scope is not
     * stored.
     */
    constructor(scope: e2_2, messenger: r3.e_2, handler: h3.v0_2) : this(18, messenger, handler)

    /**
     * Dispatches on kind, so the result type depends on kind; branches with no value of their own
     * return Unit, true or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 8 follow the same pattern on different types: read the current selection
        // from the holder in first, pass the state's IntRange and the selection to d1_2, and build
        // a new object from state, selection and that result.
        0 -> {
            val selection = (first as t1.h0_2<*>).value as m_2
            val state = second as s0_2
            val visibleRange = d1_2(state.b.f.value as IntRange, selection)
            p_2(state, selection, visibleRange)
        }
        // Kinds 1 and 2 make the same call on a20.a_2.q and differ only in where the annotations
        // come from: kind 1 reads them from a p10.h_2, kind 2 takes second as a q10.h_2. Both
        // force the Lazy in context.g first.
        1 -> {
            val context = first as a20.e_2
            val annotations = (second as p10.h_2).annotations
            (context.d as a20.a_2).q.b((context.g as Lazy<*>).value as x10.u_2, annotations)
        }
        2 -> {
            val context = first as a20.e_2
            val annotations = second as q10.h_2
            (context.d as a20.a_2).q.b((context.g as Lazy<*>).value as x10.u_2, annotations)
        }
        3 -> b20.r_2((first as a20.d_2).a, second as v10.w_2)
        4 -> {
            (first as a3.d_2).d(second as h2.o_2)
            Unit
        }
        5 -> {
            val components = (first as a30.e0_2).a
            (components.a as a30.i).e.j(second as i20.q0_2, components.b as k20.f_2)
        }
        6 -> {
            val cache = ((first as a20.e_2).d as a20.a_2).b
            val source = (second as b20.w_2).o
            null
        }
        7 -> {
            val resolver = ((first as b20.c0_2).b.d as a20.a_2).h
            val descriptor = (second as Ref.ObjectRef<*>).element as p10.m0_2
            null
        }
        8 -> {
            val selection = (first as t1.h0_2<*>).value as c1.s_2
            val state = second as c1.d_2
            val visibleRange = d1_2((state.c.i as b1.l0_2<*>).value as IntRange, selection)
            c1.t_2(state, selection, visibleRange)
        }
        9 -> {
            // Copies the iterable returned by e into a new list.
            val scope = first as c30.i
            ((scope.o.a as a30.i).e.e(scope.y, second as i20.t_2) as Iterable<*>).toList()
        }
        // Returns first when it is non-null. Otherwise second must be a non-null g1_2, and the
        // result is null unless that coordinator's T0().q is true, in which case it comes from
        // d4_2.d(0L, ...) built from the coordinator's f.
        10 -> {
            val bounds = first as n2.c_2?
            if (bounds == null) {
                var coordinator: g1_2? = second as g1_2
                if (!coordinator!!.T0().q) {
                    coordinator = null
                }
                if (coordinator != null) d4_2.d(0L, sr.b_2.O(coordinator.f)) else null
            } else {
                bounds
            }
        }
        11 -> {
            val substitutor = first as f30.f_2
            val type = ((second as e30.z_2).f as Function0<*>).invoke() as h30.d_2
            type as e30.x_2
        }
        // Allocates storage only when width, height, format, the internal format taken from
        // second, and type are all non-null. It passes a null pixel pointer, so under the OpenGL
        // ES API level 0 is reserved with border 0 and no data is uploaded. The four parameter
        // calls below run in every case, even when allocation is skipped.
        12 -> {
            val texture = first as ex.b_2
            val width = texture.c
            val type = texture.f
            val format = texture.e
            val height = texture.d
            val target = texture.b
            if (width != null && height != null && format != null) {
                val internalFormat = second as Int?
                if (internalFormat != null && type != null) {
                    GLES20.glTexImage2D(target, 0, internalFormat, width, height, 0, format, type, null)
                }
            }
            GLES20.glTexParameterf(target, 10241, 9728.0f)
            GLES20.glTexParameterf(target, 10240, 9729.0f)
            GLES20.glTexParameteri(target, 10242, 33071)
            GLES20.glTexParameteri(target, 10243, 33071)
            zw.b_2.b("glTexParameter")
            Unit
        }
        // Forces the lazy list in f30.i.e, treats null as empty, and maps each element through W
        // with the substitutor. The result is a new list, empty when the lazy value is null or
        // empty.
        13 -> {
            val value = ((first as f30.i).e as Lazy<*>).value as List<*>?
            val children: Iterable<*> = value ?: emptyList<Any?>()
            val substitutor = second as f30.f_2
            children.map { (it as b1_2).W(substitutor) }
        }
        // Writes into the state only when r3.l0_2.a reports the selections as different or the c
        // fields differ. If both checks match, the state keeps its current object and no write
        // happens.
        14 -> {
            val newValue = first as w3.x_2
            val selection = newValue.b
            val state = second as c1_2<Any?>
            if (!r3.l0_2.a(selection, (state.value as w3.x_2).b) ||
                newValue.c != (state.value as w3.x_2).c
            ) {
                state.value = newValue
            }
            Unit
        }
        // Uses data.c as a cache. With no transforms the cached value is returned as is. Otherwise
        // the text is rebuilt on every call from data.a, running each transform in list order
        // against one h1_2 scope around a fresh builder, and the result is stored back in data.c.
        // Falls back to second when data is null or the text is null.
        15 -> {
            val data = first as e2_2?
            var text: r3.g_2? = null
            if (data != null) {
                val transforms = data.d
                text = if (transforms.isEmpty()) {
                    data.c
                } else {
                    val builder = r3.d_2()
                    builder.b(data.a)
                    val scope = h1_2(builder)
                    val size = transforms.size
                    for (index in 0 until size) {
                        (transforms[index] as Function1<Any?, Any?>).invoke(scope)
                    }
                    builder.d()
                }
                data.c = text
            }
            text ?: second as r3.g_2?
        }
        // Passes the action from second, wrapped by w3.i, to the u callback of the y0_2, then
        // returns true.
        16 -> {
            val onAction = (first as y0_2).u
            val action = (second as w3.j_2).e
            onAction.invoke(w3.i(action))
            true
        }
        // When state.b() is false, calls focusOwner.a with m2.l_2(1, 3); otherwise calls b on the
        // l1_2 in state.c if there is one. Both paths return true.
        17 -> {
            val state = first as y0_2
            val focusOwner = second as m2.o_2
            if (!state.b()) {
                focusOwner.a(m2.l_2(1, 3))
            } else {
                val keyboard = state.c
                if (keyboard != null) {
                    (keyboard as l1_2).b()
                }
            }
            true
        }
        // Acts only when the link is an r3.l_2, calling startActivity on uriHandler.a with an
        // ACTION_VIEW intent for the parsed URL; other link types do nothing. A missing activity
        // is rethrown as IllegalArgumentException with a "Can't open" message, and the outer catch
        // absorbs it, so the call returns Unit either way.
        18 -> {
            val link = (first as r3.e_2).a as r3.m_2
            val uriHandler = second as h3.v0_2
            if (link is r3.l_2) {
                try {
                    val url = link.a
                    try {
                        uriHandler.a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        throw IllegalArgumentException(
                            de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.g("Can't open ", '.', url),
                            e,
                        )
                    }
                } catch (_: IllegalArgumentException) {
                }
            }
            Unit
        }
        // Walks the chain that starts at nodes.f and follows each node's h link, but only when bit
        // 8 is set in the flags of nodes.g. It descends only into nodes whose own f has bit 8.
        // Each y1_2 met gets the current o3.k_2 through l0: x() first starts a fresh config with g
        // set, and w0() sets f on the current one.
        19 -> {
            val nodes = (first as g3.h0_2).H
            val configRef = second as Ref.ObjectRef<Any?>
            if (((nodes.g as h2.o_2).g and 8) != 0) {
                var child: h2.o_2? = nodes.f as a2_2
                while (child != null) {
                    if ((child.f and 8) != 0) {
                        var nodeToVisit: h2.o_2? = child
                        var stack: v1.e_2<h2.o_2>? = null
                        while (nodeToVisit != null) {
                            if (nodeToVisit is y1_2) {
                                if (nodeToVisit.x()) {
                                    val config = o3.k_2()
                                    configRef.element = config
                                    config.g = true
                                }
                                if (nodeToVisit.w0()) {
                                    (configRef.element as o3.k_2).f = true
                                }
                                nodeToVisit.l0(configRef.element as o3.k_2)
                            } else if ((nodeToVisit.f and 8) != 0 && nodeToVisit is g3.n_2) {
                                var delegate: h2.o_2? = nodeToVisit.s
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.f and 8) != 0) {
                                        if (++count == 1) {
                                            nodeToVisit = delegate
                                        } else {
                                            if (stack == null) {
                                                // Created only at the first node with two or more
                                                // matching delegates, starting from an array of 16
                                                // empty slots.
                                                stack = v1.e_2(arrayOfNulls<h2.o_2>(16))
                                            }
                                            if (nodeToVisit != null) {
                                                stack.b(nodeToVisit)
                                                nodeToVisit = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.i_3
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached for y1_2 nodes, for nodes of neither matched kind, and for
                            // delegating nodes with zero or several matches. The next node comes
                            // from g3.f_2.e(stack), which gets null when no stack was created.
                            nodeToVisit = g3.f_2.e(stack)
                        }
                    }
                    child = child.h
                }
            }
            Unit
        }
        // Wraps the (second as g3.q0_2).B0().b() call in passes over the children of
        // layoutState.a. Before the call, each child's l is saved into k and reset to
        // Int.MAX_VALUE, InLayoutBlock becomes NotUsed, and u.d is cleared. After the call,
        // changed children get l0(true) and u.d is copied into u.e.
        20 -> {
            val measureDelegate = first as g3.u0_2
            val layoutState = measureDelegate.i
            layoutState.h = 0
            val children = layoutState.a.y()
            val content = children.d
            val size = children.f
            for (index in 0 until size) {
                val childDelegate = (content[index] as g3.h0_2).I.q
                childDelegate.k = childDelegate.l
                childDelegate.l = Int.MAX_VALUE
                if (childDelegate.m == g3.f0_2.InLayoutBlock) {
                    childDelegate.m = g3.f0_2.NotUsed
                }
            }
            val layoutNode = layoutState.a
            val children2 = layoutNode.y()
            val content2 = children2.d
            val size2 = children2.f
            for (index in 0 until size2) {
                (content2[index] as g3.h0_2).I.q.u.d = false
            }
            // When measureDelegate.A().S is non-null, each child's R0() gets n set to that
            // lookahead's n for the call and reset to false afterwards. S is read again after the
            // call, so the reset is skipped if S became null.
            val lookahead = measureDelegate.A().S
            if (lookahead != null) {
                val placing = lookahead.n
                val childList = layoutNode.n()
                val count = childList.size
                for (index in 0 until count) {
                    val childLookahead = (((childList as v1.b_2<*>).get(index) as g3.h0_2).H.e as g1_2).R0()
                    if (childLookahead != null) {
                        childLookahead.n = placing
                    }
                }
            }
            (second as g3.q0_2).B0().b()
            if (measureDelegate.A().S != null) {
                val childList = layoutNode.n()
                val count = childList.size
                for (index in 0 until count) {
                    val childLookahead = (((childList as v1.b_2<*>).get(index) as g3.h0_2).H.e as g1_2).R0()
                    if (childLookahead != null) {
                        childLookahead.n = false
                    }
                }
            }
            val children3 = layoutNode.y()
            val content3 = children3.d
            val size3 = children3.f
            // Example: a child whose l was 3 now has k = 3 and l = Int.MAX_VALUE. If the call
            // leaves l untouched, 3 differs from Int.MAX_VALUE and l0(true) runs. A child whose l
            // was already Int.MAX_VALUE before the pass is left alone.
            for (index in 0 until size3) {
                val childDelegate = (content3[index] as g3.h0_2).I.q
                val previous = childDelegate.k
                val current = childDelegate.l
                if (previous != current && current == Int.MAX_VALUE) {
                    childDelegate.l0(true)
                }
            }
            val children4 = layoutNode.y()
            val content4 = children4.d
            val size4 = children4.f
            for (index in 0 until size4) {
                val alignmentLines = (content4[index] as g3.h0_2).I.q.u
                alignmentLines.e = alignmentLines.d
            }
            Unit
        }
        // Kinds 21 and 22 hand the key or motion event from second, together with the view from
        // first, to static methods on h3.v_2.
        21 -> h3.v_2.c(first as h3.v_2, second as KeyEvent)
        22 -> {
            val view = first as h3.v_2
            h3.v_2.b(second as MotionEvent, view)
        }
        // Measures movement as the current value from each axis's a minus the value stored by the
        // previous run; an axis missing either side counts as 0.0f. Example: stored 10.0f and
        // current 25.0f give deltaX 15.0f, which triggers the work below.
        23 -> {
            val accessibility = second as h3.c0_2
            val scrollHolder = first as g2_2
            val horizontal = scrollHolder.h
            val vertical = scrollHolder.i
            val oldHorizontal = scrollHolder.f
            val oldVertical = scrollHolder.g
            val deltaX = if (horizontal != null && oldHorizontal != null) {
                ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldHorizontal
            } else {
                0.0f
            }
            val deltaY = if (vertical != null && oldVertical != null) {
                ((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldVertical
            } else {
                0.0f
            }
            // On any movement this runs several steps. It sends events through m and n for the
            // entries under k and l if present, ignoring IllegalStateException from either, and
            // invalidates the view in a. When the entry under the id from
            // accessibility.r(scrollHolder.d) has a semantics node with a layout node, it records
            // the axes under that id in p and q, then calls n with that layout node.
            if (deltaX != 0.0f || deltaY != 0.0f) {
                val virtualId = accessibility.r(scrollHolder.d)
                val focused = accessibility.k().get(accessibility.k) as o3.o_2?
                if (focused != null) {
                    try {
                        val events = accessibility.m
                        if (events != null) {
                            events.k(accessibility.b(focused))
                        }
                    } catch (_: IllegalStateException) {
                    }
                }
                val hovered = accessibility.k().get(accessibility.l) as o3.o_2?
                if (hovered != null) {
                    try {
                        val events = accessibility.n
                        if (events != null) {
                            events.k(accessibility.b(hovered))
                        }
                    } catch (_: IllegalStateException) {
                    }
                }
                accessibility.a.invalidate()
                val scrolled = accessibility.k().get(virtualId) as o3.o_2?
                if (scrolled != null) {
                    val semanticsNode = scrolled.a
                    if (semanticsNode != null) {
                        val layoutNode = semanticsNode.c
                        if (layoutNode != null) {
                            if (horizontal != null) {
                                accessibility.p.set(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                accessibility.q.set(virtualId, vertical)
                            }
                            accessibility.n(layoutNode)
                        }
                    }
                }
            }
            // The stored values are refreshed after every run, even with no movement, so the next
            // delta is measured from this run. A current value that is not a Float fails the cast.
            if (horizontal != null) {
                scrollHolder.f = (horizontal.a as Function0<*>).invoke() as Float?
            }
            if (vertical != null) {
                scrollHolder.g = (vertical.a as Function0<*>).invoke() as Float?
            }
            Unit
        }
        // Finds the one member of caller.j whose signature from j10.a2_2.c(...).m() equals
        // caller.k. The name "<init>" searches the constructors from container.d(); any other name
        // searches what container.e returns for it.
        24 -> {
            val caller = first as j10.i0_2
            val container = caller.j
            val name = second as String
            val signature = caller.k
            val members: Collection<*>
            val matching: ArrayList<Any?>
            if (name == "<init>") {
                members = container.d().toList()
                matching = ArrayList()
                for (member in members) {
                    val constructor = member as p10.k_2
                    // Constructors for which Y() holds and q20.f_2.c accepts l() must pass both
                    // l0("constructor-impl") and z(")V"), or an IllegalArgumentException names the
                    // constructor. Their compared signature is then jvmSignature.U("V") followed
                    // by a part derived from l().
                    val memberSignature = if (constructor.Y() && q20.f_2.c(constructor.l())) {
                        val jvmSignature = j10.a2_2.c(constructor).m()
                        if (!jvmSignature.l0("constructor-impl") || !jvmSignature.z(")V")) {
                            throw IllegalArgumentException("Invalid signature of " + constructor + ": " + jvmSignature)
                        }
                        jvmSignature.U("V") + m20.b_2.b(u20.d_2.f(constructor.l()).c())
                    } else {
                        j10.a2_2.c(constructor).m()
                    }
                    if (memberSignature == signature) {
                        matching.add(member)
                    }
                }
            } else {
                members = container.e(n20.f_2.e(name))
                matching = ArrayList()
                for (member in members) {
                    if (j10.a2_2.c(member as p10.v_2).m() == signature) {
                        matching.add(member)
                    }
                }
            }
            // Zero matches and two or more matches both throw u1_2. The message lists each
            // candidate on its own line, or says " no members found" when the list is empty.
            if (matching.size != 1) {
                val listing = members.joinToString("\n", transform = j10.b_2.n as (Any?) -> CharSequence)
                throw u1_2(
                    r.y_2.n("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':')
                        .append(if (listing.length == 0) " no members found" else "\n" + listing)
                        .toString(),
                )
            }
            matching.single() as p10.v_2
        }
        // Returns the fixed fallback constant whenever a step is missing: no position, no or empty
        // text, no mapped handle, no layout, or no annotated text.
        25 -> {
            val manager = first as k1.e0_2
            val containerSize = ((second as c1_2<*>).value as d4.l_2).a
            val position = manager.g()
            val offset = run {
                if (position != null) {
                    val rawPosition = position.a
                    var text: r3.g_2? = null
                    val state = manager.d
                    if (state != null) {
                        text = state.a.a
                    }
                    if (text != null && text.e.length != 0) {
                        val handle = manager.o.value as g1.m0_2?
                        val mapping = if (handle == null) -1 else k1.g0.`$EnumSwitchMapping$0`[handle.ordinal]
                        if (mapping != -1) {
                            val bound = if (mapping != 1 && mapping != 2) {
                                if (mapping != 3) {
                                    throw androidx.fragment.app.g0(0)
                                }
                                manager.j().b and 0xffffffffL
                            } else {
                                manager.j().b shr 32
                            }
                            val boundIndex = bound.toInt()
                            val state1 = manager.d
                            if (state1 != null) {
                                val layout = state1.d()
                                if (layout != null) {
                                    val state2 = manager.d
                                    if (state2 != null) {
                                        val annotated = state2.a.a
                                        if (annotated != null) {
                                            // The mapped index is kept within 0 to the text
                                            // length, so it can point just past the last
                                            // character.
                                            val transformed = manager.b.b(boundIndex).coerceIn(0, annotated.e.length)
                                            val x = n2.b_2.d(layout.d(rawPosition))
                                            val textLayout = layout.a
                                            val line = textLayout.e(transformed)
                                            val paragraph = textLayout.b
                                            val lineLeft = textLayout.f(line)
                                            val lineRight = textLayout.g(line)
                                            val clampedX = x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // Keeps the point when d4.l_2.a(containerSize, 0L)
                                            // holds or the clamp moved x by at most half the
                                            // width. Example: width 200 from the high bits allows
                                            // 100. With a line spanning 0 to 300, x = 350 clamps
                                            // to 300, a gap of 50, so the point is kept; x = 450
                                            // gives a gap of 150 and falls back.
                                            if (d4.l_2.a(containerSize, 0L) ||
                                                !(Math.abs(x - clampedX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                // The y value is the midpoint between
                                                // paragraph.d(line) and paragraph.b(line): 40 and 80
                                                // give (80 - 40) / 2 + 40 = 60.
                                                val top = paragraph.d(line)
                                                return@run com.bumptech.glide.f_2.c(clampedX, (paragraph.b(line) - top) / 2 + top)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                9205357640488583168L
            }
            n2.b_2(offset)
        }
        // Renders '@', the canonical name, then the map entries joined with ", " inside
        // parentheses, each entry formatted by k10.e_2.f. An empty map gives "@Name()". A class
        // without a canonical name prints "null", as StringBuilder.append does for a null String.
        26 -> {
            val annotationClass = first as Class<*>
            val values = second as Map<*, *>
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotationClass.canonicalName)
            values.entries.joinTo(builder, ", ", "(", ")", transform = k10.e_2.f as (Map.Entry<*, *>) -> CharSequence)
            builder.toString()
        }
        27 -> {
            (first as l2.b_2).t.invoke(second as l2.c_2)
            Unit
        }
        28 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as m2.u_2).L0()
            Unit
        }
        else -> {
            // Reached for kinds above 28 or below 0. When d().c(second) is not NaN, it passes that
            // value to state.j.l and 0.0f to state.k.l, then calls h(null). g(second) runs in
            // every case, NaN included.
            val draggable = first as n1.r_2
            val anchors = draggable.n
            val target = draggable.d().c(second)
            if (!target.isNaN()) {
                val state = anchors.a
                state.j.l(target)
                state.k.l(0.0f)
                draggable.h(null)
            }
            draggable.g(second)
            Unit
        }
    }
}
