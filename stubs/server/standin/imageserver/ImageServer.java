// Stand-in for the cloud image service (model/api/BlackImgApi.java, base "https://api.deepai.org/api/":
// "colorizer" and "remu/old_photo_enhance", called by network.huoshanpicutre.process.*) and for the
// video upload store of network.alipicture.UploadHelper, which can't be had. No AI here: each treatment
// answers with a plain image operation on the uploaded image (see treat()), the video treatments with a
// placeholder clip (frames of the image, Motion-JPEG in an .mp4), in the fields and codes the app reads.
//
// Rules:
// - remu/old_photo_enhance answers {status, message, data:{image}}: status 200 with data.image (Base64);
//   status 4 "no face" when the treatment needs a face (FACE_TYPES) and fewer than 10% of the pixels of
//   the central half (width and height) of the image are skin-coloured (RGB rule: R>95, G>40, B>20,
//   R>G, R>B, R-G>15, max-min>15); status 5 "busy, retry" when `capacity` treatments (default 3, the HD
//   screen sends three) are already running; status 2 for an image it can't decode or a type it
//   doesn't know.
// - colorizer needs a non-empty "api-key" header (else HTTP 401 {"err"}); it answers {id, output_url}, the
//   tinted image being served at output_url.
// - PUT <base>upload/<name> stores the bytes; GET of the same address returns them.
// Tests may lower the capacity (setCapacity(0): every treatment busy) or close the port (setReachable).
// Start on its own: java -cp <buildDir>/test-classes standin.imageserver.ImageServer [port]
package standin.imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ImageServer {

    /** Treatments that need a face: skin, freckles, eyes, cartoon, background removal, portrait effects. */
    static final Set<Integer> FACE_TYPES = Set.of(2, 3, 5, 6, 10, 24, 25, 26, 27);
    static final Set<Integer> VIDEO_TYPES = Set.of(11, 12, 23);
    static final Set<Integer> KNOWN_TYPES = Set.of(2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 20, 21, 22, 23,
            24, 25, 26, 27, 28);

    private static ImageServer shared;

    private HttpServer http;
    private final int port;
    private final String base;
    private final AtomicInteger running = new AtomicInteger();
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    private ImageServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        listen(port);
        this.port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + this.port + "/";
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts one server per JVM on a free loopback port; sets zq.imageServer and zq.uploadServer. */
    public static synchronized String startShared() {
        String running = System.getProperty("zq.imageServer");
        if (shared == null && running != null && running.startsWith("http://127.0.0.1:")) {
            return running; // started by another class loader of this JVM
        }
        if (shared == null) {
            try {
                shared = new ImageServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            setProperties(shared);
        }
        return shared.base;
    }

    /** How many treatments may run at once before the answer is 5 (busy); 0 makes every one busy. */
    public static void setCapacity(int value) {
        System.setProperty("zq.imageServer.capacity", String.valueOf(value)); // JVM-wide, like the server
    }

    /** false closes the shared server's port (connections are refused), true opens it again. */
    public static synchronized void setReachable(boolean reachable) throws IOException {
        if (shared == null) {
            throw new IllegalStateException("the shared server was started by another class loader");
        }
        if (!reachable) {
            shared.http.stop(0);
        } else {
            shared.listen(shared.port);
        }
    }

    private static void setProperties(ImageServer server) {
        System.setProperty("zq.imageServer", server.base);
        System.setProperty("zq.uploadServer", server.base + "upload/");
    }

    /** Standalone: java standin.imageserver.ImageServer [port] */
    public static void main(String[] args) throws IOException {
        ImageServer server = new ImageServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        setProperties(server);
        System.out.println("image server " + server.base + " (uploads " + server.base + "upload/)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/upload/") || path.startsWith("/files/")) {
                if ("PUT".equals(method) && path.startsWith("/upload/")) {
                    stored.put(path, readAll(ex.getRequestBody()));
                    // Any name is accepted and the bytes are kept only in this process's memory,
                    // so they are gone once the server stops, unlike a real upload store. A later
                    // GET of the returned address is typed only by whether the name ends in .mp4.
                    send(ex, 200, "application/json", "{\"url\":\"" + base + path.substring(1) + "\"}");
                } else if ("GET".equals(method) && stored.containsKey(path)) {
                    send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "image/jpeg", stored.get(path));
                } else {
                    send(ex, 404, "application/json", "{\"err\":\"not found\"}");
                }
            } else if ("POST".equals(method) && path.endsWith("/remu/old_photo_enhance")) {
                send(ex, 200, "application/json", enhance(form(ex)));
            } else if ("POST".equals(method) && path.endsWith("/colorizer")) {
                colorizer(ex);
            } else {
                send(ex, 404, "application/json", "{\"err\":\"not found\"}");
            }
        } catch (Exception e) {
            send(ex, 500, "application/json", "{\"err\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            ex.close();
        }
    }

    private String enhance(Map<String, String> form) throws IOException {
        int type = parseInt(form.get("huoshan_type"));
        BufferedImage image = decode(form.get("image"));
        if (image == null || !KNOWN_TYPES.contains(type)) {
            return answer(2, image == null ? "bad image" : "unknown type", null);
        }
        if (running.incrementAndGet() > Integer.getInteger("zq.imageServer.capacity", 3)) {
            running.decrementAndGet();
            return answer(5, "busy, retry", null);
        }
        try {
            // No face detection takes place, only the skin-colour count of hasFace. A skin-toned
            // wall in the centre passes, and a grey-scale portrait fails because its R never
            // exceeds G, so the outcome can differ from real face detection.
            if (FACE_TYPES.contains(type) && !hasFace(image)) {
                return answer(4, "no face", null);
            }
            byte[] result = VIDEO_TYPES.contains(type) ? video(image, type)
                    : type == 10 ? png(treat(image, type)) : jpeg(treat(image, type));
            return answer(200, "success", Base64.getEncoder().encodeToString(result));
        } finally {
            running.decrementAndGet();
        }
    }

    private void colorizer(HttpExchange ex) throws IOException {
        String key = ex.getRequestHeaders().getFirst("api-key");
        Map<String, String> form = form(ex);
        // Any non-empty value passes here, so a wrong or expired key still gets a result, whereas
        // the real service refuses keys it does not know.
        if (key == null || key.isEmpty()) {
            send(ex, 401, "application/json", "{\"err\":\"api-key required\"}");
            return;
        }
        BufferedImage image = decode(form.get("image"));
        if (image == null) {
            send(ex, 400, "application/json", "{\"err\":\"bad image\"}");
            return;
        }
        String id = UUID.randomUUID().toString();
        stored.put("/files/" + id + ".jpg", jpeg(treat(image, 17)));
        send(ex, 200, "application/json", "{\"id\":\"" + id + "\",\"output_url\":\"" + base + "files/" + id + ".jpg\"}");
    }

    private static String answer(int status, String message, String image) {
        return "{\"status\":" + status + ",\"message\":\"" + message + "\""
                + (image == null ? "" : ",\"data\":{\"image\":\"" + image + "\"}") + "}";
    }

    // ---- the plain image operations ----

    /** One plain operation per treatment type. */
    static BufferedImage treat(BufferedImage src, int type) {
        switch (type) {
            // Unlike a colourising model, every pixel gets the same fixed warm tint of its grey
            // value, whatever the picture shows: grey 100 becomes (130, 100, 80), and grey 240
            // becomes (255, 240, 192) once red is clamped.
            case 17: return map(src, (r, g, b) -> { // colouring: warm tint of the grey value
                int l = luma(r, g, b);
                return rgb(l * 1.1 + 20, l, l * 0.8);
            });
            case 2: case 26: return brighten(blur(src), type == 26 ? 1.15 : 1.0); // beauty: smoothing; angel: + light
            case 3: return median(src); // freckles
            case 5: return brighten(src, 1.15); // eyes
            case 6: case 25: return posterize(src, 4); // cartoon, 3D cartoon
            case 24: return posterize(src, 6); // Pixar
            case 27: return map(src, (r, g, b) -> rgb(r * 0.9 + 25, g * 0.6, b * 0.6)); // demon: red, dark
            case 7: return levels(src); // enhance: contrast stretch
            case 8: return scale(src, 0.8, 1.0); // stretch repair: width back to 80%
            case 10: return cutOut(src); // background removal: central ellipse kept
            case 13: return levels(median(src)); // old photo repair: despeckle + contrast
            case 21: return map(src, (r, g, b) -> rgb(gamma(r), gamma(g), gamma(b))); // night scene
            case 22: return sharpen(src); // unblur
            case 20: case 28: return scale(src, 2, 2); // super HD, HD upscale
            default: return src;
        }
    }

    interface Pixel {
        int apply(int r, int g, int b);
    }

    static BufferedImage map(BufferedImage src, Pixel f) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                int p = src.getRGB(x, y);
                out.setRGB(x, y, f.apply((p >> 16) & 255, (p >> 8) & 255, p & 255));
            }
        }
        return out;
    }

    static int luma(int r, int g, int b) {
        return (r * 299 + g * 587 + b * 114) / 1000;
    }

    static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    static int rgb(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    static double gamma(int c) {
        return 255 * Math.pow(c / 255.0, 0.6);
    }

    static BufferedImage brighten(BufferedImage src, double f) {
        return f == 1.0 ? src : map(src, (r, g, b) -> rgb(r * f, g * f, b * f));
    }

    static BufferedImage posterize(BufferedImage src, int levels) {
        int step = 256 / levels;
        return map(src, (r, g, b) -> rgb(r / step * step + step / 2, g / step * step + step / 2, b / step * step + step / 2));
    }

    static BufferedImage levels(BufferedImage src) {
        int lo = 255, hi = 0;
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                int p = src.getRGB(x, y);
                int l = luma((p >> 16) & 255, (p >> 8) & 255, p & 255);
                lo = Math.min(lo, l);
                hi = Math.max(hi, l);
            }
        }
        if (hi <= lo) {
            return map(src, (r, g, b) -> rgb(r, g, b));
        }
        double k = 255.0 / (hi - lo);
        int min = lo;
        return map(src, (r, g, b) -> rgb((r - min) * k, (g - min) * k, (b - min) * k));
    }

    /** 3x3 neighbourhood operation; f gets the nine pixels of one channel. */
    interface Window {
        double apply(int[] v);
    }

    static BufferedImage window(BufferedImage src, Window f) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[][] v = new int[3][9];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int p = src.getRGB(Math.min(w - 1, Math.max(0, x + dx)), Math.min(h - 1, Math.max(0, y + dy)));
                        v[0][i] = (p >> 16) & 255;
                        v[1][i] = (p >> 8) & 255;
                        v[2][i] = p & 255;
                        i++;
                    }
                }
                out.setRGB(x, y, rgb(f.apply(v[0]), f.apply(v[1]), f.apply(v[2])));
            }
        }
        return out;
    }

    static BufferedImage blur(BufferedImage src) {
        return window(src, v -> {
            int s = 0;
            for (int c : v) {
                s += c;
            }
            return s / 9.0;
        });
    }

    static BufferedImage median(BufferedImage src) {
        return window(src, v -> {
            int[] c = v.clone();
            java.util.Arrays.sort(c);
            return c[4];
        });
    }

    static BufferedImage sharpen(BufferedImage src) {
        return window(src, v -> 5 * v[4] - v[1] - v[3] - v[5] - v[7]);
    }

    static BufferedImage scale(BufferedImage src, double sx, double sy) {
        int w = Math.max(1, (int) Math.round(src.getWidth() * sx));
        int h = Math.max(1, (int) Math.round(src.getHeight() * sy));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = out.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    static BufferedImage cutOut(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        double cx = w / 2.0, cy = h / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - cx) / (w * 0.35), dy = (y - cy) / (h * 0.45);
                out.setRGB(x, y, dx * dx + dy * dy <= 1 ? 0xFF000000 | src.getRGB(x, y) : 0);
            }
        }
        return out;
    }

    /** The face rule: at least 10% skin-coloured pixels in the central half of the image. */
    static boolean hasFace(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight(), skin = 0, all = 0;
        for (int y = h / 4; y < h - h / 4; y++) {
            for (int x = w / 4; x < w - w / 4; x++) {
                int p = img.getRGB(x, y);
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && max - min > 15) {
                    skin++;
                }
                all++;
            }
        }
        return all > 0 && skin * 10 >= all;
    }

    // ---- the placeholder video: 10 frames (2 s) of the image, Motion-JPEG in an MP4 file ----

    static byte[] video(BufferedImage src, int type) throws IOException {
        // The video treatments give a placeholder clip rather than a generated animation: ten
        // frames of the same image, slowly zoomed or, for type 12, panned. For example, a 1000x800
        // image is scaled by 0.48 to 480x384 frames.
        double fit = Math.min(1.0, 480.0 / Math.max(src.getWidth(), src.getHeight()));
        BufferedImage small = scale(src, fit, fit);
        int w = small.getWidth() / 2 * 2, h = small.getHeight() / 2 * 2;
        int n = 10;
        byte[][] frames = new byte[n][];
        for (int i = 0; i < n; i++) {
            BufferedImage frame = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = frame.createGraphics();
            double z = 1 + 0.02 * i; // zoom in (dolly zoom, animation) or pan (image flow)
            int shift = type == 12 ? i * w / 40 : 0;
            int zw = (int) (w * z), zh = (int) (h * z);
            g.drawImage(small, (w - zw) / 2 - shift, (h - zh) / 2, zw, zh, null);
            g.dispose();
            frames[i] = jpeg(frame);
        }
        return mp4(frames, w, h, 200);
    }

    static byte[] mp4(byte[][] frames, int w, int h, int frameMs) throws IOException {
        int dataSize = 0;
        for (byte[] f : frames) {
            dataSize += f.length;
        }
        int duration = frames.length * frameMs;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        byte[] ftyp = box("ftyp", b -> {
            b.writeBytes("isom");
            b.writeInt(512);
            b.writeBytes("isommp41");
        });
        out.write(ftyp);
        out.writeInt(8 + dataSize);
        out.writeBytes("mdat");
        for (byte[] f : frames) {
            out.write(f);
        }
        int chunkOffset = ftyp.length + 8;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        out.write(box("moov", moov -> {
            moov.write(box("mvhd", b -> {
                b.writeInt(0);
                b.writeInt(0);
                b.writeInt(0);
                b.writeInt(1000);
                b.writeInt(duration);
                b.writeInt(0x10000);
                b.writeShort(0x100);
                b.write(new byte[10]);
                for (int m : matrix) {
                    b.writeInt(m);
                }
                b.write(new byte[24]);
                b.writeInt(2);
            }));
            moov.write(box("trak", trak -> {
                trak.write(box("tkhd", b -> {
                    b.writeInt(3);
                    b.writeInt(0);
                    b.writeInt(0);
                    b.writeInt(1);
                    b.writeInt(0);
                    b.writeInt(duration);
                    b.write(new byte[8]);
                    b.writeShort(0);
                    b.writeShort(0);
                    b.writeShort(0);
                    b.writeShort(0);
                    for (int m : matrix) {
                        b.writeInt(m);
                    }
                    b.writeInt(w << 16);
                    b.writeInt(h << 16);
                }));
                trak.write(box("mdia", mdia -> {
                    mdia.write(box("mdhd", b -> {
                        b.writeInt(0);
                        b.writeInt(0);
                        b.writeInt(0);
                        b.writeInt(1000);
                        b.writeInt(duration);
                        b.writeShort(0x55C4); // "und"
                        b.writeShort(0);
                    }));
                    mdia.write(box("hdlr", b -> {
                        b.writeInt(0);
                        b.writeInt(0);
                        b.writeBytes("vide");
                        b.write(new byte[12]);
                        b.writeBytes("VideoHandler");
                        b.writeByte(0);
                    }));
                    mdia.write(box("minf", minf -> {
                        minf.write(box("vmhd", b -> {
                            b.writeInt(1);
                            b.write(new byte[8]);
                        }));
                        minf.write(box("dinf", dinf -> dinf.write(box("dref", b -> {
                            b.writeInt(0);
                            b.writeInt(1);
                            b.write(box("url ", u -> u.writeInt(1)));
                        }))));
                        minf.write(box("stbl", stbl -> {
                            stbl.write(box("stsd", b -> {
                                b.writeInt(0);
                                b.writeInt(1);
                                b.write(box("jpeg", e -> {
                                    e.write(new byte[6]);
                                    e.writeShort(1);
                                    e.write(new byte[16]);
                                    e.writeShort(w);
                                    e.writeShort(h);
                                    e.writeInt(0x480000);
                                    e.writeInt(0x480000);
                                    e.writeInt(0);
                                    e.writeShort(1);
                                    e.write(new byte[32]);
                                    e.writeShort(0x18);
                                    e.writeShort(-1);
                                }));
                            }));
                            stbl.write(box("stts", b -> {
                                b.writeInt(0);
                                b.writeInt(1);
                                b.writeInt(frames.length);
                                b.writeInt(frameMs);
                            }));
                            stbl.write(box("stsc", b -> {
                                b.writeInt(0);
                                b.writeInt(1);
                                b.writeInt(1);
                                b.writeInt(frames.length);
                                b.writeInt(1);
                            }));
                            stbl.write(box("stsz", b -> {
                                b.writeInt(0);
                                b.writeInt(0);
                                b.writeInt(frames.length);
                                for (byte[] f : frames) {
                                    b.writeInt(f.length);
                                }
                            }));
                            stbl.write(box("stco", b -> {
                                b.writeInt(0);
                                b.writeInt(1);
                                b.writeInt(chunkOffset);
                            }));
                        }));
                    }));
                }));
            }));
        }));
        return file.toByteArray();
    }

    interface Content {
        void write(DataOutputStream out) throws IOException;
    }

    static byte[] box(String type, Content content) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        content.write(new DataOutputStream(body));
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(box);
        out.writeInt(8 + body.size());
        out.writeBytes(type);
        body.writeTo(out);
        return box.toByteArray();
    }

    // ---- plumbing ----

    static BufferedImage decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return -1;
        }
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
