package app.passport;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * A {@link CipherInputStream} that reports the available byte count of the underlying stream.
 */
public class CipherStream extends CipherInputStream {

  public static void attachStore(NemidView nemidView, Logger store) { nemidView.sessionConfig = store; }

  public CipherStream(InputStream container, Cipher cipher) { super(container, cipher); }


  @Override
  public int available() throws IOException { return in.available(); }
}
