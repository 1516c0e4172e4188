/*
 * Reads one entry element from an XML pull parser and returns its name and value as a NamedPair.
 * It walks child start tags until an end tag; a child with the expected tag name must hold an
 * empty nested element whose attribute supplies the name, optionally followed by a second element
 * whose text supplies the value. Any other child is skipped whole. Fields not found stay null in
 * the result.
 */
package app.passport;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Parses entries from XML. */
public class XmlEntryParser {

    /** Parses element.
     *
     * @param parser XmlPullParser
     * @return Resolved NamedPair entries for element
     * @throws IOException If IOException occurs
     * @throws XmlPullParserException If XML is somehow broken
     */
    public static NamedPair parseEntry(XmlPullParser parser)
            throws IOException, XmlPullParserException {
        String name = null;
        String value = null;
        // The loop calls next first and stops at the first END_TAG event it receives.
        while (parser.next()
                != XmlPullParser.END_TAG) {
            if (parser.getEventType()
                    != XmlPullParser.START_TAG) {
                continue;
            }
            String tagName = parser.getName();
            int entrySeed = SaltMaterial.value();
            if (tagName.equals(DispatchTask.decodeText("",
                    (short) (~-30681 & entrySeed | ~entrySeed & ~0x77d8),
                    (short) (SaltMaterial.value() ^ 0xffffa9c3)))) {
                // require throws XmlPullParserException unless this event is a start tag with the
                // expected name, so any text, even whitespace, between the tags makes it fail.
                parser.next();
                String namespace = AppConfig.token;
                short key = (short) (PadMaterial.value() ^ 0x8f8);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasRemaining()) {
                    int code = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(code);
                    int charValue = mapper.toCode(code);
                    int sum = ClickForwarder14.sum(key, key);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = mapper.fromCode(IntArithmetic.add(sum, charValue));
                    index = IntArithmetic.add(index, 1);
                }
                String elementName = new String(decoded, 0, index);
                parser.require(XmlPullParser.START_TAG,
                        namespace,
                        elementName);
                short attributeKey = (short) (MaskMaterial.value() ^ 0xffffbf1b);
                int attributeSeed = MaskMaterial.value();
                // A missing attribute yields null, leaving name null in the result.
                name = parser.getAttributeValue(null,
                        DispatchTask.decodeText("", attributeKey,
                                (short) (~-18294 & attributeSeed | ~attributeSeed & ~0x4775)));
                // The nested element must be empty: the very next event has to be its end tag.
                parser.next();
                parser.require(XmlPullParser.END_TAG,
                        namespace,
                        elementName);
                parser.next();
                // getName returns null for text events, so a value is read only when the expected
                // start tag follows directly.
                String text = parser.getName();
                if (PairTextDecoder.decode("",
                        (short) KeyMix.apply(KeyMaterial.value(), -32662),
                        (short) (KeyMaterial.value() ^ 0xffff8e69)).equals(text)) {
                    parser.next();
                    // If that element is empty the event here is its end tag, and getText then
                    // returns null.
                    value = parser.getText();
                }
            } else {
                // Skip
                DeviceRevokeLogger.skipElement(parser);
            }
        }
        // A later matching child overwrites the name and value found earlier.
        return new NamedPair(name, value);
    }
}
