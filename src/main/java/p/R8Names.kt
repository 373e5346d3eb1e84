// R8's names for androidx.biometric's platform helpers that the given files call, pointed at the platform API.
package p

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.lang.reflect.Method
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

/** The API 29 calls: the CryptoObject overload of canAuthenticate (null where the platform has none) and canAuthenticate(). */
object a_2 {
    fun c(): Method? = runCatching { BiometricManager::class.java.getMethod("canAuthenticate", BiometricPrompt.CryptoObject::class.java) }.getOrNull()

    @Suppress("DEPRECATION")
    fun a(biometricManager: BiometricManager): Int = biometricManager.canAuthenticate()
}

/** The API 30 call: canAuthenticate(authenticators). */
object b_2 {
    fun a(biometricManager: BiometricManager, authenticators: Int): Int = biometricManager.canAuthenticate(authenticators)
}

/** The key-spec calls of the throwaway crypto object: spec builder, CBC, PKCS7, build, generator init. */
object c_2 {
    fun b(keyName: String, purposes: Int): KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(keyName, purposes)

    fun d(builder: KeyGenParameterSpec.Builder) {
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
    }

    fun e(builder: KeyGenParameterSpec.Builder) {
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    fun a(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec = builder.build()

    fun c(keyGenerator: KeyGenerator, spec: AlgorithmParameterSpec) {
        keyGenerator.init(spec)
    }
}

/** The platform CryptoObject of a cipher. */
object d_2 {
    fun a(cipher: Cipher): BiometricPrompt.CryptoObject = BiometricPrompt.CryptoObject(cipher)
}

/** The keyguard: the manager (null where there is none) and whether the device is secured. */
object e_2 {
    fun a(context: Context): KeyguardManager? = context.getSystemService(KeyguardManager::class.java)

    fun b(keyguardManager: KeyguardManager): Boolean = keyguardManager.isDeviceSecure
}

/** Whether the device has a fingerprint reader. */
object f_2 {
    fun a(packageManager: PackageManager): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
