// Stands in for the app's backend: a small HTTP server on this machine that answers the app's calls
// under /api/method/<name> with JSON (the app's client sends every request here when the system
// property backend.url is set), doing the work on its own data loaded from seed.json beside this
// class: vendors and their users, meters, vouchers, cash withdrawals, messages, the latest app version.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendStandIn {
    static final String DOWNLOAD_PATH = "/files/app-update.apk";

    private record Reply(int code, JSONObject body) {}

    private final HttpServer server;
    private final Map<String, JSONObject> vendors = new LinkedHashMap<>();
    private final Map<String, JSONObject> meters = new HashMap<>();
    private final Map<String, JSONObject> vouchers = new HashMap<>();
    private final List<JSONObject> withdrawals = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> transactions = new ArrayList<>();
    private final List<JSONObject> topups = new ArrayList<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final Map<String, String> lastLogin = new HashMap<>();
    private final JSONObject electricity;
    private final Random random = new Random(7);
    private int sequence = 1000;
    private String latestVersion;
    private String downloadUrl;
    private String releaseNotes;

    private BackendStandIn(JSONObject seed, int port) throws IOException {
        for (JSONObject o : list(seed.getJSONArray("vendors"))) vendors.put(o.getString("vendor_id"), o);
        for (JSONObject o : list(seed.getJSONArray("meters"))) meters.put(o.getString("meter_number"), o);
        for (JSONObject o : list(seed.getJSONArray("vouchers"))) vouchers.put(o.getString("voucher_number"), o);
        withdrawals.addAll(list(seed.getJSONArray("withdrawals")));
        messages.addAll(list(seed.getJSONArray("messages")));
        transactions.addAll(list(seed.getJSONArray("transactions")));
        electricity = seed.getJSONObject("electricity");
        JSONObject app = seed.getJSONObject("app");
        latestVersion = app.getString("latest_version");
        releaseNotes = app.optString("release_notes");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on the given port (0 = a free one) with fresh data from the seed. */
    public static BackendStandIn start(int port) throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream("seed.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Paths.get("stubs/backend/backend/seed.json"));
        return new BackendStandIn(new JSONObject(text), port);
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    // --- state for tests ---

    public synchronized double balance(String vendor) { return vendors.get(vendor).getDouble("balance"); }

    public synchronized double commission(String vendor) { return vendors.get(vendor).getDouble("commission"); }

    public synchronized void setBalance(String vendor, double value) { vendors.get(vendor).put("balance", value); }

    public synchronized void setCommission(String vendor, double value) { vendors.get(vendor).put("commission", value); }

    /** Electricity sales of the vendor, newest first, as lec_transactions lists them. */
    public synchronized List<JSONObject> transactions(String vendor) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : transactions) if (t.getString("vendor_id").equals(vendor)) out.add(0, t);
        return out;
    }

    public synchronized List<JSONObject> topups() { return new ArrayList<>(topups); }

    /** Other recorded operations of one kind: airtime, conversion, payout, instant_money, merchant_payment, c2b_payment. */
    public synchronized List<JSONObject> records(String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) if (r.getString("kind").equals(kind)) out.add(r);
        return out;
    }

    public synchronized List<JSONObject> messages() { return new ArrayList<>(messages); }

    public synchronized void addMessage(String name, String title, String content, String creation) {
        messages.add(new JSONObject().put("name", name).put("title", title).put("content", content).put("creation", creation));
    }

    public synchronized String latestVersion() { return latestVersion; }

    /** Sets the version check_app_update reports; a null url points at the stand-in's own download. */
    public synchronized void setLatestVersion(String version, String url) {
        latestVersion = version;
        downloadUrl = url;
    }

    // --- HTTP ---

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int code = 200;
        String type = "application/json";
        try {
            if (path.equals(DOWNLOAD_PATH)) {
                out = ("stand-in update package, version " + latestVersion()).getBytes(StandardCharsets.UTF_8);
                type = "application/vnd.android.package-archive";
            } else {
                Reply r;
                if (!path.startsWith("/api/method/")) {
                    r = error(404, "Not found: " + path);
                } else {
                    JSONObject in = request(ex);
                    // "platform.api.request_topup" and the like are served under their last part.
                    String name = path.substring(path.lastIndexOf('/') + 1);
                    name = name.substring(name.lastIndexOf('.') + 1);
                    synchronized (this) { r = in == null ? error(400, "Request body is not JSON") : route(name, in); }
                }
                code = r.code();
                out = r.body().toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) { // Android's org.json, used under Robolectric, throws a checked JSONException
            code = 500;
            out = new JSONObject().put("exception", e.toString()).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The JSON body merged with the query parameters; null when the body is not JSON. */
    private static JSONObject request(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject in;
        try {
            in = text.isBlank() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            in.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return in;
    }

    private Reply route(String name, JSONObject in) {
        switch (name) {
            case "login": return login(in);
            case "get_balance": return getBalance(in);
            case "convert_commission": return convertCommission(in);
            case "request_manual_payout": return requestPayout(in);
            case "customer_check": return customerCheck(in);
            case "vend_electricity": return vendElectricity(in);
            case "reprint_token": return reprintToken(in);
            case "lec_transactions": return listTransactions(in);
            case "vend_airtime": return vendAirtime(in);
            case "request_topup": return requestTopup(in);
            case "get_app_messages": return appMessages();
            case "check_app_update": return checkAppUpdate();
            case "instant_money_transaction": return instantMoney(in);
            case "cashplus_transaction": return cashWithdrawal(in);
            case "initiate_merchant_payment": return payment(in, "merchant_payment", "ecocash_ref", "MP");
            case "initiate_c2b_payment": return payment(in, "c2b_payment", "mpesa_ref", "CB");
            default: return error(404, "No such method: " + name);
        }
    }

    // --- endpoints ---

    private Reply login(JSONObject in) {
        String id = in.optString("vendor_id");
        JSONObject v = vendors.get(id);
        if (v == null) return error(404, "Vendor " + id + " not found");
        JSONObject u = user(v, in.optString("usr"));
        if (u == null || !u.getString("pin").equals(in.optString("pwd"))) return error(401, "Incorrect mobile number or PIN");
        lastLogin.put(id, u.getString("mobile_no"));
        JSONObject user = new JSONObject().put("full_name", u.getString("full_name")).put("username", u.getString("username"))
                .put("mobile_no", u.getString("mobile_no")).put("role", u.getString("role"));
        JSONObject vendor = new JSONObject().put("vendor_name", v.getString("name")).put("prepaid_balance", v.getDouble("balance"))
                .put("commission_rate", v.getDouble("commission")).put("subscription_level", v.getInt("subscription_level"));
        return new Reply(200, new JSONObject().put("success", true).put("message", "Logged In").put("full_name", u.getString("full_name"))
                .put("data", new JSONObject().put("user", user).put("vendor", vendor)));
    }

    private Reply getBalance(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        if (v == null) return fail("Vendor not found");
        // The role is that of the vendor's user who logged in last (the first user before any login).
        JSONObject u = user(v, lastLogin.getOrDefault(v.getString("vendor_id"), ""));
        if (u == null) u = v.getJSONArray("users").getJSONObject(0);
        return ok(new JSONObject().put("balance", v.getDouble("balance")).put("commission_earned", v.getDouble("commission"))
                .put("role", u.getString("role")).put("subscription_level", v.getInt("subscription_level")).put("vendor_name", v.getString("name")));
    }

    private Reply convertCommission(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        if (v == null) return error(404, "Vendor not found");
        double c = v.getDouble("commission");
        if (c <= 0) return error(417, "No commission to convert");
        v.put("balance", round(v.getDouble("balance") + c)).put("commission", 0.0);
        record("conversion", v, c, "CV");
        return ok(new JSONObject().put("converted", c).put("balance", v.getDouble("balance")).put("commission_earned", 0.0)
                .put("message", "Converted " + money(c) + " commission to balance"));
    }

    private Reply requestPayout(JSONObject in) {
        // The app sends the vendor number under mobile_no; a user's mobile number is taken too.
        String number = in.optString("mobile_no");
        JSONObject v = vendors.get(number);
        for (JSONObject each : vendors.values()) if (v == null && user(each, number) != null) v = each;
        if (v == null) return new Reply(417, new JSONObject().put("exception", "No vendor or user with number " + number));
        double c = v.getDouble("commission");
        if (c <= 0) return new Reply(417, new JSONObject().put("exception", "No commission to pay out"));
        JSONObject r = record("payout", v, c, "PO");
        return new Reply(200, new JSONObject().put("message", "Payout " + r.getString("reference") + " of " + money(c) + " queued for audit review"));
    }

    private Reply customerCheck(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        JSONObject m = meters.get(in.optString("meter_number"));
        double amount = in.optDouble("amount");
        String refusal = refuseVend(v, m, in.optString("meter_number"), amount);
        if (refusal != null) return fail(refusal);
        return ok(meterInfo(m).put("amount", fmt(amount)).put("datetime", now()));
    }

    private Reply vendElectricity(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        JSONObject m = meters.get(in.optString("meter_number"));
        double amount = in.optDouble("amount");
        String refusal = refuseVend(v, m, in.optString("meter_number"), amount);
        if (refusal != null) return fail(refusal);
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 20; i++) token.append(random.nextInt(10));
        v.put("balance", round(v.getDouble("balance") - amount));
        JSONObject t = new JSONObject().put("vendor_id", v.getString("vendor_id")).put("usr", in.optString("usr"))
                .put("receipt_number", "RC" + (++sequence)).put("meter_number", m.getString("meter_number"))
                .put("meter_owner", m.getString("owner")).put("token", token.toString()).put("amount", round(amount))
                .put("units_kwh", round(amount / electricity.getDouble("price_per_kwh"))).put("creation", now());
        transactions.add(t);
        return ok(vendReply(t).put("balance", v.getDouble("balance")));
    }

    private Reply reprintToken(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        if (v == null) return fail("Vendor not found");
        String meter = in.optString("meter_number");
        String receipt = in.optString("receipt_number");
        for (JSONObject t : transactions(v.getString("vendor_id"))) {
            if (t.getString("meter_number").equals(meter) && (receipt.isEmpty() || t.getString("receipt_number").equals(receipt))) {
                return ok(vendReply(t));
            }
        }
        return fail("No transaction found for meter " + meter + (receipt.isEmpty() ? "" : " and receipt " + receipt));
    }

    private Reply listTransactions(JSONObject in) {
        String id = in.optString("vendor_id");
        if (!vendors.containsKey(id)) return error(404, "Vendor " + id + " not found");
        return new Reply(200, new JSONObject().put("message", new JSONArray(transactions(id))));
    }

    private Reply vendAirtime(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        String phone = in.optString("mobile_no");
        String provider = in.optString("provider");
        double amount = in.optDouble("amount");
        if (v == null) return fail("Vendor not found");
        if (!provider.matches("[a-z]+")) return fail("Unknown provider '" + provider + "'");
        if (!validPhone(phone)) return fail("Invalid mobile number " + phone);
        if (!(amount > 0)) return fail("Invalid amount");
        if (v.getDouble("balance") < amount) return fail("Insufficient balance: " + money(v.getDouble("balance")) + " available");
        v.put("balance", round(v.getDouble("balance") - amount));
        JSONObject r = record("airtime", v, amount, "AT").put("msisdn", phone).put("provider", provider);
        return ok(new JSONObject().put("transaction_id", r.getString("reference")).put("provider", provider).put("msisdn", phone)
                .put("amount", round(amount)).put("balance", v.getDouble("balance"))
                .put("message", "Airtime of " + money(amount) + " sent to " + phone));
    }

    private Reply requestTopup(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        double amount = in.optDouble("amount");
        if (v == null) return fail("Vendor not found");
        if (!(amount > 0)) return fail("Invalid amount");
        if (in.optString("payment_method").isBlank()) return fail("Payment method is required");
        String ref = "TU" + (++sequence);
        topups.add(new JSONObject().put("reference_id", ref).put("vendor_id", v.getString("vendor_id")).put("usr", in.optString("usr"))
                .put("amount", round(amount)).put("payment_method", in.optString("payment_method"))
                .put("reference", in.optString("reference")).put("status", "Pending").put("creation", now()));
        return ok(new JSONObject().put("reference_id", ref).put("message", "Top-up request " + ref + " of " + money(amount) + " submitted"));
    }

    private Reply appMessages() {
        List<JSONObject> sorted = new ArrayList<>(messages);
        sorted.sort(Comparator.comparing((JSONObject m) -> m.getString("creation")).reversed());
        return new Reply(200, new JSONObject().put("message", new JSONArray(sorted)));
    }

    private Reply checkAppUpdate() {
        return new Reply(200, new JSONObject().put("message", new JSONObject().put("latest_version", latestVersion)
                .put("download_url", downloadUrl != null ? downloadUrl : baseUrl() + DOWNLOAD_PATH).put("release_notes", releaseNotes)));
    }

    private Reply instantMoney(JSONObject in) {
        JSONObject v = vendors.get(in.optString("vendorId"));
        JSONObject voucher = vouchers.get(in.optString("voucher_number"));
        if (v == null) return fail("Vendor not found");
        if (voucher == null) return fail("Voucher " + in.optString("voucher_number") + " not found");
        if (voucher.optBoolean("redeemed")) return fail("Voucher already redeemed");
        double amount = voucher.getDouble("amount");
        switch (in.optString("stage")) {
            case "inquiry":
                if (!voucher.getString("receiver_phone").equals(in.optString("receiver_phone"))) return fail("Receiver phone does not match the voucher");
                return ok(new JSONObject().put("amount", fmt(amount)).put("message", "Voucher of " + money(amount) + " for " + voucher.getString("receiver_phone")));
            case "confirm":
                if (!voucher.getString("pin").equals(in.optString("pin"))) return fail("Wrong voucher PIN");
                voucher.put("redeemed", true);
                v.put("balance", round(v.getDouble("balance") + amount));
                JSONObject r = record("instant_money", v, amount, "IM").put("voucher_number", voucher.getString("voucher_number"));
                return ok(new JSONObject().put("bank_ref", r.getString("reference")).put("amount", fmt(amount))
                        .put("message", "Voucher paid out: " + money(amount)));
            default:
                return error(400, "Unknown stage '" + in.optString("stage") + "'");
        }
    }

    private Reply cashWithdrawal(JSONObject in) {
        if (vendors.get(in.optString("vendorId")) == null) return fail("Vendor not found");
        if (!"inquiry".equals(in.optString("stage"))) return error(400, "Unknown stage '" + in.optString("stage") + "'");
        for (JSONObject w : withdrawals) {
            if (w.getString("msisdn").equals(in.optString("msisdn")) && w.getString("otp").equals(in.optString("otp"))) {
                double amount = w.getDouble("amount");
                return ok(new JSONObject().put("amount", fmt(amount)).put("transaction_id", w.getString("transaction_id"))
                        .put("bank_ref", "BR" + w.getString("transaction_id")).put("message", "Withdrawal of " + money(amount) + " for " + w.getString("msisdn")));
            }
        }
        return fail("No withdrawal for " + in.optString("msisdn") + " with that code");
    }

    private Reply payment(JSONObject in, String kind, String refKey, String prefix) {
        JSONObject v = vendors.get(in.optString("vendor_id"));
        String msisdn = in.optString("msisdn");
        double amount = in.optDouble("amount");
        if (v == null) return fail("Vendor not found");
        if (!validPhone(msisdn)) return fail("Invalid mobile number " + msisdn);
        if (!(amount > 0)) return fail("Invalid amount");
        JSONObject r = record(kind, v, amount, prefix).put("msisdn", msisdn);
        return ok(new JSONObject().put(refKey, r.getString("reference")).put("message", "Payment request of " + money(amount) + " sent to " + msisdn));
    }

    // --- helpers ---

    private String refuseVend(JSONObject v, JSONObject m, String meter, double amount) {
        if (v == null) return "Vendor not found";
        if (m == null) return "Meter " + meter + " not found";
        if (Double.isNaN(amount) || amount < electricity.getDouble("min_amount")) return "Amount must be at least " + money(electricity.getDouble("min_amount"));
        if (amount > electricity.getDouble("max_amount")) return "Amount must not exceed " + money(electricity.getDouble("max_amount"));
        if (v.getDouble("balance") < amount) return "Insufficient balance: " + money(v.getDouble("balance")) + " available";
        return null;
    }

    private JSONObject meterInfo(JSONObject m) {
        JSONObject e = electricity;
        return new JSONObject().put("meter_owner", m.getString("owner")).put("meter_number", m.getString("meter_number"))
                .put("location", m.getString("location")).put("country", e.getString("country")).put("pocname", m.getString("location"))
                .put("minlimit", fmt(e.getDouble("min_amount"))).put("maxlimit", fmt(e.getDouble("max_amount")))
                .put("keytechnology", e.getString("key_technology")).put("sgc", e.getString("sgc")).put("tariffindex", e.getString("tariff_index"))
                .put("krn", e.getString("krn")).put("keyexpirynumber", e.getString("key_expiry"));
    }

    private JSONObject vendReply(JSONObject t) {
        double amount = t.getDouble("amount");
        double vat = round(amount * electricity.getDouble("vat_rate") / (1 + electricity.getDouble("vat_rate")));
        return meterInfo(meters.get(t.getString("meter_number"))).put("amount", fmt(amount)).put("token", t.getString("token"))
                .put("token_1", "").put("token_2", "").put("token_3", "").put("units_kwh", fmt(t.getDouble("units_kwh")))
                .put("receipt_no", t.getString("receipt_number")).put("datetime", t.getString("creation"))
                .put("agent_channel", t.optString("usr")).put("call_centre_number", electricity.getString("call_centre_number"))
                .put("vat_number", electricity.getString("vat_number"))
                .put("cost_breakdown", "Energy " + money(amount - vat) + ", VAT " + money(vat));
    }

    private JSONObject record(String kind, JSONObject v, double amount, String prefix) {
        JSONObject r = new JSONObject().put("kind", kind).put("reference", prefix + (++sequence))
                .put("vendor_id", v.getString("vendor_id")).put("amount", round(amount)).put("creation", now());
        records.add(r);
        return r;
    }

    private static JSONObject user(JSONObject vendor, String mobile) {
        for (JSONObject u : list(vendor.getJSONArray("users"))) if (u.getString("mobile_no").equals(mobile)) return u;
        return null;
    }

    /** The objects of an array (Android's org.json, which tests run against, has no iterator). */
    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    private static boolean validPhone(String phone) { return phone.matches("(\\+?266)?[0-9]{8}"); }

    private static Reply ok(JSONObject message) { return new Reply(200, new JSONObject().put("message", message.put("status", "success"))); }

    private static Reply fail(String reason) {
        return new Reply(200, new JSONObject().put("message", new JSONObject().put("status", "failed").put("reason", reason).put("message", reason)));
    }

    private static Reply error(int code, String message) { return new Reply(code, new JSONObject().put("message", message)); }

    private static double round(double d) { return Math.round(d * 100) / 100.0; }

    private static String fmt(double d) { return String.format(Locale.US, "%.2f", d); }

    private static String money(double d) { return "M" + fmt(d); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }
}
