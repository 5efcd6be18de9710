package base

/**
 * Common parent of the use cases; it declares no members.
 */
abstract class BaseUseCase
