/*
 * Four fixed integer code lists are built once in the static initializer with Kotlin's listOf, and
 * callers read them through these public constants.
 */
package app.config2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CodeLists {
	public static final List CODES_SEQUENCE;
	public static final List CODES_NEGATIVE;
	public static final List CODES_PAIR;
	public static final List CODES_MIXED;

	static {
		Integer[] integers = new Integer[6];
		integers[0] = -2;
		integers[1] = 34;
		integers[2] = 36;
		// The 1 stored at index 3 is also kept in integer, so CODES_MIXED begins with that same
		// Integer object.
		Integer integer = integers[3] = 1;
		integers[4] = 46;
		integers[5] = 44;
		CODES_SEQUENCE = CollectionsKt.listOf(integers);
		CODES_NEGATIVE = CollectionsKt.listOf(Integer.valueOf(-3));
		CODES_PAIR = CollectionsKt.listOf(new Integer[] { Integer.valueOf(1001), Integer.valueOf(1004) });
		CODES_MIXED = CollectionsKt.listOf(new Integer[] { integer, Integer.valueOf(35) });
	}
}
