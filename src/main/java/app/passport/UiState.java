/*
 * Two-state enum that also carries mutable static fields: a limit starting at 42, a counter, an
 * input field and text values.
 */
package app.passport;

import android.widget.EditText;

public enum UiState
{
    INITIAL, FINISHED;

    public static int countLimit = 42;
    public static int counter = 0;
    public static EditText inputField = null;
    public static String message;
    public static String pendingText = null;
}
