/*
 * Hands out one process-wide TLSv1.2 socket factory, created on first request and wrapped in
 * TlsSocketFactory. getDefaultSocketFactory defers to a private holder that builds the factory
 * under a lock and stores it in a volatile field for later calls.
 */
package app.core2

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.debug.DebugFlags

object SslUtils {
    /**
     * This getter has no backing field, so every access builds a new TrustManagerFactory, and
     * first throws NoSuchElementException if no X509 manager comes back.
     */
    private val trustManager: X509TrustManager
        get() {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    /**
     * The field is volatile so that a thread reading it outside the lock sees a factory fully
     * built by another thread.
     */
    @Volatile
    private var sslSocketFactory: SSLSocketFactory? = null

    private val factoryHolder = SocketFactoryHolder()

    @JvmStatic
    fun getDefaultSocketFactory(): SSLSocketFactory {
        return factoryHolder.getOrCreate()
    }

    private class SocketFactoryHolder {
        // Creates the shared factory once, using double-checked locking.
        fun getOrCreate(): SSLSocketFactory {
            var factory = sslSocketFactory
            if (factory == null) {
                synchronized(this) {
                    // The field is read again under the lock because another thread may have
                    // filled it while this one waited.
                    factory = sslSocketFactory
                    if (factory == null) {
                        val sslContext = SSLContext.getInstance("TLSv1.2")
                        // When the flag is set, the platform's default trust manager is installed explicitly.
                        if (DebugFlags.useTrustAll()) {
                            sslContext.init(null, arrayOf(trustManager), null)
                        } else {
                            sslContext.init(null, null, null)
                        }
                        sslContext.createSSLEngine()
                        val result = TlsSocketFactory(sslContext.socketFactory)
                        factory = result
                        sslSocketFactory = result
                    }
                }
            }
            return factory!!
        }
    }
}
