package de.zenvevan.managers

/**
 * The common base of the app's content managers.
 */
abstract class BaseManager
