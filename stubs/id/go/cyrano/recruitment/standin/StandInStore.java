// Stand-in for the app's REST server (the real one cannot be reached here): the in-memory state
// of the stand-in server - applicants with PIN and profile, tokens, device keys, jobs with their
// location trees, applications and notifications. Jobs and demo applicants come from
// standin-data.json on the class path. Plain JDK and Gson only, no Android or app classes.
package id.go.cyrano.recruitment.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The server's state. Every public method is synchronized, since requests run on several
 * threads. Profiles, jobs and location trees are kept as Gson trees in the JSON shape the app
 * parses (ProfileDetailResponse, JobResponse, PropinsiModel).
 */
class StandInStore {

    static final String DATA_FILE = "standin-data.json";

    /** Dates in the data file, read in the JVM's default time zone. */
    private static final String DATA_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    private static final Locale INDONESIA = new Locale("id", "ID");

    private final Gson gson = new Gson();

    /** Served jobs by jobID, in data file order, without their location trees. */
    private final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    /** Location tree (ArrayList<PropinsiModel> shape) by jobID. */
    private final Map<String, JsonArray> jobLocations = new HashMap<>();
    private final Map<String, Applicant> applicants = new LinkedHashMap<>();
    /** token -> nik */
    private final Map<String, String> tokens = new HashMap<>();
    /** nik -> device key */
    private final Map<String, String> deviceKeys = new HashMap<>();
    private final List<Application> applications = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private int nextNotificationId = 1;

    static class Applicant {
        String pin;
        JsonObject profile;
    }

    static class Application {
        String nik;
        String jobId;
        long applyDate;
        int kdProp;
        int kdKab;
        int kdKec;
        String nmProp;
        String nmKab;
        String nmKec;
        String status;
        /** The request body as sent, applicant included. */
        JsonObject request;
    }

    /** A refusal: the envelope status and its (Indonesian) message. */
    static class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    StandInStore() {
        InputStream in = StandInStore.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException(DATA_FILE + " is not on the class path: stubs/ must be a"
                    + " resource directory in pom.xml (id/go/cyrano/recruitment/standin/" + DATA_FILE + ")");
        }
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // Gson reads leniently here, so the comment at the top of the file is allowed.
            data = gson.fromJson(reader, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
        for (JsonElement element : data.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject().deepCopy();
            JsonElement locations = job.remove("locations");
            job.addProperty("openDate", parseDate(job.get("openDate").getAsString()));
            job.addProperty("closeDate", parseDate(job.get("closeDate").getAsString()));
            String jobId = job.get("jobID").getAsString();
            jobs.put(jobId, job);
            jobLocations.put(jobId, locations != null ? locations.getAsJsonArray() : new JsonArray());
        }
        for (JsonElement element : data.getAsJsonArray("applicants")) {
            JsonObject seed = element.getAsJsonObject();
            Applicant applicant = new Applicant();
            applicant.pin = seed.get("pin").getAsString();
            applicant.profile = seed.getAsJsonObject("profile").deepCopy();
            String nik = applicant.profile.get("nik").getAsString();
            applicants.put(nik, applicant);
            addNotification(nik, "REGISTER", "Registrasi berhasil",
                    "Selamat datang, " + applicant.profile.get("fullname").getAsString()
                            + ". Akun Anda sudah terdaftar, silakan lengkapi profil dan lamar lowongan yang tersedia.");
        }
    }

