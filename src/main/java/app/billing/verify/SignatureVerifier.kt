/*
 * Checks a purchase's signed data against its signature using a public key held as a Base64
 * string. verifyPurchase rejects empty data or signature, builds the key through KeyFactory from
 * X.509-encoded bytes, and hands off to verifySignature. Failures at either stage end in false
 * rather than an exception reaching the caller of verifySignature. Both algorithm names are
 * decoded once, at construction.
 */
package app.billing.verify

import android.text.TextUtils
import android.util.Base64
import app.billing.ViewBridge
import app.bridge.config.BillingUtils
import com.dorvivia.developer.ui.view.BufferHelper
import com.dorvivia.developer.ui.view.EncryptedConfig
import com.dorvivia.developer.ui.view.PurchaseVerifier
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

class SignatureVerifier(mKey: String) : PurchaseVerifier {
    private val publicKey: String
    private val keyAlgorithm: String
    private val signatureAlgorithm: String

    /**
     * The algorithm names must be set before any verification, since key parsing and signature
     * checking both look them up by these names.
     */
    init {
        keyAlgorithm = ViewBridge.decode(byteArrayOf(), byteArrayOf())
        signatureAlgorithm = ViewBridge.decode(byteArrayOf(), byteArrayOf())
        this.publicKey = mKey
    }

    private fun verifySignature(publicKey: PublicKey?, signedData: String?, signature: String?): Boolean {
        var valid = false
        // A null key, as left by a failed key parse, skips verification and returns false; any
        // exception while decoding or verifying is printed and also yields false.
        if (publicKey != null && signedData != null) {
            try {
                val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
                val sig = Signature.getInstance(signatureAlgorithm)
                sig.initVerify(publicKey)
                // The signed data is encoded as UTF-8, Kotlin's default for toByteArray, so the
                // signer must have signed the same bytes.
                sig.update(signedData.toByteArray())
                valid = sig.verify(signatureBytes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return valid
    }

    override fun verifyPurchase(purchase: EncryptedConfig): Boolean {
        val signedData = purchase.region
        val signature = purchase.path
        val pubKeyBase64 = publicKey
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            BillingUtils.getLogger().info(BufferHelper.decode(byteArrayOf(), byteArrayOf()))
            return false
        }
        var publicKey: PublicKey? = null
        // Only a missing algorithm or a malformed key spec is caught here; either leaves publicKey
        // null, which makes verifySignature return false.
        try {
            val pubKeyBytes = Base64.decode(pubKeyBase64, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(keyAlgorithm)
            publicKey = keyFactory.generatePublic(X509EncodedKeySpec(pubKeyBytes))
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: InvalidKeySpecException) {
            ex.printStackTrace()
        }
        return verifySignature(publicKey, signedData, signature)
    }
}
