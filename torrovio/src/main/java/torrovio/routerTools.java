/*
 * Lists the router folders under appPath/routers and runs each router's plug-in as a separate JVM
 * for find, login, login check, firmware version and configuration. Every plug-in call goes
 * through run. run takes the main class from router.cfg and returns a fallback for each call
 * (none, error or false) when the plug-in cannot run or exits with an error.
 */
package torrovio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Router base (appPath/routers/<id>/router.cfg: name, tv, main) and its plug-ins: a plug-in runs as
 * its own program, on the program's class path, in its router's folder; its answer is the last line
 * it prints.
 */
public class routerTools {

    public static List<String> getRouterList(String appPath) {
        List<String> list = new ArrayList<String>();
        File[] dirs = new File(appPath, "routers").listFiles();
        if (dirs != null) {
            // Sorted so that the list order, and the indexes getIdByName gives, stay the same
            // between runs.
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (dir.isDirectory()) list.add(dir.getName());
            }
        }
        return list;
    }

    public static String getRouterName(String appPath, String router) {
        return getRouterProperty(appPath, router, "name");
    }

    public static String getRouterProperty(String appPath, String router, String key) {
        Properties props = new Properties();
        try {
            // Any failure, including a missing file or folder, leaves props empty, so every key
            // reads as an empty string.
            FileInputStream in = new FileInputStream(new File(folder(appPath, router), "router.cfg"));
            props.load(in);
            in.close();
        } catch (Exception ex) {
            //нет файла - нет свойств
        }
        return props.getProperty(key, "");
    }

    public static int getIdByName(String name, List<String> names) {
        // -1 when the name is not in the list.
        return names.indexOf(name);
    }

    public static String findRouter(String appPath, String router) {
        return run(appPath, router, "none", "find");
    }

    public static String loginRouter(String appPath, String router, String ip, String login, String password) {
        return run(appPath, router, "error", "login", ip, login, password);
    }

    public static boolean isLoggedIn(String appPath, String router, String ip) {
        // Any answer but true, including the fallback, counts as not logged in.
        return run(appPath, router, "false", "isLoggedIn", ip).equals("true");
    }

    public static String fwVersion(String appPath, String router, String ip) {
        return run(appPath, router, "error", "fwVersion", ip);
    }

    public static String configRouter(String appPath, String router, String ip, String username, String vpnPassword, String ssid, String wifiPassword) {
        // Four digits, one per TV port, as in the NorviNo test where 1001 enables ports 1 and 4;
        // 0000 sets all four to off.
        return configRouterAndTv(appPath, router, ip, username, vpnPassword, ssid, wifiPassword, "0000");
    }

    public static String configRouterAndTv(String appPath, String router, String ip, String username, String vpnPassword, String ssid, String wifiPassword, String tv) {
        return run(appPath, router, "error", "configAll", ip, username, vpnPassword, ssid, wifiPassword, tv);
    }

    private static File folder(String appPath, String router) {
        return new File(new File(appPath, "routers"), router);
    }

    /** runs the router's plug-in with args; its last line, or fail when it can't run */
    private static String run(String appPath, String router, String fail, String... args) {
        try {
            //путь классов программы, каждый путь - полный: плагин работает в папке роутера
            List<String> cp = new ArrayList<String>();
            for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
                cp.add(new File(path).getAbsolutePath());
            }
            List<String> cmd = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-cp", String.join(File.pathSeparator, cp), getRouterProperty(appPath, router, "main")));
            cmd.addAll(Arrays.asList(args));
            Process p = new ProcessBuilder(cmd).directory(folder(appPath, router))
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            // Starting from fail means a plug-in that prints nothing still gives the fallback,
            // even when it exits with 0.
            String line, res = fail;
            while ((line = in.readLine()) != null) {
                res = line;
            }
            in.close();
            return p.waitFor() == 0 ? res : fail;
        } catch (Exception ex) {
            return fail;
        }
    }
}
