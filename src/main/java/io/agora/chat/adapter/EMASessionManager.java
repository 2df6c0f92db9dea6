/*
 * Encrypts and decrypts strings and derives a key from a user id and password; each public method
 * passes its arguments to a matching native method and returns its result unchanged.
 */
package io.agora.chat.adapter;

public class EMASessionManager extends EMABase {
    public String encrypt(String content){
        return nativeEncrypt(content);
    }

    public String decrypt(String content) {
        return nativeDecrypt(content);
    }

    /**
     * The key comes back as raw bytes, unlike the string results of encrypt and decrypt.
     */
    public byte[] getEncryptionKey(String userId, String password) {
        return nativeGetEncryptionKey(userId, password);
    }

    native String nativeEncrypt(String content);
    native String nativeDecrypt(String content);


    native byte[] nativeGetEncryptionKey(String userId, String password);
}
