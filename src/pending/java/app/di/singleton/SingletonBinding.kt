/*
 * Describes a singleton binding. Each provider returned by createProvider runs creator once, with
 * a ScopeHolder built from the given scope, and hands back that result on later calls.
 * buildDescription renders the binding as text.
 */
package app.di.singleton

import app.common.LazyHolder
import app.kodein.scope.ScopeHolder
import app.kodein.types.ContextKey
import app.kodein.types.DiContainerHolder
import org.kodein.type.b_2
import org.kodein.type.j_2
import org.kodein.type.q_2
import org.kodein.type.r_2

/**
 * Binding for singleton creators.
 */
class SingletonBinding(
    override val kodein: BindingScope,
    override val typeToken: r_2<*>,
    override val fullType: b_2<*>,
    ref: RefKind?,
    val creator: (Any?) -> Any?
) : BindingSpec {
    override val type get() = q_2.b

    /**
     * A null ref falls back to RefKind.Default.
     */
    val ref = ref ?: RefKind.Default
    val holder = InstanceKey(Any())

    override val factory = LazyHolder({ this }, 29)

    override fun createProvider(scope: ScopeHolder): (Any?) -> Any? {
        // The cache lives in this closure, so each createProvider call gets its own instance. A
        // null result from creator is not kept, so creator runs again on the next call.
        var instance: Any? = null
        val context = ScopeHolder(
            0,
            (scope.container as DiContainerHolder).container,
            scope.context as ContextKey?
        )

        // Creates the instance on first use and reuses it afterwards
        return { _ -> instance ?: creator(context).also { instance = it } }
    }


    override fun buildDescription(): String {

        val args = ArrayList<String>(2)
        // Yields "singleton" for the default ref, otherwise "singleton(ref = …)" with the ref's
        // type described.
        if (ref != RefKind.Default) {
            args.add("ref = ${j_2(ref::class.java).e()}")
        }
        return StringBuilder().apply {
            append("singleton")
            if (args.isNotEmpty())
                append(args.joinToString(", ", "(", ")"))
        }.toString()
    }

}
