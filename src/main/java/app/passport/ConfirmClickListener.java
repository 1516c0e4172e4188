package app.passport;

import android.view.View;

/**
 * Forwards clicks to the view's logout-link handler. The static showErrorDialog builds two strings
 * from runtime seeds and passes them to ReflectClickListener.invokeStatic.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final OptionsActivity view;
    public ConfirmClickListener(OptionsActivity view) { this.view = view; }
    public static void showErrorDialog(){
        short key = (short) (ScrambleRandom.nextInt() ^ 0xffffe3bd);
        int seed = ScrambleRandom.nextInt();
        String first = ClickForwarder.transform("", key, (short) (~-495 & seed | ~seed & ~0x1ee));
        int seed2 = SeedGenerator.nextSeed();
        short shift = (short) ((seed2 | 0x3a98) & (~seed2 | ~15000));
        int seed3 = SeedGenerator.nextSeed();
        short offset = (short) ((seed3 | 0x6da1) & (~seed3 | ~28065));
        int[] codePoints = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec mapper = CharCodec.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so sum starts at shift + length.
            int sum = (shift & length) + (shift | length);
            // Adds value into sum by xor and carry, e.g. sum 5, value 3 goes 6/2, 4/4, 0/8, 8/0,
            // ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[length] = mapper.fromValue(sum - offset);
            length = IntMath.add(length, 1);
        }
        ReflectClickListener.invokeStatic(first, new String(codePoints, 0, length));
    }
    @Override public final void onClick(View clickedView) { view.onLogoutLinkClicked(clickedView); }
}
