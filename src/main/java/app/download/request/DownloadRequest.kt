/*
 * Fetches one URL with a Volley GET, writes the body to filePath, and reports the outcome into a
 * DownloadTask shared by several such requests. deliverResponse saves the bytes and then calls
 * onDownloadSuccess or onDownloadFailure, while deliverError covers network errors. Each of these
 * paths decrements the task's pendingCount while locked on the task. The call that brings the
 * count to zero builds a PreloadResult and notifies, then drops, the listeners stored under
 * taskId. After its first report the request nulls callback, so later deliveries touch the task no
 * more.
 */
package app.download.request

import android.text.TextUtils
import app.ads.processor.DownloadTask
import app.ads.util.ViewUtilsKt
import app.debug.log.DebugLog
import app.debug.log.FileUtils
import app.palette.PreloadResult
import app.palette.PreloadStatus
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import java.io.File
import java.io.IOException

/**
 * callback is cast to DownloadTask wherever it is used, so any other implementation fails with
 * ClassCastException. maxRetries and timeoutMs only feed the retry policy.
 */
internal class DownloadRequest<T>(
    url: String,
    private var callback: DownloadCallback?,
    private val priority: Request.Priority,
    private val filePath: String,
    maxRetries: Int,
    timeoutMs: Int
)
    : BaseRequest<T>(Request.Method.GET, url, null, DownloadErrorListeners.DEFAULT) {

    init {
        // Volley makes one attempt plus maxRetries retries, so maxRetries 2 allows up to three
        // attempts, each limited by timeoutMs.
        val retryPolicy = DefaultRetryPolicy(
            timeoutMs,
            maxRetries,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        setRetryPolicy(retryPolicy)
        // With caching off, every request goes to the network, even though parseNetworkResponse
        // still attaches parsed cache headers.
        setShouldCache(false)
    }

    override fun getPriority(): Request.Priority {
        return this.priority
    }

    /**
     * Returns the raw body unchanged; the bytes are written to disk only later, in
     * deliverResponse.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
        val responseData = response.data
        val cache = ViewUtilsKt.parseCacheHeaders(response)
        return Response.success(responseData, cache)
    }

    override fun deliverResponse(response: ByteArray) {
        // An empty filePath is reported as a failure and is never written.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                FileUtils.writeBytes(response, filePath)
                onDownloadSuccess(response)
                return
            } catch (e: IOException) {
                // Removes any partially written file so that a failed save leaves nothing behind
                // at the path.
                FileUtils.deleteFile(File(filePath))
                DebugLog.logVerbose(TAG, "[ERROR] Exception while saving the file: " + e.localizedMessage)
                onDownloadFailure("IOException: " + e.localizedMessage)
                return
            }

        } else {
            onDownloadFailure("No path given to download the file")
            return
        }
    }

    fun onDownloadSuccess(responseBytes: ByteArray) {
        callback?.let {task ->
            task as DownloadTask
            // The request URL is the key for cacheMap and for failedUrls.
            val responseString = url
            val downloadPath = filePath
            synchronized(task) {
                task.pendingCount.decrementAndGet()
                DebugLog.logVerbose(ASSET_MANAGER_TAG, "Download success for url: $responseString and path: $downloadPath")
                val file = File(downloadPath)
                // A write that reported no error but left no file is still counted as a failure
                // for the task.
                if (file.exists()) {
                    DebugLog.logVerbose(ASSET_MANAGER_TAG, "File stored in Map")
                    task.owner.cacheMap.put(responseString, file.absolutePath)
                } else {
                    task.hasFailure.set(true)
                    task.failedUrls.add(responseString)
                    // Only the first error message in a task is kept; later failures add their URL
                    // but keep the message.
                    if (task.errorRef.element.isEmpty()) {
                        task.errorRef.element = "File not exists after downloading"
                    }
                    DebugLog.logVerbose(ASSET_MANAGER_TAG, "[ERROR] File not exists after downloading")
                }
                // Example: with pendingCount at 3, a success, a success and then an error count
                // down 2, 1, 0. Only the third call reports, and because hasFailure is set the
                // status is FAILURE.
                if (task.pendingCount.get() == 0) {
                    val status = if (task.hasFailure.get()) PreloadStatus.FAILURE else PreloadStatus.SUCCESS
                    // Combines the task's URL list with the URLs that failed.
                    val completedSet = task.urlHolder.urls + task.failedUrls
                    val result = PreloadResult(status, completedSet, task.failedUrls, task.errorRef.element)
                    DebugLog.logVerbose(ASSET_MANAGER_TAG, "Download completed")
                    val listeners = task.owner.listenersById[task.taskId]
                    // The listeners are removed before they are invoked, so a taskId's listeners
                    // get at most one result.
                    task.owner.listenersById.remove(task.taskId)
                    listeners?.forEach { it.onComplete(result) }
                }
            }
            // Clearing callback stops a second delivery from decrementing pendingCount again.
            callback = null
        }
    }

    /**
     * Follows the missing-file branch of onDownloadSuccess, but records the given error text and
     * never touches cacheMap.
     */
    fun onDownloadFailure(error: String) {
        callback?.let {task ->
            task as DownloadTask
            val responseString = url
            synchronized(task) {
                task.hasFailure.set(true)
                task.pendingCount.decrementAndGet()
                if (task.errorRef.element.isEmpty()) {
                    task.errorRef.element = error;
                }
                task.failedUrls.add(responseString)
                DebugLog.logVerbose(ASSET_MANAGER_TAG, "File storing error")
                if (task.pendingCount.get() == 0) {
                    val status = if (task.hasFailure.get()) PreloadStatus.FAILURE else PreloadStatus.SUCCESS
                    val completedSet = task.urlHolder.urls + task.failedUrls
                    val result = PreloadResult(status, completedSet, task.failedUrls, task.errorRef.element)
                    DebugLog.logVerbose(ASSET_MANAGER_TAG, "Download completed")
                    val listeners = task.owner.listenersById[task.taskId]
                    task.owner.listenersById.remove(task.taskId)
                    listeners?.forEach { it.onComplete(result) }
                }
            }
            callback = null
        }
    }

    override fun deliverError(error: VolleyError) {
        var listenerInternal: Response.ErrorListener?
        listenerInternal = errorListener
        // The request's own error listener, set in the constructor, runs before the task is
        // updated.
        listenerInternal?.onErrorResponse(error)
        // networkResponse is null when no HTTP response arrived, such as on a timeout, so there is
        // no status code to log.
        if (error.networkResponse != null) {
            DebugLog.logVerbose(TAG, "[ERROR] Error in Download Request with status code: " + error.networkResponse.statusCode)
        } else {
            DebugLog.logVerbose(TAG, "[ERROR] Error in Download Request")
        }

        // Mark download as failed.
        callback?.let {task ->
            task as DownloadTask
            val key = url
            synchronized(task) {
                DebugLog.logVerbose(ASSET_MANAGER_TAG, "Failed to download url: $key reason: $error")
                task.hasFailure.set(true)
                task.pendingCount.decrementAndGet()
                if (task.errorRef.element.isEmpty()) {
                    // Network errors store only a generic message; the VolleyError itself is only
                    // logged.
                    task.errorRef.element = "Download failed"
                }
                task.failedUrls.add(key)
                DebugLog.logVerbose(ASSET_MANAGER_TAG, "Download failure for url: $key")
                if (task.pendingCount.get() == 0) {
                    val status = if (task.hasFailure.get()) PreloadStatus.FAILURE else PreloadStatus.SUCCESS
                    val completedSet = task.urlHolder.urls + task.failedUrls
                    val result = PreloadResult(status, completedSet, task.failedUrls, task.errorRef.element)
                    DebugLog.logVerbose(ASSET_MANAGER_TAG, "Download completed")
                    val listeners = task.owner.listenersById[task.taskId]
                    task.owner.listenersById.remove(task.taskId)
                    listeners?.forEach { it.onComplete(result) }
                }
            }
            callback = null
        }
    }

    /**
     * Has no members; the code only ever uses it by casting it to DownloadTask.
     */
    interface DownloadCallback {
    }

    companion object {
        private const val TAG = "DwnRqst"
        private const val ASSET_MANAGER_TAG = "AstMngr"
    }
}
