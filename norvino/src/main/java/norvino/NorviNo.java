/*
 * Drives a Smart Box router's web interface from the command line. main picks a command from
 * args[0], fills the static fields (target address, credentials, settings), calls one request
 * method and prints the string it returns to standard output. Credentials persist between runs in
 * a file named lp: the login command rewrites it, and every other command reads it back first
 * through loadLp. Each request method opens its own HttpURLConnection, sends browser-style headers
 * with a cookie rebuilt from the stored credentials, and judges the outcome by searching the
 * returned HTML or JSON text. Failures end as "error" on standard output, often after a Swing
 * error dialog.
 */
package norvino;

import it.sauronsoftware.base64.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Управление роутером Smart Box:
 * Автоматический вход с запоминанием предыдущих данных,
 * проверка - вошли ли в систему, проверка версии прошивки,
 * быстрая настройка - VPN имя+пароль, WIFI имя+пароль, настройка приоставок, 
 * обновление прошивки
 * 
 */
public class NorviNo {
    /**
     * First program argument; main compares it by equals against each command name.
     */
    static String command;
    static String ip;
    static String login;
    static String password;
    static String username;//имя vpn
    static String vpnpassword;//пароль vpn
    static String ssid;//имя wifi
    static String wifipass;//пароль wifi
    static String fwFilepath;//путь к файлу с прошивкой
    /**
     * String returned by the last request method, which main prints.
     */
    static String result;
    static String tv;//настройка приставок
    /**
     * Candidate addresses that find probes in list order; main fills this before any command runs.
     */
    static List<String> 	ips;//IP, по которым ищется роутер
    /**
     * tvlan1 to tvlan4 each hold "enable" or "disable", derived in configAll from one character of
     * tv and sent as h_tvlan_1 to h_tvlan_4.
     */
    static String tvlan1;
    static String tvlan2;
    static String tvlan3;
    static String tvlan4;
    /**
     * @param args параметры:	
 	 * login
	 * isLoggedIn 
	 * configAll 
	 * fwVersion
	 * wanStatus
	 * updateFw
	 * find
     */
    public static void main(String[] args) {        
        try {
            //адрес роутера (host:port) из NORVINO_ROUTER заменяет заводские адреса
            String router = System.getenv("NORVINO_ROUTER");
            // defIp replaces the literal "def" wherever an address argument is expected. With
            // NORVINO_ROUTER set, ips holds only that value, so find probes just it; otherwise ips
            // holds two factory addresses, the second equal to defIp.
            String defIp = router == null ? "192.168.1.1" : router;
            ips = new ArrayList<>();
            if (router == null) {
                ips.add("192.168.0.1");
            }//if
            ips.add(defIp);
            // A missing argument throws ArrayIndexOutOfBoundsException, which the catch at the end
            // of main turns into a dialog and "error"; the same holds for every args[n] read
            // below.
            command = args[0];
            // The command checks are separate ifs rather than else-if, but command equals at most
            // one name, so at most one block does work; an unknown command only loads lp and
            // exits.
            if ("login".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                login = args[2];
                // With exactly three arguments the password is empty, so lp gets an empty second
                // line.
                if (args.length == 3) {
                    password = "";
                } else {
                    password = args[3];
                }
                //удаляю файл, если существовал
                File lp = new File("lp");
                lp.delete();
                //создаю заново
                lp.createNewFile();
                FileWriter fstream = new FileWriter(lp);
                BufferedWriter out = new BufferedWriter(fstream);
                out.write(login + "\n" + password);
                //Закрыть файл
                out.close();
                // login() reads ip, login and password as just set here and returns "ok" or
                // "error".
                result = login();
                System.out.println(result);
            } else {
                // Every other command depends on credentials saved by an earlier login run; if lp
                // does not exist, login and password stay null.
                loadLp();
            }//else
            if ("isLoggedIn".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                System.out.println(isLoggedIn());
            }//if
            if ("configAll".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                username = args[2];
                vpnpassword = args[3];
                ssid = args[4];
                wifipass = args[5];
                tv = args[6];
                result = configAll();
                System.out.println(result);
            }//if
            if ("fwVersion".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                result = fwVersion();
                System.out.println(result);
            }//if

            if ("wanStatus".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                result = wanStatus();
                System.out.println(result);
            }//if
            if ("updateFw".equals(command)) {
                ip = args[1];
                if (ip.equals("def")) {
                    ip = defIp;
                }//if
                fwFilepath = args[2];
                result = updateFw();
                System.out.println(result);
            }//if
            if("find".equals(command)){
                //ищу роутер
                result=find();
                System.out.println(result);
            }
        } catch (Exception ex) {
            // Catches what the request methods let through, such as missing arguments, a too-short
            // tv string or a failed substring in fwVersion, then shows the dialog and prints
            // "error".
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            System.out.println("error");
        }
        //выход
        System.exit(0);
    }//main

