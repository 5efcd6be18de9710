package be.evvaria.meridianbet.core.api.dto.response

// Left out of src/main/java/be/evvaria/meridianbet/core/api/dto/response/ChangePasswordResponse.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because their part has not joined the build.
// They come back into the class when their part joins.

// first commit, lines 10-12
    override fun map(value: Any?): Any {
        return map(value as ChangePasswordResponse)
    }
