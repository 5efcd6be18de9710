package be.evvaria.meridianbet.core.api.dto.response

// Left out of src/main/java/be/evvaria/meridianbet/core/api/dto/response/AccountNavigationResponse.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 10-13
    /**
     * The cast throws ClassCastException for any other type, including null.
     */
    override fun map(value: Any?): Any = map(value as AccountNavigationResponse)
