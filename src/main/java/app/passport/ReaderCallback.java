/*
 * Callback contract with show, release and a readiness query.
 */
package app.passport;

public interface ReaderCallback {

    void show();

    void release();

    boolean isReady();
}
