/*
 * Declares the session base type whose subclasses supply a handler as a ReadResult.
 */
package app.passport

abstract class BaseSession {

    abstract fun createHandler(): ReadResult
}
