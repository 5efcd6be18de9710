/*
 * Holds a successful image load: a non-null painter plus its success data. Equality and hashing
 * cover both fields, so results with equal parts compare and hash alike.
 */
package imageresult

import graphics.PainterResource
import loader.SuccessData

class SuccessResult(
    val painter: PainterResource,
    val fieldOrNull: SuccessData,
) : ImageResult() {

    override fun getUlid(): PainterResource {
        return painter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (painter != other.painter) return false
        if (fieldOrNull != other.fieldOrNull) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * painterHash + dataHash.
        var result = painter.hashCode()
        result = 31 * result + fieldOrNull.hashCode()
        return result
    }

    override fun toString(): String {
        // fieldOrNull is printed under the label result.
        return "Success(painter=$painter, result=$fieldOrNull)"
    }

}
