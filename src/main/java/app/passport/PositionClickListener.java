package app.passport;

import android.view.View;

import java.io.File;

/** Handle clicks. */
public final class PositionClickListener
        implements View.OnClickListener {
    public final NumpadFragment owner;
    public final int position;

    /** Constructor.
     *
     * @param owner NumpadFragment
     * @param position Position in numpad
     */
    public PositionClickListener(NumpadFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /** Get file extension.
     *
     * @param file File to extract extension from
     * @return Extension from file
     */
    public static String getFileExtension(File file) {
        String ext;
        if (file == null) {
            ext = "";
        } else {
            String filename = file.getName();
            int i = filename.lastIndexOf('.');
            if (i == -1) {
                ext = "";
            } else {
                ext = filename.substring(SafeMath.add(i, 1));
            }
        }
        return ext;
    }

    /** Handling click by passing on to owner.
     *
     * @param v View for the clicked position
     */
    @Override
    public final void onClick(View v) {
        owner.onKeyClick(
                position,
                v);
    }
}
