package unico

/**
 * Holds the last Unico JWT that the token request returned; null until one is fetched.
 */
object GetUnicoJwtTokenUseCaseKT {
    var unicoJwt: String? = null
}
