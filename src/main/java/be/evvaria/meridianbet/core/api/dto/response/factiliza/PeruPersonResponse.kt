package be.evvaria.meridianbet.core.api.dto.response.factiliza

/**
 * Holds one person record. Only numero and nombres are required; every other field is nullable and
 * defaults to null, so callers may omit it.
 */
data class PeruPersonResponse(
    val numero: String,
    val codigo_verificacion: String? = null,
    val nombres: String,
    val apellido_paterno: String? = null,
    val apellido_materno: String? = null,
    val nombre_completo: String? = null,
    val departamento: String? = null,
    val provincia: String? = null,
    val distrito: String? = null,
    val direccion: String? = null,
    val direccion_completa: String? = null,
    val ubigeo_reniec: String? = null,
    val ubigeo_sunat: String? = null,
    val ubigeo: List<String>? = null,
    val fecha_nacimiento: String? = null,
    val estado_civil: String? = null,
    val foto: String? = null,
    val sexo: String? = null
)