    private static long parseDate(String text) {
        try {
            return new SimpleDateFormat(DATA_DATE_FORMAT, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in " + DATA_FILE + ": " + text, e);
        }
    }

    // ---------------------------------------------------------------- tokens

    synchronized String newToken(String nik) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, nik);
        return token;
    }

    /**
     * The nik the token belongs to, or null. Takes the header as the app sends it (the bare
     * token) and also a "Bearer " form.
     */
    synchronized String nikOfToken(String header) {
        if (header == null) return null;
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        return tokens.get(token);
    }

    // ---------------------------------------------------------------- applicants

    synchronized JsonObject login(String nik, String pin) throws Refusal {
        Applicant applicant = nik != null ? applicants.get(nik) : null;
        if (applicant == null || pin == null || !applicant.pin.equals(pin)) {
            throw new Refusal(404, "NIK atau PIN salah. Periksa kembali NIK dan PIN Anda.");
        }
        return applicant.profile.deepCopy();
    }

    /**
     * Creates the applicant from a RegisterModel body: the KTP address and regions start equal
     * to the given address and regions, all five lists empty, statusNik ENTRY.
     */
    synchronized JsonObject register(JsonObject body) throws Refusal {
        String nik = string(body, "nik");
        String pin = string(body, "pin");
        if (isEmpty(nik) || isEmpty(pin)) {
            throw new Refusal(400, "NIK dan PIN wajib diisi.");
        }
        if (applicants.containsKey(nik)) {
            throw new Refusal(409, "NIK " + nik + " sudah terdaftar. Silakan masuk dengan NIK dan PIN Anda.");
        }
        JsonObject propinsi = region(body, "propinsi");
        JsonObject kabupaten = region(body, "kabupaten");
        JsonObject kecamatan = region(body, "kecamatan");
        if (propinsi == null || kabupaten == null || kecamatan == null) {
            throw new Refusal(400, "Provinsi, kabupaten/kota dan kecamatan wajib diisi.");
        }

        JsonObject profile = new JsonObject();
        profile.addProperty("nik", nik);
        profile.addProperty("fullname", string(body, "fullname"));
        profile.addProperty("email", string(body, "email"));
        profile.addProperty("phone", string(body, "phone"));
        profile.addProperty("address", string(body, "address"));
        profile.add("propinsi", propinsi);
        profile.add("kabupaten", kabupaten);
        profile.add("kecamatan", kecamatan);
        profile.addProperty("ktpAddress", string(body, "address"));
        profile.add("ktpPropinsi", propinsi.deepCopy());
        profile.add("ktpKabupaten", kabupaten.deepCopy());
        profile.add("ktpKecamatan", kecamatan.deepCopy());
        profile.addProperty("statusNik", "ENTRY");
        profile.add("educations", new JsonArray());
        profile.add("achievements", new JsonArray());
        profile.add("awards", new JsonArray());
        profile.add("certifications", new JsonArray());
        profile.add("experiences", new JsonArray());

        Applicant applicant = new Applicant();
        applicant.pin = pin;
        applicant.profile = profile;
        applicants.put(nik, applicant);

        JsonElement notif = body.get("notif");
        if (notif != null && notif.isJsonObject()) {
            String secret = string(notif.getAsJsonObject(), "secret");
            if (!isEmpty(secret)) deviceKeys.put(nik, secret);
        }
        addNotification(nik, "REGISTER", "Registrasi berhasil",
                "Selamat datang, " + string(body, "fullname")
                        + ". Akun Anda sudah terdaftar, silakan lengkapi profil dan lamar lowongan yang tersedia.");
        return profile.deepCopy();
    }

    synchronized void saveDeviceKey(String nik, String secret) throws Refusal {
        if (isEmpty(nik) || !applicants.containsKey(nik)) {
            throw new Refusal(404, "NIK tidak terdaftar.");
        }
        deviceKeys.put(nik, secret);
    }

    synchronized String deviceKey(String nik) {
        return deviceKeys.get(nik);
    }

    synchronized void changePin(String nik, String oldPin, String newPin) throws Refusal {
        Applicant applicant = nik != null ? applicants.get(nik) : null;
        if (applicant == null) {
            throw new Refusal(404, "NIK tidak terdaftar.");
        }
        if (oldPin == null || !applicant.pin.equals(oldPin)) {
            throw new Refusal(400, "PIN lama salah.");
        }
        if (newPin == null || !newPin.matches("\\d{6}")) {
            throw new Refusal(400, "PIN baru harus terdiri dari 6 angka.");
        }
        applicant.pin = newPin;
    }

    /** The e-mail the forgotten PIN is "sent" to. */
    synchronized String forgotPin(String nik) throws Refusal {
        Applicant applicant = nik != null ? applicants.get(nik) : null;
        if (applicant == null) {
            throw new Refusal(404, "NIK tidak terdaftar.");
        }
        return string(applicant.profile, "email");
    }

    // ---------------------------------------------------------------- jobs

    synchronized JsonArray jobList() {
        JsonArray list = new JsonArray();
        for (JsonObject job : jobs.values()) list.add(job.deepCopy());
        return list;
    }

    synchronized JsonArray jobLocation(String jobId) throws Refusal {
        if (jobId == null || !jobs.containsKey(jobId)) {
            throw new Refusal(404, "Lowongan tidak ditemukan.");
        }
        return jobLocations.get(jobId).deepCopy();
    }

    /**
     * Stores an application from an ApplyRequest body for the applicant it names (or, if it names
     * none, the token's owner) and makes a notification for it. A location-based job needs the
     * codes down to its locationLevel, each found in the job's tree.
     */
    synchronized void apply(JsonObject body, String tokenNik) throws Refusal {
        String jobId = string(body, "jobPosition");
        JsonObject job = jobId != null ? jobs.get(jobId) : null;
        if (job == null) {
            throw new Refusal(404, "Lowongan tidak ditemukan.");
        }
        String nik = null;
        JsonElement applicantJson = body.get("applicant");
        if (applicantJson != null && applicantJson.isJsonObject()) {
            nik = string(applicantJson.getAsJsonObject(), "nik");
        }
        if (isEmpty(nik)) nik = tokenNik;
        if (!applicants.containsKey(nik)) {
            throw new Refusal(404, "Pelamar dengan NIK tersebut tidak terdaftar.");
        }
        for (Application done : applications) {
            if (done.nik.equals(nik) && done.jobId.equals(jobId)) {
                throw new Refusal(409, "Anda sudah melamar lowongan " + job.get("title").getAsString() + ".");
            }
        }

        Application application = new Application();
        application.nik = nik;
        application.jobId = jobId;
        application.applyDate = System.currentTimeMillis();
        application.status = "Lamaran diterima";
        application.request = body.deepCopy();

        String place = "";
        if (job.get("baseOnLocation").getAsBoolean()) {
            String level = job.has("locationLevel") ? job.get("locationLevel").getAsString() : "PROP";
            int kdProp = integer(body, "kdProp");
            int kdKab = integer(body, "kdKab");
            int kdKec = integer(body, "kdKec");
            JsonObject propinsi = find(jobLocations.get(jobId), kdProp);
            if (propinsi == null) throw noLocation();
            application.kdProp = kdProp;
            application.nmProp = string(propinsi, "name");
            place = application.nmProp;
            if (level.equals("KAB") || level.equals("KEC")) {
                JsonObject kabupaten = find(propinsi.getAsJsonArray("kabupatens"), kdKab);
                if (kabupaten == null) throw noLocation();
                application.kdKab = kdKab;
                application.nmKab = string(kabupaten, "name");
                place = application.nmKab;
                if (level.equals("KEC")) {
                    JsonObject kecamatan = find(kabupaten.getAsJsonArray("kecamatans"), kdKec);
                    if (kecamatan == null) throw noLocation();
                    application.kdKec = kdKec;
                    application.nmKec = string(kecamatan, "name");
                    place = application.nmKab + ", Kecamatan " + application.nmKec;
                }
            }
        }
        applications.add(application);

        String title = job.get("title").getAsString();
        addNotification(nik, "APPLY", "Lamaran diterima",
                "Lamaran Anda untuk posisi " + title + (place.isEmpty() ? "" : " (" + place + ")")
                        + " telah kami terima. Hasil seleksi administrasi akan dikirim melalui e-mail.");
    }

    private static Refusal noLocation() {
        return new Refusal(400, "Silakan pilih lokasi penempatan yang tersedia untuk lowongan ini.");
    }

    private static JsonObject find(JsonArray list, int kode) {
        if (list == null || kode == 0) return null;
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("kode").getAsInt() == kode) return item;
        }
        return null;
    }

    /** ArrayList<ApplyHistory> for the applicant, newest first. */
    synchronized JsonArray history(String nik) {
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy HH:mm", INDONESIA);
        for (int i = applications.size() - 1; i >= 0; i--) {
            Application application = applications.get(i);
            if (!application.nik.equals(nik)) continue;
            JsonObject job = jobs.get(application.jobId);
            JsonObject item = new JsonObject();
            item.addProperty("applyDate", application.applyDate);
            item.addProperty("applyDateText", format.format(new java.util.Date(application.applyDate)));
            item.addProperty("baseOnLocation", job.get("baseOnLocation").getAsBoolean());
            item.addProperty("jobPosition", application.jobId);
            item.addProperty("jobTitle", job.get("title").getAsString());
            item.addProperty("kdProp", application.kdProp);
            item.addProperty("kdKab", application.kdKab);
            item.addProperty("kdKec", application.kdKec);
            item.addProperty("nmProp", application.nmProp);
            item.addProperty("nmKab", application.nmKab);
            item.addProperty("nmKec", application.nmKec);
            item.addProperty("status", application.status);
            list.add(item);
        }
        return list;
    }

    // ---------------------------------------------------------------- notifications

    /**
     * A NotificationModel: its message is the JSON text of {"data":{"title","message","type",
     * "timestamp"}}, the timestamp (epoch milliseconds) as a digit string.
     */
    private void addNotification(String nik, String type, String title, String text) {
        long now = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("message", text);
        data.addProperty("type", type);
        data.addProperty("timestamp", String.valueOf(now));
        JsonObject message = new JsonObject();
        message.add("data", data);

        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextNotificationId++);
        notification.addProperty("nik", nik);
        notification.addProperty("flagRead", false);
        notification.addProperty("message", gson.toJson(message));
        notification.addProperty("type", type);
        notification.addProperty("createDate", now);
        notifications.add(notification);
    }

    /** ArrayList<NotificationModel> for the applicant, newest first. */
    synchronized JsonArray notifications(String nik) {
        JsonArray list = new JsonArray();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            JsonObject notification = notifications.get(i);
            if (notification.get("nik").getAsString().equals(nik)) list.add(notification.deepCopy());
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    /** A region object {kode, name} from a RegisterModel member, or null when it has no code. */
    private static JsonObject region(JsonObject body, String key) {
        JsonElement element = body.get(key);
        if (element == null || !element.isJsonObject()) return null;
        JsonObject given = element.getAsJsonObject();
        int kode = integer(given, "kode");
        if (kode == 0) return null;
        JsonObject region = new JsonObject();
        region.addProperty("kode", kode);
        region.addProperty("name", string(given, "name"));
        return region;
    }

    static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static int integer(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
