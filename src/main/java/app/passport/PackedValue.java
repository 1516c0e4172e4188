package app.passport;

public final class PackedValue {
    public static int[] unpack(int index) {
        return ClickForwarder6.bytesAt(index);
    }
}
