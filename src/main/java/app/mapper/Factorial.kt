package app.mapper

import java.math.BigInteger

/**
 * n! as a BigInteger; 0! and 1! are 1.
 */
fun Int.factorial(): BigInteger = (2..this).fold(BigInteger.ONE) { acc, i -> acc * i.toBigInteger() }
