package app.passport;

// A block transform: the Speck block cipher (ReflectiveCipher) and CBC mode over it
// (ReflectiveCipherStream).
public interface ByteTransform {

    int getBlockSize();

    int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
