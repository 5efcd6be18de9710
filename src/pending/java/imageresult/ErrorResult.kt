/*
 * Holds a failed image load: an optional painter plus its error data. Equality and hashing cover
 * both fields, so results with equal parts compare and hash alike.
 */
package imageresult

import graphics.PainterResource
import loader.ErrorData

class ErrorResult(
    val painter: PainterResource?,
    val fieldOrNull: ErrorData,
) : ImageResult() {

    /**
     * May return null, unlike the success case.
     */
    override fun getUlid(): PainterResource? {
        return painter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (painter != other.painter) return false
        if (fieldOrNull != other.fieldOrNull) return false
        return true
    }

    override fun hashCode(): Int {
        // A null painter hashes as 0, which is then combined with the error data's hash using the
        // factor 31.
        var result = painter?.hashCode() ?: 0
        result = 31 * result + fieldOrNull.hashCode()
        return result
    }

    override fun toString(): String {
        // fieldOrNull is printed under the label result.
        return "Error(painter=$painter, result=$fieldOrNull)"
    }

}
