package app.base

/**
 * Common parent of the repositories; it declares no members.
 */
abstract class BaseRepository
