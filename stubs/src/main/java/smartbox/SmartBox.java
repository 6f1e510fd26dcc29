/*
 * Stand-in (stubs/) for the Smart Box router, the device whose web interface NorviNo drives: a small
 * HTTP server on 127.0.0.1 answering what NorviNo asks. It checks the login form and the cookies
 * against its own credentials (admin/admin unless given others), keeps the last saved settings and
 * the name and size of the last uploaded firmware file, and prints both.
 * Run: java -cp stubs/target/stubs.jar smartbox.SmartBox <port> [login password]
 */
package smartbox;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SmartBox {

    static final String FIRMWARE = "v2.0.17";
    static final String LOGIN_PAGE = "<html><head><title>Smart Box</title></head><body>"
            + "<form name=\"login\" action=\"setup.cgi\" method=\"post\"><input type=\"hidden\" name=\"todo\" value=\"auth\">"
            + "<input name=\"un\"><input name=\"pw\" type=\"password\"></form></body></html>";

    final String login, password;
    final HttpServer server;
    /** the settings of the last save */
    public volatile Map<String, String> settings = new LinkedHashMap<>();
    /** the name and byte size of the last uploaded firmware file */
    public volatile String fwName;
    public volatile long fwSize = -1;

    public SmartBox(int port, String login, String password) throws IOException {
        this.login = login;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new SmartBox(port, args.length > 2 ? args[1] : "admin", args.length > 2 ? args[2] : "admin").start();
        System.out.println("Smart Box on 127.0.0.1:" + port);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> cookies = parse(ex.getRequestHeaders().getFirst("Cookie"), ";");
        boolean cookieOk = valid(cookies.get("LoginName"), cookies.get("LoginPWD"));
        byte[] body = readAll(ex.getRequestBody());
        String page = LOGIN_PAGE;
        int status = 200;
        if (path.equals("/setup.cgi")) {
            Map<String, String> form = parse(new String(body, "ISO-8859-1"), "&");
            if ("auth".equals(form.get("todo"))) {
                page = valid(form.get("un"), form.get("pw"))
                        ? "<html><head><meta http-equiv=\"refresh\" content=\"0; url=quick_menu.htm\"></head></html>"
                        : "<html><head><meta http-equiv=\"refresh\" content=\"-1\"></head><body>"
                        + "<a href=\"quick_auth.htm?auth_err=1\">Smart Box</a></body></html>";
            } else if ("save".equals(form.get("todo")) && cookieOk) {
                settings = form;
                System.out.println("saved " + form);
                page = setupPage();
            }
        } else if (path.equals("/quick_setup.htm") && cookieOk) {
            page = setupPage();
        } else if (path.equals("/quick_about.htm") && cookieOk) {
            page = "<html><head><title>Smart Box</title></head><body><td>Firmware version:</td><td>" + FIRMWARE + " </td></body></html>";
        } else if (path.equals("/index.cgi") && login.equals(cookies.get("client_login")) && password.equals(cookies.get("client_password"))) {
            String wan = settings.getOrDefault("WAN2_USER_NAME", "").isEmpty() ? "disconnected" : "connected";
            page = "{\"interfaces\":{\"eth2\":{\"state\":\"up\"},\"eth2.5\":{\"name\":\"WAN\",\"state\":\"" + wan + "\"}}}";
        } else if (path.equals("/upload.cgi") && cookieOk) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(body, "ISO-8859-1").split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head > 0 && part.substring(0, head).contains("name=\"mtenFWUpload\"")) {
                    int name = part.indexOf("filename=\"") + 10;
                    fwName = part.substring(name, part.indexOf('"', name));
                    fwSize = part.length() - head - 4 - 2; //без \r\n перед границей
                    System.out.println("upload " + fwName + " " + fwSize);
                }
            }
            page = "<html><body>Upgrading...</body></html>";
        } else if (path.equals("/upload.cgi")) {
            status = 401;
        }
        byte[] out = page.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", page.startsWith("{") ? "application/json" : "text/html");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    String setupPage() {
        return "<html><head><title>Smart Box</title></head><body><img src=\"quick_smb/4_quick_setup.png\" />"
                + "<form name=\"quick_setup\" action=\"setup.cgi\" method=\"post\">"
                + "<input type=\"hidden\" name=\"this_file\" value=\"quick_setup.htm\"></form></body></html>";
    }

    /** credentials of the login form and the LoginName/LoginPWD cookies: in base64 */
    boolean valid(String name, String pwd) {
        return base64(login).equals(name) && base64(password).equals(pwd);
    }

    static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes());
    }

    /** name=value pairs, values URL-decoded (a form's '+' is a space; a cookie's '+' is kept: NorviNo sends base64 unencoded there) */
    static Map<String, String> parse(String s, String separator) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (s != null) {
            for (String pair : s.split(separator)) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq).trim(), URLDecoder.decode(separator.equals("&") ? pair.substring(eq + 1) : pair.substring(eq + 1).replace("+", "%2B"), "UTF-8"));
                }
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
