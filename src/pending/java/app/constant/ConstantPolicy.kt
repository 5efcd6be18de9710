/*
 * Always resolves to the TypeSerializer it was built with, whatever list is passed, and two
 * policies are equal when their values are.
 */
package app.constant

import app.serial.TypeSerializer

class ConstantPolicy(val value: TypeSerializer) : ResolutionPolicy() {

    override fun resolve(list: List<TypeSerializer>): TypeSerializer = value

    override fun equals(other: Any?): Boolean = other is ConstantPolicy && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
