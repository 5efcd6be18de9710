package be.evvaria.meridianbet.core.api.dto.response.braratro

// Left out of src/main/java/be/evvaria/meridianbet/core/api/dto/response/braratro/AddBraraTroToTicketResponse.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because the built Mapper is generic (Mapper<T, R>),
// so the class overrides the typed map itself and this untyped bridge has nothing to override.
// They come back into the class when their part joins.

// first commit, lines 11-15
    /**
     * Throws ClassCastException if o is not an AddBraraTroToTicketResponse, including when o is
     * null.
     */
    override fun map(o: Any?): Any = map(o as AddBraraTroToTicketResponse)
