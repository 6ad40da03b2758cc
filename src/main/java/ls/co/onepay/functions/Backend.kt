/*
 * Wraps each backend endpoint in one function that builds a JSON payload, sends it through the
 * client returned by HttpClientProvider.get() and maps the reply into a result type. Every call
 * takes the same path: the request runs synchronously with execute() inside use, so the response
 * is closed, the body is read once as a string, a non-2xx status becomes an error, and the body is
 * parsed. The suspend functions move that blocking work onto Dispatchers.IO and mostly fail with
 * IOException or JSONException. The plain functions block their caller and wrap HTTP and parse
 * failures in BackendException. The object keeps no state of its own, and its functions can be
 * called in any order.
 */
package ls.co.onepay.functions

import android.util.Log
import network.HttpClientProvider
import java.io.EOFException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ls.co.onepay.models.AppMessage
import ls.co.onepay.models.UpdateInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Centralized network operations for the application.
 * Handles backend communication for all supported services.
 */
object Backend {

    // --- Service-specific Result Models ---

    data class CashplusWithdrawResponse(
        val status: String,
        val amount: String,
        val transactionId: String,
        val bankRef: String,
        val message: String
    )

    /**
     * Result of the confirm stage of the instant money endpoint; only status must be in the reply,
     * bankRef falls back to "N/A" and message to an empty string.
     */
    data class IMConfirmResponse(
        val status: String,
        val bankRef: String,
        val message: String
    )

    /**
     * Result of the inquiry stage; amount stays the string the server sent and becomes "0.00" when
     * the key is absent.
     */
    data class IMInquiryResponse(
        val status: String,
        val amount: String,
        val message: String
    )

    /**
     * Result of initiateMpesaPay; reason has a default, so the class can be built without one,
     * though initiateMpesaPay always passes it.
     */
    data class MpesaPayResponse(
        val status: String,
        val mpesaRef: String,
        val message: String,
        val reason: String = ""
    )

    /**
     * Result of initiateEcocashPay; unlike MpesaPayResponse, every caller must supply reason.
     */
    data class EcocashPayResponse(
        val status: String,
        val ecocashRef: String,
        val message: String,
        val reason: String
    )

    // --- Suspending Network Calls (IO Context) ---

    /**
     * Checks for application updates.
     */
    suspend fun checkAppUpdate(): UpdateInfo = withContext(Dispatchers.IO) {
        /**
         * Flavor and version code are literal query parameters here, not values read at runtime,
         * so changing either means editing this URL.
         */
        val url = "https://platform.vendor-api.example/api/method/check_app_update?flavor=legacy&version_code=15"

        Log.d("APP_UPDATE", "Checking update from: $url")

        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()

        /**
         * execute() blocks until the reply arrives, which is why the whole body runs in
         * withContext(Dispatchers.IO); use closes the response even when a throw leaves the block.
         */
        HttpClientProvider.get().newCall(request).execute().use { response ->
            val bodyStr = response.body?.string()

            Log.d("APP_UPDATE", "Status: ${response.code}")
            Log.d("APP_UPDATE", "Response: $bodyStr")

            // Only the status code is checked before parsing; a non-2xx reply throws IOException,
            // and the body logged above is not attached to it.
            if (!response.isSuccessful) {
                throw IOException("Update check failed")
            }

            // A null body becomes "{}", but getJSONObject("message") then throws JSONException, so
            // an empty reply fails instead of giving a blank UpdateInfo; latest_version and
            // download_url are required, and only release_notes may be missing.
            val json = JSONObject(bodyStr ?: "{}")
            val message = json.getJSONObject("message")

            UpdateInfo(
                latestVersion = message.getString("latest_version"),
                downloadUrl = message.getString("download_url"),
                releaseNotes = message.optString("release_notes", "")
            )
        }
    }

