package app.passport;

import android.graphics.drawable.Drawable;

/** One page of the guide: heading, body, picture and whether the picture is shown mirrored. */
public final class Detail {
    public final Integer headerRes;
    public final Integer bodyRes;
    public final Drawable drawable;
    public final boolean reverse;

    public Detail(Integer headerRes, Integer bodyRes, Drawable drawable, boolean reverse) {
        this.headerRes = headerRes;
        this.bodyRes = bodyRes;
        this.drawable = drawable;
        this.reverse = reverse;
    }

    public static void setSessionStore(MobileKeyApp app, SessionStore sessionStore) {
        app.sessionStore = sessionStore;
    }
}
