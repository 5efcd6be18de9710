/*
 * Small standalone helpers for the chat code. They turn message type and kind ids into names,
 * append values to a StringBuilder or put values into a map in a fixed order, wrap a mutable
 * property reference through a ReflectionFactory, and post a StateHandler to LiveData. The
 * functions share no state: each acts only on its arguments or on the objects it calls.
 */
package app.chat.util

import androidx.lifecycle.MutableLiveData
import app.provider.ActivityFactoryProvider
import app.result.SessionBase
import app.result.StateHandler
import java.security.GeneralSecurityException
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1

/**
 * Maps ids 1 to 11 to lower camel case type names. Any other id, including 0 or a negative one,
 * throws NullPointerException instead of returning a value.
 */
internal fun messageTypeName(id: Int) : String  {
    when (id) {
        1 -> return "text"
        2 -> return "link"
        3 -> return "media"
        4 -> return "action"
        5 -> return "singleSelect"
        6 -> return "multiSelect"
        7 -> return "datePicker"
        8 -> return "timePicker"
        9 -> return "toggle"
        10 -> return "textInput"
        11 -> return "numberInput"
        else -> throw NullPointerException()
    }
}

/**
 * Covers ids 1 to 15. The same id gives the upper case form in messageTypeConstant, for example 12
 * gives closeSession here and CLOSE_SESSION there. Ids out of range throw NullPointerException.
 */
internal fun messageKindName(id: Int) : String  {
    when (id) {
        1 -> return "raw"
        2 -> return "attachment"
        3 -> return "postback"
        4 -> return "text"
        5 -> return "table"
        6 -> return "card"
        7 -> return "form"
        8 -> return "editForm"
        9 -> return "tableForm"
        10 -> return "location"
        11 -> return "status"
        12 -> return "closeSession"
        13 -> return "sessionClosed"
        14 -> return "formSubmission"
        15 -> return "error"

        else -> throw NullPointerException()
    }
}

/**
 * Adds value to the inclusive end and ignores the start. For example, value 3 with range 1..5
 * gives 8. Int addition wraps on overflow.
 */
internal fun addToRangeEnd(value: Int, range: IntRange): Int {
    return range.endInclusive + value
}

/**
 * Reads one character and passes it to function. index must lie inside the sequence, or the read
 * fails before function runs.
 */
internal fun applyToCharAt(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? {
    return function.invoke(sequence[index])
}

/**
 * Yields prefix, then value, then suffix; for example 5 with [ and ] gives [5]. A null value is
 * appended as the text null.
 */
internal fun concatAround(value: Any?, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * Changes the caller's builder as well as returning its text. A null message is appended as the
 * text null.
 */
internal fun appendMessageAndBuild(e: GeneralSecurityException, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

/**
 * Replaces any value already stored under key. It returns the same instance it stored, so items
 * added to the result show up in map.
 */
internal fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

internal fun mutableProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: ReflectionFactory
): KMutableProperty1<*, *> {
    return factory.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}

/**
 * Passes the five ints to ActivityFactoryProvider.accept one at a time, in argument order.
 */
internal fun acceptAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    ActivityFactoryProvider.accept(first)
    ActivityFactoryProvider.accept(second)
    ActivityFactoryProvider.accept(third)
    ActivityFactoryProvider.accept(fourth)
    ActivityFactoryProvider.accept(fifth)
}

/**
 * Writes firstKey before secondKey, so if the two keys are equal the map ends up holding
 * secondValue.
 */
internal fun putTwo(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
    map[firstKey] = firstValue
    map[secondKey] = secondValue
}

internal fun appendLongAndStrings(value: Long, first: String, second: String, builder: StringBuilder) {
    builder.append(value)
    builder.append(first)
    builder.append(second)
}

internal fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * The double is appended in Java's default text form, so 2.0 stays 2.0 rather than becoming 2.
 */
internal fun appendDoubleBetween(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

internal fun appendStringsAndInt(builder: StringBuilder, first: String, second: String, value: Int, suffix: String) {
    builder.append(first)
    builder.append(second)
    builder.append(value)
    builder.append(suffix)
}

/**
 * postValue may be called off the main thread. Observers get the value later on the main thread,
 * and if several posts happen before then, only the last one is delivered.
 */
internal fun postState(session: SessionBase, data: MutableLiveData<in StateHandler>) {
    data.postValue(StateHandler(session))
}

/**
 * Uses the same ids as messageKindName, in upper case. An unknown id returns the four-letter
 * string null rather than throwing.
 */
internal fun messageTypeConstant(id: Int) : String  {
    when (id) {
        1 -> return "RAW"
        2 -> return "ATTACHMENT"
        3 -> return "POSTBACK"
        4 -> return "TEXT"
        5 -> return "TABLE"
        6 -> return "CARD"
        7 -> return "FORM"
        8 -> return "EDITFORM"
        9 -> return "TABLEFORM"
        10 -> return "LOCATION"
        11 -> return "STATUS"
        12 -> return "CLOSE_SESSION"
        13 -> return "SESSION_CLOSED"
        14 -> return "FORM_SUBMISSION"
        15 -> return "ERROR"
        else -> return "null"
    }
}
