/*
 * Hashes the app's first signing certificate and compares the hex result with an expected string
 * after a one-second suspend. Devices below Android P skip the check and get true.
 */
package app.network.connectinfo

import android.content.pm.PackageManager
import android.os.Build
import app.cache3.AppContext
import app.device.network.HexFormatter
import app.device.network.Logs
import kotlinx.coroutines.delay
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class AppSignatureCheck {

    /**
     * On P and above, any caught exception leaves signatureHash null, but the method still logs
     * and still runs the final comparison.
     */
    suspend fun checkAppException(): Boolean {
        delay(1000)
        // 在 Android P 及其以上版本上，使用新的 signingInfo 字段获取签名信息
        var signatureHash : String? =  null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val application = AppContext.getBaseApplication()
                val packageInfo = application.packageManager.getPackageInfo(
                    application.packageName, PackageManager.GET_SIGNING_CERTIFICATES)

                // Only the first entry of apkContentsSigners is used; an empty array throws, and
                // the catch below handles it.
                val inputStream = ByteArrayInputStream(packageInfo.signingInfo.apkContentsSigners[0].toByteArray())
                val certFactory = CertificateFactory.getInstance(ByteStringDecoder.decode(byteArrayOf(),159))

                // 使用证书工厂生成一个签名证书
                val cert = certFactory.generateCertificate(inputStream)

                val digest = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(),85))
                // The digest covers the whole encoded certificate, not only its public key,
                // despite the variable name.
                val publicKey = digest.digest(cert.encoded)

                // HexFormatter turns the digest bytes into the string that gets compared.
                signatureHash =  HexFormatter.toHexString(publicKey)

            }catch (e : NoSuchFieldError){
                e.printStackTrace()
            }catch (e: Exception){
                e.printStackTrace()
            }

            Logs.logInfo(StringDecoder.decode(byteArrayOf(),96),
                StringDecoder.decode(byteArrayOf(),185) + signatureHash)
            Logs.logInfo(StringDecoder.decode(byteArrayOf(),39), StringDecoder.decode(byteArrayOf(),228))

            // The result is true only when the decoded expected value equals the computed hex
            // hash.
            return StringDecoder.decode(byteArrayOf(),190) == signatureHash
        }
        return true
    }


}
