// Members of com.sdk.getidlib.internal.CommonUtils (src/main) that stay out of the build: they serve the eID
// and passport-chip libraries (BouncyCastle ASN.1, Ktor, okio, kotlinx-io under de.zalvenex), which wait in src/pending.
package com.sdk.getidlib.internal

import de.zalvenex.kotlinx.io.Buffer
import de.zalvenex.kotlinx.io.Segment
import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder
import de.zalvenex.mobile.okio.Path
import de.zalvenex.org.bouncycastle.asn1.ASN1EncodableVector
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject
import de.zalvenex.org.bouncycastle.asn1.DERSequence
import de.zalvenex.org.bouncycastle.crypto.CipherParameters
import de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.EC
import de.zalvenex.org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import de.zalvenex.org.bouncycastle.util.Arrays

import java.util.Collections

import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.q0_2
import kotlin.reflect.KProperty1

import eid.EidMainFragment
import pairs.CharPair

internal object CommonUtils {
    @JvmStatic
    fun concatOidWithSuffix(prefix: String, oid: ASN1ObjectIdentifier, suffix: String): String {
        // Appends the oid's dotted toString form between prefix and suffix, so ("Alg.", 1.2.3,
        // "x") gives "Alg.1.2.3x".
        return StringBuilder(prefix).append(oid).append(suffix).toString()
    }

    @JvmStatic
    fun concatPath(path: Path, prefix: String): String = StringBuilder(prefix).append(path).toString()

    @JvmStatic
    fun appendTagNumber(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
        // Mutates the caller's builder and returns its whole content, not just the tag: a builder
        // holding "tag " with tagNo 3 returns "tag 3".
        builder.append(taggedObject.tagNo)
        return builder.toString()
    }

