package dk.velnodex.nemidmobilekey;

public final class R {
    public static final class xml {
        public static final int backup = 0x7f150000;
    }
}
