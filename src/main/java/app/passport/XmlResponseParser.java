/*
 * Parses an XML string into a NamedPair, and returns a pair built from the error message instead
 * of throwing when parsing fails. The class also forwards clicks to ErrorActivity.onResetClick.
 * The parser feature name and the root element name are rebuilt from seed values at call time.
 */
package app.passport;

import android.util.Xml;
import android.view.View;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlResponseParser implements View.OnClickListener {
    public final ErrorActivity errorActivity;

    public static NamedPair parse(String xml) {
        XmlPullParser parser        = Xml.newPullParser();
        short         featureSeed   = (short) XorHelper.xor(SeedGenerator2.getSeed(),
                -4665);
        short         featureOffset = (short) (SeedGenerator2.getSeed()
                ^ 0xffffb57a);
        int[]         featureChars  = new int[""
                .length()];
        CodePointIterator iterator  = new CodePointIterator("");
        int           length        = 0;

        while (iterator.hasNext()) {
            int        codePoint = iterator.next();
            GlyphCodec codec     = GlyphCodec.of(codePoint);

            // Each feature character subtracts featureSeed, its index and featureOffset from the
            // code point's value.
            featureChars[length] = codec.fromValue(codec.toValue(codePoint)
                    - (featureSeed + length) - featureOffset);
            length++;
        }

        String        feature       = new String(featureChars, 0, length);

        try {
            parser.setFeature(feature, false);
            parser.setInput(new StringReader(xml));
            // nextTag skips whitespace to the first start tag and throws if any other content
            // comes first.
            parser.nextTag();

            String namespace = AppConfig.token;
            short  nameSeed  = (short) (SmartLockMonitor.read()
                    ^ 0xfffff935);
            String name      = StringDecoder.decode("", nameSeed);

            // 2 is XmlPullParser.START_TAG. require throws XmlPullParserException unless the root
            // element matches this namespace and name, and the catch below turns that into an
            // error pair.
            parser.require(2, namespace, name);

            return XmlEntryParser.parseEntry(parser);
        } catch (XmlPullParserException | IOException e) {
            // The message may be null, and it is passed into the pair as it is.
            String message = e.getMessage();

            return new NamedPair(RevokeCallback4.decodeString("",
                                 (short) XorTools.xor(ScrambleRandom.getScrambleSeed(),
                                 -13026)), message);
        }
    }

    public XmlResponseParser(ErrorActivity errorActivity) {
        super();
        this.errorActivity = errorActivity;
    }

    @Override
    public final void onClick(View view) {
        errorActivity.onResetClick(view);
    }
    }
