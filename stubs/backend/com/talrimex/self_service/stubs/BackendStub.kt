// Stand-in for the operator's REST API (the real server can't be had): serves every Retrofit method
// the app calls from stubs/backend/backend-data.json, and keeps what the app writes in memory.
package com.talrimex.self_service.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * URL layout under the one base (http://127.0.0.1:PORT/):
 *  - api/v1/        the API gateway (AppPreferences apiGatewayUrl)
 *  - web/           the web front-end (AppPreferences frontEndUrl): the data file's "web" entries
 *                   (forced_update.json), else a small HTML page naming the path
 *  - network/       the network-report API (EnvironmentsManager network_api_url)
 *  - maintenance.json  the maintenance JSON
 *  - target/{mbox}  Adobe Target box contents (text), 404 when the data file holds none
 * Errors follow the gateway's conventions: 401 for a missing, forged or logged-out token, 403 for a
 * customer whose access is blocked (the data file's customer "blocked": true), 4xx with
 * {errorCode, errorMessage}, 500 with the respCode / respDesc headers.
 */
object BackendStub {

    private class HttpError(val status: Int, message: String) : RuntimeException(message)

    private class Req(val ex: HttpExchange, val groups: List<String>, val query: Map<String, String>, val body: JsonElement) {
        fun q(name: String) = query[name] ?: ""
        val token: String? get() = ex.requestHeaders.getFirst("authToken")?.takeIf { it.isNotEmpty() }
            ?: ex.requestHeaders.getFirst("accessToken")?.takeIf { it.isNotEmpty() }
        val obj: JsonObject get() = body as? JsonObject ?: throw HttpError(400, "A JSON object body is expected")
    }

    private class Route(val method: String, val path: Regex, val auth: Boolean, val handle: (Req) -> Any?)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val ids = AtomicInteger(1000)
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var base = ""
    private lateinit var data: JsonObject

    // What the data file doesn't hold: issued SMS codes, nonces and id tokens, logged-out tokens.
    private val smsCodes = mutableMapOf<String, String>()
    private val nonces = mutableSetOf<String>()
    private val idTokens = mutableSetOf<String>()
    private val revoked = mutableSetOf<String>()
    private val touchIdTokens = mutableSetOf<String>()

    /** Starts the server on 127.0.0.1 (port 0: any free port) and returns its base URL, e.g. http://127.0.0.1:PORT/. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return base }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        base = "http://127.0.0.1:${http.address.port}/"
        val file = File(System.getProperty("backend.data") ?: "stubs/backend/backend-data.json")
        data = JsonParser.parseString(file.readText().replace("{base}", base)).asJsonObject
        smsCodes.clear(); nonces.clear(); idTokens.clear(); revoked.clear(); touchIdTokens.clear()
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return base
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** The live data (the data file plus what the app wrote), for checks in tests. */
    @JvmStatic
    fun data(): JsonObject = data

    /** The last SMS code sent to [phone] (also printed to stdout), or null. */
    @JvmStatic
    fun smsCode(phone: String): String? = synchronized(this) { smsCodes[phone] }

    /** A fresh token for the customer, as the web login hands it to the app's return URL. */
    @JvmStatic
    fun token(): String = synchronized(this) { newToken(emptyMap()) }

    // ---- plumbing ----

    private fun handle(ex: HttpExchange) {
        var status = 200
        var type = "application/json; charset=utf-8"
        var out: ByteArray
        try {
            val path = ex.requestURI.path.removePrefix("/")
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
                val kv = it.split("=", limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonNull.INSTANCE else runCatching { JsonParser.parseString(text) }
                .getOrElse { throw HttpError(400, "The body is not JSON") }
            val result = synchronized(this) {
                val match = routes.firstNotNullOfOrNull { r ->
                    r.path.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it.groupValues.drop(1) }
                } ?: throw HttpError(404, "No such resource: ${ex.requestMethod} /$path")
                val req = Req(ex, match.second, query, body)
                if (match.first.auth && verify(req.token) == null) throw HttpError(401, "The token is missing or has expired")
                if (match.first.auth && customer.get("blocked")?.asBoolean == true) throw HttpError(403, "The customer's access is blocked")
                match.first.handle(req)
            }
            out = when (result) {
                null, Unit -> ByteArray(0)
                is JsonElement -> gson.toJson(result).toByteArray()
                is ByteArray -> result.also { type = if (String(it, 0, 5, Charsets.ISO_8859_1) == "%PDF-") "application/pdf" else "image/png" }
                else -> result.toString().toByteArray().also {
                    type = if (path.startsWith("web/")) "text/html; charset=utf-8" else "text/plain; charset=utf-8"
                }
            }
        } catch (e: HttpError) {
            status = e.status
            out = gson.toJson(jo("errorCode" to "${e.status}", "errorMessage" to e.message)).toByteArray()
        } catch (e: Exception) {
            status = 500
            ex.responseHeaders.add("respCode", "9999")
            ex.responseHeaders.add("respDesc", (e.message ?: e.javaClass.simpleName).replace(Regex("[\r\n]"), " "))
            out = gson.toJson(jo("errorCode" to "500", "errorMessage" to (e.message ?: e.javaClass.simpleName))).toByteArray()
        }
        if (status >= 400) println("[backend] $status ${ex.requestMethod} ${ex.requestURI}: ${String(out)}")
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) ex.responseBody.use { it.write(out) }
        ex.close()
    }

    private fun route(method: String, path: String, auth: Boolean, handle: (Req) -> Any?) {
        routes += Route(method, Regex(path.replace("{}", "([^/]+)")), auth, handle)
    }

    /** A gateway method; open = callable without a customer token. */
    private fun api(method: String, path: String, open: Boolean = false, handle: (Req) -> Any?) =
        route(method, "api/v1/$path", !open, handle)

    private fun jo(vararg kv: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*kv)).asJsonObject
    private fun JsonObject.o(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject().also { add(key, it) }
    private fun JsonObject.a(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
    private fun JsonElement?.s(key: String): String =
        (this as? JsonObject)?.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    private fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
    private fun newId(prefix: String) = "$prefix-${ids.incrementAndGet()}"
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    /** Every string value in a JSON tree, e.g. to find the phone number or e-mail a body carries. */
    private fun strings(e: JsonElement?): List<String> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonPrimitive -> listOf(e.asString)
        e.isJsonArray -> e.asJsonArray.flatMap { strings(it) }
        else -> e.asJsonObject.entrySet().flatMap { strings(it.value) }
    }

    /** data[section][key], else data[section]["*"], else 404. */
    private fun pick(section: String, key: String): JsonElement =
        data.o(section).let { it[key] ?: it["*"] } ?: throw HttpError(404, "No $section for $key")

    private fun received(kind: String, e: JsonElement) = data.o("received").a(kind).add(e)

    // ---- the customer ----

    private val customer get() = data.o("customer")
    private val customerId get() = customer.s("customerId")

    private fun checkCustomer(id: String) {
        if (id != customerId) throw HttpError(404, "Customer $id not found")
    }

    private fun subscribers() = data.o("subscriptions").a("subscribers").objs()
    private fun mainOf(subscriber: JsonObject) = subscriber.a("subscriptions").objs().first { it.s("main") == "yes" }
    private fun subscriber(id: String) =
        subscribers().find { it.s("subscriberId") == id } ?: throw HttpError(404, "Subscriber $id not found")
    private fun byNumber(number: String) = subscribers().find { mainOf(it).s("identifier") == number }

    /** Puts the order of an add-on change in the order list, in progress, and returns its id. */
    private fun addonOrder(subscriberId: String, offer: JsonObject, name: String): String {
        val id = newId("ORD")
        val now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"))
        data.o("orders").a("dataList").add(jo("subscriberId" to subscriberId, "flag" to "unCompleted", "businessId" to "ChangeAddon",
            "businessName" to "$name ${offer.s("offerName")}", "businessType" to "ChangeAddon", "createDate" to now, "completeDate" to now,
            "crmCartId" to "0", "orderStatus" to "1", "oseOrderId" to id, "serviceNumber" to mainOf(subscriber(subscriberId)).s("identifier"),
            "verisOrderId" to "", "offerList" to listOf(offer.deepCopy().apply {
                addProperty("offerState", "9"); addProperty("effectiveDate", now); addProperty("expireDate", "20991231T000000") })))
        return id
    }

    /** Numbers that can log in by SMS: the mobile and mobile-broadband lines. */
    private fun smsNumber(loginId: String): String? {
        val digits = loginId.filter { it.isDigit() }.let { if (it.length == 10 && it.startsWith("45")) it.drop(2) else it }
        val main = byNumber(digits)?.let { mainOf(it) } ?: return null
        return digits.takeIf { main.o("offer").s("offerType") in setOf("GSM_MAIN", "MBB_MAIN") }
    }

    // ---- tokens: JWT-shaped, signed with the data file's tokenSecret, so they outlive a restart ----

    private fun sign(text: String) = b64(Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(customer.s("tokenSecret").toByteArray(), "HmacSHA256"))
        doFinal(text.toByteArray())
    })

    private fun newToken(extra: Map<String, String>): String {
        val claims = jo("cstid" to customerId, "prtid" to customer.s("partyId"), "mail" to customer.s("email"),
            "phn" to customer.s("phone"), "jti" to b64(ByteArray(9).also(random::nextBytes)),
            "iat" to System.currentTimeMillis() / 1000)
        extra.forEach { (k, v) -> claims.addProperty(k, v) }
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(gson.toJson(claims).toByteArray())
        return unsigned + "." + sign(unsigned)
    }

    private fun verify(token: String?): JsonObject? {
        val parts = token?.split(".") ?: return null
        if (parts.size != 3 || token in revoked || sign(parts[0] + "." + parts[1]) != parts[2]) return null
        return runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject }.getOrNull()
    }

    // ---- ID-Vagt assets (service-order-management/serviceOrder) ----

    private fun idVagt() = data.getAsJsonObject("idVagt") ?: throw HttpError(404, "The customer has no ID-Vagt")
    private fun alertData(alert: JsonObject) = alert.a("serviceCharacteristic").objs().first { it.s("name") == "AlertData" }.o("value")

    private fun addAsset(service: JsonObject) {
        val type = service.s("serviceType")
        val characteristic = service.a("serviceCharacteristic").objs().firstOrNull()
        val value = characteristic.s("value")
        val isEmail = type == "AlertEmail"
        if (type != "AlertEmail" && type != "AlertCard" || value.isBlank()) throw HttpError(400, "Unknown asset")
        if (isEmail && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(value)) throw HttpError(400, "INVALID_EMAIL")
        val masked = if (isEmail) value.take(1) + "***@" + value.substringAfter("@")
        else "**** " + value.filter { it.isDigit() }.ifEmpty { value }.takeLast(4)
        val alerts = idVagt().a("supportingService")
        if (alerts.objs().any { it.s("serviceType") == type && alertData(it).s("maskedValue") == masked }) {
            throw HttpError(400, "DUPLICATE_ALERT")
        }
        val info = jo("hasUnreadNotifications" to false, "isVerified" to !isEmail, "maskedValue" to masked)
        if (!isEmail) info.addProperty("issuer", "VISA")
        alerts.add(jo("id" to newId(if (isEmail) "AE" else "AC"), "name" to characteristic.s("name"), "category" to "IDVAGT",
            "serviceType" to type, "supportingService" to JsonArray(),
            "serviceCharacteristic" to listOf(jo("name" to "AlertData", "valueType" to "object", "value" to info))))
    }

    private fun removeAsset(id: String) {
        if (!idVagt().a("supportingService").asList().removeIf { it.s("id") == id }) throw HttpError(404, "Asset $id not found")
    }

    private fun markBreachRead(service: JsonObject) {
        val id = service.s("id")
        val read = service.a("serviceCharacteristic").objs().firstOrNull { it.s("name") == "isRead" }?.get("value")?.asBoolean ?: true
        val alert = idVagt().a("supportingService").objs().find { a -> a.a("supportingService").objs().any { it.s("id") == id } }
            ?: throw HttpError(404, "Breach $id not found")
        val matches = alert.a("supportingService").objs().map { it.a("serviceCharacteristic").objs().first().o("value") }
        alert.a("supportingService").objs().first { it.s("id") == id }.a("serviceCharacteristic").objs().first().o("value")
            .addProperty("isRead", read)
        alertData(alert).addProperty("hasUnreadNotifications", matches.any { it.get("isRead")?.asBoolean == false })
    }

    private fun decideConsent(expressionId: Int, agreed: Boolean) {
        val items = data.a("consents").objs() + data.o("marketingPermission")
        val hits = items.filter { it.get("consentExpressionId")?.asInt == expressionId }
        if (hits.isEmpty()) throw HttpError(404, "Consent $expressionId not found")
        hits.forEach { it.addProperty("isAgreed", agreed) }
    }

    private fun webPage(path: String): String {
        val login = if (!path.startsWith("auth/auto-login")) "" else {
            val back = "self.service://auth-handler/?|authToken=${newToken(emptyMap())}|customerId=$customerId|custStatus=1|partyId=${customer.s("partyId")}"
            """<p><a id="login" href="$back">Log in as ${customer.s("email")}</a></p>""" +
                """<p><a id="login-code" href="self.service://auth-handler/?code=${newId("code")}&state=stand-in">Log in (code)</a></p>"""
        }
        return """<!DOCTYPE html><html><head><meta charset="utf-8"><title>/$path</title></head>""" +
            """<body><h1>Stand-in page</h1><p>/$path</p>$login</body></html>"""
    }

    /** A one-page PDF showing [text]. */
    private fun pdf(text: String): ByteArray {
        val content = "BT /F1 12 Tf 72 760 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        return ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n" +
            "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R>> endobj\n" +
            "4 0 obj <</Length ${content.length}>> stream\n$content\nendstream endobj\n" +
            "trailer <</Root 1 0 R>>\n%%EOF\n").toByteArray(Charsets.ISO_8859_1)
    }

    /** 1x1 transparent PNG for the image URLs the data file names under web/. */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")

    init {
        // ---- outside the gateway ----
        // The bill PDF that the front-end's bill pages link to: one page naming the customer's invoice (InvoiceID),
        // for the app's X-Auth-Token.
        route("GET", "web/(.*)/DownloadBillAsPdf", false) { r ->
            if (verify(r.ex.requestHeaders.getFirst("X-Auth-Token")) == null) throw HttpError(401, "The token is missing or has expired")
            val number = r.q("InvoiceID")
            data.o("invoices").a("invoices").objs().firstOrNull { it.s("invoiceNumber") == number }
                ?: throw HttpError(404, "Invoice $number not found")
            pdf("Invoice $number")
        }
        route("GET", "web/(.*)", false) { r ->
            val path = r.groups[0]
            data.o("web")[path] ?: if (path.endsWith(".png")) png else webPage(path)
        }
        route("POST", "web/(.*)", false) { r -> webPage(r.groups[0]) }
        route("GET", "maintenance.json", false) { data["maintenance"] ?: throw HttpError(404, "No maintenance JSON") }
        route("GET", "target/(.+)", false) { r ->
            val content = data.o("target")[r.groups[0]] ?: throw HttpError(404, "No content for box ${r.groups[0]}")
            if (content.isJsonPrimitive) content.asString else gson.toJson(content)
        }
        route("POST", "network/ticket", false) { r ->
            if (r.obj["tech_data_start"] !is JsonObject) throw HttpError(400, "tech_data_start is missing")
            received("networkReports", r.obj)
            println("[backend] network report: ${r.obj["tech_data_start"]}")
            jo("status" to true)
        }

        // ---- login (A1-A6) and device check (I1, I2) ----
        api("POST", "oauth2/token", open = true) { r ->
            val code = r.obj.s("code")
            if (code.isBlank() || code.startsWith("invalid")) throw HttpError(400, "No customer found for this login")
            jo("idToken" to newId("id") + "." + b64(ByteArray(12).also(random::nextBytes))).also { idTokens += it.s("idToken") }
        }
        api("POST", "oauth2/token/translate/{}", open = true) { r ->
            if (!idTokens.remove(r.obj.s("idToken"))) throw HttpError(400, "Unknown id token")
            jo("authToken" to newToken(emptyMap()))
        }
        api("GET", "auth/oneTimePassword", open = true) { r ->
            val phone = smsNumber(r.q("loginId")) ?: throw HttpError(404, "Unknown phone number")
            val code = "%06d".format(random.nextInt(1_000_000))
            smsCodes[phone] = code
            println("[backend] SMS code for $phone: $code")
            jo("otp" to "sent")
        }
        api("POST", "uapi/auth/subscriberauth/login", open = true) { r ->
            val phone = smsNumber(r.obj.s("identifier"))
            if (phone == null || smsCodes[phone] == null || smsCodes[phone] != r.obj.s("password")) {
                throw HttpError(401, "Wrong code")
            }
            smsCodes.remove(phone)
            val subscriberId = byNumber(phone)!!.s("subscriberId")
            jo("customerId" to customerId, "subscriberId" to subscriberId,
                "accessToken" to newToken(mapOf("login" to "OTP", "sid" to subscriberId, "phn" to phone)))
        }
        api("POST", "uapi/auth/logout", open = true) { r ->
            val token = r.ex.requestHeaders.getFirst("authToken")
            if (verify(token) == null) throw HttpError(401, "The token is missing or has expired")
            if (token !in touchIdTokens) revoked += token!!
            null
        }
        api("GET", "uapi/auth/token", open = true) { r ->
            val claims = verify(r.ex.requestHeaders.getFirst("authToken")) ?: throw HttpError(401, "The token is missing or has expired")
            jo("loginType" to (claims.s("login").ifEmpty { "MIT_ID" }),
                "claims" to jo("prtid" to claims.s("prtid"), "mail" to claims.s("mail"), "cstid" to claims.s("cstid"), "phn" to claims.s("phn")))
        }
        api("PUT", "uapi/auth/session/touchid") { r -> touchIdTokens += r.token!!; null }
        api("GET", "unique/value", open = true) {
            jo("unique_value" to b64(ByteArray(24).also(random::nextBytes))).also { nonces += it.s("unique_value") }
        }
        api("POST", "check/device", open = true) { r ->
            val nonce = r.obj.s("nonce")
            val token = r.obj.s("integrity_token")
            if (nonce.isEmpty() || token.isEmpty() || r.obj.s("package_name").isEmpty()) throw HttpError(400, "nonce, package_name and integrity_token are required")
            // The stand-in Play Integrity client's token: base64 (URL-safe) of JSON {"nonce", "packageName"}.
            val verdict = runCatching {
                JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.trim().replace('+', '-').replace('/', '_')))).asJsonObject
            }.getOrNull()
            val safe = nonces.remove(nonce) && verdict.s("nonce") == nonce &&
                verdict.s("packageName").let { it.isEmpty() || it == r.obj.s("package_name") }
            println("[backend] device check: ${if (safe) "safe" else "NOT safe"}")
            jo("device_is_safe" to safe)
        }

        // ---- customer, profile, privacy ----
        api("GET", "uapi/customer/{}") { r -> checkCustomer(r.groups[0]); data.o("customerShortInfo") }
        api("GET", "uapi/customer/{}/type") { r -> checkCustomer(r.groups[0]); jo("result" to data.o("customerShortInfo").s("customerType")) }
        api("POST", "auth/custInfo") { r -> checkCustomer(r.obj.s("queryValue")); jo("respData" to data.o("customerInfo")) }
        api("POST", "selfcare/customer/{}/contactInfo") { r ->
            checkCustomer(r.groups[0])
            val info = data.o("customerInfo")
            val changes = r.obj.a("contactMediumList").objs()
            if (changes.isEmpty() || changes.any { it.s("mediumValue").isBlank() }) throw HttpError(400, "contactMediumList is empty")
            received("contactInfo", r.obj)
            for (c in changes) {
                val type = c.s("mediumType")
                info.a("contactInfo").asList().removeIf { it.s("mediumType") == type }
                info.a("contactInfo").add(c)
                val field = if (type.contains("MAIL", ignoreCase = true)) "contactEmail" else "contactNumber"
                info.a("addressInfo").objs().forEach { it.addProperty(field, c.s("mediumValue")) }
            }
            null
        }
        api("GET", "uapi/privacy/marketing/permission") { r -> checkCustomer(r.q("customerId")); data.o("marketingPermission") }
        api("POST", "uapi/privacy/consent/decision/request/attempt") { r -> checkCustomer(r.obj.s("customerId")); received("consentAttempts", r.obj); null }
        api("PUT", "uapi/privacy/consent/decision") { r ->
            checkCustomer(r.obj.s("customerId")); decideConsent(r.obj["consentExpressionId"].asInt, r.obj["isAgreed"].asBoolean); null
        }
        api("GET", "consent/non-grouped/decisions") { r -> checkCustomer(r.q("customerId")); data.a("consents") }
        api("PUT", "consent/decision") { r ->
            checkCustomer(r.obj.s("customerId")); decideConsent(r.obj["consentExpressionId"].asInt, r.obj["isAgreed"].asBoolean); null
        }
        api("POST", "service/mail/push") { r ->
            if (r.obj.s("templateCode").isEmpty()) throw HttpError(400, "templateCode is missing")
            received("emails", r.obj); println("[backend] e-mail ${r.obj.s("templateCode")} to ${r.obj.s("email")}"); null
        }

        // ---- subscriptions ----
        api("GET", "uapi/product/customer/{}/subscriptions") { r -> checkCustomer(r.groups[0]); data.o("subscriptions") }
        api("GET", "uapi/product/subscriber/{}/subscription") { r -> jo("subscribers" to listOf(subscriber(r.groups[0]))) }
        api("GET", "selfcare/product/serviceNo/{}/subscriptionRelation") { r ->
            byNumber(r.groups[0]) ?: throw HttpError(404, "Number ${r.groups[0]} not found")
            jo("ownerInfo" to jo("custId" to customerId))
        }
        api("GET", "selfcare/subscription/subscriber/{}/invoicename") { r ->
            byNumber(r.groups[0]) ?: throw HttpError(404, "Number ${r.groups[0]} not found")
            jo("invoiceName" to data.o("invoiceNames").s(r.groups[0]))
        }
        api("POST", "selfcare/subscription/subscriber/invoicename") { r ->
            byNumber(r.q("serviceNumber")) ?: throw HttpError(404, "Number ${r.q("serviceNumber")} not found")
            if (r.q("invoiceName").isBlank()) throw HttpError(400, "invoiceName is empty")
            data.o("invoiceNames").addProperty(r.q("serviceNumber"), r.q("invoiceName").trim()); null
        }
        api("GET", "osebe/selfcare/customer/{}/agreement/privateflag") { r -> checkCustomer(r.groups[0]); data.o("privateFlag") }
        api("GET", "selfcare/customer/{}/fmcOffering") { r -> checkCustomer(r.groups[0]); data.o("fmcOffering") }
        api("POST", "uapi/product/validate/subscription") { r ->
            // userBusinessCheck (SuspendResume) and checkAddonCanBeChanged (ChangeAddon) share the path.
            // ChangeAddon answers the data's validation messages (addonValidation) of each subscription; none: empty.
            checkCustomer(r.obj.s("customerId"))
            val checked = r.obj.a("validateSubscriptions").objs()
            if (r.obj.s("businessType") == "ChangeAddon") JsonArray().apply {
                checked.forEach { (data.o("addonValidation")[it.s("subscriberId")] as? JsonArray)?.let(::addAll) }
            }
            else JsonArray().apply { checked.forEach { add(jo("checkFlag" to true, "errorCode" to "", "subscriberId" to it.s("subscriberId"))) } }
        }
        api("GET", "selfcare/sim/simcard/{}/bakCardInfo") { r -> byNumber(r.groups[0]) ?: throw HttpError(404, "No SIM"); data.o("simCards").o("bak") }
        api("GET", "selfcare/sim/simcard/{}/cardInfo") { r -> byNumber(r.groups[0]) ?: throw HttpError(404, "No SIM"); data.o("simCards").o("user") }
        api("GET", "api/usageresource/GetAvailableCountriesForUsage") { data.a("countries") }
        api("GET", "uapi/product/{}/reason") { r -> subscriber(r.groups[0]); pick("suspensionReasons", r.groups[0]) }
        api("GET", "selfcare/subscription/subscribtionStatus/reason") { r -> subscriber(r.q("subscriberId")); data.o("resumeReasons") }
        api("PUT", "selfcare/subscription/subscriber/{}/subscribtionStatus") { r ->
            val main = mainOf(subscriber(r.groups[0]))
            val reason = r.obj.s("reason")
            when {
                reason.startsWith("OS_STATUS_TYPE_STOP") -> {
                    if (main.get("osStatus")?.asInt == 1) throw HttpError(400, "The subscription is already suspended")
                    main.addProperty("osStatus", 1)
                    data.o("suspensionReasons").add(r.groups[0], jo("code" to reason.substringAfter(":").substringBefore("|"), "name" to "VOLUNTARY_ONE_WAY"))
                }
                data.o("resumeReasons").a("infos").objs().any { it.s("reasonCode") == reason } -> {
                    // 008 lifts LOST_STOLEN, 001 a VOLUNTARY_… suspension; the line opens when no reason is left.
                    val lifted = if (reason.substringAfter(":").startsWith("008")) "LOST_STOLEN" else "VOLUNTARY"
                    val left = pick("suspensionReasons", r.groups[0]).s("name").split("_AND_").filter { it.isNotEmpty() && !it.startsWith(lifted) }
                    if (left.isEmpty()) {
                        main.addProperty("osStatus", 0)
                        data.o("suspensionReasons").remove(r.groups[0])
                    } else data.o("suspensionReasons").o(r.groups[0]).addProperty("name", left.joinToString("_AND_"))
                }
                else -> throw HttpError(400, "Unknown reason $reason")
            }
            jo("crmOrderId" to newId("CRM"), "oseOrderId" to newId("OSE"))
        }
        api("GET", "mvc/product/mainOffer/{}/availableAddons") { r -> pick("availableAddons", r.groups[0]) }
        api("POST", "subscribe/addon") { r ->
            JsonArray().apply {
                for (sid in r.obj.a("subscriptions")) for (addon in r.obj.a("addons")) {
                    val sub = subscriber(sid.asString)
                    val offer = data.o("addonCatalog")[addon.asString] ?: throw HttpError(400, "Unknown add-on ${addon.asString}")
                    val list = sub.a("subscriptions")
                    if (list.objs().any { it.o("offer").s("offerId") == addon.asString }) throw HttpError(400, "The add-on is already active")
                    val main = mainOf(sub)
                    list.add(jo("main" to "no", "state" to 1, "osStatus" to 0, "identifier" to main.s("identifier"),
                        "accountId" to main.s("accountId"), "userName" to main.s("userName"), "offer" to offer.deepCopy(), "attributeList" to JsonArray()))
                    add(jo("orderId" to addonOrder(sid.asString, offer.asJsonObject, "Tilkøb af"), "subscription" to sid.asString))
                }
            }
        }
        api("POST", "common/businessFee") { r ->
            // The data's fee for the subscription (businessFees: totalBusiFee, subjectFees), else none.
            subscriber(r.obj.s("operValue"))
            val fee = data.o("businessFees")[r.obj.s("operValue")] as? JsonObject
            jo("measureId" to newId("M"), "totalBusiFee" to (fee.s("totalBusiFee").ifEmpty { "0" }),
                "subjectFees" to (fee?.get("subjectFees")?.deepCopy() ?: JsonArray()))
        }
        api("DELETE", "mvc/product/subscriber/{}/offer/{}") { r ->
            val list = subscriber(r.groups[0]).a("subscriptions")
            val addon = list.objs().find { it.s("main") != "yes" && it.o("offer").s("offerId") == r.groups[1] }
                ?: throw HttpError(404, "Add-on ${r.groups[1]} not found")
            list.remove(addon)
            received("addonCancellations", r.body)
            jo("orderNumber" to addonOrder(r.groups[0], addon.o("offer"), "Opsigelse af"))
        }
        api("GET", "eshop/product/prodOffering/{}") { r -> pick("productOfferings", r.groups[0]) }
        api("GET", "product/device/{}/Insurance") { r -> checkCustomer(r.q("customerId")); data.o("deviceInsurance") }
        api("GET", "onescreen/installment/getDeviceImage") { r -> pick("deviceImages", r.q("oseOfferId")) }
        api("GET", "selfcare/mvc/order/orderList") { r -> checkCustomer(r.q("customer")); data.o("orders") }

        // ---- usage, billing, accounts ----
        api("GET", "selfcare/account/{}/billingCycles/{}") { r -> pick("billingCycles", r.groups[0]) }
        api("GET", "selfcare/usage/subscriber/{}/freeResourceUsage") { r -> subscriber(r.groups[0]); pick("usage", r.groups[0]) }
        api("GET", "selfcare/account/subscriber/{}/unbilledBalance") { r -> subscriber(r.groups[0]); pick("unbilledBalance", r.groups[0]) }
        api("POST", "osebe/usage/cdr") { r ->
            val records = strings(r.body).firstNotNullOfOrNull { data.o("cdr")[it] } ?: JsonArray()
            jo("cdrList" to records, "subscriberId" to "", "billingCycleEndDate" to "R1M@1DT-24H")
        }
        api("GET", "selfcare/account/customer/{}/accountsSimple") { r -> checkCustomer(r.groups[0]); data.o("accounts") }
        api("GET", "selfcare/bills/customer/{}/invoices") { r -> checkCustomer(r.groups[0]); data.o("invoices") }
        api("GET", "selfcare/account/{}/paymentMethod") { r -> pick("paymentMethods", r.groups[0]) }
        api("GET", "selfcare/instalment/account/{}/instalmentInfo") { r ->
            data.o("instalments")[r.groups[0]] ?: throw HttpError(404, "No instalments on account ${r.groups[0]}")
        }

        // ---- security add-ons: NetSikker+, ID-Vagt ----
        api("GET", "service-inventory-management/service/IDVAGT") { r -> checkCustomer(r.q("relatedParty.id")); idVagt() }
        api("GET", "resource-inventory-management/resource/RECOMMENDATION") { r -> checkCustomer(r.q("relatedParty.id")); pick("recommendations", r.q("matchId")) }
        api("POST", "service-order-management/serviceOrder") { r ->
            // putNetSikkerAsset (add), resendNetSikkerAsset (delete + add), removeIdVagtAlertService
            // (delete) and checkIdVagtAlert (modify: isRead) share the path; each item says what it does.
            val items = r.obj.a("serviceOrderItem").objs()
            if (items.isEmpty()) throw HttpError(400, "serviceOrderItem is empty")
            for (item in items) {
                val service = item.o("service")
                checkCustomer(service.o("relatedParty").s("id"))
                when (item.s("action")) {
                    "add" -> addAsset(service)
                    "delete" -> removeAsset(service.s("id"))
                    "modify" -> markBreachRead(service)
                    else -> throw HttpError(400, "Unknown action ${item.s("action")}")
                }
            }
            null
        }
        api("POST", "checkServiceQualification") { r ->
            val email = strings(r.body).firstOrNull { "@" in it } ?: throw HttpError(400, "No e-mail address")
            jo("result" to (data.o("emailChecks")[email.lowercase()] ?: data.o("emailChecks")["*"] ?: JsonNull.INSTANCE))
        }
        api("GET", "getNetSikkerPlusProductOffering") { data.o("netSikkerPlusOffering") }
    }
}
