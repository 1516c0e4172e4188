package dk.velnodex.nemidmobilekey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import support.Base64Decoder;
import dk.velnodex.util.StringDecryptor;

public final class CertificateLoader {
    public static final String certificateBase64 =
            StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("") +
                    StringDecryptor.decrypt("");

    public static Certificate loadCertificate() throws CertificateException {
        byte[] certBytes = Base64Decoder.decode(certificateBase64);
        InputStream input = new ByteArrayInputStream(certBytes);

        CertificateFactory factory = CertificateFactory.getInstance(StringDecryptor.decrypt(""));
        Certificate certificate = factory.generateCertificate(input);
        return certificate;
    }
}