    /**
     * ищу роутер в сети
     * @return IP найденного роутера или none
     */
    private static String find() {
        // Stays "none" when no address serves the login page; getUrlSource returns an empty string
        // on any failure, so unreachable addresses never match.
        String res="none";
        // The loop does not stop at the first hit, so when several addresses match, the one later
        // in ips is returned.
        for(int i=0;i<ips.size();i++){
            String s=getUrlSource("http://"+ips.get(i)+"/quick_auth.htm");
            // Both the page title and the login form must appear for an address to count as the
            // router.
            if(s.contains("<title>Smart Box</title>")&&s.contains("<form name=\"login\"")){
                res=ips.get(i);
            }//if
        }//for
        
        
        
        return res;
    }

    /**
     * If lp is absent the fields keep their earlier values, which are null at startup; a file with
     * a single line leaves password null.
     */
    private static void loadLp() throws FileNotFoundException, IOException {
        File lp = new File("lp");
        if (lp.exists()) {
            //читаю
            BufferedReader in = new BufferedReader(new FileReader("lp"));
            login = in.readLine();
            password = in.readLine();
            in.close();
        }//if
    }

    private static void clear() {
        File lp = new File("lp");
        lp.delete();
    }

    private static String login() {
        try {
            // The quick_auth form is posted to setup.cgi; the response decides the result.
            URL url = new URL("http://" + ip + "/setup.cgi");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            connection.setRequestProperty("Referer", "http://" + ip + "/quick_auth.htm&no=3&of=quick_menu.htm");
            connection.setRequestProperty("Accept-Language", "ru-ru,ru;q=0.8,en-us;q=0.5,en;q=0.3");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:14.0) Gecko/20100101 Firefox/14.0.1");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            connection.setRequestProperty("Host", ip);
            String data;
            // A login of "def" selects fixed, already encoded credentials for both the form and
            // the cookie. Otherwise login and password are each Base64-encoded and then
            // URL-encoded for the form, so Base64 padding '=' becomes %3D, while the cookie
            // carries them Base64-encoded without URL encoding, next to the plain client_login and
            // client_password values.
            if ("def".equals(login)) {

                data = "login_name=&login_pwd=&time=878001667&un=YWRtaW4%3D&pw=YWRtaW4%3D&todo=auth&this_file=quick_auth.htm&next_file=quick_menu.htm";
                connection.setRequestProperty("Cookie", "apps_last=; dm_install=undefined; dm_enable=undefined; client_login=admin; client_password=admin; LoginName=YWRtaW4%3D; LoginPWD=YWRtaW4%3D");
            } else {
                data = "login_name=&login_pwd=&time=878001667&un=" + URLEncoder.encode(new String(Base64.encode(login.getBytes())), "UTF-8") + "&pw=" + URLEncoder.encode(new String(Base64.encode(password.getBytes())), "UTF-8") + "&todo=auth&this_file=quick_auth.htm&next_file=quick_menu.htm";
                connection.setRequestProperty("Cookie", "apps_last=; dm_install=undefined; dm_enable=undefined; client_login=" + login + "; client_password=" + password + "; LoginName=" + new String(Base64.encode(login.getBytes())) + "; LoginPWD=" + new String(Base64.encode(password.getBytes())) + "");
            }
            // Content-Length counts characters; after URL encoding the body is pure ASCII, so
            // characters equal bytes sent.
            connection.setRequestProperty("Content-Length", Integer.toString(data.length()));
            connection.setRequestProperty("Connection", "Keep-Alive");
            // Redirects are not followed, so the body read below is the router's direct answer to
            // this POST.
            connection.setInstanceFollowRedirects(false);

            PrintWriter out = new PrintWriter(connection.getOutputStream());
            out.write(data);

            //Flush the POST data
            out.flush();
            // Получаю ответ
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            // Lines are joined without separators, so the markers checked below are matched
            // against the whole page as one string.
            String inputLine;
            StringBuilder body = new StringBuilder();

            while ((inputLine = in.readLine()) != null) {
                body.append(inputLine);
            }
            in.close();
            connection.disconnect();
            //проверяю вошел ли
            String s = body.toString();
            // The only failure signature recognized is auth_err=1 together with content="-1">; any
            // other page, including an unexpected one, counts as "ok".
            if (s.contains("auth_err=1") && s.contains("content=\"-1\">")) {
                //не вошел
                return "error";
            } else {
                //вошел
                return "ok";
            }//else
        } catch (IOException ex) {
            return "error";
        }//catch
    }

    private static String configAll() {
        try {
            //значения TV        
            if (tv.charAt(0) == '1') {
                tvlan1 = "enable";
            } else {
                tvlan1 = "disable";
            }//if
            if (tv.charAt(1) == '1') {
                tvlan2 = "enable";
            } else {
                tvlan2 = "disable";
            }//if
            if (tv.charAt(2) == '1') {
                tvlan3 = "enable";
            } else {
                tvlan3 = "disable";
            }//if
            if (tv.charAt(3) == '1') {
                tvlan4 = "enable";
            } else {
                tvlan4 = "disable";
            }//if

            URL url = new URL("http://" + ip + "/setup.cgi");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            connection.setRequestProperty("Referer", "http://" + ip + "/quick_setup.htm");
            connection.setRequestProperty("Accept-Language", "ru-ru,ru;q=0.8,en-us;q=0.5,en;q=0.3");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:14.0) Gecko/20100101 Firefox/14.0.1");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            connection.setRequestProperty("Host", ip);
            // Like every request method here, the cookie is rebuilt from the stored credentials;
            // nothing from the login() response is kept between calls.
            if ("def".equals(login)) {
                connection.setRequestProperty("Cookie", "LoginName=YWRtaW4%3D; LoginPWD=YWRtaW4%3D");
            } else {
                connection.setRequestProperty("Cookie", "LoginName=" + new String(Base64.encode(login.getBytes())) + "; LoginPWD=" + new String(Base64.encode(password.getBytes())) + "");
            }

            // Each user-supplied value is URL-encoded, while the four TV flags and guest_enable=0
            // go in as fixed words.
            String data = "WAN2_USER_NAME=" + URLEncoder.encode(username, "UTF-8") + "&WAN2_PASSWORD=" + URLEncoder.encode(vpnpassword, "UTF-8") + "&WLAN_AP_SSID=" + URLEncoder.encode(ssid, "UTF-8") + "&WLAN_AP_WPA_PSK=" + URLEncoder.encode(wifipass, "UTF-8") + "&todo=save&guest_enable=0&h_tvlan_1=" + tvlan1 + "&h_tvlan_2=" + tvlan2 + "&h_tvlan_3=" + tvlan3 + "&h_tvlan_4=" + tvlan4 + "&this_file=quick_setup.htm&next_file=quick_setup.htm";
            connection.setRequestProperty("Content-Length", Integer.toString(data.length()));
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setInstanceFollowRedirects(false);

            PrintWriter out = new PrintWriter(connection.getOutputStream());
            out.write(data);

            //Flush the POST data
            out.flush();
            //Получаю ответ
            connection.setReadTimeout(2 * 1000);
            try {
                connection.getResponseCode();

            } catch (Exception e) {
            }
            //жду 90 секунд
            Thread.sleep(90 * 1000);
            return "ok";
        } catch (InterruptedException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            return "error";
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            return "error";
        }//catch
    }

    private static boolean isLoggedIn() {

        try {
            // создаем URL соединение
            URL url = new URL("http://" + ip + "/quick_setup.htm");
            HttpURLConnection urlCon = (HttpURLConnection) url.openConnection();


            /*настраиваю соединение - сколько, значит, ждать, пока отвалится*/
            urlCon.setConnectTimeout(1 * 1000);


            //настраиваем параметры GET-запроса        
            urlCon.setRequestMethod("GET");
            urlCon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:8.0) Gecko/20100101 Firefox/8.0");
            urlCon.setRequestProperty("Host", "192.168.1.1");
            urlCon.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlCon.setRequestProperty("Accept-Language", "ru-ru,ru;q=0.8,en-us;q=0.5,en;q=0.3");
            urlCon.setRequestProperty("Accept-Encoding", "gzip, deflate");
            urlCon.setRequestProperty("Accept-Charset", "windows-1251,utf-8;q=0.7,*;q=0.7");
            urlCon.setRequestProperty("Connection", "keep-alive");
            // A login of "def" sends the fixed encoded cookie pair; otherwise both values are
            // Base64-encoded from the stored credentials.
            if ("def".equals(login)) {
                urlCon.setRequestProperty("Cookie", "LoginName=YWRtaW4%3D; LoginPWD=YWRtaW4%3D");
            } else {
                urlCon.setRequestProperty("Cookie", "LoginName=" + new String(Base64.encode(login.getBytes())) + "; LoginPWD=" + new String(Base64.encode(password.getBytes())) + "");
            }
            urlCon.setRequestProperty("Cache-Control", "max-age=0");

            // считываю приходящий ответ сервера
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    urlCon.getInputStream(), "UTF-8"));
            String inputLine;
            StringBuilder body = new StringBuilder();

            while ((inputLine = in.readLine()) != null) {
                body.append(inputLine);
            }
            in.close();
            String s = body.toString();
            //проверяю - залогинены или нет
            if (s.contains("<img src=\"quick_smb/4_quick_setup.png\" />")) {
                if (s.contains("<input type=\"hidden\" name=\"this_file\" value=\"quick_setup.htm\">")) {
                    return true;
                }//if
            }//if
            return false;
        } catch (IOException ex) {
            // Connection failures and HTTP error statuses both end here as false rather than as a
            // dialog.
            return false;
        }//catch

    }

    private static String fwVersion() {
        try {
            // The version is read from the about page, using the same Base64 cookie pair as the
            // other form requests.
            URL url = new URL("http://" + ip + "/quick_about.htm");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            connection.setRequestProperty("Referer", "http://" + ip + "/quick_menu.htm");
            connection.setRequestProperty("Accept-Language", "ru-RU,ru;q=0.8,en-US;q=0.6,en;q=0.4");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.2; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/27.0.1453.94 Safari/537.36");
            connection.setRequestProperty("Accept-Encoding", "gzip,deflate,sdch");
            connection.setRequestProperty("Host", ip);
            if ("def".equals(login)) {
                connection.setRequestProperty("Cookie", "LoginName=YWRtaW4%3D; LoginPWD=YWRtaW4%3D");
            } else {
                connection.setRequestProperty("Cookie", "LoginName=" + new String(Base64.encode(login.getBytes())) + "; LoginPWD=" + new String(Base64.encode(password.getBytes())) + "");
            }


            connection.setInstanceFollowRedirects(false);

            //Получаю ответ        

            BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            rd.close();
            String s = sb.toString();


            // The whole page is printed before main prints the extracted version, so standard
            // output gets both.
            System.out.println(s);

            // The result is the 7 characters starting at the first "v2.0", trimmed; for example
            // "...v2.0.5 <" yields "v2.0.5", while "v2.0.38" fills all seven. If "v2.0" is absent
            // or too close to the end, substring throws StringIndexOutOfBoundsException, which is
            // not an IOException and goes to main's catch.
            int begin = s.indexOf("v2.0");
            int end = begin + 7;
            String res = s.substring(begin, end);
            //убираем пробелы в начале и конце
            res = res.trim();
            return res;
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            return "error";
        }//catch
    }

    private static String wanStatus() {
        try {
            // Query string asking index.cgi for configuration entry 104 as JSON.
            String data = "?v2=y&rq=y&res_json=true&res_config_action=1&res_config_id=104&res_struct_size=1";
            URL url = new URL("http://" + ip + "/index.cgi" + data);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Referer", "http://" + ip + "/index.cgi?v2=y&rs_type=html&v2_view=index2.html");
            connection.setRequestProperty("Accept-Language", "ru-ru,ru;q=0.8,en-us;q=0.5,en;q=0.3");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:14.0) Gecko/20100101 Firefox/14.0.1");
            connection.setRequestProperty("X-Requested-With", "XMLHttpRequest");

            connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
            connection.setRequestProperty("Host", ip);
            // This endpoint gets the plain client_login and client_password cookie instead of the
            // Base64 LoginName pair used by the form requests.
            if ("def".equals(login)) {
                connection.setRequestProperty("Cookie", "client_login=admin; client_password=admin");
            } else {
                connection.setRequestProperty("Cookie", "client_login=" + login + "; client_password=" + password);
            }


            connection.setInstanceFollowRedirects(false);

            //Получаю ответ        

            BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            rd.close();
            String s = sb.toString();

            //ищу состояние интерфейса eth2.5
            int begin = s.lastIndexOf("eth2.5");
            begin = s.indexOf("\"state\":", begin) + 8;
            begin = s.indexOf("\"", begin) + 1;
            int end = s.indexOf("\"", begin);


            String res = s.substring(begin, end);


            return res;
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            return "error";
        }//catch

    }

    private static String updateFw() {
        try {
            //Делаю POST запрос

            System.out.println(login());
            String lineEnd = "\r\n";
            // Each delimiter line in a multipart body is two hyphens followed by the boundary
            // declared in Content-Type, so this string and that header must change together.
            String boundary = "-----------------------------7ddec2f130b00";
//подключаюсь
            URL url = new URL("http://" + ip + "/upload.cgi");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //настройки
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.setConnectTimeout(2 * 60 * 1000);
            connection.setRequestProperty("Host", ip);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Cache-Control", "max-age=0");
            connection.setRequestProperty("Accept", "text/html, application/xhtml+xml, */*");
            connection.setRequestProperty("Pragma", "no-cache");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.2; WOW64; Trident/6.0)");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=---------------------------7ddec2f130b00");
            connection.setRequestProperty("Referer", "http://" + ip + "/mgt_upgrade.htm?l0=3&l1=11&l2=-1&l3=-1");
            connection.setRequestProperty("Accept-Encoding", "gzip,deflate");
            connection.setRequestProperty("Accept-Language", "en-US,en;q=0.7,ru;q=0.3");
            if ("def".equals(login)) {
                connection.setRequestProperty("Cookie", "LoginName=YWRtaW4%3D; LoginPWD=YWRtaW4%3D");
            } else {
                connection.setRequestProperty("Cookie", "LoginName=" + new String(Base64.encode(login.getBytes())) + "; LoginPWD=" + new String(Base64.encode(password.getBytes())) + "");
            }
