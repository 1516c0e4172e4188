/*
 * Base for factories that create a new SuspendableLoader detector on each call.
 */
package app.passport

abstract class DetectorFactory {
    abstract fun createDetector(): SuspendableLoader
}
