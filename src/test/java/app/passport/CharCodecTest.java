package app.passport;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharCodecTest {

    @Test
    public void eachRangesCodecTakesACharToItsValueAndBackWrappingWithinItsBlock() {
        for (int ch : new int[] {'A', 'é', '€'}) {
            CharCodec codec = CharCodec.of(ch);
            assertEquals(ch, codec.encode(codec.decode(ch)));
            assertEquals(ch, codec.encode(codec.decode(ch) + codec.blockSize()));
        }
        assertEquals(TertiaryCodec.class, CharCodec.of('€').getClass());
    }

    @Test
    public void aHiddenStringDecodesToNothing() {
        assertEquals("", StringDecoder.decode("", (short) SeedGenerator.nextSeed()));
    }
}