    @JvmStatic
    fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
        // Works like appendTagNumber: the element count goes onto the given builder, which stays
        // modified after the call.
        builder.append(sequence.size())
        return builder.toString()
    }

    @JvmStatic
    fun concatParameterClassName(prefix: String, parameters: CipherParameters): String {
        // Uses the runtime class, so a subclass instance reports the subclass's fully qualified
        // name.
        return prefix + parameters.javaClass.name
    }

    @JvmStatic
    fun multiplyAddLong(left: Long, right: Long, offset: Long, result: Long): Long {
        // Plain Long arithmetic that wraps silently on overflow. For example, (2, 3, 4, 5) gives
        // 2*3+4+5 = 15.
        return left * right + offset + result
    }

    @JvmStatic
    fun multiplyAdd(left: Int, right: Int, offset: Int, result: Int): Int {
        // Multiplication is commutative, so the swapped operand order leaves the result unchanged.
        // Int overflow wraps silently.
        return right * left + offset + result
    }

    @JvmStatic
    fun hashStep(color: RGBAColor, offset: Int, multiplier: Int): Int {
        // One hash-combining step. A hash of 7 with offset 0 and multiplier 31 gives 217, and Int
        // overflow wraps.
        return (color.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun concatWithList(prefix: String, information: ArrayList<*>): String =
        StringBuilder(prefix).append(information).toString()

    @JvmStatic
    fun buildHttpRequest(block: Function1<HttpRequestBuilder, Unit>): HttpRequestBuilder {
        // Each call builds a fresh builder, so nothing is shared between requests. The block
        // configures it before it is returned.
        val builder = HttpRequestBuilder()
        block.invoke(builder)
        return builder
    }

    @JvmStatic
    fun concatWithOid(prefix: String, oid: ASN1ObjectIdentifier): String {
        // Same as concatOidWithSuffix without a suffix.
        return StringBuilder(prefix).append(oid).toString()
    }

    @JvmStatic
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
        // Throwable.toString() is used, so the exception's class name comes before the message,
        // not the message alone.
        builder.append(e.toString())
        return builder.toString()
    }

    @JvmStatic
    fun appendReflectedName(
        reflection: q0_2,
        clazz: Class<*>,
        builder: StringBuilder
    ): String {
        // Appends reflection.b's result for clazz. The builder stays modified and its whole
        // content is returned.
        builder.append(reflection.b(clazz))
        return builder.toString()
    }

    @JvmStatic
    fun concatFourParts(
        prefix: String,
        first: CharSequence,
        oid: String,
        suffix: CharSequence,
        extension: String
    ): StringBuilder {
        // Returns the builder itself rather than a String, so callers can keep appending. The
        // parameter named oid accepts any String.
        return StringBuilder(prefix).append(first).append(oid).append(suffix).append(extension)
    }

    // Resolves a property reference built from the owner class, name, signature and flags.
    @JvmStatic
    fun lookupField(clazz: Class<*>, javaName: String, kotlinName: String, totalParts: Int, reflection: q0_2): KProperty1<*, *> =
        reflection.h(f0_2(clazz, javaName, kotlinName, totalParts))

    @JvmStatic
    fun createSequenceWithInteger(targetVector: ASN1EncodableVector, integer: ASN1Integer, encodable: ASN1EncodableVector): DERSequence {
        // The integer goes into targetVector, while the returned sequence is built from encodable.
        // The new sequence holds the integer only when both arguments are the same vector.
        targetVector.add(integer)
        return DERSequence(encodable)
    }

    @JvmStatic
    fun singletonClassMap(clazz: Class<*>, value: EidMainFragment): HashMap<Class<*>, EidMainFragment> {
        // Returns a mutable HashMap with one entry, so callers can add more class-to-fragment
        // entries later.
        val hashMap = HashMap<Class<*>, EidMainFragment>()
        hashMap.put(clazz, value)
        return hashMap
    }

    @JvmStatic
    fun writeSegmentData(tail: Segment, source: ByteArray, sourceOffset: Int, byteCount: Int, buffer: Buffer): Long {
        // The data is written through writeBackData before limit grows by byteCount. The returned
        // value is buffer.sizeMut as it stands, with no byteCount added here.
        tail.writeBackData(source, sourceOffset)
        tail.limit += byteCount
        return buffer.sizeMut
    }

    @JvmStatic
    fun addAlgorithmAndAppendOid(eCProvider: ConfigurableProvider, name: String, returnType: String, prefix: String, oid: ASN1ObjectIdentifier): String {
        // Registration happens before the string is built, so the provider holds name→returnType
        // even if the caller ignores the result.
        eCProvider.addAlgorithm(name, returnType)
        return StringBuilder(prefix).append(oid).toString()
    }

    @JvmStatic
    fun appendFourParts(builder: StringBuilder, first: CharSequence, second: String, third: CharSequence, fourth: String) {
        // Mutates builder in place and returns nothing, so callers read the builder afterwards.
        builder.append(first).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun appendOidAndAddAlgorithm(builder: StringBuilder, oid: ASN1ObjectIdentifier, eCProvider: ConfigurableProvider, returnType: String) {
        // The algorithm key is the builder's full content after the oid is added, so a builder
        // holding "Alias." with oid 1.2.3 registers "Alias.1.2.3".
        builder.append(oid)
        eCProvider.addAlgorithm(builder.toString(), returnType)
    }

    @JvmStatic
    fun appendOidAddAlgorithmAndCreateBuilder(builder: StringBuilder, oid: ASN1ObjectIdentifier, eCProvider: ConfigurableProvider, returnType: String, prefix: String): StringBuilder {
        // Works like appendOidAndAddAlgorithm, then returns a fresh builder seeded with prefix for
        // the next key.
        builder.append(oid)
        eCProvider.addAlgorithm(builder.toString(), returnType)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun addAlgorithmToBuilder(eCProvider: ConfigurableProvider, key: String, value: String, prefix: String): StringBuilder {
        // Registers key→value first, then returns a new builder holding only prefix.
        eCProvider.addAlgorithm(key, value)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun addEcAlgorithms(eCProvider: ConfigurableProvider, key: String, value: String, secondKey: String, secondValue: String): Map<*, *> {
        // Both keys share the same EC.generalEcAttributes map, which is returned so the caller can
        // reuse it.
        eCProvider.addAlgorithm(key, value, EC.generalEcAttributes)
        eCProvider.addAlgorithm(secondKey, secondValue, EC.generalEcAttributes)
        return EC.generalEcAttributes
    }

    @JvmStatic
    fun copyUnmodifiable(copy: HashMap<Any?, Any?>): Map<*, *> = Collections.unmodifiableMap(HashMap(copy))

    @JvmStatic
    fun <K, V> putNewList(key: K, map: LinkedHashMap<K, ArrayList<V>>): ArrayList<V> = ArrayList<V>().also { list ->
        map.put(key, list)
    }

    @JvmStatic
    fun addPair(label: String, uiState: Any?, into: ArrayList<Any?>) {
        // Wraps label and uiState in a CharPair and appends it. uiState may be null.
        into.add(CharPair(label, uiState))
    }

    @JvmStatic
    fun getOctetStringCopy(sequence: ASN1Sequence, index: Int): ByteArray? {
        // Throws if index is out of range or the element is not an octet string. The returned
        // array is a clone, so changing it leaves the sequence's octets untouched.
        return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)
    }
}
