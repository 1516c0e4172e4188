package app.passport

import kotlin.jvm.functions.Function2

class FlagRunnable2(@JvmField val target: NemidView, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        target.setWebViewShown(flag)
    }

    companion object {
        @JvmStatic
        fun executeInScope(table: SuspendableLoader?, item: Function2<*, *, *>): Any? {
            return Dg1ClickListener.withDg1File(table, item)
        }
    }
}
