/*
 * Derives a one-way code and an AES key from a GUID string, and encrypts or decrypts text with
 * such a key, passing ciphertext as Base64. Because generateKey is deterministic, the same GUID
 * always yields the same key, so decrypt reverses encrypt.
 */
package com.valsatia.ghici1din5.util.impl

import android.util.Base64
import com.valsatia.ghici1din5.util.EncrypterService
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class EncrypterServiceImpl: EncrypterService {
    @Throws(NoSuchAlgorithmException::class)
    override fun generateEncryptedCode(guidString: String): String {
        // Needs at least four characters, since shorter input makes subSequence throw. For
        // "ab12cdef", the digest input is "ab12cdefcdefcdefcdef".
        val lastFourChars = guidString.subSequence(guidString.length - 4,guidString.length)
        val extraChunk = "$lastFourChars$lastFourChars$lastFourChars"
        val md = MessageDigest.getInstance("SHA384")
        return Base64.encodeToString(md.digest((guidString + extraChunk).toByteArray()), Base64.DEFAULT)
    }

    override fun generateKey(guidString: String): SecretKey {
        val sha = MessageDigest.getInstance("SHA-256")
        val key  = sha.digest(guidString.toByteArray())

        // SHA-256 yields 32 bytes, so copyOf(32) keeps the whole digest as a 256-bit AES key.
        return SecretKeySpec(key.copyOf(32), "AES")
    }

    override fun encrypt(input: String, key: SecretKey): String{
        // Stays the plain input if any step below throws.
        var encrypted  = input

        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            encrypted  = Base64.encodeToString(cipher.doFinal(input.toByteArray()), Base64.DEFAULT)
        } catch (ignored: Exception){}

        return encrypted
    }

    override fun decrypt(encrypted: String, key: SecretKey): String{
        // Returned as-is when decryption fails
        var decrypted  = "?????"

        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            decrypted = String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)))
        } catch (ignored: Exception){}

        return  decrypted
    }
}
