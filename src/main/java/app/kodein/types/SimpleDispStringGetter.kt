/*
 * Exposes TypeToken.simpleDispString as a one-argument function reference object, so a receiver
 * that is not a TypeToken makes invoke throw on the cast.
 */
package app.kodein.types

import kotlin.jvm.internal.FunctionReferenceImpl
import org.kodein.type.TypeToken

object SimpleDispStringGetter : FunctionReferenceImpl(
	1,
	TypeToken::class.java,
	"simpleDispString",
	"simpleDispString()Ljava/lang/String;",
	0
), (Any?) -> Any? {
	override fun invoke(receiver: Any?): Any? = (receiver as TypeToken<*>).simpleDispString()
}
