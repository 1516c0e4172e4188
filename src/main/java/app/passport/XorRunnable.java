/*
 * When run, tells the controller that the page is ready. A static helper XORs two longs.
 */
package app.passport;

public final class XorRunnable implements Runnable {
    public final MobileKeyController controller;
    public XorRunnable(MobileKeyController controller) { this.controller = controller; }
    public static long bitwiseXor(long a,long b){return a^b;}
    @Override public final void run() { controller.notifyPageReady(); }
}
