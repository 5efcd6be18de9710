package be.evvaria.meridianbet.core.api.dto.response

// Left out of src/main/java/be/evvaria/meridianbet/core/api/dto/response/SolroLixResponse.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because the built Mapper is generic (Mapper<T, R>),
// so the class overrides the typed map itself and this untyped bridge has nothing to override.
// They come back into the class when their part joins.

// first commit, lines 13-16
    /**
     * Unchecked casts throw ClassCastException if the argument is not a SolroLixResponse.
     */
    override fun <T, K> map(o: T): K = map(o as SolroLixResponse) as K
