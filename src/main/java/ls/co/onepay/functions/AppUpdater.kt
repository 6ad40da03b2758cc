package ls.co.onepay.functions

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClientProvider
import okhttp3.Request

/** Downloads an app update into the cache and hands it to Android's package installer. */
object AppUpdater {
    /** Reports the download's percentage to [onProgress] on the main thread as it goes. */
    suspend fun downloadAndInstall(context: Context, downloadUrl: String, onProgress: (Int) -> Unit) {
        val file = File(context.cacheDir, "update.apk")
        try {
            withContext(Dispatchers.IO) {
                HttpClientProvider.get().newCall(Request.Builder().url(downloadUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("Empty download")
                    val total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var done = 0L
                            var shown = -1
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                val percent = if (total > 0) (done * 100 / total).toInt() else -1
                                if (percent >= 0 && percent != shown) {
                                    shown = percent
                                    withContext(Dispatchers.Main) { onProgress(percent) }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("APP_UPDATE", "Download failed", e)
            Toast.makeText(context, "Update download failed", Toast.LENGTH_LONG).show()
            return
        }
        val install = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".updates", file),
                "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(install)
    }
}
