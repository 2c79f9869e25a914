/*
 * Contract for deriving a SecretKey from a GUID string and for encrypting and decrypting strings
 * with it. generateEncryptedCode declares NoSuchAlgorithmException.
 */
package com.valsatia.ghici1din5.util

import java.security.NoSuchAlgorithmException

import javax.crypto.SecretKey

interface EncrypterService {

    @Throws(NoSuchAlgorithmException::class)
    fun generateEncryptedCode(guidString: String): String

    fun generateKey(guidString: String): SecretKey

    fun encrypt(input: String, key: SecretKey): String

    fun decrypt(encrypted: String, key: SecretKey): String
}