    /**
     * Confirms an Instant Money transaction.
     */
    suspend fun confirmInstantMoney(voucher: String, pin: String, vendorId: String): IMConfirmResponse = withContext(Dispatchers.IO) {
        // This function and inquiryInstantMoney post to the same endpoint; the stage field selects
        // the step, and only this confirm stage carries the pin.
        val jsonPayload = JSONObject().apply {
            put("voucher_number", voucher)
            put("pin", pin)
            put("vendorId", vendorId)
            put("stage", "confirm")
        }

        // toMediaTypeOrNull returns null instead of throwing for a malformed type string; with
        // this literal it yields application/json, which becomes the request's Content-Type.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonPayload.toString())
        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/instant_money_transaction")
            .method("POST", body)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string()
            Log.d("IMConfirm", "Response: $responseBody")

            if (!response.isSuccessful) throw IOException("Confirmation Failed: ${response.code}")

            // The reply must be an object whose nested message object holds status; if any of
            // these is missing, JSONException leaves the suspend call.
            val jsonResponse = JSONObject(responseBody ?: "{}").getJSONObject("message")

            IMConfirmResponse(
                status = jsonResponse.getString("status"),
                bankRef = jsonResponse.optString("bank_ref", "N/A"),
                message = jsonResponse.optString("message", "")
            )
        }
    }

    /**
     * Checks meter/customer details before vending.
     */
    fun customerCheck(vendorId: String, mobileNo: String, meterNumber: String, amount: Double): CustomerResponse {
        // This is not a suspend function, and execute() below blocks the calling thread, so
        // callers have to run it off the main thread.
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonBody = JSONObject().apply {
            put("vendor_id", vendorId)
            put("mobile_no", mobileNo)
            // mobileNo is sent twice, as mobile_no and as usr; vendElectricity and reprintToken
            // use the same pairing.
            put("usr", mobileNo)
            put("meter_number", meterNumber)
            // amount is a Double, so it goes into the JSON as a number, while the payment calls
            // send amount as a string.
            put("amount", amount)
        }

        val body = RequestBody.create(mediaType, jsonBody.toString())
        Log.d("CustomerCheck", "Request payload: $jsonBody")

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/customer_check")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            Log.d("CustomerCheck", "Response body: $responseBody")

            // A failed status becomes a BackendException whose text holds the code and the body;
            // for example, a 500 with an empty body gives "HTTP 500: No details".
            if (!response.isSuccessful) {
                val errorMsg = "HTTP ${response.code}: ${responseBody.ifBlank { "No details" }}"
                throw BackendException(errorMsg)
            }

            // This return leaves customerCheck directly from inside use. The catch turns any parse
            // problem, including a blank body that JSONObject rejects, into a BackendException
            // that carries the raw body, so callers handle one exception type.
            return try {
                CustomerResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }

    /**
     * Fetches communication messages.
     */
    suspend fun getAppMessages(): List<AppMessage> = withContext(Dispatchers.IO) {
        val url = "https://platform.vendor-api.example/api/method/get_app_messages"

        Log.d("APP_MESSAGES", "Fetching messages from: $url")

        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val bodyStr = response.body?.string()

            Log.d("APP_MESSAGES", "Status: ${response.code}")
            Log.d("APP_MESSAGES", "Response: $bodyStr")

            // Unlike the other calls, a failed status is not an error here: return@withContext
            // leaves with an empty list, and use still closes the response.
            if (!response.isSuccessful) {
                return@withContext emptyList()
            }

            // A missing or non-array message key counts as no messages, but malformed JSON in a
            // successful reply still throws JSONException.
            val json = JSONObject(bodyStr ?: "{}")
            val messagesArray = json.optJSONArray("message") ?: org.json.JSONArray()
            val list = ArrayList<AppMessage>()

            // Each element must be an object with name, title, content and creation, and one
            // incomplete item throws and discards the whole list; isRead is not read from the
            // reply and always starts false.
            for (i in 0 until messagesArray.length()) {
                val item = messagesArray.getJSONObject(i)
                list.add(
                    AppMessage(
                        name = item.getString("name"),
                        title = item.getString("title"),
                        content = item.getString("content"),
                        creation = item.getString("creation"),
                        isRead = false
                    )
                )
            }

            list
        }
    }

    /**
     * Retrieves LEC transaction history.
     */
    fun getLecTransactions(vendorId: String): List<LecTransaction> {
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonObject = JSONObject().apply {
            put("vendor_id", vendorId)
        }

        val body = RequestBody.create(mediaType, jsonObject.toString())

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/lec_transactions")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val bodyStr = response.body?.string().orEmpty()

            // HTTP failures throw BackendException here, while the parse failures below are only
            // logged.
            if (!response.isSuccessful) {
                val errorMsg = "HTTP ${response.code}: ${bodyStr.ifBlank { "No details" }}"
                throw BackendException(errorMsg)
            }

            // Any exception during parsing, whether from bad JSON or from
            // LecTransaction.fromJsonArray, yields an empty list. An unreadable reply and a reply
            // with no transactions therefore both reach the caller as an empty list.
            return try {
                val json = JSONObject(bodyStr)
                val array = json.optJSONArray("message") ?: org.json.JSONArray()
                LecTransaction.fromJsonArray(array)
            } catch (e: Exception) {
                Log.e("Backend", "Error parsing transactions", e)
                emptyList()
            }
        }
    }

    /**
     * Initializes Cashplus withdrawal inquiry.
     */
    suspend fun initiateCashplusWithdraw(msisdn: String, otp: String, vendorId: String): CashplusWithdrawResponse = withContext(Dispatchers.IO) {
        // This call performs only the inquiry stage of the cashplus endpoint; the stage field
        // selects that step, and the otp goes with it.
        val jsonPayload = JSONObject().apply {
            put("msisdn", msisdn)
            put("otp", otp)
            put("stage", "inquiry")
            put("vendorId", vendorId)
        }
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonPayload.toString())

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/cashplus_transaction")
            .method("POST", body)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string()
            // The body is read before the status check, but on failure only the status code
            // reaches the IOException message.
            if (!response.isSuccessful) throw IOException("Server Error: ${response.code}")

            val jsonResponse = JSONObject(responseBody ?: "{}").getJSONObject("message")

            // Only status is mandatory. Missing details fall back to "0.00", an empty string or
            // "N/A", so a reply with a status but no other fields still produces a response.
            CashplusWithdrawResponse(
                status = jsonResponse.getString("status"),
                amount = jsonResponse.optString("amount", "0.00"),
                transactionId = jsonResponse.optString("transaction_id", ""),
                bankRef = jsonResponse.optString("bank_ref", "N/A"),
                message = jsonResponse.optString("message", "")
            )
        }
    }

    /**
     * Initializes EcoCash payment.
     */
    suspend fun initiateEcocashPay(msisdn: String, amount: String, vendorId: String): EcocashPayResponse = withContext(Dispatchers.IO) {
        val jsonPayload = JSONObject().apply {
            put("msisdn", msisdn)
            put("amount", amount)
            // short_code is a fixed literal sent with every request, not a parameter of this
            // function.
            put("short_code", "67405")
            put("vendor_id", vendorId)
        }

        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonPayload.toString())
        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/initiate_merchant_payment")
            .method("POST", body)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string()
            if (!response.isSuccessful) throw IOException("Unexpected code ${response.code}")

            // status must be present inside message; ecocash_ref, message and reason default to
            // empty strings when absent.
            val jsonResponse = JSONObject(responseBody ?: "{}").getJSONObject("message")
            EcocashPayResponse(
                status = jsonResponse.getString("status"),
                ecocashRef = jsonResponse.optString("ecocash_ref", ""),
                message = jsonResponse.optString("message", ""),
                reason = jsonResponse.optString("reason", "")
            )
        }
    }

    /**
     * Initializes M-Pesa payment.
     */
    suspend fun initiateMpesaPay(msisdn: String, amount: String, vendorId: String): MpesaPayResponse = withContext(Dispatchers.IO) {
        val jsonPayload = JSONObject().apply {
            put("msisdn", msisdn)
            put("amount", amount)
            put("vendor_id", vendorId)
            // service_type is fixed to C2B for every call made through this function.
            put("service_type", "C2B")
        }

        val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonPayload.toString())

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/initiate_c2b_payment")
            .method("POST", body)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string()
            Log.d("MpesaPay", "Response: $responseBody")

            if (!response.isSuccessful) throw IOException("Unexpected code ${response.code}")

            val jsonResponse = JSONObject(responseBody ?: "{}").getJSONObject("message")

            MpesaPayResponse(
                status = jsonResponse.getString("status"),
                mpesaRef = jsonResponse.optString("mpesa_ref", ""),
                message = jsonResponse.optString("message", ""),
                reason = jsonResponse.optString("reason", "")
            )
        }
    }

    /**
     * Performs an Instant Money inquiry.
     */
    suspend fun inquiryInstantMoney(voucher: String, phone: String, vendorId: String): IMInquiryResponse = withContext(Dispatchers.IO) {
        val payload = JSONObject().apply {
            put("voucher_number", voucher)
            put("receiver_phone", phone)
            put("vendorId", vendorId)
            put("stage", "inquiry")
        }

        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), payload.toString())
        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/instant_money_transaction")
            .method("POST", requestBody)
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val bodyString = response.body?.string()
            Log.d("IMInquiry", "Response: $bodyString")

            // A non-2xx code throws IOException carrying only the code; for example, a 404 gives
            // "Inquiry Failed: 404".
            if (!response.isSuccessful) throw IOException("Inquiry Failed: ${response.code}")

            val json = JSONObject(bodyString ?: "{}")
            val message = json.getJSONObject("message")

            IMInquiryResponse(
                status = message.getString("status"),
                amount = message.optString("amount", "0.00"),
                message = message.optString("message", "")
            )
        }
    }

    // --- Blocking Network Calls (Blocking Context / Threads) ---

    /**
     * Logs in the user.
     */
    @Throws(EOFException::class, BackendException::class, JSONException::class)
    fun login(vendorId: String, mobileNo: String, password: String): LoginResponse {
        // Only vendorId and mobileNo appear in this log line; the password goes into the payload
        // but not into the message.
        Log.d("APP_LOGIN", "Logging in with vendorId: $vendorId, mobileNo: $mobileNo")

        // toMediaType throws IllegalArgumentException for a malformed string instead of returning
        // null; this literal also names UTF-8 as the charset.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = JSONObject().apply {
            put("vendor_id", vendorId)
            put("usr", mobileNo)
            put("pwd", password)
        }

        // The Accept header asks for JSON, and the Content-Type header is set explicitly as well
        // as coming from the body's media type.
        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/login")
            .method("POST", requestBody.toString().toRequestBody(mediaType))
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .build()

        // This blocking call runs on the caller's thread, and a network failure inside execute()
        // propagates as an IOException such as EOFException.
        HttpClientProvider.get().newCall(request).execute().use { response ->
            val statusCode = response.code
            val responseBody = response.body?.string().orEmpty()

            Log.d("APP_LOGIN", "Status Code: $statusCode")
            Log.d("APP_LOGIN", "Response: $responseBody")

            if (!response.isSuccessful) {
                throw BackendException("HTTP $statusCode: ${responseBody.ifBlank { "No details" }}")
            }

            // Parse failures are logged with their message and rethrown as a BackendException that
            // holds the raw body, so a successful status with a non-JSON body still fails the
            // login.
            return try {
                LoginResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                Log.e("APP_LOGIN", "JSON Parsing Error: ${e.message}")
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }

    /**
     * Executes electricity vending.
     */
    fun vendElectricity(vendorId: String, mobileNo: String, meterNumber: String, amount: Double): VendElectricityResponse {
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonBody = JSONObject().apply {
            put("vendor_id", vendorId)
            put("mobile_no", mobileNo)
            put("usr", mobileNo)
            put("meter_number", meterNumber)
            put("amount", amount)
        }

        val body = RequestBody.create(mediaType, jsonBody.toString())
        Log.d("Vend Electricity", "Request body: $jsonBody")

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/vend_electricity")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        // Same flow as customerCheck: a synchronous execute, then the status check, then parsing
        // through the response type's fromJson.
        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            Log.d("Vend Electricity", "Response body: $responseBody")

            if (!response.isSuccessful) {
                val errorMsg = "HTTP ${response.code}: ${responseBody.ifBlank { "No details" }}"
                throw BackendException(errorMsg)
            }

            // Any exception from JSONObject or VendElectricityResponse.fromJson is replaced by a
            // BackendException, and the original exception is not kept as its cause.
            return try {
                VendElectricityResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }

    /**
     * Vends airtime.
     */
    @Throws(EOFException::class, BackendException::class, JSONException::class)
    fun vendAirtime(vendorId: String, mobileNo: String, customerPhone: String, amount: Double, provider: String): VendAirtimeResponse {
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonBody = JSONObject().apply {
            put("vendor_id", vendorId)
            // Here usr is the vendor's mobileNo and mobile_no is the customer's phone, while
            // customerCheck sends mobileNo under both keys.
            put("usr", mobileNo)
            put("mobile_no", customerPhone)
            put("amount", amount)
            // provider is forwarded as given, with no validation in this function.
            put("provider", provider)
        }

        val body = RequestBody.create(mediaType, jsonBody.toString())
        Log.d("Vend Airtime", "Request body: $jsonBody")

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/vend_airtime")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            Log.d("Vend Airtime", "Response body: $responseBody")

            if (!response.isSuccessful) {
                val errorMsg = "HTTP ${response.code}: ${responseBody.ifBlank { "No details" }}"
                throw BackendException(errorMsg)
            }

            return try {
                VendAirtimeResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }

    /**
     * Requests a topup.
     */
    @Throws(EOFException::class, BackendException::class, JSONException::class)
    fun requestTopup(vendorId: String, mobileNo: String, amount: Double, paymentMethod: String, reference: String): TopupRequestResponse {
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonBody = JSONObject().apply {
            put("vendor_id", vendorId)
            put("usr", mobileNo)
            put("amount", amount)
            put("payment_method", paymentMethod)
            put("reference", reference)
        }

        val body = RequestBody.create(mediaType, jsonBody.toString())
        Log.d("Topup Request", "Request body: $jsonBody")

        // This endpoint path names a dotted module method, unlike the plain method names in the
        // other URLs.
        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/platform.api.request_topup")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            Log.d("Topup Request", "Response body: $responseBody")

            if (!response.isSuccessful) {
                // When the body is blank, the message reads, for example, "HTTP 502: Server
                // communication error" instead of the "No details" text used elsewhere.
                val errorMsg = "HTTP ${response.code}: ${responseBody.ifBlank { "Server communication error" }}"
                throw BackendException(errorMsg)
            }

            return try {
                TopupRequestResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }

    /**
     * Reprints an electricity token.
     */
    fun reprintToken(vendorId: String, mobileNo: String, meterNumber: String, receiptNumber: String): VendElectricityResponse {
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsonBody = JSONObject().apply {
            put("vendor_id", vendorId)
            put("mobile_no", mobileNo)
            put("usr", mobileNo)
            put("meter_number", meterNumber)
            // A reprint identifies the earlier sale by receipt_number instead of by an amount.
            put("receipt_number", receiptNumber)
        }

        val body = RequestBody.create(mediaType, jsonBody.toString())
        Log.d("Reprint Token", "Request body: $jsonBody")

        val request = Request.Builder()
            .url("https://platform.vendor-api.example/api/method/reprint_token")
            .method("POST", body)
            .header("Content-Type", "application/json")
            .build()

        HttpClientProvider.get().newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            Log.d("Reprint Token", "Response body: $responseBody")

            if (!response.isSuccessful) {
                val errorMsg = "HTTP ${response.code}: ${responseBody.ifBlank { "No details" }}"
                throw BackendException(errorMsg)
            }

            // The reply goes through VendElectricityResponse.fromJson, the same parser
            // vendElectricity uses, so a reprint yields the same result type as a fresh sale.
            return try {
                VendElectricityResponse.fromJson(JSONObject(responseBody))
            } catch (e: Exception) {
                throw BackendException("Invalid JSON response: $responseBody")
            }
        }
    }
}
