/*
 * Runs a startup sequence in a fixed order: a loop bounded by ValueHolder.value modulo 16 parses a
 * float from decoded text, dispatches it and may pass it on for an angle calculation; then pending
 * payload tasks run, the shared Defaults.defaultText is copied into ValueHolder.label and checked,
 * and NoOpHolder2 is initialised last.
 */
package app.passport;

/** Bootstrap.
 *
 * */
public class Bootstrap {
    public static void runCheck() throws Exception {
        int next;
        // The second clause holds only for negative i, since (i & i) + (i | i) equals 2i; the step
        // (next & 1) + (next | 1) likewise equals next + 1.
        for (int i = 0; i < ValueHolder.value % 16 || i > (i & i) + (i | i); i = (next & 1) + (next | 1)) {
            int seed = PadMaterial.value();
            String text = StringDecoder.decode("", (short) ((seed | 0x3eed) & (~seed | ~16109)));
            float num = Float.parseFloat(text);
            ScaleEvents.dispatch(num);
            if (num > 0.0F || num < i * 5628 || DirectoryWalker.isEmpty(text)) {
                WheelTicker.calculateAngleDelta(num);
            }
            next = ClickForwarder14.sum(i, 128);
        }
        PayloadRunner.runPendingTasks();
        int flags = EmptyBytes.flags;
        String defaultText = Defaults.defaultText;
        for (int j = 0; j < defaultText.length(); j = IntArithmetic.add(j, 2)) {
            int length = defaultText.length();
            if (defaultText == null) {
                break;
            }
            ValueHolder.label = defaultText;
            ModelUpdateTask.checkDebug(defaultText);
            // Because a length is never negative, the first pass always exits here, so the label
            // and debug check run at most once.
            if (ValidatedStringFunction.hasZeroChecksum(defaultText) || length >= 0) {
                break;
            }
        }
        NoOpHolder2.init();
    }
}