//Ну собственно форма
            String filename = fwFilepath.substring(fwFilepath.lastIndexOf("\\") + 1);
//массив с телом запроса            
            List<String> data = new ArrayList<>();
            //заполняем массив с формой
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"uploadType\"" + lineEnd);
            data.add(lineEnd);

            data.add("image" + lineEnd);
            //добавляем заголовок части с файлом
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"mtenFWUpload\"; filename=" + "\"" + filename + "\"" + lineEnd);
            data.add("Content-Type: application/octet-stream" + lineEnd);
            data.add(lineEnd);
            //открываю файл прошивки
            File f = new File(fwFilepath);
            // The file is opened before anything is sent; a missing file throws
            // FileNotFoundException, an IOException, which ends in the dialog and "error".
            FileInputStream fileInputStream = new FileInputStream(f);
            //продолжаем добавлять данные
            data.add(lineEnd);
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"todo\"" + lineEnd);
            data.add(lineEnd);
            data.add("add" + lineEnd);
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"this_file\"" + lineEnd);
            data.add(lineEnd);
            data.add("mgt_upgrade.htm" + lineEnd);
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"next_file\"" + lineEnd);
            data.add(lineEnd);
            data.add("mgt_upgrade.htm" + lineEnd);
            data.add(boundary + lineEnd);
            data.add("Content-Disposition: form-data; name=\"message\"" + lineEnd);
            data.add(lineEnd);
            data.add(lineEnd);
            // The trailing "--" marks the closing delimiter that ends the multipart body.
            data.add(boundary + "--" + lineEnd); //не забываем конец                    
            //теперь узнаем общую длинну всех данных
            long length = f.length();
            for (int i = 0; i < data.size(); i++) {
                length += data.get(i).length();
            }//for
            connection.setRequestProperty("Content-Length", length + "");
            //запрещаем перенаправления
            connection.setInstanceFollowRedirects(false);
            //пишем в выходной поток выходные данные формы
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            //часть формы до файла
            for (int i = 0; i < 8; i++) {
                dos.writeBytes(data.get(i));
            }//for
            //загрузка файла
            int bytesAvailable = fileInputStream.available();

            int maxBufferSize = 1000;
            byte[] buffer = new byte[bytesAvailable];

            int bytesRead = fileInputStream.read(buffer, 0, bytesAvailable);

            while (bytesRead > 0) {

                dos.write(buffer, 0, bytesAvailable);

                bytesAvailable = fileInputStream.available();
                bytesAvailable = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = fileInputStream.read(buffer, 0, bytesAvailable);
            }//while
            //продолжить запись
            for (int i = 8; i < 26; i++) {
                dos.writeBytes(data.get(i));
            }//for
            // The file stream is closed only after the whole body is written, and flushing and
            // closing dos completes the request body before the status is read.
            fileInputStream.close();
            dos.flush();
            dos.close();

            // Only status 200 counts as "ok"; because redirects are not followed, a 3xx answer
            // counts as "error".
            int responseCode = connection.getResponseCode();
            connection.disconnect();
            return responseCode == HttpURLConnection.HTTP_OK ? "ok" : "error";
        } catch (IOException ex) {
            ErrorInfo info = new ErrorInfo("Ошибка", "В ходе выполнения программы произошла ошибка", null, null, ex, null, null);
            JXErrorPane.showDialog(null, info);
            return "error";
        }//catch

    }

    /**
     * Plain GET with an empty credential cookie, a 1-second connect timeout and a 5-second read
     * timeout. Lines are joined without separators, and any IOException, including a refused
     * connection, a timeout or an HTTP error status, returns an empty string, so callers treat
     * such addresses as non-matching.
     */
    private static String getUrlSource(String inUrl) {
        try {
            // создаем URL соединение
            URL url = new URL(inUrl);
            HttpURLConnection urlCon = (HttpURLConnection) url.openConnection();
            urlCon.setConnectTimeout(1*1000);
            urlCon.setReadTimeout(5*1000);
            //настраиваем параметры GET-запроса        
            urlCon.setRequestMethod("GET");
            urlCon.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; rv:8.0) Gecko/20100101 Firefox/8.0");
            urlCon.setRequestProperty("Host", "192.168.1.1");
            urlCon.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlCon.setRequestProperty("Accept-Language", "ru-ru,ru;q=0.8,en-us;q=0.5,en;q=0.3");
            urlCon.setRequestProperty("Accept-Encoding", "gzip, deflate");
            urlCon.setRequestProperty("Accept-Charset", "windows-1251,utf-8;q=0.7,*;q=0.7");
            urlCon.setRequestProperty("Connection", "keep-alive");
            urlCon.setRequestProperty("Cookie", "LoginName=; LoginPWD=");
            urlCon.setRequestProperty("Cache-Control", "max-age=0");

            // считываю приходящий ответ сервера
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    urlCon.getInputStream(), "UTF-8"));
            String inputLine;
            StringBuilder body = new StringBuilder();

            while ((inputLine = in.readLine()) != null) {
                body.append(inputLine);                
            }
            in.close();
            return body.toString();
        } catch (IOException ex) {
            return "";
        }//catch
    }
    
}
