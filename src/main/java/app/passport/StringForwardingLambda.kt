package app.passport

class StringForwardingLambda(private val delegate: (String) -> Any?) : (String) -> Any? {
    override fun invoke(s: String): Any? {
        return delegate(s)
    }
}
