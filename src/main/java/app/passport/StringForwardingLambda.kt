/*
 * Wraps a String-taking function and forwards each call and its result unchanged.
 */
package app.passport

class StringForwardingLambda<T>(private val delegate: (String) -> T) : (String) -> T {
    override fun invoke(s: String): T {
        return delegate(s)
    }
}
